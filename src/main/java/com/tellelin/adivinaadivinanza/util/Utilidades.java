/*
 * Holds riddle and answer pairs in memory and hands one out at random. iniciarLista pushes every
 * pair through aniadirALista, which wraps each pair in an Adivinanza whose id is its position in
 * the list. getAdivinanza then draws from that list without changing it. Some answers carry HTML
 * such as <br/> and <strong>, because the activity renders both the riddle and the answer with
 * Html.fromHtml. Each Utilidades instance owns its own list, since the field is not static.
 */
package com.tellelin.adivinaadivinanza.util;

import com.tellelin.adivinaadivinanza.beans.Adivinanza;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Clase con las utilidades necesarias.
 * 
 */
public class Utilidades {

	/**
	 * The list starts empty and only grows, because no method removes entries. Insertion order
	 * alone fixes each entry's id. In the activity it is used only from onCreate and click
	 * listeners, which all run on the main thread, so it is never touched concurrently there.
	 */
	private List<Adivinanza> lista = new ArrayList<Adivinanza>();
	
	/**
	 * Appends the pairs in source order: 91 calls, so a single run gives ids 0 to 90. Calling it
	 * again appends the same 91 texts with ids 91 to 181. Every text then appears twice, so the
	 * odds of drawing any one of them stay the same.
	 */
	public void iniciarLista(){
		// The answer names the object, breaks the line with <br/>, then repeats the riddle with
		// the part that spells the answer in <strong>. Html.fromHtml turns this into a new line
		// and bold text.
		aniadirALista("Oro parece, plata no es;, el que no lo adivine, bien tonto es.",
				"El plat\u00e1no<br/>Oro parece, <strong>plata no</strong> es;, el que no lo adivine, bien tonto es.");
		aniadirALista("Por un caminito adelante, va caminando un bicho, y el nombre de ese bicho, ya te lo he dicho.",
				"La vaca<br/>Por un caminito adelante, <strong>va ca</strong>minando un bicho, y el nombre de ese bicho, ya te lo he dicho.");
		aniadirALista("Una se\u00f1orita muy se\u00f1oreada, siempre va en coche, y siempre va mojada.",
				"La lengua");
		aniadirALista("Algunos meses tienen 31 d\u00edas, otros solo 30. \u00bfCuantos tienen 28 d\u00edas?",
				"Todos los meses tienen 28 dias");
		// Same markup pattern as the first entry: the name, a line break, then the riddle with the
		// fragment "Este ban" in bold.
		aniadirALista("Este banco esta ocupado, por un padre y por un hijo, , el padre se llama Juan, y el hijo ya te lo he dicho, \u00bfC\u00f3mo se llama el hijo?",
				"Esteban, <strong>Este ban</strong>co esta ocupado por un padre y por un hijo, , el padre se llama Juan y el hijo ya te lo he dicho, \u00bfC\u00f3mo se llama el hijo?");
		aniadirALista("\u00bfDe qu\u00e9 hay que llenar una caja para que pese menos?",
				"De agujeros");
		aniadirALista("\u00bfCu\u00e1l es el pa\u00eds que primero r\u00ede y luego explota?",
				"Jap\u00f3n");
		aniadirALista("Si hay una carrera en el mar, \u00bfqui\u00e9n es el \u00faltimo en llegar?",
				"El delf\u00edn");
		// This answer is reused by two later riddles. Each of the three entries still gets its own
		// id, because nothing checks answers for uniqueness.
		aniadirALista("Una vez en un minuto, dos veces en un momento, tres veces en mimetismo, y en cuatro, \u00a1no la encuentro!.",
				"La letra M");
		aniadirALista("\u00bfQu\u00e9 es rojo por dentro, y amable por fuera?",
				"El coraz\u00f3n");
		aniadirALista("Alas de mil colores, y se pierden entren las flores.",
				"La mariposa");
		aniadirALista("Por m\u00e1s que te cubre, al final te descubre. \u00bfQu\u00e9 es?",
				"La mentira");
		aniadirALista("La mano las rompe, el pie las tritura, la boca las bebe. \u00bfQue son?",
				"Las uvas");
		aniadirALista("\u00bfQu\u00e9 instrumento se puede escuchar, pero no se puede ver ni tocar?",
				"La voz");
		aniadirALista("Alto, alto, como un pino, pesa menos que un comino.",
				"El humo");
		aniadirALista("Ruedo y ruedo, y en los bolsillos me quedo.", "La moneda");
		aniadirALista("Me compran para dormir, y me encanta sacudir. \u00bfQu\u00e9 soy?",
				"La almohada");
		aniadirALista("En un cuarto me arrinconan, sin acordarse de m\u00ed, pero pronto van a buscarme, cuando tienen que subir.",
				"La escalera");
		aniadirALista("Del nogal vengo, y en el cuello del hombre, me cuelgo.",
				"La nuez");
		aniadirALista("En el campo soy hallada, y al fuego alimento. Donde quiera que soy llevada, es para darme tormento.",
				"La le\u00f1a");
		aniadirALista("A la orilla del mar estoy, y sin mi no hay amor. Soy primera en el misterio, y no existo en el dolor.",
				"La letra M");
		aniadirALista("Siempre mirando al sol, y no soy un caracol. Giro y giro sin fin, y no soy un bailar\u00edn.",
				"El girasol");
		// The third riddle with the answer "La letra M". Duplicate answers are harmless, because
		// draws pick entries by index and not by answer.
		aniadirALista("\u00bfQu\u00e9 hay en semana, en minuto y en mes, pero no en una hora ni en tres?",
				"La letra M");
		aniadirALista("Parecen siempre quietas, pero dan vueltas y vueltas, duermen todo el dia, y de noche despiertan.",
				"Las estrellas");
		aniadirALista("Brocha y pincel, van siempre con \u00e9l. \u00bfQuien es?", "El pintor");
		aniadirALista("Entre mis hojas se esconden, hadas, princesas y duendes. Cuando me lees de noche, sin darte cuenta te duermes.",
				"El libro");
		aniadirALista("Detras de mi corre el perro, voy detras de los ratones, me gusta comer pescado, y acostarme en los sillones. \u00bfQui\u00e9n soy?",
				"El gato");
		aniadirALista("\u00bfQu\u00e9 cosa es, si hace espuma, lava la ropa, y huele muy bien?",
				"El jab\u00f3n");
		aniadirALista("Con cuello largo y finito, se pasea muy feliz, s\u00f3lo si fueras mosquito, le verias la nariz.",
				"La jirafa");
		aniadirALista("Son tres y vienen de Oriente, con camellos hacia Bel\u00e9n. \u00bfQuienes son ?.",
				"Los Reyes Magos");
		aniadirALista("Detr\u00e1s de la i, la encontrar\u00e1s. Mueve las pierna, y la bailar\u00e1s.",
				"La jota");
		aniadirALista("Tiene agua y no es botijo, est\u00e1 siempre en el jard\u00edn. Cada vez que se enrosca, tiene pinta de reptil, aunque no espanta a una mosca, \u00bfQu\u00e9 ser\u00e1?",
				"La manguera");
		aniadirALista("Cuanto m\u00e1s caliente, m\u00e1s fresco y crujiente. \u00bfQui\u00e9n soy?",
				"El pan");
		aniadirALista("Fui a la plaza, y compr\u00e9 un negrito. Llegu\u00e9 a la casa, y se puso coloradito. \u00bfQu\u00e9 es?",
				"El carb\u00f3n");
		aniadirALista("\u00bfQui\u00e9n es el animal, que come con las patas?", "El pato");
		aniadirALista("Vuelo de noche, duermo de d\u00eda, y nunca ver\u00e1s, plumas en ala m\u00eda.",
				"El murci\u00e9lago");
		aniadirALista("\u00bfCu\u00e1l es el animal que camina con las patas en la cabeza?",
				"El piojo");
		aniadirALista("Zumba que te zumba, van y vienen sin descanso, de flor en flor trajinando, y nuestra vida endulzando.",
				"la abeja");
		aniadirALista("En vaina voy contenida, y buenos platos doy a la cocina.",
				"La jud\u00eda");
		aniadirALista("Soy de cabeza redonda, y me sostengo en un solo pie. Soy de tal fortaleza, que a Dios hombre sujet\u00e9.",
				"El clavo");
		aniadirALista("No es reloj, pero hace TIC TAC, no usa pilas, pero no para de andar...",
				"El coraz\u00f3n");
		aniadirALista("Dos son tres, tres son cuatro, y cuatro son seis. \u00bfQu\u00e9 son?",
				"Las letras");
		aniadirALista("Cuando nada en los r\u00edos, parece un tronco flotante, pero si muestra sus dientes, todos huyen al instante.",
				"El cocodrilo");
		aniadirALista("Soy blanca como la nieve, y dulce como la miel;, yo alegro los pasteles, y el caf\u00e9 con leche. \u00bfQui\u00e9n soy?",
				"El az\u00facar");
		aniadirALista("Era un sol en miniatura, y en el \u00e1rbol la encontr\u00e9. Cuando sin piel la dej\u00e9, me fascin\u00f3 su frescura. \u00bfQu\u00e9 es?",
				"La naranja");
		// This answer appears again further down. As with the other repeats, each entry is
		// separate and can be drawn on its own.
		aniadirALista("\u00bfCu\u00e1l es la mitad de uno?", "El ombligo");
		aniadirALista("Si soy joven, joven quedo. Si soy viejo, viejo quedo. Tengo boca y no te hablo, Tengo ojos y no te veo. \u00bfQui\u00e9n soy?",
				"El retrato");
		aniadirALista("En el campo me cri\u00e9, atada con verdes lazos, y si lloras por mi, me est\u00e1s partiendo en pedazos.",
				"La cebolla");
		aniadirALista("Sin tener alas yo vuelo. Tengo cola y no soy ave, y como usted muy bien sabe, sin viento me voy al suelo.",
				"La pluma");
		aniadirALista("Tengo duro el coraz\u00f3n, pulpa blanca y, liquido en mi interior, \u00bfQu\u00e9 soy?",
				"El coco");
		aniadirALista("Tiene escamas pero no es un pez, tiene corona pero no es un rey, \u00bfqu\u00e9 es?",
				"La pi\u00f1a");
		aniadirALista("No soy ave ni pez, no soy una cosa rara, sin ser ave ni ser nada, soy ave y nada al reves",
				"Ad\u00e1n y Eva");
		aniadirALista("Cuatro se\u00f1oras, van para francia, ruedan y ruedan, y nunca se cansan",
				"Las ruedas");
		aniadirALista("Qu\u00e9 silva sin boca, corre sin pies, te pega en la boca, y t\u00fa no lo ves.",
				"El aire");	
		aniadirALista("Iba una vaca de lado, luego result\u00f3 pescado.",
				"El bacalao");
		aniadirALista("Hablo y no pienso, lloro y no siento, r\u00edo sin raz\u00f3n y miento, sin intenci\u00f3n.",
				"El loro");
		aniadirALista("En la vaca estoy, en el viento voy, si en burro me ves, en ortograf\u00eda vas al rev\u00e9s.",
				"La letra V");
		aniadirALista("Ella no tiene pies, Y si te descuidas, parece un pez",
				"La sirena");	
		aniadirALista("Dos ni\u00f1os en un anden, por mas que se acerquen, no se ven que es",
				"Los ojos");
		// Only four answers carry markup, and this is one of them. The rest are plain text, which
		// Html.fromHtml passes through as ordinary characters.
		aniadirALista("Blanco por dentro, verde por fuera, si quieres que te diga que es, espera",
				"La Pera<br/>Blanco por dentro, verde por fuera, si quieres que te diga que es, es<strong>pera</strong>");
		aniadirALista("Que es lo que sube y nunca baja",
				"La edad");
		aniadirALista("Voy por el agua y no me mojo, Voy por el fuego y no me quemo, Soy lo contrario de la luz, \u00bfQu\u00e9 soy?",
				"La sombra");
		aniadirALista("\u00bfDe qu\u00e9 color es el caballo blanco de Santiago?",
				"Blanco");
		aniadirALista("Van y llegan, se llevan lo que traen y lo que traen se llevan",
				"Las olas");
		aniadirALista("Quien es este que se arrima trayendo su casa arriba",
				"El caracol");	
		aniadirALista("Adivina quien soy yo. Que al ir parece que vengo y al venir es que me voy.",
				"El cangrejo");
		aniadirALista("Abierta siempre estoy para todos los ni\u00f1os, y cerrada los s\u00e1bados y domingos.",
				"La escuela");
		// Splitting the call over several lines is only formatting; the strings are the same as in
		// the one-line calls.
		aniadirALista(
				"No son Flores, pero tienen plantas y tambi\u00e9n olores",
				"Los pies");
		aniadirALista("Chiquito como un rat\u00f3n,y cuidan la casa como un le\u00f3n",
				"El candado");
		aniadirALista("Cuanto m\u00e1s y m\u00e1s lo llenas, menos pesa y sube m\u00e1s",
				"El globo");	
		aniadirALista("Dos ni\u00f1as van a la par, y no se pueden mirar.",
				"Las pupilas");
		aniadirALista("\u00bfQu\u00e9 planta ser\u00e1 la que en el hombre est\u00e1?",
				"La planta del pie");
		// "Los pies" answers three riddles, counting the one above and the one that follows. The
		// entry after those answers "El pie", which is a different string.
		aniadirALista("Juntos vienen, juntos van, uno va delante, otro va detr\u00e1s.",
				"Los pies");	
		aniadirALista("Enfundados siempre van y hay que tener cuidado con las patadas que dan.",
				"Los pies");
		aniadirALista("S\u00f3lo tres letras tengo pero tu peso yo sostengo. Si me tratas con cuidado, te llevar\u00e9 a cualquier lado.",
				"El pie");
		aniadirALista("Podr\u00e1s tocarlos, podr\u00e1s cortarlos, pero nunca contarlos.",
				"Los pelos");
		aniadirALista("Porque no se caiga pagan, pero, si se cae, nadie se agacha a recogerlo.",
				"El pelo");	
		aniadirALista("A muchos se lo suelen tomar, si antes no se ha ido a pelar.",
				"El pelo");
		aniadirALista("Tiene grandes pabellones, pero no tiene habitaciones.",
				"La oreja");
		aniadirALista("Vive en la panza\ty se ense\u00f1a en ciertas danzas.",
				"El ombligo");	
		aniadirALista("Si los abro veo, si los cierro sue\u00f1o.",
				"Los ojos");
		aniadirALista("Dos ni\u00f1as asomaditas cada una a su ventana; lo ven y lo cuentan todo, sin decir una palabra.",
				"Los ojos");
		aniadirALista("Cinco hijitos tiene cada una y dan tortazos como ninguna.",
				"Las manos");	
		aniadirALista("Dos hermanos sonrosados, juntos en silencio est\u00e1n, pero siempre necesitan separarse para hablar.",
				"Los labios");
		aniadirALista("Como la piedra son duros; para el perro un buen manjar y sin ellos no podr\u00edas ni saltar ni caminar.",
				"Los huesos");
		aniadirALista("Uno larguito, dos m\u00e1s bajitos, otro chico y flaco, y otro gordazo.",
				"Los dedos");	
		aniadirALista("Formamos, como soldados, en una fila y somos carniceros toda la vida",
				"Los dientes");
		aniadirALista("Cuando sonr\u00edes asoman blancos como el azahar unas cositas que cortan y que pueden masticar.",
				"Los dientes");
		aniadirALista("Cinco hermanos muy unidos que no se pueden mirar, cuando ri\u00f1en aunque quieras no los puedes separar.",
				"Los dedos");	
		aniadirALista("Ordenes da, \u00f3rdenes recibe, algunas autoriza, otras proh\u00edbe.",
				"El cerebro");
		// Last entry, so it gets id 90 after a single iniciarLista call. getAdivinanza returns it
		// whenever Math.random() * 91 is at least 90.
		aniadirALista("Con ella vives, con ella hablas, con ella rezas y hasta bostezas.",
				"La boca");
	}
	
	/**
	 * Stores the two strings exactly as given, with no check for null or empty text. The activity
	 * later passes whatever is stored here straight to Html.fromHtml.
	 */
	private void aniadirALista(String texto, String resultado) {
		Adivinanza adivinanza = new Adivinanza();
		// The id is the size before adding, so it equals the entry's index.
		adivinanza.setId(lista.size());
		adivinanza.setAdivinanza(texto);
		adivinanza.setResultado(resultado);
		// Adding only after setId is what keeps id equal to the index. Adding first would make
		// each id one past its position: the first entry would get id 1 while sitting at index 0.
		lista.add(adivinanza);
	}

	/**
	 * Each call is independent and advances no state. The returned object is the one held in the
	 * list, not a copy, so any change made through it is seen on later draws of that entry.
	 */
	public Adivinanza getAdivinanza() {
		
		
		// Math.random() is in [0, 1), so the index stays below size. An empty list throws, so
		// iniciarLista must run first. The same riddle can come up twice in a row.
		int random = (int) Math.floor(Math.random() * lista.size());		 
		
		// Worked example with 91 entries: Math.random() of 0.5 gives 45.5, floored to 45. A value
		// of 0.999 gives 90.909, floored to 90, which is the last entry.
		return lista.get(random);
	}

}
