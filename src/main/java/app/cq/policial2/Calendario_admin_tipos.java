/*
 * Shows the saved shift types in a list and lets the user add, edit or delete them from the action
 * bar and a context menu. onCreate loads the list through cargar_tipos, wires tap and long tap to
 * a shared selection, and installs a process-wide error handler that onDestroy removes. The
 * selected type is kept in item_seleccionado between the tap and the menu choice.
 * AdaptadorItemsCalendarioTipo draws each type as a colour cell, name, schedule and duration, and
 * the static hour and minute arrays are label and value pairs kept in matching order.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Calendario_admin_tipos extends Activity {

	/**
	 * Labels for an hour offset from -12 to 24, one per index of opciones_horas2, so index 0 pairs
	 * "-12 horas" with -12 and index 12 pairs "0 horas" with 0; both arrays hold 37 entries and
	 * must keep the same order.
	 */
	public static String[] opciones_horas = new String[] {
		"-12 horas",
		"-11 horas",
		"-10 horas", 
		"-9 horas", 
		"-8 horas", 
		"-7 horas",
		"-6 horas",
		"-5 horas",
		"-4 horas",
		"-3 horas",
		"-2 horas",
		"-1 hora",
		"0 horas",
		"1 hora",
		"2 horas", 
		"3 horas", 
		"4 horas",
		"5 horas",
		"6 horas",
		"7 horas",
		"8 horas",
		"9 horas",
		"10 horas",
		"11 horas",
		"12 horas",
		"13 horas",
		"14 horas",
		"15 horas",
		"16 horas",
		"17 horas",
		"18 horas",
		"19 horas",
		"20 horas",
		"21 horas",
		"22 horas",
		"23 horas",
		"24 horas",
	};
	
	/**
	 * Numbers matched by index to opciones_horas, so a position chosen among the labels is read
	 * back here as the offset in hours.
	 */
	public static Integer[] opciones_horas2 = new Integer[] {
		-12,
		-11,
		-10,
		-9,
		-8,
		-7,
		-6,
		-5,
		-4,
		-3,
		-2,
		-1,
		0,
		1,
		2,
		3,
		4,
		5,
		6,
		7,
		8,
		9,
		10,
		11,
		12,
		13,
		14,
		15,
		16,
		17,
		18,
		19,
		20,
		21,
		22,
		23,
		24,
	};
	
	/**
	 * Minute labels in steps of five from 0 to 55, twelve entries, paired by index with
	 * opciones_minutos2, so index 3 is "15 minutos" and 15.
	 */
	public static String[] opciones_minutos = new String[] {
		"0 minutos",
		"5 minutos",
		"10 minutos", 
		"15 minutos", 
		"20 minutos", 
		"25 minutos",
		"30 minutos",
		"35 minutos",
		"40 minutos",
		"45 minutos",
		"50 minutos",
		"55 minutos",
	};
	
	public static Integer[] opciones_minutos2 = new Integer[] {
		0,
		5,
		10,
		15,
		20,
		25,
		30,
		35,
		40,
		45,
		50,
		55,
	};
	
	/**
	 * Static, so it points at the most recently created instance; the handlers, menus and
	 * cargar_tipos pass it on as the context.
	 */
	public static Activity actividad = null;
	
	public ListView listado = null;
	public ScrollView scroll_listado = null;

/**
 * Replaced in full on each call to cargar_tipos, and the adapter reads this same list.
 */
public ArrayList<Item_calendario_tipo> tipos = null;

/**
 * The type the context menu acts on; set by a tap or long tap just before the menu opens, and null
 * until the first one.
 */
public Item_calendario_tipo item_seleccionado = null;

/**
 * The default handler found at creation; called after the error is shown and put back in
 * onDestroy.
 */
private Thread.UncaughtExceptionHandler manejador_previo = null;
/**
 * Kept so onDestroy can tell whether the default handler is still the one this screen installed.
 */
private Thread.UncaughtExceptionHandler manejador_propio = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.layout_calendario_admin_tipos);
	
	actividad = this;
	//Para controlar los errores
	manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
	Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread myThread, Throwable t) {
			// This handler is process-wide, so it catches uncaught exceptions from every thread,
			// and then passes them on to the previous default.
			Configuracion.mostrar_error(actividad, t.toString());
			// Chaining hands the error on, so whatever handler was installed before still runs.
			if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
		}
	});
	
	ActionBar actionBar = getActionBar();
	actionBar.setSubtitle("Calendario. Admin. de tipos de turnos.");
	actionBar.setDisplayHomeAsUpEnabled(true);

	// If a view lookup or the first load throws, the listeners and the context-menu registration
	// below are skipped and only an error is reported.
	try {
		scroll_listado = (ScrollView) findViewById(R.id.scroll_listado_calendario_admin_tipos_listado);
		listado = (ListView) findViewById(R.id.list_calendario_admin_tipos);
				
		cargar_tipos();
		
		// A short tap and a long tap act the same: both record the tapped type and open the
		// context menu for the whole list.
		listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> pariente, View view, int posicion, long id) {
		    	item_seleccionado = ((AdaptadorItemsCalendarioTipo) pariente.getAdapter()).getItem(posicion);
		    	openContextMenu(listado);
		    }
		});
		
		listado.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
		    public boolean onItemLongClick(AdapterView<?> pariente, View view, int posicion, long id) {
		    	item_seleccionado = ((AdaptadorItemsCalendarioTipo) pariente.getAdapter()).getItem(posicion);
		    	openContextMenu(listado);
		    	// Returning true consumes the long tap, so the click listener does not also fire
		    	// for it.
		    	return true;
		    }
		});
		
		// This registration is what lets openContextMenu and onCreateContextMenu work for the
		// list.
		registerForContextMenu(listado);
		
	} catch (Exception e) {
		Configuracion.sacar_error(actividad, "Calendario_admin_tipos.onCreate");
	}
}

