package com.tellelin.adivinaadivinanza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InicioActivity extends Activity {

	private int seg = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.activity_inicio);

		// Waits seg seconds (4 × 1000 = 4000 ms). The finally block opens the riddle screen even
		// if the wait is interrupted.
		Thread tempor = new Thread() {
			public void run() {
				try {
					sleep(seg * 1000);
				} catch (InterruptedException e) {

					e.printStackTrace();
				} finally {
					Intent actividaPrincipal = new Intent(
							"com.tellelin.adivinaadivinanza.AdivinanzasActivity");
					startActivity(actividaPrincipal);
				}
			}
		};
		tempor.start();
	}

	protected void onRestart() {
		super.onRestart();
		// Going back from the riddle screen closes this one instead of showing it again.
		finish();
	}
}
