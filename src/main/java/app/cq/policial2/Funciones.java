package app.cq.policial2;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers shared by several screens: list sizing, screen size, today's date as text and
 * the message of an empty spinner.
 */
public class Funciones {


	/**
	 * hacer_listado_justo_justo (Activity, ListView)
	 * Ajusta la altura del listado a la de todas sus filas, para que se vea entero dentro de su
	 * ScrollView. Un listado sin adaptador se deja como está.
	 */
	public static void hacer_listado_justo_justo(Activity aactividad, ListView listado) {
		Consultas_codificado2.hacer_listado_justo(listado);
	}


	/**
	 * tamanio_pantalla (Activity)
	 * Devuelve el tamaño de la pantalla según la configuración:
	 * 1 = pequeña, 2 = normal, 3 = grande, 4 = muy grande (0 = no definido).
	 */
	public static int tamanio_pantalla(Activity aactividad) {
		return aactividad.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}


	/**
	 * fecha_y_hora_de_hoy_string ()
	 * Devuelve la fecha y hora actual en texto legible, p. ej. "17/12/2014 09:05".
	 */
	public static String fecha_y_hora_de_hoy_string() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
	}


	/**
	 * poner_mensaje_a_spinner_vacio (Activity, Spinner)
	 * Pone en un selector vacío una única entrada con un mensaje.
	 */
	public static void poner_mensaje_a_spinner_vacio(Activity aactividad, Spinner spinner) {
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, new String[] {"No hay registros"});
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adaptador);
	}


} //class
