/*
 * Static helpers for an Android app: checking and deleting files, decoding bitmaps at a reduced
 * size to save memory, formatting byte sizes and a compact timestamp, stripping strings down to
 * filename-safe characters, and filling a caller's LinearLayout with styled rows built from item
 * lists. Four of the five view builders first clear the target, then add an optional title, then
 * turn each item's numeric id into a fixed row style. Keyword highlighting and keyword counting
 * both match each keyword as literal, case-sensitive text. The counter reads the same ids and
 * fields that the first list builder highlights, so its total lines up with what gets marked on
 * screen. No state is kept between calls.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Formatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields, so the class is never instantiated for its work.
 */
public class Funciones_generales {

	// Metodos generales

	public static boolean eliminar_archivo(String url_completa) {
		// Starts as true so that a path with no file counts as a successful delete; the result is
		// false only when File.delete itself fails.
		boolean estado = true;

		if (Funciones_generales.existe_el_archivo(url_completa) == true) {
			File fSourceFile = new File(url_completa);
			estado = fSourceFile.delete();
		}

		return estado;
	}

	/**
	 * True for any existing path, including a directory.
	 */
	public static boolean existe_el_archivo(String url_completa) {
		File fSourceFile = new File(url_completa);
		return fSourceFile.exists();
	}

	public static android.graphics.Bitmap decodeSampledBitmapFromUri(
			String pathName, int reqWidth, int reqHeight) {

		// Decodes the image twice with the same Options object, so the size read in the first pass
		// drives the sampling in the second.
		final BitmapFactory.Options options = new BitmapFactory.Options();

		// First pass: with inJustDecodeBounds set, decodeFile fills only outWidth and outHeight
		// and allocates no pixels.
		options.inJustDecodeBounds = true;
		android.graphics.BitmapFactory.decodeFile(pathName, options);

		// Must run after the bounds pass, because calculateInSampleSize reads outWidth and
		// outHeight from these options.
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Clearing the flag makes the second decodeFile allocate a real bitmap, shrunk by
		// inSampleSize; decodeFile returns null if the file cannot be decoded.
		options.inJustDecodeBounds = false;
		Bitmap src = android.graphics.BitmapFactory.decodeFile(pathName,
				options);
		return src;
	}

