/*
 * A fresh Utilidades throws IndexOutOfBoundsException when getAdivinanza runs before iniciarLista.
 */
package com.tellelin.adivinaadivinanza.util;

import org.junit.Test;

public class UtilidadesTest {

	@Test(expected = IndexOutOfBoundsException.class)
	public void sinIniciarLaListaNoHayAdivinanza() {
		new Utilidades().getAdivinanza();
	}
}
