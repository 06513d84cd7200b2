/*
 * Builds a work statistics report for one year in the background and adds it as tables to a
 * layout. The constructor stores the activity, year, shift types, personal holidays and target
 * layout; onPreExecute shows a blocking spinner. doInBackground asks Calendario_funciones for the
 * twelve monthly results, turns each into rows, sums them into a yearly total and adds a count of
 * days per shift type. onPostExecute then either reports the error text or adds the yearly table
 * followed by the twelve monthly ones, and closes the spinner in both cases.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The String result is null on success and the exception text on failure; the shown code publishes
 * no progress.
 */
public class Calendario_async_generar_estadistica extends AsyncTask<String, Integer, String> {

	/**
	 * This and anio_seleccionado are static, shared by every instance and overwritten by each
	 * constructor call.
	 */
	public static Activity actividad = null;
	
	public ProgressDialog progDailog = null;
	
	public static Integer anio_seleccionado = null;
	
	/**
	 * Twelve monthly results, January at index 0; items_mes keeps the same order and onPostExecute
	 * reads index 0 as January through 11 as December.
	 */
	public ArrayList<Item_calendario_estadistica_mes> meses = new ArrayList<Item_calendario_estadistica_mes>();
	public ArrayList<Item_calendario_tipo> tipos = null;
	public Item_calendario_estadistica_mes item_anio = null;
	public ArrayList<Item_calendario_festivo> festivos_personales = null;
	
	public LinearLayout layout_contenedor = null;
	
	/**
	 * Rows for the yearly table; items_mes holds one row list per month, built in the same loop.
	 */
	public ArrayList<Item_texto> items = new ArrayList<Item_texto>();
	public ArrayList<ArrayList<Item_texto>> items_mes = new ArrayList<ArrayList<Item_texto>>();
	
	public Calendario_async_generar_estadistica (
		Activity aactividad,
		Integer aanio,
		ArrayList<Item_calendario_tipo> atipos,
		ArrayList<Item_calendario_festivo> afestivos_personales,
		LinearLayout adestino
	) {
		actividad = aactividad;
		anio_seleccionado = aanio;
		tipos = atipos;
		festivos_personales = afestivos_personales;
		layout_contenedor = adestino;
	}
	
	@Override
	protected String doInBackground(String... sUrl) {
		try {
			
			//Rellenando la lista
			meses.clear();
			// Month numbers run from 0 to 11, and every call gets the same year and personal
			// holidays.
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 0, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 1, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 2, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 3, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 4, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 5, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 6, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 7, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 8, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 9, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 10, anio_seleccionado, festivos_personales));
			meses.add(Calendario_funciones.estadistica_de_mes_y_anio(actividad, 11, anio_seleccionado, festivos_personales));
			
			// Running total for the year, filled by adding each month in the loop below.
			item_anio = new Item_calendario_estadistica_mes (20, anio_seleccionado);
			
