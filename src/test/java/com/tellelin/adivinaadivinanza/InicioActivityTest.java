/*
 * Robolectric test of the app's start. It waits for the splash to start another activity, resolves
 * that intent through the package manager to the riddle screen, launches it with the same intent,
 * and then checks that the splash finishes once it is stopped and restarted.
 */
package com.tellelin.adivinaadivinanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher opens the splash, which opens the riddle screen. */
@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {

	@Test
	public void elSplashAbreLaPantallaDeAdivinanzasYSeCierraAlVolver() throws Exception {
		ActivityController<InicioActivity> inicio = Robolectric.buildActivity(InicioActivity.class).setup();
		Intent enviado = null;
		// Polls every 100 ms for up to 8 seconds until the first started intent appears; if none
		// appears, assertNotNull fails.
		for (long fin = System.currentTimeMillis() + 8000; enviado == null && System.currentTimeMillis() < fin;) {
			Thread.sleep(100);
			enviado = shadowOf(inicio.get()).getNextStartedActivity();
		}
		assertNotNull(enviado);
		ResolveInfo destino = inicio.get().getPackageManager().resolveActivity(enviado, PackageManager.MATCH_DEFAULT_ONLY);
		assertEquals(AdivinanzasActivity.class.getName(), destino.activityInfo.name);

		// Launches the resolved class with the received intent, as the system would.
		Activity adivinanzas = Robolectric.buildActivity(
				Class.forName(destino.activityInfo.name).asSubclass(Activity.class), enviado).setup().get();
		assertTrue(((TextView) adivinanzas.findViewById(R.id.TXT_ORIG)).length() > 0);

		// Stopping and restarting mimics coming back to the splash, which must then be finishing.
		inicio.pause().stop().restart();
		assertTrue(inicio.get().isFinishing());
	}
}
