/*
 * Learns a pattern from a run of checked calendar days and repeats it forward through the
 * calendar. For every date from the first checked day up to the last, doInBackground reads the
 * stored type and note, then appends the last checked item itself. It then inserts one entry per
 * following day, cycling through that pattern until the end of the target year. onPreExecute and
 * onPostExecute wrap the work in a spinner that can't be cancelled. onPostExecute also refreshes
 * the month shown by the Calendario activity and reports success or the error text.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class Calendario_async_generar_patron extends AsyncTask<String , Integer,String> {
	public static Activity actividad = null;
	/**
	 * The first and last entries are taken as the bounds of the pattern, so the list is expected
	 * to run from earliest to latest date.
	 */
	public static ArrayList<Item_calendario> items_checkeados = null;
	/**
	 * Extra years to fill after the year of the last checked day; 0 fills only to the end of that
	 * year.
	 */
	public static Integer duplicar_hasta = 0;
	
	public ProgressDialog progDailog = null;
	
    public Calendario_async_generar_patron(Activity aactividad, ArrayList<Item_calendario> aitems_checkeados, Integer aduplicar_hasta) {
        actividad = aactividad;
        items_checkeados = aitems_checkeados;
        duplicar_hasta = aduplicar_hasta;
    }

	@Override
	protected String doInBackground(String... sUrl) {
        try {
        	try {
        		ArrayList<Item_calendario> patron = new ArrayList<Item_calendario>(); 
        		
        		// items_checkeados must not be empty. get(0) on an empty list throws, and the
        		// error is reported when the task ends.
        		Item_calendario dia_primero = items_checkeados.get(0);
        		Log.e("G.Patron","1.1. "+Integer.toString(dia_primero.dia));
        		Item_calendario dia_ultimo = items_checkeados.get(items_checkeados.size()-1);
        		Log.e("G.Patron","1.1. "+Integer.toString(dia_ultimo.dia));
        		

        		Calendar c_dia_primero = Calendar.getInstance();
        		// Calendar months are zero-based, and the query below uses Calendar's month too,
        		// so item months and the mes column follow the same convention.
        		c_dia_primero.set(dia_primero.anio, dia_primero.mes, dia_primero.dia);
        		
        		Calendar c_dia_ultimo = Calendar.getInstance();
        		c_dia_ultimo.set(dia_ultimo.anio, dia_ultimo.mes, dia_ultimo.dia);
        		
        		
        		Calendar c_dia_itinerante = Calendar.getInstance();
        		c_dia_itinerante.set(dia_primero.anio, dia_primero.mes, dia_primero.dia);
        		
        		
        		base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(actividad, Configuracion.nombre_base_datos, null, 1);
        		SQLiteDatabase bd = admin.getWritableDatabase();
        	
        		// Lee el patrón entre el primer y el último día marcados
        		patron.clear();
        		// Covers the dates before the last checked day, which is added from the checked
        		// item after the loop; e.g. checks on 1 and 4 March give 4 entries: 1, 2 and 3
        		// March read here, plus 4 March.
        		while(c_dia_itinerante.before(c_dia_ultimo)) {
        			Item_calendario temp_item = new Item_calendario(c_dia_itinerante.get(Calendar.DATE), c_dia_itinerante.get(Calendar.MONTH), c_dia_itinerante.get(Calendar.YEAR), 0, "",0);
        			
    				// Only the first returned row is used; a date with no row becomes type 0 with
    				// an empty note.
    				Cursor fila = bd.rawQuery("SELECT idtipo, nota FROM calendario WHERE dia="+Integer.toString(c_dia_itinerante.get(Calendar.DATE))+" AND mes="+Integer.toString(c_dia_itinerante.get(Calendar.MONTH))+" AND anio="+Integer.toString(c_dia_itinerante.get(Calendar.YEAR))+" ORDER BY dia DESC", null);

    				
    				
    				if (fila.moveToFirst()) {
    					temp_item.idtipo = fila.getInt(0);
    					temp_item.nota = fila.getString(1);
    				} else {
    					temp_item.idtipo = 0;
    					temp_item.nota = "";
    				}
    				fila.close();
        			
        			patron.add(temp_item);
        			c_dia_itinerante.add(Calendar.DAY_OF_YEAR, 1);
        		}
        		patron.add(dia_ultimo);
        		bd.close();
        		
        		int cont = 0;
        		// Filling starts the day after the last checked one, so the checked days
        		// themselves are not rewritten.
        		c_dia_itinerante.add(Calendar.DAY_OF_YEAR, 1);
        		
        		// Repite el patrón hasta el final del año indicado
        		while (c_dia_itinerante.get(Calendar.YEAR) < c_dia_ultimo.get(Calendar.YEAR)+1 + duplicar_hasta) {   

        			// Only the type is repeated; every inserted day gets an empty note.
        			Item_calendario item_insert = new Item_calendario(	c_dia_itinerante.get(Calendar.DATE), 
        					c_dia_itinerante.get(Calendar.MONTH), 
        					c_dia_itinerante.get(Calendar.YEAR), 
        					patron.get(cont).idtipo,
        					"",
        					0);
        			
        			Calendario_funciones.insertar_item_calendario(actividad, item_insert);
        			
        			cont ++;
        			// Wraps back to the start of the pattern; with 4 entries, 5 March takes entry
        			// 0, 8 March entry 3 and 9 March entry 0 again.
        			if(cont >= patron.size()) {
        				cont = 0;
        			}
        			
        			c_dia_itinerante.add(Calendar.DAY_OF_YEAR, 1);
        		}
        		
        		

        	} catch (Exception e) {
        		Log.e("G.Patron","Error: "+e.toString());
        		// Toasts need the UI thread: onPostExecute shows it instead of the success message.
        		return e.toString();
        	}
        
       } catch (Exception e) {
    	   Log.e("G.Patron","Error: "+e.toString());
       }
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		progDailog = new ProgressDialog(actividad);
		progDailog.setMessage("Generando calendario ...");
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
        
        
        
        // Assumes the launching activity is a Calendario. Any failure here is only logged, and the
        // dialog is still dismissed below.
        try {
        	((Calendario)actividad).cargar_contenido_mes();
        	// bytes holds the error text returned by doInBackground, or null on success.
        	Toast.makeText(actividad.getApplicationContext(), bytes != null ? bytes : "Patrón generado con exito.", Toast.LENGTH_LONG).show();	
        	
        } catch (Exception e) {
        	Log.e("G.Patron","Error: "+e.toString());
        }
        
        

		
		progDailog.dismiss();
		
	} 
	
	
	
}
