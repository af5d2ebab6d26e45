/*
 * Robolectric tests of the riddle screen. JUnit makes a new test instance per method, so each test
 * gets its own activity, already created, started and resumed by the field initialisers. The tests
 * check the first riddle shown, the answer and next buttons against answers gathered from
 * Utilidades, the JPEG share intent, and that the ad view survives lifecycle changes.
 */
package com.tellelin.adivinaadivinanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tellelin.adivinaadivinanza.beans.Adivinanza;
import com.tellelin.adivinaadivinanza.util.Utilidades;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** The riddle screen as the app creates it. */
@RunWith(RobolectricTestRunner.class)
public class AdivinanzasActivityTest {

	/**
	 * setup() runs create, start and resume, so the layout is inflated and the first riddle is
	 * shown before any test body runs.
	 */
	private final ActivityController<AdivinanzasActivity> pantalla = Robolectric.buildActivity(AdivinanzasActivity.class).setup();
	private final AdivinanzasActivity activity = pantalla.get();

	private String texto(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void alAbrirMuestraUnaAdivinanzaSinRespuesta() {
		assertFalse(texto(R.id.TXT_ORIG).isEmpty());
		// No '<' means the riddle is shown as rendered text, not raw HTML.
		assertFalse(texto(R.id.TXT_ORIG).contains("<"));
		assertEquals("", texto(R.id.TXT_RESP));
	}

	@Test
	public void respuestaMuestraLaDeLaAdivinanzaEnPantallaYOtraLaBorra() {
		// Riddle text shown -> answer shown, both rendered from HTML.
		Map<String, String> respuestas = new HashMap<String, String>();
		Utilidades util = new Utilidades();
		util.iniciarLista();
		// Builds a map from rendered riddle text to rendered answer over 2000 draws; the screen's
		// riddle must be among them or the lookup returns null and the check fails, and a repeated
		// text keeps its last answer.
		for (int i = 0; i < 2000; i++) {
			Adivinanza a = util.getAdivinanza();
			respuestas.put(Html.fromHtml(a.getAdivinanza()).toString(), Html.fromHtml(a.getResultado()).toString());
		}
		for (int i = 0; i < 5; i++) {
			activity.findViewById(R.id.BTN_RESP).performClick();
			// The answer shown must be the one recorded for the riddle now on screen, compared as
			// rendered plain text.
			assertEquals(respuestas.get(texto(R.id.TXT_ORIG)), texto(R.id.TXT_RESP));
			activity.findViewById(R.id.BTN_OTRA).performClick();
			assertEquals("", texto(R.id.TXT_RESP));
		}
	}

	@Test
	public void compartirEnviaLaAdivinanzaComoJpeg() {
		activity.onCreateOptionsMenu(new RoboMenu(activity));
		shadowOf(activity).clickMenuItem(R.id.menu_item_share);
		Intent enviado = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, enviado.getAction());
		assertEquals("image/jpeg", enviado.getType());
		assertEquals("Adivina adivinanza", enviado.getStringExtra(Intent.EXTRA_SUBJECT));
		File fichero = new File(((Uri) enviado.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The shared Uri must point to a non-empty file in the external cache directory, so the
		// JPEG was really written.
		assertEquals(activity.getExternalCacheDir(), fichero.getParentFile());
		assertTrue(fichero.length() > 0);
	}

	@Test
	public void elAnuncioSigueElCicloDeVidaDeLaPantalla() {
		assertTrue(activity.findViewById(R.id.ANUNCIO) instanceof AdView);
		// No assertion follows: the test passes when no lifecycle step throws.
		pantalla.pause().resume().pause().stop().destroy();
	}
}
