package com.tellelin.adivinaadivinanza.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utilidades para compartir una vista como imagen.
 */
public class UtilShare {

	/**
	 * Dibuja la imagen de fondo, ajustada al tamaño de la vista, y encima la
	 * vista; devuelve el resultado comprimido en JPEG.
	 */
	public static ByteArrayOutputStream crearBitmap(Bitmap imagen, View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(imagen, null,
				new Rect(0, 0, view.getWidth(), view.getHeight()), null);
		view.draw(canvas);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		return stream;
	}

	/**
	 * Escribe la imagen en un fichero .jpg del directorio dado y devuelve su Uri.
	 */
	public static Uri crearFichero(ByteArrayOutputStream stream, File dir) {
		File fichero = new File(dir, "adivinanza.jpg");
		try {
			FileOutputStream salida = new FileOutputStream(fichero);
			salida.write(stream.toByteArray());
			salida.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return Uri.fromFile(fichero);
	}
}