@Override
protected void onDestroy() {
	// The previous handler is restored only if no other screen has replaced this one since, so a
	// newer handler is not dropped.
	if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
	super.onDestroy();
}

@Override
public void onCreateContextMenu(ContextMenu menu, View v,
	ContextMenu.ContextMenuInfo menuInfo) {
	super.onCreateContextMenu(menu, v, menuInfo);
	
	// Ids 1 and 2 are the ones onContextItemSelected switches on; id 0 belongs to the options
	// menu.
	if (v.getId() == listado.getId()) {
		menu.setHeaderTitle("Opciones:");
	    menu.add(0, 1, 1, "Editar tipo");
	    menu.add(0, 2, 2, "Eliminar tipo");
	}
}	
	
@Override
public boolean onContextItemSelected(MenuItem item) {
	boolean salir = true;
	Integer selec = item.getItemId();

	if (selec != null && selec != 0) {
		
		switch (item.getItemId()) {
			case 1://Editar
				Calendario_funciones.pedir_nuevo_tipo_calendario(actividad, item_seleccionado);
			break;
			case 2://Eliminar tipo
				Calendario_funciones.eliminar_calendario_tipo(actividad, item_seleccionado);
				// Deleting reloads the list at once; editing does not, so an edit shows only after
				// a later cargar_tipos call.
				cargar_tipos();
			break;
			default:
				salir = super.onOptionsItemSelected(item);
			break;
		}
	}
	
	return salir;
}

public Menu mi_menu = null;

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
	
	menu
		.add(0, 0, 0, "Añadir nuevo tipo")
		.setIcon(R.drawable.ic_action_new)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	
	// Kept for recargar_menu, which must not run before this method has stored the menu.
	mi_menu = menu;
	
	return true;
}

/**
 * Clears the menu and re-adds the single add entry, the same item onCreateOptionsMenu builds.
 */
public void recargar_menu () {
	mi_menu.clear();
	
	mi_menu.add(0, 0, 0, "Añadir nuevo tipo")
	.setIcon(R.drawable.ic_action_new)
	.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);	
}
	
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	boolean salir = true;
	
	switch (item.getItemId()) {
		case 0://Añadir nuevo tipo
			// Calls the same function as Editar in the context menu, with null where Editar passes
			// the selected type.
			Calendario_funciones.pedir_nuevo_tipo_calendario(actividad, null);
		break;
		case android.R.id.home://Icono de la app en el action bar
			finish();
		break;
		default:
			salir = super.onOptionsItemSelected(item);
		break;
	}
	
    return salir;
}

/**
 * Fetches the whole list again and sets a new adapter instead of updating the old one, then
 * resizes the list through hacer_listado_justo_justo; any exception is reported, not thrown.
 */
public void cargar_tipos () {
	try {
		tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo(actividad);
		AdaptadorItemsCalendarioTipo listado_adaptador = new AdaptadorItemsCalendarioTipo (this, android.R.layout.simple_list_item_1, tipos);
		listado.setAdapter(listado_adaptador);
		Funciones.hacer_listado_justo_justo(actividad, listado);
	} catch (Exception e) {
		Configuracion.sacar_error(actividad, "Calendario_admin_tipos.cargar_tipos");
	}
}

/**
 * getView inflates its own row layout, so simple_list_item_1 passed to the constructor only serves
 * the base class.
 */
public class AdaptadorItemsCalendarioTipo extends ArrayAdapter<Item_calendario_tipo> {

	private ArrayList<Item_calendario_tipo> users;
	
	public AdaptadorItemsCalendarioTipo(Context context, int textViewResourceId, ArrayList<Item_calendario_tipo> users) {
		super(context, textViewResourceId, users);
		this.users = users;
	}
 
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
           View v = convertView;
           // Recycled rows are reused as they are, so each field below must be set again to
           // overwrite the previous row's values.
           if (v == null) {
               LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               v = vi.inflate(R.layout.layout_calendario_admin_tipos_item, null);
           }
           Item_calendario_tipo item = users.get(position);
           if (item != null) {
                   TextView color = (TextView) v.findViewById(R.id.item_calendario_admin_tipos_color);
                   TextView nombre = (TextView) v.findViewById(R.id.item_calendario_admin_tipos_nombre);
                   TextView horario = (TextView) v.findViewById(R.id.item_calendario_admin_tipos_horario);
                   TextView horas = (TextView) v.findViewById(R.id.item_calendario_admin_tipos_horas);

                   // item.color indexes Calendario_funciones.opciones_colores_color; text and
                   // background take the same entry, so the cell shows a block of that colour.
                   color.setTextColor(Calendario_admin_tipos.this.getResources().getColor(Calendario_funciones.opciones_colores_color[item.color]));
                   color.setBackgroundResource(Calendario_funciones.opciones_colores_color[item.color]);
                   nombre.setText(item.nota);
                   horario.setText(item.horario);
                   // For horas 8 and minutos 30 the cell reads "8 horas y 30 minutos.".
                   horas.setText(Integer.toString(item.horas) + " horas y " + Integer.toString(item.minutos) + " minutos.");
           }
           return v;
   }
 
}

	
}
