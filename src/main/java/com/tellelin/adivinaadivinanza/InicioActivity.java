package com.tellelin.adivinaadivinanza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InicioActivity extends Activity {

	private int seg = 4;
	private Thread tempor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.activity_inicio);

		// Waits seg seconds, then opens the riddle screen; onDestroy interrupts the wait, so a
		// closed or recreated splash opens nothing.
		tempor = new Thread() {
			public void run() {
				try {
					sleep(seg * 1000);
					Intent actividadPrincipal = new Intent(
							"com.tellelin.adivinaadivinanza.AdivinanzasActivity");
					startActivity(actividadPrincipal);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
			}
		};
		tempor.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		tempor.interrupt();
	}

	protected void onRestart() {
		super.onRestart();
		// Going back from the riddle screen closes this one instead of showing it again.
		finish();
	}
}
