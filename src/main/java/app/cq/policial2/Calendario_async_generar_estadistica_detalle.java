/*
 * Builds a text table of work statistics for a date range off the UI thread and draws it into a
 * given layout. The constructor stores the range, the mark types and the personal holidays.
 * onPreExecute shows a blocking spinner. doInBackground asks
 * Calendario_funciones.estadistica_entre_fechas for the totals and turns them into an Item_texto
 * list. onPostExecute hands that list to Funciones_generales.cargar_tabla and closes the spinner.
 * The activity and the range fields are static, so every instance of this task shares them.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class Calendario_async_generar_estadistica_detalle extends AsyncTask<String , Integer,String> {
	/**
	 * Static, so each constructor call replaces these values for all instances, including a task
	 * that is already running in the background.
	 */
	public static Activity actividad = null;
	public static Integer dia1 = null;
	public static Integer mes1 = null;
	public static Integer anio1 = null;
	public static Integer dia2 = null;
	public static Integer mes2 = null;
	public static Integer anio2 = null;
    
	/**
	 * Years from anio1 to anio2 inclusive; e.g. 2014 to 2016 gives [2014, 2015, 2016], and the
	 * list is empty when anio1 is after anio2.
	 */
	public static ArrayList<Integer> anios_comprendidos = null;
	
	public ProgressDialog progDailog = null;
	public Item_calendario_estadistica_mes item_estadistica = null;
	
	public ArrayList<Item_calendario_tipo> tipos = null;
	
	
	public ArrayList<Item_calendario_festivo> festivos_personales = null;
	
	/**
	 * Rows of the table, filled in doInBackground and read in onPostExecute once the background
	 * work has ended.
	 */
	public ArrayList<Item_texto> items = new ArrayList<Item_texto>();
	
	public LinearLayout layout_contenedor = null;

    public Calendario_async_generar_estadistica_detalle(	Activity aactividad, 
    														Integer adia1,
    														Integer ames1,
    														Integer aanio1,
    														Integer adia2,
    														Integer ames2,
    														Integer aanio2,
    														ArrayList<Item_calendario_tipo> atipos,
    														ArrayList<Item_calendario_festivo> afestivos_personales,
    														LinearLayout adestino) {
        actividad = aactividad;
    	dia1 = adia1;
    	mes1 = ames1;
    	anio1 = aanio1;
    	dia2 = adia2;
    	mes2 = ames2;
    	anio2 = aanio2;
    	tipos = atipos;
    	festivos_personales = afestivos_personales;
    	layout_contenedor = adestino;
    	
    	anios_comprendidos = new ArrayList<Integer>();
    	
    	// aanio1++ rebinds only the local parameter, so anio1, already stored above, keeps the
    	// start year.
    	while(aanio1 <= aanio2) {
    		anios_comprendidos.add(aanio1);
    		aanio1++;
    	}
    	
    }

	@Override
	protected String doInBackground(String... sUrl) {
        try {
			item_estadistica = Calendario_funciones.estadistica_entre_fechas(actividad, dia1, mes1, anio1, dia2, mes2, anio2, festivos_personales);

			
			
			items.clear();
			
			
			// Rows with first argument 1 and an empty value are section headings; the totals use 0
			// and the "- " sub-rows use 2.
			items.add(new Item_texto(1,"Días trabajados y descansados:",""));
			// Worked and rested days are shown as fractions of their sum; e.g. 20 worked and 10
			// rested give "20/30" here and "10/30" for rested days.
			items.add(new Item_texto(0,"Días trabajados",  Integer.toString( item_estadistica.dias_totales_trabajados) +"/"+Integer.toString(item_estadistica.dias_totales_trabajados + item_estadistica.dias_descansados)));
			items.add(new Item_texto(2,"- Laborales", Integer.toString( item_estadistica.dias_normales_trabajados))); 
			// Holidays worked add the Sunday and the non-Sunday figures together.
			items.add(new Item_texto(2,"- Festivos", Integer.toString( item_estadistica.dias_festivos_trabajados_domingos+item_estadistica.dias_festivos_trabajados_no_domingos))); 
			items.add(new Item_texto(0,"Días descansados", Integer.toString( item_estadistica.dias_descansados)+"/"+Integer.toString(item_estadistica.dias_totales_trabajados + item_estadistica.dias_descansados) )); 	

			items.add(new Item_texto(1,"Tiempo trabajado","")); 
			items.add(new Item_texto(2,"- Horas", Integer.toString( item_estadistica.horas)));
			items.add(new Item_texto(2,"- Minutos", Integer.toString( item_estadistica.minutos)));
			
			items.add(new Item_texto(1,"Días de la semana trabajados","")); 
			
			items.add(new Item_texto(2,"- Lunes", Integer.toString( item_estadistica.lunes_trabajados)));
			items.add(new Item_texto(2,"- Martes", Integer.toString(item_estadistica.martes_trabajados)));
			items.add(new Item_texto(2,"- Miércoles", Integer.toString(item_estadistica.miercoles_trabajados)));
			items.add(new Item_texto(2,"- Jueves", Integer.toString(item_estadistica.jueves_trabajados)));
			items.add(new Item_texto(2,"- Viernes", Integer.toString(item_estadistica.viernes_trabajados)));
			items.add(new Item_texto(2,"- Sábado", Integer.toString(item_estadistica.sabado_trabajados)));
			items.add(new Item_texto(2,"- Domingo", Integer.toString(item_estadistica.domingo_trabajados)));
			items.add(new Item_texto(1,"Días marcados como ...","")); 
			
			

			
			Integer cont = 0;
			Integer dias = 0;
			// One row per type, in the order of tipos, with the number of entries in dias_marcados
			// equal to that type's id; e.g. dias_marcados [3, 3, 5] gives 2 for type 3 and 0 for
			// type 4.
			while(cont < tipos.size()) {
				Item_calendario_tipo temp_tipo = tipos.get(cont);
				
				// Cuenta los días marcados con este tipo
				dias = 0;
				for(Integer id_tipo_row : item_estadistica.dias_marcados) {
					if(id_tipo_row==temp_tipo.id)
						dias=dias+1;
				}
				
				items.add(new Item_texto(2,temp_tipo.nota, Integer.toString(dias))); 
				
				cont++;
			}
			

			
			
            
       } catch (Exception e) {
       }
		// No other return exists, so the result is always null; onPostExecute reads
		// item_estadistica and items instead.
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// Created on the UI thread before doInBackground runs; it can't be cancelled, so the
		// screen stays blocked until onPostExecute dismisses it.
		progDailog = new ProgressDialog(actividad);
		progDailog.setMessage("Generando estadística ...");
		progDailog.setIndeterminate(false);
		progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDailog.setCancelable(false);
		progDailog.show();
	
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		
	}

	@Override
	protected void onPostExecute(String bytes) {
		super.onPostExecute(bytes);
		
        // The title repeats the day total; e.g. 20 worked plus 10 rested gives "30 días
        // contabilizados:".
        Funciones_generales.cargar_tabla(actividad, Integer.toString(item_estadistica.dias_totales_trabajados + item_estadistica.dias_descansados)+" días contabilizados:", items, layout_contenedor);		
		
		progDailog.dismiss();

		
	} 
	
	
	
}
