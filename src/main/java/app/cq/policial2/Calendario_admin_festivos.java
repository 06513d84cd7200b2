/*
 * Shows the stored holidays in a list and lets the user delete one, add one or open a web page of
 * regional holidays. cargar_festivos reads every holiday through Calendario_funciones and sets a
 * new adapter that shows each date and name. A tap or long press stores the row in
 * item_seleccionado and opens the context menu. The menu's only entry deletes that stored row and
 * reloads the list. Adding a holiday is passed on to
 * Calendario_funciones.pedir_nuevo_festivo_calendario.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Calendario_admin_festivos extends Activity {
	/**
	 * Static so the listeners and the exception handler reach the latest instance; each onCreate
	 * overwrites it.
	 */
	public  static Activity actividad = null;
	public  ListView			listado = null;
	public  ScrollView			scroll_listado = null;
	public  ArrayList<Item_calendario_festivo>		festivos = null;
	/**
	 * Row of the last tap or long press; the delete entry acts on it, so it must be set before the
	 * context menu opens.
	 */
	public  Item_calendario_festivo item_seleccionado = null;
	
	/**
	 * Default handler in place before this activity's; restored by onDestroy and called after the
	 * error is shown.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	/**
	 * Compared in onDestroy so that a handler installed later by another activity is left in
	 * place.
	 */
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_calendario_admin_festivos);
		
		actividad = this;
		
		// Replaces the process-wide default handler. It passes the exception on to the handler
		// installed earlier.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
	        @Override
	        public void uncaughtException(Thread myThread, Throwable t) {
	        	Configuracion.mostrar_error(actividad,t.toString());
	        	if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
	        }
		});
		
		final ActionBar ab = getActionBar();
		ab.setSubtitle("Calendario. Admin. de festivos.");		// Titulo barra de Navegacion
	    ab.setDisplayHomeAsUpEnabled(true);						// Habilita el boton home
		
		try {
			// Referencio objeto layout y listado
			scroll_listado = (ScrollView)findViewById(R.id.scroll_listado_calendario_admin_festivos_listado);
			listado = (ListView)findViewById(R.id.list_calendario_admin_festivos);
			// Cargo el listado
			cargar_festivos();
			// Listeners
			listado.setOnItemClickListener(new OnItemClickListener() { 
				@Override  
				public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
					// getItem returns the element of festivos itself, and that object is what
					// eliminar_calendario_festivo later receives.
					item_seleccionado = ((AdaptadorItemsCalendarioFestivos)parent.getAdapter()).getItem(pos);
			     	openContextMenu(listado);
			    }
			});
			listado.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
			    public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
					item_seleccionado = ((AdaptadorItemsCalendarioFestivos)parent.getAdapter()).getItem(pos);
					openContextMenu(listado);
			        // Consuming the long press keeps the list from raising its own context menu
			        // for the same press.
			        return true;
			    }
			});
			// Menu emergente de opciones
			registerForContextMenu(listado);
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad,"Calendario_admin_festivos.onCreate");
		}
	} /* Fin onCreate */

	@Override
	protected void onDestroy() {
		// Puts the earlier handler back only while this activity's handler is still the default.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}
	
	// -- Menu contextual ---------------------------------------------------------------------------------
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    if (v.getId()==listado.getId()) {
	        menu.setHeaderTitle("Opciones:");
	        // The only entry, id 2; onContextItemSelected skips id 0 and sends any other id to its
	        // default branch.
	        menu.add(0, 2, 2, "Eliminar festivo");	        
	    }
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean respuesta = true;

		Integer id = item.getItemId(); 
		if (id != null) {
			if (id.intValue() != 0) {
				switch (item.getItemId()) {
					case 2:
						// Deletes the row stored by the last tap, then rebuilds the list from
						// stored data so the row disappears.
						Calendario_funciones.eliminar_calendario_festivo(actividad,item_seleccionado);
						cargar_festivos();
						break;
					default:
						respuesta = super.onOptionsItemSelected(item);
				}
			}
		}
		return respuesta;
	}
	
	// -- Opciones en overflow -----------------------------------------------------------------------------
	
	@Override public boolean onCreateOptionsMenu(Menu menu) {		// Opciones
		super.onCreateOptionsMenu(menu);
		menu.add(0,0,0,"Añadir nuevo festivo").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		// With an empty title the submenu shows only the overflow icon; its id -1 matches no case
		// in onOptionsItemSelected and falls to the default branch.
		SubMenu sub = menu.addSubMenu(0,-1,10,"");
	    sub.setIcon(R.drawable.ic_action_overflow);
	    sub.add(0,3,3,"Consultar festivos de mi CCAA (web)");
	    sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	@Override public boolean onPrepareOptionsMenu(Menu menu) {		// Opciones
		// This runs each time the menu is shown, so clearing first stops every call from adding
		// another copy of the same items.
		menu.clear();
		menu.add(0,0,0,"Añadir nuevo festivo").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		SubMenu sub = menu.addSubMenu(0,-1,10,"");
	    sub.setIcon(R.drawable.ic_action_overflow);
	    sub.add(0,3,3,"Consultar festivos de mi CCAA (web)");
	    sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT | MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	
	@Override	public boolean onOptionsItemSelected(MenuItem item) {
		boolean regreso = true;

        switch (item.getItemId()) {
        	case 0:
        		// The add flow runs in Calendario_funciones; this branch does not reload the list
        		// itself.
        		Calendario_funciones.pedir_nuevo_festivo_calendario(actividad);
        		break;
        	case android.R.id.home:
        		finish();
        		break;
        	case 1:
	        	
	        	break;
	        case 2:
        	// Ids 2 and 3 both open the page; 3 is the submenu entry.
        	case 3:
	        	ir_a_web_festivos();
	        	break;
            default:
                regreso = super.onOptionsItemSelected(item);
                break;
        }
        return regreso;
	}
	
	
	/* Fin opciones en Overflow */    
	  
	// -- Intent -------------------------------------------------------------------------------------------
	
	public void ir_a_web_festivos() {
    	String url = "http://www.empleo.gob.es/es/informacion/calendarios/fiestas2014/comunidades/index.htm";
    	Intent i = new Intent(Intent.ACTION_VIEW);
    	i.setData(Uri.parse(url));
    	// If no installed app can open the link, startActivity throws ActivityNotFoundException,
    	// which then reaches the handler set in onCreate.
    	startActivity(i);
	}
	
	// -- Datos -----------------------------------------------------------------------------------------
	
	public void cargar_festivos() {
		try {
			// Cargo el listado
			festivos = Calendario_funciones.recuperar_todos_festivos(actividad);
			// A fresh adapter on each reload; its simple_list_item_1 resource is not used for
			// rows, because getView inflates its own item layout.
			listado.setAdapter(new AdaptadorItemsCalendarioFestivos (this,android.R.layout.simple_list_item_1,festivos));
			// Runs after the new adapter is attached, so it works on the reloaded rows.
			Funciones.hacer_listado_justo_justo(actividad,listado);
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad,"Calendario_admin_festivos.cargar_festivos");
		}
	} /* Fin cargar_festivos */
	
	// -- Adaptadores -----------------------------------------------------------------------------------
	
	public class AdaptadorItemsCalendarioFestivos extends ArrayAdapter<Item_calendario_festivo> {
		 
		/**
		 * The same list passed to super, so positions match the ones getItem uses.
		 */
		private ArrayList<Item_calendario_festivo> users;

		public AdaptadorItemsCalendarioFestivos(Context context, int textViewResourceId,ArrayList<Item_calendario_festivo> users) {
			super(context, textViewResourceId,users);
			this.users = users;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// A recycled row view is reused and only its texts are replaced; a new view is
			// inflated only when none is offered.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_calendario_admin_festivos_item, null);
		     }
		     
			Item_calendario_festivo item = users.get(position);
		     if (item != null) {
		    	TextView tfecha = (TextView)v.findViewById(R.id.item_calendario_admin_festivos_fecha);
				TextView tnombre = (TextView)v.findViewById(R.id.item_calendario_admin_festivos_nombre);
				// The date string is shown exactly as stored, with no formatting.
				tfecha.setText(item.fecha);
				// An empty name is shown as "Sin definir", for example for a holiday saved with
				// only a date.
				if (item.nombre.length() > 0) tnombre.setText(item.nombre);
				else tnombre.setText("Sin definir");
		     }
			 return v;
		} 
	} /* Fin clase adaptador */

} /* Fin clase */
