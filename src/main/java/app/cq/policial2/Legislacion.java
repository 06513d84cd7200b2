/*
 * Shows a full-screen grid of legislation categories as tiles. Each tile shows an icon, a title
 * and a count of documents still to download. onCreate installs a crash handler that reports
 * errors and then chains to the previous handler. It checks the stored documents and memory, then
 * calls cargar_contenido. cargar_contenido builds the tile list from the user's configuration and
 * attaches the adapter and click listener. A tapped tile goes to ir_a, which opens Legislacion2
 * with the tile id. onRestart rebuilds the grid so the pending counts refresh. The static
 * actividad field is shared with the adapter and the helper calls.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Legislacion extends Activity {
	/**
	 * Set to this in onCreate. The adapter and the Configuracion and Documentos calls use it as
	 * their context.
	 */
	public static Activity actividad=null;
	public GridView gridview=null;
	public ActionBar actionBar=null;
	public Menu mi_menu=null;
	public SubMenu mi_submenu=null;
	
	
    /**
     * manejador_previo is the handler that was in place before this screen. manejador_propio is
     * the one installed here, and onDestroy compares against it when restoring.
     */
    private Thread.UncaughtExceptionHandler manejador_previo = null;
    private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_legislacion);
        
        //Iniciar el contexto de esta clase
        actividad = this;
        //Comprobar Errores
        manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
        // The handler shows the error through Configuracion.mostrar_error and then passes it on,
        // so the earlier crash handling still runs.
        Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler(){
        	@Override
            public void uncaughtException(Thread myThread, Throwable t){
        		//Llamar a la funcion para comproba el error
        		Configuracion.mostrar_error(actividad,t.toString());
        		if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
            }
        });
    	
    	actionBar = getActionBar();
    	actionBar.setSubtitle("Legislación.");
    	actionBar.setDisplayHomeAsUpEnabled(true);

    	// Any exception during grid setup is reported via sacar_error with this method's tag, and
    	// the activity stays open.
    	try{    		
	    	//Establecer el adaptador de datos del Gridview
	    	gridview = (GridView) findViewById(R.id.gridview_legislacion);
	    	//Comprobar que existen todos los ficheros
			Documentos.comprobar_documentos_y_eliminar_viejos(actividad);
			//Comprobar memoria
			Configuracion.check_memoria(actividad);
			//Cargar el contenido
	    	cargar_contenido();
    	}catch(Exception e){
			Configuracion.sacar_error(actividad,"Legislacion.onCreate");
    	}
    	
    }

    @Override
    protected void onDestroy() {
    	// The previous handler is restored only if ours is still the default. This avoids
    	// overwriting a handler that another screen installed later.
    	if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
    	super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down of the hardware menu key is handled. It opens the overflow submenu and
		// returns true to consume the event. This relies on onCreateOptionsMenu having already set
		// mi_menu and mi_submenu.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch(keyCode) {
			case KeyEvent.KEYCODE_MENU:
				//Launch custom options menu
				mi_menu.performIdentifierAction(mi_submenu.getItem().getItemId(), 0);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // These item ids must match onOptionsItemSelected: 10 is settings, 0 is download all, 2 is
        // the legislation settings dialog and 1 is help. The submenu itself uses id -1.
        menu.add(Menu.NONE, 10, Menu.NONE, "Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        
        // The submenu has an empty title and shows only the overflow icon. Its three entries carry
        // ids 0, 2 and 1.
        SubMenu sub = menu.addSubMenu(Menu.NONE, -1, 2, "");
        sub.setIcon(R.drawable.ic_action_overflow);
        sub.add(Menu.NONE, 0, 2, "Descargar todos los documentos").setIcon(R.drawable.ic_action_download);
        sub.add(Menu.NONE, 2, 2, "Configuración de Legislación").setIcon(R.drawable.ic_action_settings);
        sub.add(Menu.NONE, 1, 3, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
        // SHOW_AS_ACTION_ALWAYS keeps the overflow icon in the action bar rather than hiding it in
        // the system overflow.
        sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        
        // Kept so onKeyDown can open the submenu from the hardware menu key.
        mi_menu=(Menu)menu;
        mi_submenu=(SubMenu)sub;
        
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultado = true; //Inicializamos la variable con el caso más habitual: true
        Intent intent;
 
        switch(item.getItemId()) {
	        case 0:
	        	Documentos.descargar_todos(actividad);
	        	break;
	        case 1:
	        	Configuracion.mostrar_ayuda(actividad,6);
	        	break;
	        case 2:
	        	//Pedir configuracion
	        	Configuracion.pedir_configuracion_legislacion(actividad);
	            break;
	        case 10:
	        	// Calls eliminar_ha_configurado_por_primera_vez before starting the
	        	// Configuraciones activity.
	        	Configuracion.eliminar_ha_configurado_por_primera_vez(actividad);
				intent = new Intent().setComponent(new ComponentName(this, Configuraciones.class));
				startActivity(intent);
	        	break;
	        // The home id comes from setDisplayHomeAsUpEnabled(true) in onCreate.
	        case android.R.id.home:
	            //cerrar esta ventana y volver a la anterior(la principal)
	            finish();
	            break;
	        default:
	            //Ninguna de nuestras acciones: llamamos a la superclase, que se encargará
	            //de tomarlo en otro caso (por ejemplo, si pulsamos en la propia aplicación)
	            resultado = super.onOptionsItemSelected(item);
        }
 
        return resultado;
    }
	
	@Override
	protected void onRestart(){
		super.onRestart();
		try{
			// Rebuilding installs a new adapter, so getView recounts the pending documents after
			// the user returns from another screen.
			cargar_contenido();
		}catch(Exception e){
			Configuracion.sacar_error(this,"Legislacion.onRestart");
    	}
		
	}

	/**
	 * Draws each Item_basico as a tile from layout_legislacion_item. It reuses recycled views when
	 * the grid supplies them.
	 */
	public class AdaptadorItemsLegislacion extends ArrayAdapter<Item_basico>{
	    private ArrayList<Item_basico> items;
	 
	    public AdaptadorItemsLegislacion(Context context, int textViewResourceId, ArrayList<Item_basico> users) {
	            super(context, textViewResourceId, users);
	            // The adapter reads from the same list it was given, so getView's position lines
	            // up with the grid's.
	            this.items=users;
	    }
	    
	    @SuppressLint("InflateParams") @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	            View v=convertView;
	            Item_basico item=items.get(position);
	            if(v==null){
	                    LayoutInflater vi=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                    // Inflation only happens when no recycled view is available. A recycled
	                    // view already has the same child views.
	                    v=vi.inflate(R.layout.layout_legislacion_item, null);
	            }
	           
	            if(item!=null) {
	            	ImageView imagen=(ImageView)v.findViewById(R.id.img_legislacion);
	                TextView titulo=(TextView)v.findViewById(R.id.text_legislacion_titulo);
	                TextView subtitulo=(TextView)v.findViewById(R.id.text_legislacion_subtitulo);
	                // The check on titulo guards the whole fill. subtitulo and imagen are expected
	                // in the same layout.
	                if (titulo != null){
	                	titulo.setText(item.cadena1);
	                	subtitulo.setText(item.cadena2);
	                	// valor1 is used as the tile's image resource, and valor2 is what is
	                	// passed to the pending-file count below.
	                	imagen.setImageResource(item.valor1);
	                	//Contar si hay ficheros sin descargar
	                	Integer cont=Documentos.contar_ficheros_sin_descargar(actividad,item.valor2);
	                	// A positive count replaces the subtitle. For example, 3 shows "3 docs.
	                	// pendientes" and 1 shows "1 doc. pendiente". A count of 0 keeps cadena2.
	                	if (cont>0){
	                		if (cont>1){
	                			subtitulo.setText(Integer.toString(cont) + " docs. pendientes");
	                		}else{
	                			subtitulo.setText(Integer.toString(cont) + " doc. pendiente");
	                		}
	                	}
	                }
	            }
	            return v;
	   }
	}
	
	/**
	 * Builds the tiles in a fixed order with ids 1 to 12. Tiles 8, 10 and 12 appear only when
	 * their configuration switches are on. Tile 9 takes its title and icon from the configured
	 * autonomous community.
	 */
	public void cargar_contenido(){
		try{
			//Definir los datos del Gridview y cargar el adaptador
			ArrayList<Item_basico> items=new ArrayList<Item_basico>();
			items.add(new Item_basico(1,R.drawable.legislacion_item_01,Documentos.trafico,"Tráfico",""));
			items.add(new Item_basico(2,R.drawable.legislacion_item_02,Documentos.seguridad_ciudadana,"Seg. Ciudadana",""));
			items.add(new Item_basico(3,R.drawable.legislacion_item_03,Documentos.penal,"Penal",""));
			items.add(new Item_basico(4,R.drawable.legislacion_item_04,Documentos.administrativa,"Administrativa",""));
			items.add(new Item_basico(5,R.drawable.legislacion_item_05,Documentos.extranjeria,"Extranjeria",""));
			items.add(new Item_basico(6,R.drawable.legislacion_item_06,Documentos.manuales,"Manuales",""));
			items.add(new Item_basico(7,R.drawable.legislacion_item_07,Documentos.normativa_interna,"Normativa Interna",""));
			
			//Seguridad privada
			if (Configuracion.get_mostrar_seguridad_privada(actividad)){
				items.add(new Item_basico(8,R.drawable.legislacion_item_08,Documentos.seguridad_privada,"Seg. Privada",""));
			}
			
			//Comunidad autonoma. Parte de las opciones
			Integer comunidad_autonoma = Configuracion.get_comunidad_autonoma(actividad);
			// The configured index selects the title from array_ccaa, so it must be 0 to 18. Any
			// other value throws here, and the catch reports it.
			String comunidad_autonoma_titulo = Mensajes.array_ccaa[comunidad_autonoma];
			// This default icon is kept for index 6 and for any index the switch does not list.
			Integer comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09;
			switch (comunidad_autonoma){
				case 0: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_00; break;
				case 1: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_01; break;
				case 2: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_02; break;
				case 3: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_03; break;
				case 4: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_04; break;
				case 5: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_05; break;
				case 6: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09; break; //No tiene icono en este caso la CLM	
				case 7: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_07; break;
				case 8: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_08; break;
				case 9: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_09; break;
				case 10: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_10; break;
				case 11: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_11; break;
				case 12: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_12; break;
				case 13: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_13; break;
				case 14: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_14; break;
				case 15: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_15; break;
				case 16: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_16; break;
				case 17: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_17; break;
				case 18: comunidad_autonoma_id_drawable = R.drawable.legislacion_item_09_18; break;
			}
			//Comunidad autonoma
			items.add(new Item_basico(9,comunidad_autonoma_id_drawable,Documentos.comunidad_autonoma,comunidad_autonoma_titulo,""));
			
			//O.M. Albacete
			if (Configuracion.get_mostrar_albacete(actividad)){
				items.add(new Item_basico(10,R.drawable.legislacion_item_10,Documentos.om_albacete,"O.M. Albacete",""));
			}
			
			items.add(new Item_basico(11,R.drawable.legislacion_item_11,Documentos.mas_utilidades,"Mas Utilidades",""));
			if (Configuracion.get_mostrar_mis_documentos(actividad)){
				// This tile passes the literal 1000 where the other tiles pass a Documentos
				// constant.
				items.add(new Item_basico(12,R.drawable.legislacion_item_12,1000,"Mis Documentos",""));
			}
			
			// simple_list_item_1 only satisfies the ArrayAdapter constructor. getView always
			// inflates layout_legislacion_item instead.
			gridview.setAdapter(new AdaptadorItemsLegislacion(this,android.R.layout.simple_list_item_1,items));
			
			// The clicked item is read back from the adapter by position, so the tile id reaches
			// ir_a unchanged.
			gridview.setOnItemClickListener( new AdapterView.OnItemClickListener(){
				@Override 
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					//Capturar el item seleccionado del adaptador
					Item_basico item = (Item_basico)((AdaptadorItemsLegislacion)gridview.getAdapter()).getItem(position);
					//ir a donde proceda
					ir_a(item);
				}
			});
		}catch(Exception e){
			Configuracion.sacar_error(actividad,"Legislacion.cargar_contenido");
    	}
	}
	
	public void ir_a(Item_basico item){
		try{
			Intent intent;
			// No tile built in cargar_contenido has id 13, so every tile takes the default branch.
			switch(item.id){
				case 13:
					
					break;
				default: 
					//Carpeta raiz por defecto
					intent = new Intent();
		        	intent.setComponent(new ComponentName(this,Legislacion2.class));
		        	//Preparar y enviar datos del Item.
					Bundle bundle = new Bundle();
					// The tile id travels under the key "codigo". For example, tapping Penal sends
					// codigo 3 to Legislacion2.
					bundle.putInt("codigo", item.id);
					intent.putExtras(bundle);
		        	startActivity(intent);
			}
		}catch(Exception e){
			Configuracion.sacar_error(this,"Legislacion.ir_a");
    	}
	}
}
