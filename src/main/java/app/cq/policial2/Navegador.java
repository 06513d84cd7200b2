/*
 * Shows a full-screen Google map of saved locations, each drawn with the icon of its type, plus an
 * options menu for map type, per-type visibility and display settings, and a footer that switches
 * between the current position, the selected marker's details and a search box. onCreate reads
 * preferences and views, asks for the map asynchronously and builds a location client. onMapReady
 * stores the map, places the markers and frames the camera, while onResume/onPause connect and
 * disconnect the client and onConnected starts updates that arrive in onLocationChanged. The lists
 * tipos, todas_ubicaciones and marcadores_visibles are shared state that recargar_pagina reloads
 * after every change to stored data, and a marker tap flows through onMarkerClick into
 * ir_a_marcador, which sets ultimo_seleccionado for the footer buttons and distance text.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Registered as every map listener in onMapReady and as the location client's callbacks in
 * onCreate; of the map callbacks only marker click and long click do any work, the other map
 * listeners have empty bodies.
 */
public class Navegador extends FragmentActivity implements 
		GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, 
		GoogleMap.OnMarkerDragListener,  
		GoogleMap.OnMapClickListener,
		GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraChangeListener,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
		GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback {
	
	/**
	 * Stays null until onCreateOptionsMenu runs, so recargar_menu does nothing when it is called
	 * earlier, for instance from onCreate through recargar_pagina.
	 */
	public Menu mi_menu = null;
	/**
	 * Filled by recargar_pagina; es_visible_el_tipo, get_resource_from_idtipo and recargar_menu
	 * all iterate it, so it must be loaded before any of them runs.
	 */
	public ArrayList<Item_ubicaciones_tipo> tipos = null;
	/**
	 * Icon list indexed by each type's icono value, loaded once in onCreate and read by the menu
	 * and by marker creation.
	 */
	public ArrayList<Item_ubicaciones_icono> iconos = null;
	/**
	 * Every stored location, reloaded together with tipos; the share action checks its size and
	 * the menu counts entries per type from it.
	 */
	public ArrayList<Item_ubicaciones> todas_ubicaciones = null;
	/**
	 * Holds the Marker objects currently on the map, rebuilt by poner_marcadores only once the map
	 * exists; it stays null before onMapReady and is the list that ir_a_marcador and
	 * centrar_a_todos_marcadores walk.
	 */
	ArrayList<Marker> marcadores_visibles = null;
	/**
	 * Location picked by the last marker tap; the footer edit, delete and share buttons act on it
	 * and onLocationChanged refreshes its distance.
	 */
	public Item_ubicaciones ultimo_seleccionado = null;
	public SupportMapFragment mapa;
	/**
	 * Null until onMapReady; only poner_marcadores checks for that, the menu map-type items and
	 * camera helpers call it directly.
	 */
	public GoogleMap mapa_google;
	public UiSettings mapa_configuracion;
	public Activity actividad;

	/**
	 * Codes for cambiar_info_pie.
	 */
	public static final int PIE_POSICION_ACTUAL = 0;
	/**
	 * Footer shown by ir_a_marcador; the previous/next buttons only move between
	 * PIE_POSICION_ACTUAL and PIE_BUSCADOR.
	 */
	public static final int PIE_INFO_MARCADOR = 1;
	public static final int PIE_BUSCADOR = 2;
	
	/**
	 * Truncated coordinates of the last long-pressed point or tapped marker, defaulting to 0.0;
	 * the context menu actions use them.
	 */
	public double latitud_seleccionada;
	public double longitud_seleccionada;
	
	/**
	 * Counter cycled 0..3 by cambiar_tipo_vista_mapa; the map-type menu items set the map type
	 * directly and leave it unchanged.
	 */
	public int TIPO_VISTA_MAPA = 0;	
	
	/**
	 * The 1000 ms interval is replaced in onCreate by the stored preference before the client
	 * connects, and onConnected passes this request to the fused provider.
	 */
	public LocationRequest REQUEST = LocationRequest.create()
    .setInterval(1000)         // 1 sec
    .setFastestInterval(16)    // 16ms = 60fps
    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	
	/**
	 * These three flags mirror values kept by Configuracion and are written back whenever the menu
	 * toggles them.
	 */
	public boolean seguir_posicion_actual = false;
	public boolean ocultar_tipos_vacios = true;
	public boolean seguir_angulo = false;
	
	public double posicion_actual_latitud = 0.0;
	public double posicion_actual_longitud = 0.0;
	
	TextView text_posicion_actual_latitud;
	TextView text_posicion_actual_longitud;
	TextView text_pie_marcador_seleccionado;
	TextView text_pie_marcador_seleccionado2;
	EditText edit_buscador;
	/**
	 * Null until the first location update, so the footer distance and the search both have to
	 * handle a missing position.
	 */
	LatLng posicion_actual = null;
	
	public View v_pie_posicion_actual; //posicion actual
	public View v_pie_info_marcador;  //info marcador seleccionado
	public View v_pie_buscador;
	public Button boton_anterior_pie;
	public Button boton_siguiente_pie;
	
	/**
	 * Set when centrar_a_todos_marcadores throws, then consumed by onLocationChanged.
	 */
	public boolean FLAG_error_widget = false;

	// Punto de entrada a Google Play services para recibir la ubicación.
    public GoogleApiClient google_api;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
	  // Set before setContentView so the layout is laid out without the status bar.
	  Navegador.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      
      // Alias for this activity that the anonymous click listeners and the helper calls use as
      // their context.
      this.actividad = this;
      
      // The inner catch handles ordinary exceptions and the outer one catches Throwables such as
      // Errors; either path only shows a toast, leaving the fields that follow the failing step
      // unset.
      try
      {
			try
			{
				// Show layout with map
		        setContentView(R.layout.layout_navegador);
				
		        // titulo
	        	ActionBar actionBar = getActionBar();
	          	actionBar.setSubtitle("Navegador.");
		        actionBar.setDisplayHomeAsUpEnabled(true);
		        
		        // cargar preferencias de refresco
		        REQUEST.setInterval(Configuracion.Preferencias_refresco_ubicaciones(Navegador.this.actividad));
		        seguir_posicion_actual = Configuracion.get_navegador_seguir_posicion(Navegador.this.actividad);
		        ocultar_tipos_vacios = Configuracion.get_navegador_ocultar_tipos_vacios(Navegador.this.actividad);
		        
		        // Runs before recargar_pagina so that tipos is read only after this call.
		        Navegador_funciones.inicializar_tipos_por_defecto(Navegador.this.actividad);
		        
		        // Get view objects pie marcador
		        text_posicion_actual_latitud = (TextView)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_posicion_actual_latitud);
		        text_posicion_actual_longitud = (TextView)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_posicion_actual_longitud);
		        text_pie_marcador_seleccionado = (TextView)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_info_marcador_texto);
		        text_pie_marcador_seleccionado2 = (TextView)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_info_marcador_texto2);
		        edit_buscador = (EditText)Navegador.this.actividad.findViewById(R.id.navegador_edit_pie_buscador);
		        v_pie_posicion_actual = (View)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_posicion_actual);
		        v_pie_info_marcador = (View)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_info_marcador);
		        v_pie_buscador = (View)Navegador.this.actividad.findViewById(R.id.navegador_layout_pie_buscador);
		        // Cambiar pie menu siguiente o anterior
		        boton_anterior_pie = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_izq);
		        boton_siguiente_pie = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_der); 
		        
		        
		        // preparar mapa en view
		        mapa = (SupportMapFragment)Navegador.this.getSupportFragmentManager().findFragmentById(R.id.map);
		        // onMapReady is called later on the main thread, so mapa_google is still null for
		        // the rest of onCreate and the markers are first placed from onMapReady.
		        mapa.getMapAsync(this);
		        
		        // Built here but only connected in onResume, which is what ends up starting
		        // location updates through onConnected.
		        google_api = new GoogleApiClient.Builder(this)
                		.addApi(LocationServices.API)
                		.addConnectionCallbacks(this)
						.addOnConnectionFailedListener(this)
                		.build();
		        
		        // Cargar los iconos posibles
		        iconos = Navegador_funciones.arraylist_iconos();
		        
		        // The listener setup below needs the footer views and buttons found above; each
		        // lookup would throw if the layout lacked the id, and the exception lands in the
		        // catch.
		        cargar_evento_click_nuevo_posicion_actual();
		        cargar_evento_click_buscador();
		        cargar_evento_click_direcciones();
		        cargar_eventos_pie_marcador_seleccionado();
		        
		        Navegador_funciones.comprobar_estado_gps(Navegador.this.actividad);
		        // Loads tipos and todas_ubicaciones; at this point the menu usually does not exist
		        // and the map is not ready, so those two steps are normally skipped.
		        recargar_pagina();
		        
		        // por defecto mostrar posicion actual
		        cambiar_info_pie(PIE_POSICION_ACTUAL);
		        
		        // Registers the root layout for a context menu, so a long press on it opens
		        // onCreateContextMenu.
		        v = Navegador.this.actividad.findViewById(R.id.relative_navegador);
		        registerForContextMenu(v);
		        
			}
			catch (Exception e)
			{
				Log.e("CQPolicial 2", "Exception: "+ e.toString());
				Toast.makeText(Navegador.this, "Error OnCreate: " + e.toString(), Toast.LENGTH_LONG).show(); 
			}
      }
      catch (Throwable t)
      {
		  Log.e("CQPolicial 2", "Throwable: "+ t.toString());
    	  Toast.makeText(Navegador.this, "Error T OnCreate: " + t.toString(), Toast.LENGTH_LONG).show();
      }
        
    }
    
   /**
    * Comes back from activities started through the menu, such as Navegador_admin_tipos or
    * Configuraciones, by reloading the data so changes made there appear in the markers and the
    * menu.
    */
   @Override
   protected void onRestart() 
    {
    	super.onRestart();
    	recargar_pagina();
    	recargar_menu();
    }
   
   /**
    * The lists are loaded first because recargar_menu counts locations per type and
    * poner_marcadores filters by type visibility using them.
    */
   public void recargar_pagina()
   {
	      tipos = Navegador_funciones.cargar_todos_tipos(Navegador.this.actividad);
	      todas_ubicaciones = Navegador_funciones.cargar_todas_ubicaciones(Navegador.this.actividad);
	      recargar_menu();
	      poner_marcadores();
   }
    
    /**
     * Redraws every marker from scratch: clear removes all overlays, and each location whose type
     * is found and visible gets a marker with its name and type icon. A location whose idtipo
     * matches no type is skipped because es_visible_el_tipo returns false, and an exception part
     * way leaves marcadores_visibles holding only the markers added so far.
     */
    public void poner_marcadores()
    {
    	try
    	{
	    	if (mapa_google != null)
	  		{
				//borrar
				mapa_google.clear();
				
				// A fresh list is created because the Marker objects from the previous pass were
				// removed by clear.
				marcadores_visibles = new ArrayList<Marker>(); 
			  	
				//rellenar
				for (Item_ubicaciones i : todas_ubicaciones) 
				{
					if (es_visible_el_tipo(i.idtipo))
					{
						MarkerOptions marker = new MarkerOptions().position(new LatLng(i.latitud, i.longitud)).title(i.nombre);
						marker.icon(BitmapDescriptorFactory.fromResource(get_resource_from_idtipo(i.idtipo)));
	
						marcadores_visibles.add(mapa_google.addMarker(marker));
				    }
			  	}
	  		}
    	}
    	catch(Exception e)
    	{
    		Toast.makeText(Navegador.this, "Error cargando marcadores: " + e.toString(), Toast.LENGTH_LONG).show(); 
    	}
    }
    
    /**
     * Linear search of tipos by id using Integer.equals, which compares values; when no type
     * matches, the warning drawable is returned, so with types 1 and 2 a location of type 3 would
     * get the warning icon. The icono value is used as a list index, so an out-of-range value
     * throws and is caught by poner_marcadores.
     */
    public Integer get_resource_from_idtipo(Integer idtipo)
    {
    	Integer resource = R.drawable.ic_action_warning;
    	for (Item_ubicaciones_tipo t : tipos)
		{
			if (t.id.equals(idtipo))
			{
				Item_ubicaciones_icono ii = iconos.get(t.icono);
				resource = ii.resource;
				break;
			}
		}
    	return resource;
    }
    
    /**
     * The first type with a matching id decides the result; an id found in no type gives false,
     * which hides that location's marker.
     */
    public boolean es_visible_el_tipo(Integer idtipo)
    {
    	boolean res = false;
    	for (Item_ubicaciones_tipo t : tipos)
		{
    		if (t.id.equals(idtipo))
    		{
    			if (t.es_visible())
    				res = true;
    			else
    				res = false;
    			break;
    		}
		}
    	return res;
    }
    
    /**
     * Keeps the menu so recargar_menu can rebuild it at any time; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
         super.onCreateOptionsMenu(menu);
         mi_menu = menu;
         recargar_menu();
         return true;
    }
    
    /**
     * Clears and rebuilds the whole menu on every call. Group 0 holds the fixed actions (ids 10-14
     * for the map type, 40 for follow mode, 1-8 and 45 in the overflow) and group 1 holds one
     * checkable item per type using the type id as its item id, which is how onOptionsItemSelected
     * tells the two groups apart even when the numbers overlap.
     */
    public void recargar_menu()
    {
    	if (mi_menu != null)
    	{
    		mi_menu.clear();

        	// An icon-only submenu whose items 11 to 14 set the four map types in
        	// onOptionsItemSelected.
        	SubMenu sub_mapa = mi_menu.addSubMenu(0, 10, 1, "");
        	sub_mapa.setIcon(R.drawable.ic_action_map);
        	sub_mapa.add(0, 11, 2, "Normal");
        	sub_mapa.add(0, 12, 3, "Híbrido");
        	sub_mapa.add(0, 13, 4, "Satélite");
        	sub_mapa.add(0, 14, 5, "Terreno");
        	sub_mapa.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        	
        	// seguir ubicacion actual
        	if (seguir_posicion_actual)
        		mi_menu.add(0, 40, 8, "").setIcon(R.drawable.ic_navigation).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        	else
        		mi_menu.add(0, 40, 8, "").setIcon(R.drawable.ic_navigation_off).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        	
   	        // leyenda
	        SubMenu sub_leyendas = mi_menu.addSubMenu(0, 20, 10, "");
	        sub_leyendas.setIcon(R.drawable.ic_action_place);

	        // Used as the item order; it grows for every type, shown or not, so the listed order
	        // follows the order of tipos.
	        Integer cont = 0;
	        for (Item_ubicaciones_tipo i : tipos)
	        {
	        	int numero_de_ubicacion_del_tipo_seleccionado = 0;
	        	numero_de_ubicacion_del_tipo_seleccionado = Navegador_funciones.numero_de_ubicaciones_del_tipo(i,todas_ubicaciones);

	        	// With hiding on, a type with zero locations is left out; a type with 3 locations
	        	// appears as its name followed by "(3)".
	        	if (!ocultar_tipos_vacios || numero_de_ubicacion_del_tipo_seleccionado > 0)
	        	{
			        // The check mark mirrors es_visible(); tapping the item flips the visibility
			        // in the group-1 branch of onOptionsItemSelected.
			        sub_leyendas.add(1, i.id, cont, i.nombre + " (" + Integer.toString(numero_de_ubicacion_del_tipo_seleccionado) + ")").
			        							setIcon(iconos.get(i.icono).resource).setCheckable(true).setChecked(i.es_visible());
	        	}
		        		
		        cont++;
		    }
	        
	        sub_leyendas.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	        
	        // Menu por defecto
	        SubMenu sub = mi_menu.addSubMenu(0, 15, 15, "");
	        sub.setIcon(R.drawable.ic_action_overflow);
	        
	        // configurar
	        sub.add(0, 1, 20, "Configurar tipos").setIcon(R.drawable.ic_action_settings);
	      // compartir todas ubicaciones
	        sub.add(0, 7, 25, "Compartir todas ubicaciones").setIcon(R.drawable.ic_action_share);
	      // seguir angulo del direccion de movimiento
	        seguir_angulo = Configuracion.get_navegador_seguir_angulo(Navegador.this.actividad);
	        // seguir_angulo is reread from preferences on each rebuild, which is how toggling item
	        // 8 reaches onLocationChanged.
	        sub.add(0, 8, 30, "Giro automático de mapa").setIcon(R.drawable.ic_action_directions).setCheckable(true).setChecked(seguir_angulo);
	      // mantener pantalla activa
	        if (Configuracion.get_navegador_mantener_pantalla(Navegador.this.actividad))
	        	Navegador.this.actividad.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	        else
	        {
	        	// The window flags are applied here rather than in the menu handler, so toggling
	        	// item 4 only changes the screen behaviour once recargar_menu runs.
	        	Navegador.this.actividad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	        	Navegador.this.actividad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	        }
	        sub.add(0, 4, 35, "Mantener pantalla activa").setIcon(R.drawable.ic_action_phone).setCheckable(true).setChecked(Configuracion.get_navegador_mantener_pantalla(Navegador.this.actividad));
	      // Ocultar tipos vacios
	        sub.add(0, 2, 40, "Ocultar tipos vacios").setIcon(R.drawable.ic_action_location_searching).setCheckable(true).setChecked(ocultar_tipos_vacios);
	      // Options
	        sub.add(0, 45, 45, "Configuracion").setIcon(R.drawable.ic_action_settings);
	      // Ayuda
	        sub.add(0, 3, 50, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
	      //mostrar siempre
	        sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    	}
    }
    
    @SuppressLint("InflateParams")
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	boolean res = true;
    	// Group 0 holds the fixed actions and the Up button; group 1 holds the per-type visibility
    	// items.
    	if (item.getGroupId() == 0)
    	{
	    	switch (item.getItemId())
	        {
	        // The map-type submenu header itself; its children do the work.
	        case 10:
	        	break;
	        case 11:
	        	// Uses mapa_google without a null check, so these items rely on onMapReady having
	        	// run.
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_NORMAL);
	        	break;
	        case 12:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_HYBRID);
	        	break;
	        case 13:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
	        	break;
	        case 14:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
	        	break;
	        // Turning following on calls onMyLocationButtonClick, which here only returns false;
	        // the camera actually moves on the next onLocationChanged.
	        case 40:
	        	if (seguir_posicion_actual)
	        		seguir_posicion_actual = false;
	        	else
	        	{
	        		seguir_posicion_actual = true;
	        		onMyLocationButtonClick();
	        	}
	        	
	        	Configuracion.set_navegador_seguir_posicion(Navegador.this.actividad, seguir_posicion_actual);
	        	recargar_menu();
	        	break;
	        case 1:
	        	{
		        	// configurar tipos
		        	Intent intent_tipos = new Intent();
		        	// Opens the type admin screen; onRestart reloads types and markers when the
		        	// user comes back.
		        	intent_tipos.setComponent(new ComponentName(Navegador.this.actividad, Navegador_admin_tipos.class));
		        	startActivity(intent_tipos);
		        	break;
	        	}
	        case 2:
	        	// Flips the flag, stores it and rebuilds the menu so empty types appear or
	        	// disappear.
	        	if (ocultar_tipos_vacios)
	        		ocultar_tipos_vacios = false;
	        	else
	        		ocultar_tipos_vacios = true;
	        	Configuracion.set_navegador_ocultar_tipos_vacios(Navegador.this.actividad, ocultar_tipos_vacios);
	        	
	        	recargar_menu();
	        	break;
	        case 3:
	        	//Ayuda
	        	Configuracion.mostrar_ayuda(Navegador.this.actividad, 2);
	        	
	        	break;
	        // Flips the stored preference; the following recargar_menu sets or clears the window
	        // flags.
	        case 4:
	        	// mantener pantalla activa
		        if (Configuracion.get_navegador_mantener_pantalla(Navegador.this.actividad))
		        	Configuracion.set_navegador_mantener_pantalla(Navegador.this.actividad, false);
		        else
		        	Configuracion.set_navegador_mantener_pantalla(Navegador.this.actividad, true);
		        recargar_menu();
	        	break;
	        // The dialog opens only when there is at least one location; otherwise a toast
	        // explains there is nothing to share.
	        case 7:
	        	//compartir todas las ubicaciones
	        	if (todas_ubicaciones.size() > 0)
	        	{
		        	// vista del dialogo para pedir el nombre
		    		LayoutInflater li = LayoutInflater.from(Navegador.this.actividad);
		    		// Inflated with a null parent because the dialog supplies the container; the
		    		// lint warning is suppressed on the method.
		    		View promptsView = li.inflate(R.layout.layout_dialogo_compartir_nombre, null);
		    		
		    		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		    		
		    		alertDialogBuilder.setView(promptsView);
		    		
		    		final EditText userInput = (EditText) promptsView.findViewById(R.id.edit_dialogo_nombre);
		    		
		    		// set dialog message
		    		alertDialogBuilder.setTitle("Compartir");
		    		alertDialogBuilder.setIcon(R.drawable.ic_action_share);
		    		alertDialogBuilder.setCancelable(true)
		    				.setPositiveButton("Compartir",new DialogInterface.OnClickListener() {
		    					@Override
		    					@SuppressLint("DefaultLocale")
		    					public void onClick(DialogInterface dialog,int id) {
		    						String nombre = userInput.getText().toString();
		    						// An empty name becomes "sin nombre", then lowercasing and
		    						// replacing spaces give file-friendly text, e.g. "Mi Ruta 1"
		    						// turns into "mi_ruta_1". Only the space character is
		    						// replaced, not tabs or other whitespace.
		    						if (nombre.length() <= 0)
		    							nombre = "sin nombre";
		    						
		    						//convertir el nombre de ficheros solo minusculas
		    						nombre = nombre.toLowerCase();
		    						//convertir espacios en blanco por _
		    						nombre = nombre.replaceAll(" ", "_");	
		    						
		    						// When the export returns null nothing is shared; otherwise
		    						// the file's name, path and formatted size are wrapped in an
		    						// Item_backup for sharing.
		    						File archivo_generado = Backups.exportar_bd2(Navegador.this.actividad, nombre, false, false, false, true);
		    						if (archivo_generado != null) Backups.compartir_backup(Navegador.this.actividad, new Item_backup(2, archivo_generado.getName(), Configuracion.directorio_copia_seguridad_en_sd, archivo_generado.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo_generado.length(), true)));
		    					}
		    				})
		    				.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
		    					@Override
		    					public void onClick(DialogInterface dialog,int id) {
		    						dialog.cancel();
		    					}
		    				});
		    		
		    		// create alert dialog
		    		AlertDialog alertDialog = alertDialogBuilder.create();
		    		alertDialog.show();
	        	}
	        	else
	        		Toast.makeText(getApplicationContext(), "No se puede compartir.\nNo se han encontrado ubicaciones.", Toast.LENGTH_SHORT).show();
	        	break;
	        // Flips the stored preference; recargar_menu then rereads it into seguir_angulo.
	        case 8:
	        	if (Configuracion.get_navegador_seguir_angulo(Navegador.this.actividad))
	        		Configuracion.set_navegador_seguir_angulo(Navegador.this.actividad, false);
	        	else
	        		Configuracion.set_navegador_seguir_angulo(Navegador.this.actividad, true);
	        	
	        	recargar_menu();
	        	break;
	        case 45:
	        	// Called right before starting Configuraciones.
	        	Configuracion.eliminar_ha_configurado_por_primera_vez(Navegador.this.actividad);
	        	
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(this, Configuraciones.class));
				startActivity(intent);
	        	break;
	        // The action bar Up item belongs to group 0, so it is handled in this switch; Up was
	        // enabled in onCreate.
	        case android.R.id.home:
	             //This is called when the Home (Up) button is pressed
	             //in the Action Bar.
	             //Kill this activity and return to the parent.
	             finish();
	             break;
	        default:
	            res = super.onOptionsItemSelected(item);
	        }
    	}
    	else
    	{
    		// Matches the item id against each type id, with the Integer unboxed for ==. The
    		// visibility toggles so that 1 becomes 0 and any other value becomes 1, the type is
    		// saved through insertar_ubicaciones_tipo, and the menu is rebuilt.
    		if (item.getGroupId() == 1)
    		{
	    		for (Item_ubicaciones_tipo i : tipos)
	    		{
	    			if (i.id == item.getItemId())
	    			{
	    				// cambiar visibilidad
	    				if (i.visible == 1)
	    					i.visible = 0;
	    				else
	    					i.visible = 1;
	    				Navegador_funciones.insertar_ubicaciones_tipo(Navegador.this.actividad, i);
	    				recargar_menu();
	    				break;
	    			}
	    		}
	    		
	    		// Runs whether or not a type matched, reloading types from storage and redrawing
	    		// markers with the new visibility.
	    		recargar_pagina();
    		}
    			
    		// Both the type items and any other group go through super, and its result is
    		// returned.
    		res = super.onOptionsItemSelected(item);
    	}

      return res;
    }
    
    /**
     * Adds a single action with id 1, which asks for a new location at
     * latitud_seleccionada/longitud_seleccionada.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
    	   super.onCreateContextMenu(menu, v, menuInfo);
    	   menu.setHeaderTitle("Opciones:");
    	   menu.setHeaderIcon(R.drawable.ic_action_settings);

    	   menu.add(0, 1, 1, "Añadir nueva ubicación").setIcon(R.drawable.ic_action_new);
    }
    
    /**
     * The layout registered for the context menu in onCreate.
     */
    View v;
    
    /**
     * The coordinates come from the last long press or marker tap, or are 0.0 if neither has
     * happened. Any exception is reported through sacar_error and the item is still treated as
     * handled.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
    	boolean res = true;
    	try
    	{
	        switch (item.getItemId())
	        {
		        case 1:
		        	Navegador_funciones.pedir_nueva_ubicacion(Navegador.this.actividad, tipos, latitud_seleccionada, longitud_seleccionada);
		        	break;
		        case 2:
		        	recargar_pagina();
		        	break;
		        case 3:
		        	// Finds the stored location by the truncated coordinates, deletes it and
		        	// redraws everything.
		        	Item_ubicaciones i = Navegador_funciones.cargar_ubicacion(Navegador.this.actividad, latitud_seleccionada, longitud_seleccionada);
		        	Navegador_funciones.eliminar_ubicacion(Navegador.this.actividad, i);
		        	recargar_pagina();
		        	break;
		        default:
		            res = super.onContextItemSelected(item);
	        }
    	}
    	catch(Exception e)
    	{
    		Configuracion.sacar_error(Navegador.this.actividad, "Navegador.onContextItemSelected");
    		res = true;
    	}
    	
    	return res;
    }

	/**
	 * Returning false lets the map keep its default behaviour of moving the camera to the user's
	 * location.
	 */
	@Override
	public boolean onMyLocationButtonClick() {
	    return false;
	}

	/**
	 * Only informs the user; nothing here retries the connection.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result)
	{
		Toast.makeText(this, "Imposible localizar tu posición.", Toast.LENGTH_LONG).show(); 
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// The flag is set when fitting the camera to all markers threw. The first location fix
		// clears it and retries the fit; a failed retry sets it again for the next fix.
		if (FLAG_error_widget)
		{
			FLAG_error_widget = false;
			centrar_a_todos_marcadores();
		}
		
        // Kept for the footer distance text and for the search, which both read it later.
        posicion_actual = new LatLng(location.getLatitude(), location.getLongitude());
		
		location.getBearing();
		
		// In follow mode the camera first animates to zoom 13, then to a position built from the
		// zoom read from the map at this moment. The builder's bearing is set only when
		// angle-follow is on and the location carries a bearing; otherwise the builder's default
		// bearing of 0 is used, which turns the map north-up.
		if (seguir_posicion_actual)
		{	
	        mapa_google.animateCamera(CameraUpdateFactory.newLatLngZoom(posicion_actual, 13));
	
	        CameraPosition.Builder cameraPosition = new CameraPosition.Builder()
				    .target(posicion_actual)      // Sets the center of the map to location user
				    .zoom(mapa_google.getCameraPosition().zoom);                   // Sets the zoom
	        
	        if (seguir_angulo && location.hasBearing())
	        {
	        	cameraPosition.bearing(location.getBearing());
	        }
	        
	        CameraPosition camara = cameraPosition.build();
	       
	        mapa_google.animateCamera(CameraUpdateFactory.newCameraPosition(camara));
		}
        
		// cambiar en el pie la posicion actual
		text_posicion_actual_latitud.setText(String.valueOf(location.getLatitude()));
		text_posicion_actual_longitud.setText(String.valueOf(location.getLongitude()));
		
		// cambiar en el pie del marcador la distancia hasta la posicion actual
		if (ultimo_seleccionado != null && v_pie_info_marcador.getVisibility() == View.VISIBLE)
		{
		 	text_pie_marcador_seleccionado2.setText("A " + 
					Navegador_funciones.distancia_entre_dos_puntos(posicion_actual, new LatLng(ultimo_seleccionado.latitud, ultimo_seleccionado.longitud)) + 
					" de la posición actual");
		}
		
	}

	/**
	 * Each resume connects again, and the connection leads to onConnected, which requests updates
	 * anew.
	 */
	@Override
	protected void onResume()
	{
		   super.onResume();
		   google_api.connect();
	}

	/**
	 * Disconnecting stops the location updates while the activity is not in the foreground.
	 */
	@Override
	public void onPause()
	{
		   super.onPause();
		   google_api.disconnect();
	}

	/**
	 * Stores the map, enables the my-location layer and registers this activity for every map
	 * callback before drawing the markers. The camera then frames all markers when any exist, or
	 * goes to the fixed point in centrar_mapa_a_madrid when the list is null or empty.
	 */
	@Override
	public void onMapReady(GoogleMap map) {
		mapa_google = map;
		mapa_google.setMyLocationEnabled(true);
		mapa_google.setOnMyLocationButtonClickListener(this);
		
		mapa_google.setOnMapClickListener(Navegador.this);
		mapa_google.setOnMapLongClickListener(Navegador.this);
        mapa_google.setOnCameraChangeListener(Navegador.this);
        mapa_google.setOnMarkerClickListener(this);
        mapa_google.setOnInfoWindowClickListener(this);
        mapa_google.setOnMarkerDragListener(this);
        
        mapa_configuracion = mapa_google.getUiSettings();
        mapa_configuracion.setZoomControlsEnabled(true);
        mapa_configuracion.setMyLocationButtonEnabled(true); 
        mapa_configuracion.setCompassEnabled(true); 
        
        poner_marcadores();
        
        if (marcadores_visibles != null)
        {
        	if (marcadores_visibles.size() > 0)
        		centrar_a_todos_marcadores();
        	else
        		centrar_mapa_a_madrid();
        }
        else
        	centrar_mapa_a_madrid();
		
	}
	
	/**
	 * Starts updates with REQUEST, using the interval loaded in onCreate; each one arrives in
	 * onLocationChanged.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
	   LocationServices.FusedLocationApi.requestLocationUpdates(google_api, REQUEST, this);
	}

	/**
	 * Only shows a message; no reconnect is attempted here.
	 */
	@Override
	public void onConnectionSuspended(int cause) {
		  Toast.makeText(getApplicationContext(),"Ha ocurrido un error y no se puede localizar su ubicación.", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onMapClick(LatLng point) {
	}
    
	/**
	 * Uses the same truncation that onMarkerClick applies, so a location created here can later be
	 * found again by its marker's coordinates.
	 */
	@Override
	public void onMapLongClick(LatLng point) {
		latitud_seleccionada = Navegador_funciones.truncar_double(point.latitude);
		longitud_seleccionada = Navegador_funciones.truncar_double(point.longitude);

		Navegador_funciones.pedir_nueva_ubicacion(Navegador.this.actividad, tipos, latitud_seleccionada,
				longitud_seleccionada);

	}

	@Override
	public void onCameraChange(CameraPosition position) {
	}

	/**
	 * Finds the stored location by the tapped marker's truncated coordinates and hands it to
	 * ir_a_marcador. Returning false lets the map also run its default handling, centring the
	 * marker and opening its info window.
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		//establecer las coordenadas del ultimo seleccionado
		try
		{
			latitud_seleccionada = Navegador_funciones.truncar_double(marker.getPosition().latitude);
			longitud_seleccionada = Navegador_funciones.truncar_double(marker.getPosition().longitude);
			
			ultimo_seleccionado = Navegador_funciones.cargar_ubicacion(Navegador.this.actividad, 
					latitud_seleccionada, longitud_seleccionada);
			
			ir_a_marcador(ultimo_seleccionado);

		} 
		catch (Exception e)
		{
			  Toast.makeText(actividad.getApplicationContext(),"Error onMarkerClick: \n" + e.toString(), Toast.LENGTH_LONG).show();	
		}
		
		return false;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
	}

	@Override
	public void onMarkerDragStart(Marker marker) {
	}

	@Override
	public void onMarkerDragEnd(Marker marker) {
	}

	@Override
	public void onMarkerDrag(Marker marker) {
	}
	
	/**
	 * Both buttons act only while the client is connected and read getLastLocation twice, once per
	 * coordinate. Any exception, such as when no last location is available, ends in the error
	 * toast.
	 */
	public void cargar_evento_click_nuevo_posicion_actual()
	{
		 //boton anadir
	      Button v = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_posicion_actual_contenedor_anadir);
	      v.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  if (google_api.isConnected())
	            	  {	  
	            		  Navegador_funciones.pedir_nueva_ubicacion(Navegador.this.actividad, Navegador.this.tipos,
	            				  Navegador_funciones.truncar_double(LocationServices.FusedLocationApi.getLastLocation(google_api).getLatitude()), 
	            				  Navegador_funciones.truncar_double(LocationServices.FusedLocationApi.getLastLocation(google_api).getLongitude()));
	            	  }
	            	  else
	            		  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"No se ha podido ubicar su posición actual.", Toast.LENGTH_LONG).show();	
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_evento_click_nuevo_posicion_actual.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	      
	    //boton compartir
		      Button v2 = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_posicion_actual_contenedor_compartir);
		      v2.setOnClickListener(new View.OnClickListener() {
			   	  @Override
			   	  public void onClick(View v) {
		              try
		              {
		            	  if (google_api.isConnected())
		            	  {	  
		            		  Navegador_funciones.compartir_ubicacion(Navegador.this.actividad,  
		            				  Navegador_funciones.truncar_double(LocationServices.FusedLocationApi.getLastLocation(google_api).getLatitude()), 
		            				  Navegador_funciones.truncar_double(LocationServices.FusedLocationApi.getLastLocation(google_api).getLongitude()));
		            	  }
		            	  else
		            		  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"No se ha podido ubicar su posición actual.", Toast.LENGTH_LONG).show();	
		              }
		              catch (Exception e)
		              {
		            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_evento_click_nuevo_posicion_actual.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
		              }
		          } 
		      });  
	}
	
	/**
	 * Each button works on ultimo_seleccionado and shows a toast asking to reselect when nothing
	 * has been tapped yet.
	 */
	public void cargar_eventos_pie_marcador_seleccionado()
	{
		 //boton editar
	      Button v = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_info_marcador_editar);
	      v.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  if (ultimo_seleccionado != null)
	            		  Navegador_funciones.pedir_editar_ubicacion(Navegador.this.actividad, Navegador.this.tipos, ultimo_seleccionado);
	            	  else
	            		  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error: vuelva a seleccionar el marcador.", Toast.LENGTH_SHORT).show();	
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_eventos_pie_marcador_seleccionado.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	      
	      //boton eliminar
	      Button v2 = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_info_marcador_eliminar);
	      v2.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  if (ultimo_seleccionado != null)
	            	  {
	            		  // After deleting, the lists and markers are reloaded and the footer
	            		  // switches to the search panel.
	            		  Navegador_funciones.eliminar_ubicacion(Navegador.this.actividad, ultimo_seleccionado);
	            		  recargar_pagina();
	            		  cambiar_info_pie(PIE_BUSCADOR);
	            	  }
	            	  else
	            		  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error: vuelva a seleccionar el marcador.", Toast.LENGTH_SHORT).show();	
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_eventos_pie_marcador_seleccionado.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	      
	      //boton compartir
	      Button v3 = (Button) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_info_marcador_compartir);
	      v3.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  if (ultimo_seleccionado != null)
	            		  Navegador_funciones.compartir_ubicacion(Navegador.this.actividad, ultimo_seleccionado.latitud, ultimo_seleccionado.longitud);
	            	  else
	            		  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error: vuelva a seleccionar el marcador.", Toast.LENGTH_SHORT).show();	
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_eventos_pie_marcador_seleccionado.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	}
	
	/**
	 * Both arrows are wired to the footer switchers, and any exception is reported in a toast.
	 */
	public void cargar_evento_click_direcciones()
	{
		//boton siguiente
		boton_siguiente_pie.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  cambiar_pie_siguiente();
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_evento_click_direcciones.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
		
	      //boton anterior
	      boton_anterior_pie.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  cambiar_pie_anterior();
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_evento_click_direcciones.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	}
	
	/**
	 * posicion_actual is passed as is, so before the first location update the search receives
	 * null.
	 */
	public void cargar_evento_click_buscador()
	{
		//boton
	      ImageButton v = (ImageButton) Navegador.this.actividad.findViewById(R.id.navegador_boton_pie_buscador);
	      v.setOnClickListener(new View.OnClickListener() {
		   	  @Override
		   	  public void onClick(View v) {
	              try
	              {
	            	  Navegador_funciones.mostrar_resultados_busqueda(Navegador.this.actividad, 
	            			  edit_buscador.getEditableText(), posicion_actual);
	              }
	              catch (Exception e)
	              {
	            	  Toast.makeText(Navegador.this.actividad.getApplicationContext(),"Error cargar_evento_click_buscador.\n" + e.toString(), Toast.LENGTH_SHORT).show();	
	              }
	          } 
	      });  
	}
	
	/**
	 * Shows the last known Location's text form when connected and does nothing otherwise.
	 */
	public void mi_ultima_ubicacion()
    {
		if (google_api.isConnected())
		{
		  String msg = "Location = " + LocationServices.FusedLocationApi.getLastLocation(google_api);
		  Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT).show();
		}
    }
	
	/**
	 * Switches between the two footers: from the position panel to search, and from search or
	 * marker info back to the position panel.
	 */
	public void cambiar_pie_anterior()
	{
			 if (v_pie_posicion_actual.getVisibility() == View.VISIBLE)
				 cambiar_info_pie(Navegador.PIE_BUSCADOR);
			 else
				 cambiar_info_pie(Navegador.PIE_POSICION_ACTUAL);
		
	}
	
	/**
	 * Same switching as cambiar_pie_anterior, so both arrows lead to the same footer.
	 */
	public void cambiar_pie_siguiente()
	{
		 if (v_pie_posicion_actual.getVisibility() == View.VISIBLE)
			 cambiar_info_pie(Navegador.PIE_BUSCADOR);
		 else
			 cambiar_info_pie(Navegador.PIE_POSICION_ACTUAL);
	}
	
	/**
	 * Hides all three panels first, then shows the requested one; an unknown code leaves all of
	 * them hidden. INVISIBLE keeps each panel's space in the layout.
	 */
	public void cambiar_info_pie(int codigo_pie)
	{
		//ocultar todo
		v_pie_posicion_actual.setVisibility(View.INVISIBLE);
		v_pie_info_marcador.setVisibility(View.INVISIBLE);
		v_pie_buscador.setVisibility(View.INVISIBLE);
		
		switch (codigo_pie)
		{
			case PIE_POSICION_ACTUAL: //mostrar posicion actual
				v_pie_posicion_actual.setVisibility(View.VISIBLE);
				break;
			case PIE_INFO_MARCADOR: //mostrar ultimo marcador seleccionado
				v_pie_info_marcador.setVisibility(View.VISIBLE);
				// With no selection the marker panel appears with whatever text it held before,
				// and the camera does not move.
				if (ultimo_seleccionado != null)
				{
					text_pie_marcador_seleccionado.setText(ultimo_seleccionado.nombre);
					
					if (posicion_actual != null)
					{
						text_pie_marcador_seleccionado2.setText("A " + 
								Navegador_funciones.distancia_entre_dos_puntos(posicion_actual, new LatLng(ultimo_seleccionado.latitud, ultimo_seleccionado.longitud)) + 
								" de la posición actual");
					}
					else
						text_pie_marcador_seleccionado2.setText("Posición actual no disponible");

					// Recentres the camera on the selection every time this footer is chosen.
					centrar_mapa_a_ubicacion(ultimo_seleccionado);
				}
				break;
			case PIE_BUSCADOR:
				//mostrar buscador de mapas
				v_pie_buscador.setVisibility(View.VISIBLE);
				break;
		}
	}
	
	/**
	 * The bearing is read before any animation starts so that the second camera position keeps the
	 * current rotation while targeting the location.
	 */
	public void centrar_mapa_a_ubicacion(Item_ubicaciones ubi)
	{
		LatLng posicion = new LatLng(ubi.latitud, ubi.longitud);
		float angulo_de_camara = mapa_google.getCameraPosition().bearing;
		mapa_google.animateCamera(CameraUpdateFactory.newLatLngZoom(posicion, 13));

	    CameraPosition cameraPosition = new CameraPosition.Builder().target(posicion).zoom(mapa_google.getCameraPosition().zoom).bearing(angulo_de_camara).build();
	    mapa_google.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));    
	}
	
	/**
	 * Ends at zoom 5 on fixed coordinates; the zoom-13 animation before it is replaced by the
	 * second one.
	 */
	public void centrar_mapa_a_madrid()
	{
		LatLng posicion = new LatLng(40.418, -3.712);
		mapa_google.animateCamera(CameraUpdateFactory.newLatLngZoom(posicion, 13));

	    CameraPosition cameraPosition = new CameraPosition.Builder().target(posicion).zoom(5).build();
	    mapa_google.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));    
	}
	
	  /**
	   * Builds bounds around every visible marker and animates to fit them with no padding.
	   * LatLngBounds.Builder.build throws when no point was added, and newLatLngBounds throws if
	   * the map has not been laid out yet; both end in the catch, which sets FLAG_error_widget so
	   * the next location update retries.
	   */
	  public void centrar_a_todos_marcadores() {
		    try
		    {
			    LatLngBounds.Builder builder = new LatLngBounds.Builder();
			    for (Marker marker : marcadores_visibles)
			    	builder.include(marker.getPosition());
			    
			    LatLngBounds bounds = builder.build();
			    // Zero padding lets the outermost markers sit right on the map edges.
			    int padding = 0; // offset from edges of the map in pixels
			    
			    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
			    mapa_google.animateCamera(cu);
		    }
		    catch(Exception e)
		    {
		    	FLAG_error_widget = true;
		    }
	  }
	  
	  /**
	   * Advances through the four map types in order, e.g. from 3 it goes to 4, which resets it to
	   * 0 and gives the normal map.
	   */
	  public void cambiar_tipo_vista_mapa()
	  {
		  TIPO_VISTA_MAPA++;
		  if (TIPO_VISTA_MAPA >= 4)
			  TIPO_VISTA_MAPA = 0;
		  
		  switch (TIPO_VISTA_MAPA)
		  {
		  	case 0:
				mapa_google.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				break;
		  	case 1:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_HYBRID);
	        	break;
		  	case 2:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
	        	break;
		  	case 3:
	        	mapa_google.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
	        	break;
		  	default:
		  		mapa_google.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		  }
	  }
	  
	  /**
	   * Selects the location, turns off position following and stores that choice so later updates
	   * do not drag the camera away, then reloads everything and shows the marker footer, which
	   * centres the map.
	   */
	  public void ir_a_marcador(Item_ubicaciones item)
	  {
		  ultimo_seleccionado = item;
			seguir_posicion_actual = false;
			Configuracion.set_navegador_seguir_posicion(Navegador.this.actividad, seguir_posicion_actual);
			recargar_pagina();
			
			//mostrar pie con info marcador
			cambiar_info_pie(Navegador.PIE_INFO_MARCADOR);
			
			// recargar_pagina has just recreated every Marker, so the match is searched in the new
			// list; it needs exact equality of both coordinates and the title, and the info window
			// opens only when one matches.
			Marker marcador_seleccionado = null;
			// buscar el marcador que corresponde a la ubicacion seleccionada
			for (Marker m : marcadores_visibles)
			{
				if (m.getPosition().latitude == ultimo_seleccionado.latitud && 
					m.getPosition().longitude == ultimo_seleccionado.longitud &&
					m.getTitle().equals(ultimo_seleccionado.nombre))
				{
					marcador_seleccionado = m;
					break;
				}
			}
			
			if (marcador_seleccionado != null)
				marcador_seleccionado.showInfoWindow();
	  }

}