	/**
	 * Picks the shrink factor from the ratio of the image's shorter side to the requested size on
	 * that side. Example: a 4000x3000 image with 1000x1000 requested is wider than tall, so the
	 * factor is round(3000/1000) = 3. An image that already fits within the request keeps a factor
	 * of 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Sampling is only computed when at least one side is larger than requested; otherwise the
		// image is decoded at full size.
		if (height > reqHeight || width > reqWidth) {

			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	/**
	 * DefaultLocale is suppressed, so the decimal mark of the formatted number follows the
	 * device's default locale.
	 */
	@SuppressLint("DefaultLocale")
	public static String convertir_tamanio_bytes(long bytes, boolean si) {
		// The si flag picks decimal steps of 1000 with prefixes k, M, G and so on, or binary steps
		// of 1024 with the Ki, Mi style prefixes.
		int unit = si ? 1000 : 1024;
		// Values below one unit are printed as whole bytes, e.g. 999 with si true gives "999 B";
		// this also covers zero and negative input.
		if (bytes < unit)
			return bytes + " B";
		// The exponent is the whole number of unit steps in the value. Example: 1536 bytes with si
		// false gives log(1536)/log(1024) = 1.06, so exp = 1, the prefix is "Ki" and the text is
		// "1.5 KiB".
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		// exp - 1 indexes the prefix letters, so an exponent of 1 takes the first letter (k or K).
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1)
				+ (si ? "" : "i");
		return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}

	/**
	 * Builds a digits-only stamp from the current local date and time: the year, then month, day,
	 * hour (0 to 23) and minute, each padded to two digits. A four-digit year gives twelve
	 * characters.
	 */
	public static String fecha_y_hora_de_hoy() {
		// Obtiene la fecha y hora actual
		Calendar c = Calendar.getInstance();

		// Mes (integer)
		Integer ames = c.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so one is added to get the usual 1 to 12.
		ames += 1;

		// Año (string)
		String anio = Integer.toString(c.get((Calendar.YEAR)));

		// Mes (string)
		Formatter mes = new Formatter();
		mes.format("%02d", ames);

		// Dia (string)
		Formatter dia = new Formatter();
		dia.format("%02d", c.get(Calendar.DAY_OF_MONTH));

		// Hora (string)
		Formatter hora = new Formatter();
		hora.format("%02d", c.get((Calendar.HOUR_OF_DAY)));

		// Minuto (string)
		Formatter minuto = new Formatter();
		minuto.format("%02d", c.get(Calendar.MINUTE));

		// Each Formatter turns into its formatted text through toString when it is concatenated
		// here.
		String fecha = anio + mes + dia + hora + minuto;

		return fecha;
	}

	/**
	 * Keeps only ASCII letters, digits and underscores, dropping spaces, accented letters and
	 * punctuation; for example "Señal 12-b" becomes "Seal12b". Empty input gives an empty string.
	 */
	public static String eliminar_caracteres(String cadena) {
		String resultado = "";

		try {
			for (int i = 0; i < cadena.length(); i++) {

				boolean inserta = false;
				char temp_char = cadena.charAt(i);

				if (temp_char >= 'A' && temp_char <= 'Z')
					inserta = true;
				if (temp_char >= 'a' && temp_char <= 'z')
					inserta = true;
				if (temp_char >= '0' && temp_char <= '9')
					inserta = true;
				if (temp_char == '_')
					inserta = true;

				if (inserta == true)
					resultado += temp_char;

			}
		} catch (Exception e) {
			// A null input makes length() throw, and the catch turns that into this fixed fallback
			// name.
			resultado = "sin_nombre";
		}

		return resultado;
	}

	// FUNCIONES AUXILIARES

	public static Spannable marcar_palabras_de_texto(Activity actividad,
			String texto, ArrayList<String> palabras_clave) {
		// Returns the text wrapped in a Spannable; with a null or empty keyword list no spans are
		// added and the text shows unstyled.
		Spannable sb = new SpannableString(texto);

		if (palabras_clave != null) {
			if (palabras_clave.size() != 0) {
				// These flags are fixed: each match gets a background from the texto_rojo colour
				// resource, black text and bold, while italic is off.
				boolean poner_negrita = true;
				boolean poner_italica = false;
				boolean poner_color = true;
				int color_texto = Color.BLACK;
				boolean poner_fondo = true;
				int color_fondo = actividad.getResources().getColor(
						R.color.texto_rojo);

				// Spans from every keyword are stacked on the same string, so text matched by two
				// keywords carries both sets of spans.
				for (int i = 0; i < palabras_clave.size(); i++) {

					// Each keyword is marked as literal text, so a typed "(" or "[" is looked for as
					// written.
					Pattern p = Pattern.compile(Pattern.quote(palabras_clave.get(i)));
					Matcher matcher = p.matcher(texto);

					// Matching is case-sensitive, so each spelling variant must be passed as its
					// own keyword.
					while (matcher.find()) {

						// An exception from setSpan is ignored, so the remaining matches are still
						// marked.
						try {
							if (poner_fondo == true)
								sb.setSpan(
										new BackgroundColorSpan(color_fondo),
										matcher.start(), matcher.end(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							if (poner_color == true)
								sb.setSpan(new ForegroundColorSpan(color_texto),
										matcher.start(), matcher.end(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							if (poner_italica)
								sb.setSpan(new StyleSpan(Typeface.ITALIC),
										matcher.start(), matcher.end(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							if (poner_negrita)
								sb.setSpan(new StyleSpan(Typeface.BOLD),
										matcher.start(), matcher.end(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						} catch (Exception e) {
						}

					}

				}
			}
		}

		return sb;
	}

	/**
	 * Clears the target and rebuilds it from the items. Ids 0 to 3 each choose a row style, and
	 * items with any other id add nothing. Only ids 0, 1 and 2 get keyword highlighting.
	 */
	public static void cargar_lista_estilo1(Activity actividad,
			String titulo_norma, ArrayList<Item_infraccion> items_list,
			LinearLayout destino, ArrayList<String> palabras_clave) {

		destino.removeAllViews();

		// A title of one character is skipped as well as an empty one; a null title throws here.
		if (titulo_norma.length() > 1) {
			TextView tv1 = new TextView(actividad);
			tv1.setPadding(5, 15, 5, 2);
			tv1.setTextColor(actividad.getResources().getColor(
					R.color.texto_titulo));
			tv1.setText(titulo_norma);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			tv1.setTypeface(null, Typeface.BOLD);

			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(android.view.Gravity.LEFT);
			ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
			ly1.setWeightSum(1);
			ly1.addView(tv1);

			destino.addView(ly1);
		}

		for (Integer cont = 0; cont < items_list.size(); cont++) {

			Item_infraccion item = items_list.get(cont);

			// Id 0: a bold heading line stacked above its indented body text, both with keywords
			// highlighted.
			if (item.id == 0) {

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(7, 5, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setTypeface(null, Typeface.BOLD);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				// setWidth takes pixels, so this sets a 40 pixel width rather than a dp value.
				tv1.setWidth(40);
				tv2.setPadding(20, 0, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv2.setText(marcar_palabras_de_texto(actividad, item.contenido, palabras_clave));
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			// Id 1: a single centred, larger red line made from the heading field only; the body
			// field is not shown.
			if (item.id == 1) {

				TextView tv1 = new TextView(actividad);

				tv1.setPadding(2, 5, 2, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto_rojo));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
				tv1.setTypeface(null, Typeface.BOLD);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);

				destino.addView(ly1);

			}

			// Id 2: the same stacked layout as id 0, but in grey, smaller and italic.
			if (item.id == 2) {

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(7, 15, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setTypeface(null, Typeface.BOLD_ITALIC);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv1.setWidth(40);
				tv2.setPadding(5, 0, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv2.setText(marcar_palabras_de_texto(actividad, item.contenido, palabras_clave));
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv2.setTypeface(null, Typeface.ITALIC);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			// Id 3: a horizontal row that splits the width 90/10 between the heading and body.
			// Keywords are not highlighted here.
			if (item.id == 3) {

				float peso1 = 0.9f;
				float peso2 = 0.1f;

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(5, 2, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv1.setText(item.apartado);
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				// TableLayout.LayoutParams extends LinearLayout.LayoutParams, so the weight
				// applies inside the horizontal LinearLayout; with a width of 0, the weight alone
				// sets the column width.
				tv1.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso1));

				tv2.setPadding(5, 2, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv2.setText(item.contenido);
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				tv2.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso2));

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.HORIZONTAL);
				ly1.setWeightSum(1);
				ly1.setPadding(0, 0, 0, 0);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

		}
	}

	/**
	 * Clears the target and adds one horizontal two-column row for every item whatever its id,
	 * with no keyword highlighting.
	 */
	public static void cargar_lista_estilo2(Activity actividad,
			ArrayList<Item_infraccion> items_list, LinearLayout destino) {

		destino.removeAllViews();

		for (Integer cont = 0; cont < items_list.size(); cont++) {

			Item_infraccion item = items_list.get(cont);
			TextView tv1 = new TextView(actividad);
			TextView tv2 = new TextView(actividad);

			tv1.setPadding(5, 2, 5, 2);
			tv1.setTextColor(actividad.getResources().getColor(R.color.texto));
			tv1.setText( item.apartado );
			tv1.setGravity(Gravity.CENTER_HORIZONTAL);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			// The left column is cut to one line at a fixed 40 pixels, so long headings do not
			// wrap.
			tv1.setMaxLines(1);
			tv1.setWidth(40);

			tv2.setPadding(5, 2, 5, 2);
			tv2.setTextColor(actividad.getResources().getColor(R.color.texto));
			tv2.setText(item.contenido);
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(android.view.Gravity.LEFT);
			ly1.setOrientation(android.widget.LinearLayout.HORIZONTAL);
			ly1.setWeightSum(1);
			ly1.addView(tv1);
			ly1.addView(tv2);

			destino.addView(ly1);

		}

	}

	/**
	 * Clears the target and adds one horizontal weighted row per item. Id 0 gives a main row; any
	 * other id gives an indented, smaller grey sub-row.
	 */
	public static void cargar_lista_estilo3(Activity actividad,
			ArrayList<Item_infraccion> items_list, LinearLayout destino) {

		destino.removeAllViews();

		for (Integer cont = 0; cont < items_list.size(); cont++) {

			Item_infraccion item = items_list.get(cont);

			int color_letra;
			int tamanio_letra;
			int padding_left;
			float peso1;
			float peso2;

			// Main rows use a 0.9/0.1 column split; sub-rows use 0.85/0.15 and are indented 15
			// pixels through the row padding.
			if (item.id == 0) {
				color_letra = R.color.texto;
				tamanio_letra = 15;
				padding_left = 0;
				peso1 = 0.9f;
				peso2 = 0.1f;
			} else {
				color_letra = R.color.texto_gris;
				tamanio_letra = 13;
				padding_left = 15;
				peso1 = 0.85f;
				peso2 = 0.15f;
			}

			TextView tv1 = new TextView(actividad);
			TextView tv2 = new TextView(actividad);

			tv1.setPadding(5, 2, 5, 2);
			tv1.setTextColor(actividad.getResources().getColor(color_letra));
			tv1.setText( item.apartado );
			tv1.setGravity(Gravity.CENTER_HORIZONTAL);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tamanio_letra);
			tv1.setMaxLines(1);
			tv1.setLayoutParams(new TableLayout.LayoutParams(0,
					LayoutParams.WRAP_CONTENT, peso1));

			tv2.setPadding(5, 2, 5, 2);
			tv2.setTextColor(actividad.getResources().getColor(color_letra));
			tv2.setText(item.contenido);
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tamanio_letra);
			tv2.setLayoutParams(new TableLayout.LayoutParams(0,
					LayoutParams.WRAP_CONTENT, peso2));

			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(android.view.Gravity.LEFT);
			ly1.setOrientation(android.widget.LinearLayout.HORIZONTAL);
			ly1.setWeightSum(1);
			ly1.setPadding(padding_left, 0, 0, 0);
			ly1.addView(tv1);
			ly1.addView(tv2);

			destino.addView(ly1);

		}
	}

	/**
	 * Counts keyword matches over the same ids and fields that cargar_lista_estilo1 and
	 * cargar_texto highlight: heading and body for ids 0 and 2, heading only for id 1. Ids 3 and
	 * above are not counted.
	 */
	public static Integer contar_concurrencias_de_lista(
			ArrayList<Item_infraccion> items_list,
			ArrayList<String> palabras_clave) {
		Integer contador = 0;

		for (Integer cont = 0; cont < items_list.size(); cont++) {

			Item_infraccion item = items_list.get(cont);

			if (item.id == 0) {
				contador += contar_concurrencias_palabras_de_texto(
						item.apartado, palabras_clave);
				contador += contar_concurrencias_palabras_de_texto(
						item.contenido, palabras_clave);
			}

			if (item.id == 1) {
				contador += contar_concurrencias_palabras_de_texto(
						item.apartado, palabras_clave);
			}

			if (item.id == 2) {
				contador += contar_concurrencias_palabras_de_texto(
						item.apartado, palabras_clave);
				contador += contar_concurrencias_palabras_de_texto(
						item.contenido, palabras_clave);
			}

		}

		return contador;
	}

	/**
	 * Builds the same rows as cargar_lista_estilo1 for ids 0 to 3, and adds id 4 (an indented grey
	 * sub-row) and id 5 (an image with a caption). Items with any other id add nothing.
	 */
	public static void cargar_texto(Activity actividad, String titulo_norma,
			ArrayList<Item_texto> items_list, LinearLayout destino,
			ArrayList<String> palabras_clave) {

		destino.removeAllViews();

		if (titulo_norma.length() > 1) {
			TextView tv1 = new TextView(actividad);
			tv1.setPadding(5, 15, 5, 2);
			tv1.setTextColor(actividad.getResources().getColor(
					R.color.texto_titulo));
			tv1.setText(titulo_norma);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			tv1.setTypeface(null, Typeface.BOLD);

			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(android.view.Gravity.LEFT);
			ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
			ly1.setWeightSum(1);
			ly1.addView(tv1);

			destino.addView(ly1);
		}

		for (Integer cont = 0; cont < items_list.size(); cont++) {

			Item_texto item = items_list.get(cont);

			if (item.id == 0) {

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(7, 5, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setTypeface(null, Typeface.BOLD);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				tv1.setWidth(40);
				tv2.setPadding(20, 0, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv2.setText(marcar_palabras_de_texto(actividad, item.contenido, palabras_clave));
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			if (item.id == 1) {

				TextView tv1 = new TextView(actividad);

				tv1.setPadding(2, 5, 2, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto_rojo));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
				tv1.setTypeface(null, Typeface.BOLD);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);

				destino.addView(ly1);

			}

			if (item.id == 2) {

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(7, 15, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv1.setText(marcar_palabras_de_texto(actividad, item.apartado, palabras_clave));
				tv1.setTypeface(null, Typeface.BOLD_ITALIC);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv1.setWidth(40);
				tv2.setPadding(5, 0, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv2.setText(marcar_palabras_de_texto(actividad, item.contenido, palabras_clave));
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
				tv2.setTypeface(null, Typeface.ITALIC);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			if (item.id == 3) {

				float peso1 = 0.9f;
				float peso2 = 0.1f;

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(5, 2, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv1.setText(item.apartado);
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				tv1.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso1));

				tv2.setPadding(5, 2, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv2.setText(item.contenido);
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				tv2.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso2));

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.HORIZONTAL);
				ly1.setWeightSum(1);
				ly1.setPadding(0, 0, 0, 0);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			// Id 4: the same style as the non-zero branch of cargar_lista_estilo3, with a
			// 0.85/0.15 split and a 15 pixel indent.
			if (item.id == 4) {

				float peso1 = 0.85f;
				float peso2 = 0.15f;

				TextView tv1 = new TextView(actividad);
				TextView tv2 = new TextView(actividad);

				tv1.setPadding(5, 2, 5, 2);
				tv1.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv1.setText(item.apartado);
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
				tv1.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso1));

				tv2.setPadding(5, 2, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto_gris));
				tv2.setText(item.contenido);
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
				tv2.setLayoutParams(new TableLayout.LayoutParams(0,
						LayoutParams.WRAP_CONTENT, peso2));

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.HORIZONTAL);
				ly1.setWeightSum(1);
				ly1.setPadding(15, 0, 0, 0);
				ly1.addView(tv1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

			// Id 5: the item's id_imagen is used as a drawable resource id, shown above a centred
			// italic caption taken from the body field; the heading field is not shown.
			if (item.id == 5) {

				ImageView img1 = new ImageView(actividad);
				TextView tv2 = new TextView(actividad);

				img1.setPadding(5, 10, 5, 2);
				img1.setImageResource(item.id_imagen);

				tv2.setPadding(5, 2, 5, 2);
				tv2.setTextColor(actividad.getResources().getColor(
						R.color.texto));
				tv2.setText(item.contenido);
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
				tv2.setGravity(Gravity.CENTER_HORIZONTAL);
				tv2.setTypeface(null, Typeface.ITALIC);

				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(android.view.Gravity.LEFT);
				ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.setPadding(0, 0, 0, 0);
				ly1.addView(img1);
				ly1.addView(tv2);

				destino.addView(ly1);

			}

		}
	}

	/**
	 * Returns the total matches of all keywords, each looked for as literal text. The same text
	 * matched by two keywords counts twice. A null or empty list gives 0.
	 */
	public static Integer contar_concurrencias_palabras_de_texto(String texto,
			ArrayList<String> palabras_clave) {
		Integer contador = 0;

		if (palabras_clave != null) {
			if (palabras_clave.size() != 0) {

				for (int i = 0; i < palabras_clave.size(); i++) {

					// Each keyword is counted separately, so the total is the sum over all
					// keywords.
					Pattern p = Pattern.compile(Pattern.quote(palabras_clave.get(i)));
					Matcher matcher = p.matcher(texto);

					// find resumes after the end of the previous match, so overlapping matches are
					// not counted; "aa" in "aaa" counts once. A null text throws here.
					while (matcher.find()) {
						contador++;
					}

				}

			}
		}

		return contador;
	}

	/**
	 * Returns three spellings of one word (all lower case, all upper case, and a capital first
	 * letter) to make up for the case-sensitive matching elsewhere. For "multa" that gives
	 * "multa", "MULTA" and "Multa".
	 */
	public static Collection<String> generar_palabras_clave_de_palabra(
			String palabra) {
		Collection<String> palabras_clave = new ArrayList<String>();

		palabras_clave.add(palabra.toLowerCase());
		palabras_clave.add(palabra.toUpperCase());
		// An empty word makes substring(0, 1) throw. A one-letter word gives the same upper-case
		// text twice, so that spelling would be counted twice.
		palabras_clave.add(palabra.substring(0, 1).toUpperCase()
				+ palabra.substring(1).toLowerCase());

		return palabras_clave;
	}

	/**
	 * Unlike the other builders, this does not clear the target, so rows are added after whatever
	 * it already holds. A title longer than one character is added first, centred and larger.
	 */
	public static void cargar_tabla(Activity actividad, String titulo,
			ArrayList<Item_texto> items, LinearLayout destino) {

		if (titulo.length() > 1) {
			TextView text1 = new TextView(actividad);
			text1.setPadding(5, 15, 5, 2);
			text1.setTextColor(actividad.getResources().getColor(
					R.color.texto_titulo));
			text1.setText(titulo);
			text1.setGravity(Gravity.CENTER_HORIZONTAL);
			text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			text1.setTypeface(null, Typeface.BOLD);

			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(android.view.Gravity.CENTER);
			ly1.setOrientation(android.widget.LinearLayout.VERTICAL);
			ly1.setWeightSum(1);
			ly1.addView(text1);

			destino.addView(ly1);

		}

		for (Integer cont = 0; cont < items.size(); cont++) {

			Item_texto item = items.get(cont);

			// Each item inflates its own row from the layout resource. With a null root, the
			// layout_ attributes on that resource's root are not applied as layout parameters.
			View view = actividad.getLayoutInflater().inflate(
					R.layout.layout_tabla_basica_item, null, false);

			TextView text1 = (TextView) view
					.findViewById(R.id.item_tabla_basica_1);
			TextView text2 = (TextView) view
					.findViewById(R.id.item_tabla_basica_2);

			text1.setText(item.apartado);
			text2.setText(item.contenido);

			// The size is set to 14 dp first so that ids other than 1 and 2 keep a plain 14 dp
			// style.
			text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

			// Id 1 rows are bold at 15 dp, like a header row.
			if (item.id == 1) {
				text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				text1.setTypeface(null, Typeface.BOLD);
				text2.setTypeface(null, Typeface.BOLD);
			}

			// Id 2 rows are italic at 13 dp.
			if (item.id == 2) {
				text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
				text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
				text1.setTypeface(null, Typeface.ITALIC);
				text2.setTypeface(null, Typeface.ITALIC);
			}

			destino.addView(view);

		}

	}

}
