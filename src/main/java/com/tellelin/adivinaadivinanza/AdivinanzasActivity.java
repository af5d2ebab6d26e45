/*
 * Shows one riddle at a time, reveals its answer on request, runs an ad banner, and can share the
 * riddle as an image. onCreate fills a fresh Utilidades list and draws a first riddle. Two click
 * listeners then share the adivinanza field: one draws a new riddle and clears the answer, and the
 * other shows the answer of whatever riddle is current. The share menu item draws the riddle
 * TextView over a background image, stores it as a JPEG file and sends it with ACTION_SEND. The
 * pause, resume and destroy methods pass those lifecycle steps on to the AdView.
 */
package com.tellelin.adivinaadivinanza;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tellelin.adivinaadivinanza.beans.Adivinanza;
import com.tellelin.adivinaadivinanza.util.UtilShare;
import com.tellelin.adivinaadivinanza.util.Utilidades;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class AdivinanzasActivity extends ActionBarActivity {

	/**
	 * The empty instance is replaced in onCreate before any listener can read it. The listeners
	 * read this field rather than a local, so the answer they show always belongs to the last
	 * riddle drawn.
	 */
	private Adivinanza adivinanza = new Adivinanza();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_adivinanzas);
		final Utilidades util = new Utilidades();
		util.iniciarLista();
		adivinanza = util.getAdivinanza();
		final Button botonOtra = (Button) findViewById(R.id.BTN_OTRA);
		Button botonResp = (Button) findViewById(R.id.BTN_RESP);

		final TextView adiv = (TextView) findViewById(R.id.TXT_ORIG);
		final TextView resp = (TextView) findViewById(R.id.TXT_RESP);

		adiv.setText(Html.fromHtml(adivinanza.getAdivinanza()));
		botonOtra.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adivinanza = util.getAdivinanza();
				adiv.setText(Html.fromHtml(adivinanza.getAdivinanza()));
				// Clearing the answer keeps the previous riddle's answer from staying visible
				// under the new one.
				resp.setText("");
			}
		});

		botonResp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resp.setText(Html.fromHtml(adivinanza.getResultado()));
			}
		});

		// Anuncio admob
		AdView adView = (AdView) this.findViewById(R.id.ANUNCIO);
		// LLamado para realizar el banner
		AdRequest adRequest = null;
		// With this flag false, the else branch is never taken. Setting it true would request test
		// ads for the emulator instead of live ones.
		boolean pruebas = false;
		if (!pruebas) {
			adRequest = new AdRequest.Builder().build();
		} else {
			adRequest = new AdRequest.Builder().addTestDevice(
					AdRequest.DEVICE_ID_EMULATOR).build();
		}
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.adivinanzas, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean resultado;
		// Only the share item is handled here; any other item falls through to the superclass.
		if (item.getItemId() == R.id.menu_item_share) {
			TextView layoutFrase = (TextView) findViewById(R.id.TXT_ORIG);
			compartirComoImagen(layoutFrase);
			resultado = true;
		} else {
			resultado = super.onOptionsItemSelected(item);
		}
		return resultado;
	}

	/**
	 * Proceso que lee la vista con el layout, y la imagen de fondo para generar
	 * el fichero y compartirlo.
	 * 
	 * @param view
	 */
	public void compartirComoImagen(View view) {
		// Leemos la imagen de fondo
		Bitmap imagen = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.fondo_adivina);

		ByteArrayOutputStream stream = UtilShare.crearBitmap(imagen, view);

		// Se crea el fichero para compartir
		Uri uriF = UtilShare.crearFichero(stream, this.getExternalCacheDir());

		// The file's Uri travels in EXTRA_STREAM, and the image/jpeg type tells receiving apps
		// what that stream holds.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/jpeg");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Adivina adivinanza");
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uriF);
		startActivity(sharingIntent);
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity's own pause and resumed only after its own resume,
		// so it runs only while the activity is active.
		AdView adView = (AdView) this.findViewById(R.id.ANUNCIO);
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		AdView adView = (AdView) this.findViewById(R.id.ANUNCIO);
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		AdView adView = (AdView) this.findViewById(R.id.ANUNCIO);
		adView.destroy();
		super.onDestroy();
	}

}