			for (Integer cont=0;cont<meses.size();cont++) {
				Item_calendario_estadistica_mes item_temp = meses.get(cont);
				ArrayList<Item_texto> items_mes_temp = new ArrayList<Item_texto>();
				
				items_mes_temp.add (new Item_texto(1, "Días trabajados y descansados:", ""));
				// The fraction is worked days over worked plus rested days, so a month with 20
				// worked and 10 rested shows 20/30.
				items_mes_temp.add (new Item_texto(0, "Días trabajados", Integer.toString(item_temp.dias_totales_trabajados) + "/" + Integer.toString(item_temp.dias_totales_trabajados + item_temp.dias_descansados)));
				items_mes_temp.add (new Item_texto(2, "- Laborales", Integer.toString(item_temp.dias_normales_trabajados)));
				// Holidays worked add the Sunday and non-Sunday counts together.
				items_mes_temp.add (new Item_texto(2, "- Festivos", Integer.toString(item_temp.dias_festivos_trabajados_domingos + item_temp.dias_festivos_trabajados_no_domingos)));
				
				items_mes_temp.add (new Item_texto(0, "Días descansados", Integer.toString(item_temp.dias_descansados) + "/" + Integer.toString(item_temp.dias_totales_trabajados + item_temp.dias_descansados)));
				
				items_mes_temp.add (new Item_texto(1, "Tiempo trabajado", ""));
				// Monthly hours and minutes are shown as the month returns them; the carry of
				// minutes into hours is applied only to the yearly total.
				items_mes_temp.add (new Item_texto(2, "- Horas", Integer.toString(item_temp.horas)));
				items_mes_temp.add (new Item_texto(2, "- Minutos", Integer.toString(item_temp.minutos)));
				
				items_mes_temp.add (new Item_texto(1, "Días de la semana trabajados", ""));
				items_mes_temp.add (new Item_texto(2, "- Lunes", Integer.toString(item_temp.lunes_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Martes", Integer.toString(item_temp.martes_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Miércoles", Integer.toString(item_temp.miercoles_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Jueves", Integer.toString(item_temp.jueves_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Viernes", Integer.toString(item_temp.viernes_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Sábado", Integer.toString(item_temp.sabado_trabajados)));
				items_mes_temp.add (new Item_texto(2, "- Domingo", Integer.toString(item_temp.domingo_trabajados)));
				
				// Rows are appended in loop order, which is what lets onPostExecute take index 0
				// as January.
				items_mes.add(items_mes_temp);

				//Sumando los resultados en el objeto 'item_anio'
				item_anio.dias_descansados += item_temp.dias_descansados;
				item_anio.dias_festivos_trabajados_domingos += item_temp.dias_festivos_trabajados_domingos;
				item_anio.dias_festivos_trabajados_no_domingos += item_temp.dias_festivos_trabajados_no_domingos;
				item_anio.dias_normales_trabajados += item_temp.dias_normales_trabajados;
				item_anio.dias_totales_trabajados += item_temp.dias_totales_trabajados;
				
				item_anio.horas += item_temp.horas;
				item_anio.minutos += item_temp.minutos;
				
				item_anio.lunes_trabajados += item_temp.lunes_trabajados;
				item_anio.martes_trabajados += item_temp.martes_trabajados;
				item_anio.miercoles_trabajados += item_temp.miercoles_trabajados;
				item_anio.jueves_trabajados += item_temp.jueves_trabajados;
				item_anio.viernes_trabajados += item_temp.viernes_trabajados;
				item_anio.sabado_trabajados += item_temp.sabado_trabajados;
				item_anio.domingo_trabajados += item_temp.domingo_trabajados;
			}
			
			//Cogiendo los minutos y viendo cuántas horas sale
			while (item_anio.minutos >= 60) {
				item_anio.horas++;
				item_anio.minutos -= 60;
			}
			
			items.clear();
			
			items.add (new Item_texto(1, "Días trabajados y descansados:", ""));
			items.add (new Item_texto(0, "Días trabajados", Integer.toString(item_anio.dias_totales_trabajados) + "/" + Integer.toString(item_anio.dias_totales_trabajados + item_anio.dias_descansados)));
			items.add (new Item_texto(2, "- Laborales", Integer.toString(item_anio.dias_normales_trabajados)));
			items.add (new Item_texto(2, "- Festivos", Integer.toString(item_anio.dias_festivos_trabajados_domingos + item_anio.dias_festivos_trabajados_no_domingos)));
			items.add (new Item_texto(0, "Días descansados", Integer.toString(item_anio.dias_descansados) + "/" + Integer.toString(item_anio.dias_totales_trabajados + item_anio.dias_descansados)));
			
			items.add (new Item_texto(1, "Tiempo trabajado", ""));
			items.add (new Item_texto(2, "- Horas", Integer.toString(item_anio.horas)));
			items.add (new Item_texto(2, "- Minutos", Integer.toString(item_anio.minutos)));
			
			items.add (new Item_texto(1, "Días de la semana trabajados", ""));
			items.add (new Item_texto(2, "- Lunes", Integer.toString(item_anio.lunes_trabajados)));
			items.add (new Item_texto(2, "- Martes", Integer.toString(item_anio.martes_trabajados)));
			items.add (new Item_texto(2, "- Miércoles", Integer.toString(item_anio.miercoles_trabajados)));
			items.add (new Item_texto(2, "- Jueves", Integer.toString(item_anio.jueves_trabajados)));
			items.add (new Item_texto(2, "- Viernes", Integer.toString(item_anio.viernes_trabajados)));
			items.add (new Item_texto(2, "- Sábado", Integer.toString(item_anio.sabado_trabajados)));
			items.add (new Item_texto(2, "- Domingo", Integer.toString(item_anio.domingo_trabajados)));
			
			//Sacando los días marcados con cada tipo
			items.add (new Item_texto(1, "Días marcados como ...", ""));
			
			// One row per type in the order of tipos, each with its count of days in the year; if
			// tipos is null this throws and the task ends with an error string.
			for (Integer cont=0;cont<tipos.size();cont++) {
				Item_calendario_tipo temp_tipo = tipos.get(cont);
				
				items.add (new Item_texto(2, temp_tipo.nota, Integer.toString(Calendario_funciones.dias_del_tipo(actividad, anio_seleccionado, temp_tipo.id))));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// onPostExecute treats any non-null result as a failure and shows this text.
			return e.toString();
		}
		// The result is null on success. onPostExecute reads the lists filled above.
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Created on the UI thread before the background work; it cannot be cancelled, so it stays
		// until onPostExecute dismisses it.
		progDailog = new ProgressDialog (actividad);
		progDailog.setMessage ("Generando estadística ...");
		progDailog.setIndeterminate (false);
		progDailog.setProgressStyle (ProgressDialog.STYLE_SPINNER);
		progDailog.setCancelable (false);
		progDailog.show();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		// если хотим получать прогресс выполнения
		super.onProgressUpdate(progress);
	}
	
	@Override
	protected void onPostExecute(String bytes) {
		super.onPostExecute(bytes);
		
		// On failure the dialog closes before the error is shown, and no tables are added.
		if (bytes != null) {
			progDailog.dismiss();
			Configuracion.sacar_error(actividad, bytes + "\nCalendario_async_generar_estadistica");
			return;
		}
		
		// The yearly table goes in first, then one table per month from January to December, all
		// into the same container.
		Funciones_generales.cargar_tabla(actividad,			"Estadística anual "	+Integer.toString(anio_seleccionado)	+":",items, layout_contenedor);
		Funciones_generales.cargar_tabla(actividad, 		"Enero:",	items_mes.get(0),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Febrero:",	items_mes.get(1),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Marzo:",	items_mes.get(2),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Abril:",	items_mes.get(3),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Mayo:",	items_mes.get(4),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Junio:",	items_mes.get(5),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Julio:",	items_mes.get(6),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Agosto:",	items_mes.get(7),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Septiembre:",items_mes.get(8),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Octubre:",	items_mes.get(9),	layout_contenedor );
		Funciones_generales.cargar_tabla(actividad, 		"Noviembre:",items_mes.get(10),	layout_contenedor);
		Funciones_generales.cargar_tabla(actividad, 		"Diciembre:",items_mes.get(11),	layout_contenedor);
		
		// On success, the dialog is dismissed only after all tables are added.
		progDailog.dismiss();
	}
	
}
