/*
 * Activity that shows detailed statistics for a date range passed in its intent extras. onCreate
 * reads the six date parts and rejects a missing start day. It then loads the mark types and
 * personal holidays, writes a dd/mm/yyyy range title and calls cargar_estadistica. That method
 * runs Calendario_async_generar_estadistica_detalle to fill the container. As on the yearly
 * screen, onCreate swaps in a crash handler and onDestroy restores the previous one.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Calendario_estadistica_detalle  extends Activity {
	public static Activity actividad = null;

	public ArrayList<Item_calendario_tipo> tipos = null;
	
	
	/**
	 * Months are zero-based as in Calendar, and the title adds 1 for display; onCreate replaces
	 * these defaults with the intent extras.
	 */
	public Integer dia1 = 0;
	public Integer mes1 = 0;
	public Integer anio1 = 2015;
	public Integer dia2 = 0;
	public Integer mes2 = 0;
	public Integer anio2 = 2015;
	
    public LinearLayout layout_contenedor = null;
    public TextView text_titulo = null;
    
    
    public ArrayList<Item_calendario_festivo> festivos_personales = null;
    
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState  );
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_calendario_estadistica_detalle);
		actividad = this;
		
	 	manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
	 	Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread myThread, Throwable t) {
				
		         Configuracion.mostrar_error(actividad, t.toString());
		         if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
		         
			}
		});	
		
	 	final ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Calendario. Estadística Avanzada.");
     	actionBar.setDisplayHomeAsUpEnabled(true);
        
        
		
    	try {
    		// getExtras returns null when the intent has no extras; the getInt calls then throw,
    		// and the catch below reports the error.
    		Bundle bundle = getIntent().getExtras();

    		// getInt gives 0 for a missing key, which the check below rejects for dia1.
    		dia1 = bundle.getInt("dia1");
    		mes1 = bundle.getInt("mes1");
    		anio1 = bundle.getInt("anio1");
			
    		dia2 = bundle.getInt("dia2");
    		mes2 = bundle.getInt("mes2");
    		anio2 = bundle.getInt("anio2");
			
			// When the start day is 0, the screen finishes without loading anything, and return
			// stops the rest of onCreate.
			if(dia1==null || dia1==0) {
				Toast.makeText(actividad, "Error en las fechas seleccionadas al cargar estadística.", Toast.LENGTH_LONG).show();	
				actividad.finish();
				return;
			}
    		
    		
    		
    		
    		tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo(actividad);
    		
    		festivos_personales = Calendario_funciones.recuperar_todos_festivos(actividad);
    		
    		layout_contenedor = (LinearLayout)findViewById(R.id.layout_calendario_estadistica_detalle_contenedor);
    		text_titulo = (TextView)findViewById(R.id.text_calendario_estadistica_detalle_titulo);
    		
           	// Pads to two digits, e.g. day 5 gives "05".
           	String valor_dia1 = Integer.toString(dia1);
        	while(valor_dia1.length()<2)
        		valor_dia1 = "0"+valor_dia1;
        	
           	// Zero-based month plus one, so mes1 0 gives "01".
           	String valor_mes1 = Integer.toString(mes1+1);
        	while(valor_mes1.length()<2)
        		valor_mes1 = "0"+valor_mes1;
        	
           	String valor_dia2 = Integer.toString(dia2);
        	while(valor_dia2.length()<2)
        		valor_dia2 = "0"+valor_dia2;
        	
           	String valor_mes2 = Integer.toString(mes2+1);
        	while(valor_mes2.length()<2)
        		valor_mes2 = "0"+valor_mes2; 		
    		
    		
            // E.g. dia1 5, mes1 0, dia2 20, mes2 2 and both years 2015 show "05/01/2015 -
            // 20/03/2015".
            text_titulo.setText(valor_dia1+"/"+valor_mes1+"/"+anio1+" - "+valor_dia2+"/"+valor_mes2+"/"+anio2);
    		layout_contenedor.removeAllViews();		
    		
    		
    		cargar_estadistica();
    		
		
    	} catch (Exception e) {
        	Configuracion.sacar_error(actividad, "Calendario_estadistica_detalle.onCreate");
        }
	}

	@Override
	protected void onDestroy() {
		// Restores the previous handler only if ours is still the default, so a handler set later
		// elsewhere is kept.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}

    
    
    
	public void cargar_estadistica() {

		try {
	 		 // The task starts only when calendar records exist; otherwise the user is told to
	 		 // mark days first.
	 		 if (Calendario_funciones.hay_registros_calendario(actividad,0)) {
	 			 
	 			layout_contenedor.removeAllViews();
	 			
	 			try {
        			// Runs in the background and draws its table into layout_contenedor when it
        			// finishes.
        			Calendario_async_generar_estadistica_detalle async_estadistica = new Calendario_async_generar_estadistica_detalle(actividad, dia1, mes1, anio1, dia2, mes2, anio2, tipos, festivos_personales, layout_contenedor);
        			async_estadistica.execute();
        		} catch (Exception e) {
        			Toast.makeText(actividad,"Error cargando estadística.",Toast.LENGTH_SHORT).show();
        		}			
	    		
	 		 } else {
	 			 Toast.makeText(actividad,"No se han encontrado datos sobre el Calendario.\nRevise que ha marcado algún día antes de generar una estadística.",Toast.LENGTH_LONG).show();
	 		 }
			
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario_estadistica_detalle.cargar_Estadistica");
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
	        Configuracion.sacar_error(actividad, "Calendario_estadistica_detalle.onOptionsItemSelected");
	    }
		return true;
	}

    


	
	
}
