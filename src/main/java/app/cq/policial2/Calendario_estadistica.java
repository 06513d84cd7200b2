/*
 * Activity that shows yearly work statistics for a year chosen from a spinner. onCreate installs a
 * crash handler, loads the mark types and personal holidays once, and fills the spinner. Each year
 * selection clears the container and starts a Calendario_async_generar_estadistica task that draws
 * into it. The previous default uncaught-exception handler is kept so that onDestroy can put it
 * back.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class Calendario_estadistica extends Activity {
	/**
	 * Static reference to the most recently created instance; the crash handler and the error
	 * helpers receive it.
	 */
	public static Activity actividad = null;

	public ProgressDialog progressDialog;
	
	public ArrayList<Item_calendario_estadistica_mes> meses = new ArrayList<Item_calendario_estadistica_mes>();
	public ArrayList<Item_calendario_tipo> tipos = null;
	
    public Item_calendario_estadistica_mes item_anio = null;
    
    /**
     * Replaced by the spinner's selection before any statistic is loaded.
     */
    public Integer anio_seleccionado = 2013;
    public Integer anio_actual = 0;
    
    public LinearLayout layout_contenedor = null;
    
    public ArrayList<Item_calendario_festivo> festivos_personales = null;
    
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState  );
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_calendario_estadistica);
		actividad = this;
		
	 	manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
	 	// Shows the error, then passes the crash on to the handler installed before, so the
	 	// default handling still runs.
	 	Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread myThread, Throwable t) {
				
		         Configuracion.mostrar_error(actividad, t.toString());
		         if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
		         
			}
		});	
		
	 	final ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Calendario. Estadísticas.");
     	actionBar.setDisplayHomeAsUpEnabled(true);
        
        
		
    	try {
    		anio_actual = Calendario_funciones.getanio_actual();
    		
    		// Types and holidays are loaded once here and passed to every statistics task started
    		// from the spinner.
    		tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo(actividad);
    		
    		festivos_personales = Calendario_funciones.recuperar_todos_festivos(actividad);
    		
    		layout_contenedor = (LinearLayout)findViewById(R.id.layout_calendario_estadistica_contenedor);

    		layout_contenedor.removeAllViews();
    		
    		llenar_spinner();
		
    	} catch (Exception e) {
        	// A failure while loading data or building the spinner is reported here, and the
        	// screen stays open without statistics.
        	Configuracion.sacar_error(actividad, "Calendario_estadistica.onCreate");
        }
	}

	@Override
	protected void onDestroy() {
		// Restores the previous handler only if ours is still the default, so a handler set later
		// by another screen is not replaced.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}

    public void llenar_spinner() {
        try {
        	

            
        	 // If this check fails, no adapter or listener is set, so no statistic is ever loaded
        	 // on this screen.
        	 if (Calendario_funciones.hay_registros_calendario(actividad,0)) {
        		
        		 ArrayList<String> datos = new ArrayList<String>();
        		
        		 // Años con registros en el calendario
        		 Integer comprobar_anio = 2010;
        		 
        		 // Offers only the years from 2010 to the current one inclusive that have records,
        		 // in ascending order.
        		 while(comprobar_anio<=Calendar.getInstance().get(Calendar.YEAR)) {
        			 
					if(Calendario_funciones.hay_registros_calendario(actividad, comprobar_anio))
						datos.add(Integer.toString(comprobar_anio));

        			 comprobar_anio++;
        		 }
        		 

        		 Spinner spinner_anios =(Spinner)findViewById(R.id.spinner_calendario_estadistica_anio);
        		 final ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,datos);
        		 adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        		 spinner_anios.setAdapter(adaptador);
            	 

          	     // Preselects the last entry, which is the most recent year with records.
          	     spinner_anios.setSelection(spinner_anios.getCount()-1);
				
   	
        		 
        	     // No direct cargar_datos call follows: the statistic for the preselected year
        	     // loads when the spinner reports that selection to this listener.
        	     spinner_anios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            	     @Override
            	     public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            	    	 // The adapter holds the year strings built above, so parsing gives back
            	    	 // the chosen year.
            	    	 anio_seleccionado = Integer.parseInt(adaptador.getItem(position));

            	    	 // Clearing first keeps tables from an earlier year from staying under the
            	    	 // new one.
            	    	 layout_contenedor.removeAllViews();

                      	 try {
                      		cargar_datos();
                  		 } catch (Exception e) {
                  			 Toast.makeText(actividad,"Error cargando estadística.",Toast.LENGTH_SHORT).show();
                  		 }
            	     }         
            	     @Override
            	     public void onNothingSelected(AdapterView<?> arg0) {

            	     }
        	     });      
        	 }
        	
        } catch (Exception e) {
        	Configuracion.sacar_error(actividad, "Calendario_estadistica.llenar_spinner");
        }
    }

    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			switch (item.getItemId()) {
	    	// The action-bar up arrow closes this screen; items handled here return true below.
	    	case android.R.id.home: finish();
	    		break;
			
			  default:return super.onOptionsItemSelected(item);
	    	}
		} catch (Exception e) {
	        Configuracion.sacar_error(actividad, "Calendario_estadistica.onOptionsItemSelected");
	    }
		return true;
	}

    
	public void cargar_datos() {
		
		try {
			// Each call starts a new background task, passing in the year, the types, the holidays
			// and the target layout.
			Calendario_async_generar_estadistica async_estadistica = new Calendario_async_generar_estadistica(actividad, anio_seleccionado, tipos, festivos_personales, layout_contenedor);
			async_estadistica.execute();
			
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario_estadistica.cargar_datos");
		}
	}
	
	
}
