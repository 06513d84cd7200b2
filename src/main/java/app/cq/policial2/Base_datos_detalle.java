/*
 * Shows one database record for viewing or editing: a new blank one when the launching intent's
 * "nuevo" extra is true, otherwise the record whose number is in the "id" extra. The type spinner
 * drives the screen. Each selection reloads the subtype spinner, inflates the matching form into
 * layout_cargador, draws the main image and fills the form from item. Saving goes click_guardar →
 * leer_layouts → comprobar_campos → Base_datos_funciones.guardar_dato. Images come back from
 * camera or gallery intents in onActivityResult and are copied into carpeta_imagenes. Menus and
 * context menus share state (item, es_nuevo, imagen_pulsada, bandera_relacion), so the order in
 * which those fields are set before a menu opens matters.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class Base_datos_detalle extends Activity
{
	/**
	 * Holds this activity once onCreate runs. Helper calls and the anonymous listeners use it as
	 * their context.
	 */
	public Activity actividad = null;
	/**
	 * Set from the "id" extra only when an existing record is opened. It stays 0 for new records.
	 */
	public Integer id = 0;
	/**
	 * True until the first successful save. It hides the menu entries that need a stored record,
	 * skips loading the gallery, blocks the add-image tile and makes a type change blank the
	 * record.
	 */
	public boolean es_nuevo = false;
        /**
         * Container that receives the per-type form. cargar_layouts_nuevo empties it before every
         * inflation, so only one form is attached at a time.
         */
        public LinearLayout layout_cargador = null;
        /**
         * Holds one thumbnail per existing image file plus the trailing add tile. cargar_imagenes
         * rebuilds it from scratch.
         */
        public LinearLayout layout_galeria = null;
        /**
         * The form currently inflated into layout_cargador. It is null for type 4, which inflates
         * nothing.
         */
        public View view_cargador = null;
        /**
         * The thumbnail last long-pressed. Context items 4, 5 and 7 act on it, so it must be set
         * before the context menu opens.
         */
        public Item_imagenes imagen_pulsada = null;
        /**
         * The record being edited. Form reads and writes go through it, and it is replaced by the
         * object that the Base_datos_funciones update calls return.
         */
        public Item_datos item;
        public Spinner spinner_tipos = null;
        public Spinner spinner_subtipos = null;
        public ScrollView scroll = null;
        public View imagen_detalle_cargada = null;
        /**
         * Types in spinner order; a spinner position indexes straight into this list.
         */
        public ArrayList<Item_datos_tipo> lista_items_tipos = null;
        public Item_datos_tipo item_datos_tipo_seleccionado = null;
        /**
         * Subtypes sorted by name, in the same order as the subtype spinner entries, so positions
         * line up.
         */
        public ArrayList<Item_datos_subtipo> lista_items_subtipos = null;
        public Item_datos_subtipo item_datos_subtipo_seleccionado = null;
	/**
	 * Folder prefix that is joined to image file names by plain concatenation, with no separator
	 * added in this class.
	 */
	public String carpeta_imagenes = "";
        final Calendar c = Calendar.getInstance();
        /**
         * Current date and time fields joined as decimal numbers with no padding or separators,
         * computed once when the instance is created.
         */
        String fecha = Integer.toString(c.get(Calendar.YEAR)) + Integer.toString(c.get(Calendar.MONTH)) + Integer.toString(c.get(Calendar.DAY_OF_MONTH)) + Integer.toString(c.get(Calendar.HOUR_OF_DAY)) + Integer.toString(c.get(Calendar.MINUTE)) + Integer.toString(c.get(Calendar.SECOND));
        /**
         * Request codes passed to startActivityForResult; onActivityResult uses them to tell a
         * camera result from a gallery result.
         */
        private static int TAKE_PICTURE = 1;
        private static int SELECT_PICTURE = 2;
        /**
         * File URI handed to the camera as EXTRA_OUTPUT. onActivityResult reads the photo from its
         * path, copies it and deletes it.
         */
        private Uri uri_imagen_capturada;
        /**
         * Bare file name (no folder) generated for each result. It is what gets stored in the
         * image row.
         */
        private String new_file_name = "";
        /**
         * Kept so onKeyDown can trigger the overflow submenu and handlers can rebuild the menu.
         */
        public Menu mi_menu = null;
        public SubMenu mi_submenu = null;
        /**
         * One-shot flag: option 100 stores a relation title here just before opening a context
         * menu, and onCreateContextMenu reads and clears it.
         */
        public String bandera_relacion = "";
        /**
         * Relation read while the relation context menu was being built. Context items 20 and 21
         * use it.
         */
        public Item_relacion item_relacion_seleccionado = null;
        /**
         * The handler that was the default before onCreate, and the one this activity installs.
         * Keeping both lets onDestroy restore the previous one.
         */
        private Thread.UncaughtExceptionHandler manejador_previo = null;
        private Thread.UncaughtExceptionHandler manejador_propio = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // Fullscreen is requested before setContentView so the window is laid out without the
	    // status bar.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.layout_base_datos_detalle);
	    actividad = this;
	    // Replaces the process-wide default handler with one that shows the error first and then
	    // passes the exception on to the previous handler, so its behaviour still runs.
	    manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
	    Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread myThread, Throwable t) 
            {
              Configuracion.mostrar_error(actividad, t.toString());
              if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
            }
        });
	    
	    ActionBar actionBar = this.getActionBar();
	    // Home-as-up is handled by the android.R.id.home case in onOptionsItemSelected, which just
	    // finishes.
	    actionBar.setSubtitle("Base de datos. Detalle de registro.");
	    actionBar.setDisplayHomeAsUpEnabled(true);
	    
	    
		try
		{
		    layout_cargador = (LinearLayout) findViewById(R.id.layout_bd_detalle_cargador);
		    layout_galeria = (LinearLayout) findViewById(R.id.layout_galeria_fotos);
		    spinner_tipos = (Spinner) findViewById(R.id.spinner_edit_tipos);
		    spinner_subtipos = (Spinner) findViewById(R.id.spinner_edit_subtipos);
		    scroll = (ScrollView) findViewById(R.id.scroll_base_datos_detalle);
		    imagen_detalle_cargada = (View) findViewById(R.id.imagen_detalle_cargada);

		    // Resolved before any image is loaded, because thumbnails, the main image and copied
		    // files all build paths from it.
		    carpeta_imagenes = Funciones_media.carpeta_imagenes(actividad);

		    // EXTRAS
		    Bundle bundle = this.getIntent().getExtras();
		    // If the intent carries no extras, bundle is null. The exception this causes is caught
		    // at the end of onCreate and reported.
		    if (bundle.getBoolean("nuevo") == true)
		    {
		        es_nuevo = true;
		        // Blank record for a new entry. Its form is inflated here and again each time the
		        // type spinner reports a selection.
		        item = new Item_datos(0,0, -1, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
		        cargar_layouts_nuevo();
		        actualizar_textview_id();
		    }
		    else
		    {
		        es_nuevo = false;
		        id = bundle.getInt("id");
		        // An existing record is loaded but no form is inflated here. The type spinner's
		        // listener inflates it and calls poner_datos_en_editext once the selection is
		        // reported.
		        item = Base_datos_funciones.leer_dato(actividad, id);
		        actualizar_textview_id();
		    }

		    // Runs before the spinner is set up. For a new record it shows only the add tile,
		    // because es_nuevo skips the database read.
		    cargar_imagenes();
		    cargar_spinner_tipos();		    
		    
		    // The main image is the anchor for two context menus: the new-image source menu and,
		    // when bandera_relacion is set, the relation options.
		    registerForContextMenu(imagen_detalle_cargada);

		    scroll.smoothScrollTo(0, 0);
		}
                catch (Throwable t)
                {
                    // Any setup failure is reported with the method name appended, and the
                    // activity stays open with whatever was built so far.
                    Configuracion.sacar_error(actividad, t.toString() + "Base_datos_detalle.onCreate");
                }
	}

	@Override
	protected void onDestroy()
	{
	    // Restores the previous handler only while ours is still the default, so a handler
	    // installed later, for example by another instance of this activity, is not replaced.
	    if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio)
	    {
	        Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
	    }
	    super.onDestroy();
	}
        
        @Override 
        protected void onActivityResult(int requestCode, int resultCode, Intent data) 
        {
            try
            {
                // A fresh name is generated for every result, including cancelled ones, but it is
                // used only on the RESULT_OK paths.
                new_file_name = Funciones_media.nuevo_nombre_imagen(actividad);
                String new_file_name_completo = carpeta_imagenes + new_file_name;
                if (requestCode == TAKE_PICTURE) 
                {
                    if (resultCode == Activity.RESULT_OK)
                    {
                        try 
                        {
                            // Treats the URI's path as a filesystem path, so this works only for
                            // the file URI prepared in menu_click_camara.
                            InputStream in = new FileInputStream(uri_imagen_capturada.getPath());
                            try
                            {
                                OutputStream out = new FileOutputStream(new_file_name_completo);  
                                try
                                {
                                    // Transfer bytes from in to out
                                    byte[] buf = new byte[1024];
                                    int len;
                                    // Copies in 1024-byte chunks until read returns -1 at end of
                                    // file.
                                    while ((len = in.read(buf)) > 0) 
                                    {
                                        out.write(buf, 0, len);
                                    }
                                }
                                finally
                                {
                                    // The nested finally blocks close the output and then the
                                    // input even when a read or write throws.
                                    out.close();
                                }
                            }
                            finally
                            {
                                in.close();
                            }
                            
                            // The camera's own file is removed after copying, so only the copy in
                            // carpeta_imagenes remains.
                            File file = new File(uri_imagen_capturada.getPath());
                            if (file.exists()) file.delete();
                            
                            // The new image row links to item.id and stores only the bare file
                            // name; guardar_imagen returns the new row's id.
                            Item_imagenes imagen = new Item_imagenes(0, 0, item.id, new_file_name);
                            int nuevo_id_imagen = Base_datos_funciones.guardar_imagen(actividad, imagen);
                            // A record without a main image (0 or null) adopts the first image
                            // added as its main one.
                            if (item.id_imagen_principal == 0 || item.id_imagen_principal == null )
                            {
                                imagen.id = nuevo_id_imagen;
                                // item is replaced by the returned record so later saves carry the
                                // new main-image id, and then the main view is redrawn.
                                item = Base_datos_funciones.actualizar_imagen_principal_de_dato(actividad, item, imagen);
                                cargar_imagen_principal();
                            }
                        } 
                        catch (FileNotFoundException ex) 
                        {
                            // Only a missing file is handled here. Other IO failures reach the
                            // outer catch.
                            Configuracion.sacar_error(actividad, "Base_datos_detalle.onActivityResult" + "\n" + ex.toString());
                        }
                    }
                } 
                else if (requestCode == SELECT_PICTURE) 
                {
                    if (resultCode == Activity.RESULT_OK) 
                    {
                        // The gallery returns a content URI. The MediaStore DATA column is queried
                        // to get a file path that FileInputStream can open.
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = { MediaStore.Images.Media.DATA };
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        
                        try 
                        {
                            String url_imagen_seleccionada;
                            try
                            {
                                cursor.moveToFirst();
                                // Column 0 is DATA, the only column requested, read from the first
                                // row.
                                url_imagen_seleccionada = cursor.getString(0);
                            }
                            finally
                            {
                                // The cursor is closed before the copy starts, whatever the read
                                // returned.
                                cursor.close();
                            }

                            // Unlike the camera path, the source file is left in place after
                            // copying.
                            InputStream in = new FileInputStream(url_imagen_seleccionada);
                            try
                            {
                                OutputStream out = new FileOutputStream(new_file_name_completo);  
                                try
                                {
                                    // Transfer bytes from in to out
                                    byte[] buf = new byte[1024];
                                    int len;
                                    while ((len = in.read(buf)) > 0) 
                                    {
                                        out.write(buf, 0, len);
                                    }
                                }
                                finally
                                {
                                    out.close();
                                }
                            }
                            finally
                            {
                                in.close();
                            }
                            
                            Item_imagenes imagen = new Item_imagenes(0, 0, item.id, new_file_name);
                            int nuevo_id_imagen = Base_datos_funciones.guardar_imagen(actividad, imagen);
                            if (item.id_imagen_principal == 0 || item.id_imagen_principal == null )
                            {
                                imagen.id = nuevo_id_imagen;
                                item = Base_datos_funciones.actualizar_imagen_principal_de_dato(actividad, item, imagen);
                                cargar_imagen_principal();
                            }
                        } 
                        catch (FileNotFoundException ex) 
                        {
                            Configuracion.sacar_error(actividad, "Base_datos_detalle.onActivityResult" + "\n" + ex.toString());
                        }
                    }
                }

                // Rebuilds the gallery after any successful result, whatever the request code, so
                // new thumbnails appear.
                if (resultCode == Activity.RESULT_OK) 
                {
                    cargar_imagenes();
                }
            }
            catch (Exception e)
            {
                // Catches the remaining failures, including IO errors from the copy loops.
                Configuracion.sacar_error(actividad, "Base_datos_detalle.onActivityResult" + "\n" + e.toString());
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) 
        {
            // The hardware menu key opens the overflow submenu by its item id. This needs
            // onCreateOptionsMenu to have set mi_menu and mi_submenu first.
            switch(event.getAction()) 
            {
                case KeyEvent.ACTION_DOWN:
                    switch(keyCode) 
                    {
                       case KeyEvent.KEYCODE_MENU:
                            mi_menu.performIdentifierAction(mi_submenu.getItem().getItemId(), 0);
                            return true;
                    } 
            }
            // Other keys, and the key-up action, fall through to the default handling.
            return super.onKeyDown(keyCode, event);
        }		    

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    super.onCreateOptionsMenu(menu);
	    // The menu is stored for crear_menu and for the calls that rebuild it after save or new.
	    this.mi_menu = menu;
	    crear_menu();
	    return true;
	}
	
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
	    // Rebuilt every time the menu is shown, so the relation list and the entries that depend
	    // on es_nuevo stay current.
	    this.mi_menu = menu;
	    crear_menu();
	return true;
	}
	
	
	public void crear_menu() 
	{
	    SubMenu sub;

	    // Cleared first because this method runs many times on the same Menu, and items would
	    // otherwise pile up.
	    mi_menu.clear();
	    mi_menu.add(0, 11, 0, "Guardar").setIcon(R.drawable.ic_action_accept).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);


            // Relation submenu with no title. Each relation and the "Nueva Relación" entry share
            // id 100, and onOptionsItemSelected tells them apart by title.
            SubMenu sub_relaciones = mi_menu.addSubMenu(0, 40, 0, "");
            sub_relaciones.setIcon(R.drawable.ic_action_attachment);

            Integer cont = 0;
            // Only a stored record (nonzero id) can have relations to list.
            if (item.id != 0)
            {
                ArrayList<Item_relacion> relaciones = Relaciones_funciones.get_arraylist_relaciones(actividad, item.id);
                for (Item_relacion item_relacion: relaciones) 
                {
                    sub_relaciones.add(0, 100, cont, item_relacion.relacion);
                    cont += 1;
                }
            }
            // Puts "Nueva Relación" after the relations. With two relations, they get orders 0 and
            // 1, cont ends at 2 and becomes 3 here, so the new entry sorts last.
            cont += 1;
            MenuItem item_anulado = sub_relaciones.add(0, 100, cont, "Nueva Relación");
            // Relations can only be added once the record is stored (item.id nonzero).
            if (item.id == 0) item_anulado.setEnabled(false);
            // The attachment icon always shows in the action bar.
            sub_relaciones.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);


	    // Overflow submenu. Cancel (1) and cancel-and-new (10) always appear; image (2), share
	    // (7), PDF (8) and delete (3) need a stored record; help (9) is last by order 10.
	    sub = mi_menu.addSubMenu("");	    
            sub.setIcon(R.drawable.ic_action_overflow);
            sub.add(0, 1, 1, "Cancelar").setIcon(R.drawable.ic_action_cancel);
            sub.add(0, 10, 1, "Cancelar y crear nuevo").setIcon(R.drawable.ic_action_cancel);
            if (!es_nuevo)
            {
                sub.add(0, 2, 2, "Añadir Imagen").setIcon(R.drawable.ic_action_new_picture);
                sub.add(0, 7, 3, "Compartir").setIcon(R.drawable.ic_action_share);
                sub.add(0, 8, 4, "Imprimir en PDF").setIcon(R.drawable.ic_action_copy);
                sub.add(0, 3, 5, "Eliminar").setIcon(R.drawable.ic_action_discard);
            }
            sub.add(0, 9, 10, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
            sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
    
            // Kept so onKeyDown can open this submenu from the hardware key.
            mi_submenu = sub;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem menu_item) 
	{
	    boolean st = false;

	    switch (menu_item.getItemId()) 
	    {
	        case 1:
	            // Leaves without saving; form edits since the last save are dropped.
	            click_cancelar(null);
	            st = true;
	            break;
	        case 2:
	            // bandera_relacion is empty at this point, so the context menu built for the main
	            // image offers Galería and Cámara.
	            openContextMenu(imagen_detalle_cargada);
	            st = true;
	            break;
	        case 3:
	            // Deletion is delegated entirely; this case neither closes the screen nor resets
	            // item.
	            Base_datos_funciones.eliminar_dato(actividad, item.id, true);
	            st = true;
	            break;
	        case 6:
	            click_compartir();
	            st = true;
	            break;
	        case 7:
	            click_compartir();
	            st = true;
	            break;
	        case 8:
	            try
                    {
                        ArrayList<Item_datos> compartidos_pdf = new ArrayList();
                        compartidos_pdf.add(item);

                        if (compartidos_pdf.size() > 0)
                        {
                            // The PDF is built from a one-element list holding the current record.
                            Pdf.crear_pdf_listado_base_datos(actividad, compartidos_pdf);
                        }
                        else
                        {
                            Toast toast1 =  Toast.makeText(getApplicationContext(), "No se generar el documento .pdf.\nDebe haber algún registro.", Toast.LENGTH_SHORT);
                            toast1.show();
                        }
                    }
                    catch (Exception e) 
                    { 
                        // The message carries the method label but not the exception text.
                        Configuracion.sacar_error(this, "Base_datos_detalle.Opcion_generar_pdf"); 
                    }
                    st = true;
                    break; 
	        case 9:
	            Configuracion.mostrar_ayuda(this, 1);
	            st = true;
	            break;
	        case 10:
	            // Resets to a blank record, then rebuilds the menu so the entries for stored
	            // records disappear.
	            crear_nuevo();
	            this.onPrepareOptionsMenu(this.mi_menu);
	            st = true;
	            break;
	        case 11:
                    // Saves and then rebuilds the menu, so after a first save the image, share,
                    // PDF and delete entries appear.
                    click_guardar(null);
                    this.onPrepareOptionsMenu(this.mi_menu);
                    st = true;
                    break;

	        case 100:
                    {
                        // Items with id 100 are told apart only by their title text.
                        String relacion = (String) menu_item.getTitle();
                        if (relacion.equals("Nueva Relación"))
                        {
                            // Passes the current record's id, so the prompt creates the relation
                            // from this record.
                            Relaciones_funciones.pedir_relacion(actividad, item.id);
                        }
                        else
                        {
                            // The flag must be set before openContextMenu, because
                            // onCreateContextMenu reads it while the menu is built.
                            bandera_relacion = relacion;
                            openContextMenu(imagen_detalle_cargada);
                        }
                    }
                    st = true;
                    break;

	        case android.R.id.home:
                    // Up navigation finishes the activity without saving.
                    finish();
                    st = true;
                    break;

            default:
                st = super.onOptionsItemSelected(menu_item);
	    }

	    return st;
	}
        
        @Override 
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) 
        { 
          super.onCreateContextMenu(menu, v, menuInfo);
          // Only a title longer than one character counts as a pending relation; otherwise the
          // menu depends on the view pressed.
          if (bandera_relacion.length() > 1)
          {
              String relacion = bandera_relacion;
              // Cleared at once so later long-presses on images get image menus again.
              bandera_relacion = "";
              // Looks the relation up by this record's id and the relation title shown in the
              // menu.
              item_relacion_seleccionado = Relaciones_funciones.leer_relacion(actividad, item.id, relacion);
              menu.setHeaderTitle("Opciones de relación:");
              menu.add(0, 20, 0, "Ver");
              menu.add(0, 21, 1, "Eliminar");
          }
          else if (v.getId()==R.id.imagen_detalle_cargada) 
          {
            menu.setHeaderTitle("Nueva imagen:");
            menu.add(0, 0, 0, "Galería");
            menu.add(0, 1, 1, "Cámara");
          } 
          else
          {
            // Other registered views are thumbnails. Their actions work on imagen_pulsada, which
            // the long-press listener sets first.
            menu.add(0, 4, 0, "Marcar como principal");
            menu.add(0, 5, 1, "Ver imagen");
            menu.add(0, 7, 3, "Eliminar imagen");
          } 
        } 	
         
        @Override 
        public boolean onContextItemSelected(MenuItem mitem) { 
            boolean status = false;
          switch(mitem.getItemId()) {
            case 0:
              menu_click_galeria();
              status = true;
              break;
             case 1:
               menu_click_camara();
               status = true;
               break;
             case 4:
               // Makes the pressed thumbnail the main image, keeps the returned record and redraws
               // the main view.
               item = Base_datos_funciones.actualizar_imagen_principal_de_dato(actividad, item, imagen_pulsada);
               cargar_imagen_principal();
               status = true;
               break;
             case 5:
                 abrir_imagen(imagen_pulsada);
               status = true;
               break;
             case 6:
               status = true;
               break;
             case 7:
               // Keeps the record returned after the image is removed. The gallery is not rebuilt
               // in this case.
               item = Base_datos_funciones.eliminar_imagen(actividad, imagen_pulsada, item);
               status = true;
               break;

             case 20:
            {
                Integer id_ir = 0;
                // A relation stores two record ids, and the target is the one that is not this
                // record. For a relation (5, 9) seen from record 9, record 5 opens.
                if (item_relacion_seleccionado.id1.equals(item.id))
                {
                    id_ir = item_relacion_seleccionado.id2;
                }
                else
                {
                    id_ir = item_relacion_seleccionado.id1;
                }
                try
                {
                    Intent intent = new Intent();
                    // Starts another instance of this same screen. With no "nuevo" extra,
                    // getBoolean returns false and onCreate takes the load-by-id path.
                    intent.setComponent(new ComponentName(this, Base_datos_detalle.class));
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id_ir);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    Configuracion.sacar_error(this, "Base_datos_detalle.ver_en_detalle");
                }
            }
                 status = true;
                 break;

             case 21:
                 // Deletes by both ids, then rebuilds the menu so the relation disappears from the
                 // submenu.
                 Relaciones_funciones.eliminar_relacion(actividad, item_relacion_seleccionado.id1, item_relacion_seleccionado.id2);
                 crear_menu();
                 status = true;
                 break;

            default:
                status = super.onContextItemSelected(mitem);
          }
          return status;
        }
        
        
        protected void cargar_spinner_subtipos(final Integer codigo) 
        { 
            try
            {
                // A null code yields an empty list, so the spinner is hidden and idtipo2 is reset
                // to 0.
                if (codigo != null)
                {
                    lista_items_subtipos = Base_datos_funciones.leer_subtipos(this, codigo);
                }
                else
                {
                    lista_items_subtipos = new ArrayList();
                }
                
                // Case-insensitive order by name. The string list and the position lookup below
                // both use this sorted list, so adapter positions match list indexes.
                class NameComparator implements Comparator<Item_datos_subtipo>
                {
                    public int compare(Item_datos_subtipo o1, Item_datos_subtipo o2)
                    {
                        return o1.nombre.toLowerCase().compareTo(o2.nombre.toLowerCase());
                    }
                }
                Collections.sort(lista_items_subtipos, new NameComparator());

                ArrayList<String> datos = new ArrayList<String>();
                for (Integer cont = 0; cont < lista_items_subtipos.size(); cont += 1)
                {
                    datos.add(lista_items_subtipos.get(cont).nombre);
                }
                
                if (datos.size() > 0)
                {
                    spinner_subtipos.setVisibility(View.VISIBLE);
                    
                    ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, datos);
                    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_subtipos.setAdapter(adaptador);
                    // Each selection writes the chosen subtype's id into item.idtipo2, which
                    // leer_layouts leaves alone and guardar_dato stores.
                    spinner_subtipos.setOnItemSelectedListener(new OnItemSelectedListener()
                    {
                        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
                        {
                            try
                            {
                                item.idtipo2 = lista_items_subtipos.get(position).id;
                            }
                            catch (Throwable t)
                            {
                                Configuracion.sacar_error(actividad, t.toString() + "2Base_datos_detalle.cargar_spinner_subtipos");
                            }
                        } 
                        public void onNothingSelected(AdapterView<?> arg0) {}
                    });
                                        
                    // Finds the position of the stored subtype. For sorted ids [7, 3, 5] and
                    // idtipo2 5, posicion becomes 2. With no match, position 0 is chosen, and the
                    // listener then overwrites idtipo2 with that entry's id.
                    if (item.idtipo2 >= 0 )
                    {
                        Integer posicion = 0;
                        for (Integer cont2 = 0; cont2 < lista_items_subtipos.size(); cont2 += 1)
                        {
                            if (lista_items_subtipos.get(cont2).id.equals(item.idtipo2))
                            {
                                posicion = cont2;
                            }
                        }
                        spinner_subtipos.setSelection(posicion);
                    }
                    else
                    {
                        spinner_subtipos.setSelection(0);
                    }                    
                }
                else
                {
                    // INVISIBLE keeps the spinner's space in the layout. Types without subtypes
                    // store 0.
                    spinner_subtipos.setVisibility(View.INVISIBLE);
                    item.idtipo2 = 0;
                }
            }
            catch (Throwable t)
            {
                Configuracion.sacar_error(actividad, t.toString() + "1Base_datos_detalle.cargar_spinner_subtipos");
            }
        } 
        
        
        protected void menu_click_galeria() 
        { 
          try
          {
              // Opens the device's picker over external images; the result comes back under
              // SELECT_PICTURE.
              Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
              startActivityForResult(intent, SELECT_PICTURE);
          }
          catch (Exception e)
          {
              Configuracion.sacar_error(actividad, "Base_datos_detalle.menu_click_galeria");
          }
        } 
        
        protected void menu_click_camara() 
        { 
          try
          {
              Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
              // The output URI is stored in a field before launching, because onActivityResult
              // reads the photo from that path rather than from the returned intent.
              uri_imagen_capturada = Funciones_media.getOutputMediaFileUri(Funciones_media.MEDIA_TYPE_IMAGE);
              intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_imagen_capturada);
              startActivityForResult(intent, TAKE_PICTURE);
          }
          catch (Exception e)
          {
              Configuracion.sacar_error(actividad, "Base_datos_detalle.menu_click_camara");
          }
        } 
        
	public  void crear_nuevo()
	{
	    // Does the same as onCreate's new-record branch and also reloads the gallery and the type
	    // spinner. Because es_nuevo is true, only the add tile shows.
	    es_nuevo = true;
	    item = new Item_datos(0,0, 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0);
	    cargar_layouts_nuevo();
	    actualizar_textview_id();
	    cargar_imagenes();
	    cargar_spinner_tipos();
	}
		
	
	public boolean comprobar_campos()
	{
            boolean estan_correctos = true;
            String error = "Debe introducir un/a ";
		
            // Strips single quotes and then double quotes from each text field in place, so item
            // changes even when validation fails. fecha_nacimiento is not cleaned.
            item.dni = item.dni.replace("'", "");
            item.nombre = item.nombre.replace("'", "");
            item.apellidos = item.apellidos.replace("'", "");
            item.nacionalidad = item.nacionalidad.replace("'", "");
            item.lugar_nacimiento = item.lugar_nacimiento.replace("'", "");
            item.nombre_padre = item.nombre_padre.replace("'", "");
            item.nombre_madre = item.nombre_madre.replace("'", "");
            item.domicilio = item.domicilio.replace("'", "");
            item.ciudad = item.ciudad.replace("'", "");
            item.telefono1 = item.telefono1.replace("'", "");
            item.telefono2 = item.telefono2.replace("'", "");
            item.matricula = item.matricula.replace("'", "");
            item.marca = item.marca.replace("'", "");
            item.modelo = item.modelo.replace("'", "");
            item.color = item.color.replace("'", "");
            item.bastidor = item.bastidor.replace("'", "");
            item.establecimiento = item.establecimiento.replace("'", "");
            item.aforo = item.aforo.replace("'", "");
            item.licencia = item.licencia.replace("'", "");
            item.chip = item.chip.replace("'", "");
            item.tipo_animal = item.tipo_animal.replace("'", "");
            item.raza = item.raza.replace("'", "");
            item.extra1 = item.extra1.replace("'", "");
            item.extra2 = item.extra2.replace("'", "");
            
            item.dni = item.dni.replace("\"", "");
            item.nombre = item.nombre.replace("\"", "");
            item.apellidos = item.apellidos.replace("\"", "");
            item.nacionalidad = item.nacionalidad.replace("\"", "");
            item.lugar_nacimiento = item.lugar_nacimiento.replace("\"", "");
            item.nombre_padre = item.nombre_padre.replace("\"", "");
            item.nombre_madre = item.nombre_madre.replace("\"", "");
            item.domicilio = item.domicilio.replace("\"", "");
            item.ciudad = item.ciudad.replace("\"", "");
            item.telefono1 = item.telefono1.replace("\"", "");
            item.telefono2 = item.telefono2.replace("\"", "");
            item.matricula = item.matricula.replace("\"", "");
            item.marca = item.marca.replace("\"", "");
            item.modelo = item.modelo.replace("\"", "");
            item.color = item.color.replace("\"", "");
            item.bastidor = item.bastidor.replace("\"", "");
            item.establecimiento = item.establecimiento.replace("\"", "");
            item.aforo = item.aforo.replace("\"", "");
            item.licencia = item.licencia.replace("\"", "");
            item.chip = item.chip.replace("\"", "");
            item.tipo_animal = item.tipo_animal.replace("\"", "");
            item.raza = item.raza.replace("\"", "");
            item.extra1 = item.extra1.replace("\"", "");
            item.extra2 = item.extra2.replace("\"", "");

            // Each type requires one field longer than three characters. For type 0 "Ana" (3
            // characters) fails and "Luis" passes. Since idtipo holds one value, at most one check
            // fires, and types outside 0 to 4 always pass.
            if (item.idtipo == 0 && item.nombre.length() <= 3)
            {
                error += "Nombre";
                estan_correctos = false;
            }
            if (item.idtipo == 1 && item.matricula.length() <= 3)
            {
                error += "Matrícula";
                estan_correctos = false;
            }
            if (item.idtipo == 2 && item.establecimiento.length() <= 3)
            {
                error += "Nombre de establecimiento";
                estan_correctos = false;
            }
            if (item.idtipo == 3 && item.nombre.length() <= 3)
            {
                error += "Nombre para el animal";
                estan_correctos = false;
            }
            if (item.idtipo == 4 && item.extra1.length() <= 3)
            {
                error += "Contenido en el primer campo";
                estan_correctos = false;
            }

            // A single toast names the missing field.
            if (!estan_correctos) Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            return estan_correctos;
	}
	
	
	public void click_cancelar(View botton)
	{
	    finish();
	}

	
	public void click_guardar(View botton)
	{
	    String mensaje_aviso = "";
		
	    // The form is read first so validation and saving see what is on screen.
	    leer_layouts();
	    if (comprobar_campos())
	    {
	        // Storing the returned id makes later saves update this row instead of inserting a new
	        // one.
	        item.id = Base_datos_funciones.guardar_dato(actividad, item);
	        mensaje_aviso = "Los datos se han actualizado con exito.";
	        // Only the first save changes the message, clears es_nuevo and switches the label from
	        // NUEVO to the id.
	        if (es_nuevo)
	        {
	            mensaje_aviso = "Los datos se han guardado con exito.";
	            es_nuevo = false;
	            actualizar_textview_id();
	        }
	        Toast.makeText(getApplicationContext(), mensaje_aviso, Toast.LENGTH_SHORT).show();
	    }
	    // Scrolls to the top whether or not the save succeeded, bringing the error toast's context
	    // back into view.
	    scroll.smoothScrollTo(0, 0);
	}
	
        
        public void click_compartir()
	{
            try
            {
                // Only a stored record is exported.
                if (!es_nuevo)
                {
                    ArrayList<Item_datos> compartidos = new ArrayList();
                    compartidos.add(item);
                    if (compartidos.size() > 0)
                    {
                        // Builds the export name: nombre "", matricula "1234 ABC" and
                        // establecimiento "" give "_1234 ABC", which is cut to 20 characters and
                        // then becomes "_1234_abc".
                        String nombre = item.nombre + "_" + item.matricula + item.establecimiento;
                        if (nombre.length() > 20)
                        {
                            nombre = nombre.substring(0, 20);
                        }
                        nombre = nombre.toLowerCase().replaceAll(" ", "_");
                        Backups.exportar_bd2_solo_items_datos(actividad, nombre, compartidos);
                    }
                }
            }
            catch (Exception e) 
            { 
                Configuracion.sacar_error(actividad, "Base_datos_detalle.click_compartir"); 
            }
	}
	        
	
	public void cargar_layouts_nuevo()
	{
	    // Removes the previous form so that only the current type's fields are attached, and view
	    // ids resolve to them.
	    layout_cargador.removeAllViews();
	    view_cargador = null;
	    
	    if (item.idtipo == 0)
            {
                view_cargador = getLayoutInflater().inflate(R.layout.layout_base_datos_nuevo_0, null, false);
                layout_cargador.addView(view_cargador);
                // Types 0 and 3 have a birth-date field. The hook is attached after addView
                // because findViewById searches only the attached hierarchy.
                cargar_evento_edittext_fecha_nacimiento();
            }
	    if (item.idtipo == 1)
            {
                view_cargador = getLayoutInflater().inflate(R.layout.layout_base_datos_nuevo_1, null, false);
                layout_cargador.addView(view_cargador);
            }
	    if (item.idtipo == 2)
            {
                view_cargador = getLayoutInflater().inflate(R.layout.layout_base_datos_nuevo_2, null, false);
                layout_cargador.addView(view_cargador);
            }
	    if (item.idtipo == 3)
            {
                view_cargador = getLayoutInflater().inflate(R.layout.layout_base_datos_nuevo_3, null, false);
                layout_cargador.addView(view_cargador);
                cargar_evento_edittext_fecha_nacimiento();
            }
            
            // Type 4 inflates nothing, so the loader stays empty and view_cargador stays null.
            if (item.idtipo == 4)
            {
            
            }
	   
	}
        
        public void blanquear_item()
        {
            // Clears every text field and the main-image link but keeps id, idtipo and idtipo2, so
            // the type just chosen for a new record survives the reset.
            item.dni = "";
            item.nombre = "";
            item.apellidos = "";
            item.nacionalidad = "";
            item.fecha_nacimiento = "";
            item.lugar_nacimiento = "";
            item.nombre_padre = "";
            item.nombre_madre = "";
            item.domicilio = "";
            item.ciudad = "";
            item.telefono1 = "";
            item.telefono2 = "";
            item.matricula = "";
            item.marca = "";
            item.modelo = "";
            item.color = "";
            item.bastidor = "";
            item.establecimiento = "";
            item.aforo = "";
            item.licencia = "";
            item.chip = "";
            item.tipo_animal = "";
            item.raza = "";
            item.extra1 = "";
            item.extra2 = "";
            item.id_imagen_principal = 0;
        }
	
	public void leer_layouts()
	{
            // The extra fields are read for every type, before the type-specific ones.
            EditText edit_aux = (EditText) findViewById(R.id.edit_extra1);
            item.extra1 = edit_aux.getText().toString();
            edit_aux = (EditText) findViewById(R.id.edit_extra2);
            item.extra2 = edit_aux.getText().toString();

            // Only the current type's fields are read. Values for other types' fields stay in item
            // unchanged and are saved with it.
            if (item.idtipo == 0)
            {
                edit_aux = (EditText) findViewById(R.id.edit_dni);
                item.dni = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_nombre);
                item.nombre = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_apellidos);
                item.apellidos = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_nacionalidad); 
                item.nacionalidad = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_fecha_nacimiento);
                item.fecha_nacimiento = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_lugar_nacimiento);
                item.lugar_nacimiento = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_padre);
                item.nombre_padre = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_madre); 
                item.nombre_madre = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_domicilio);
                item.domicilio = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_ciudad);
                item.ciudad = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_telefono1);
                item.telefono1 = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_telefono2); 
                item.telefono2 = edit_aux.getText().toString();
            }
            if (item.idtipo == 1)
            {
                edit_aux = (EditText) findViewById(R.id.edit_matricula); 
                item.matricula = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_marca);
                item.marca = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_modelo);
                item.modelo = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_color);
                item.color = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_bastidor); 
                item.bastidor = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_domicilio);
                item.domicilio = edit_aux.getText().toString();
            }
            if (item.idtipo == 2)
            {
                edit_aux = (EditText) findViewById(R.id.edit_establecimiento);
                item.establecimiento = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_cif);
                // Type 2's CIF field is stored in dni.
                item.dni = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_domicilio);
                item.domicilio = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_ciudad);
                item.ciudad = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_aforo);
                item.aforo = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_licencia);
                item.licencia = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_telefono1);
                item.telefono1 = edit_aux.getText().toString();
            }
            if (item.idtipo == 3)
            {
                edit_aux = (EditText) findViewById(R.id.edit_nombre); 
                item.nombre = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_chip); 
                item.chip = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_tipo_animal); 
                item.tipo_animal = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_raza); 
                item.raza = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_color); 
                item.color = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_fecha_nacimiento);
                item.fecha_nacimiento = edit_aux.getText().toString();
                edit_aux = (EditText) findViewById(R.id.edit_telefono1);
                item.telefono1 = edit_aux.getText().toString();
            }
            
            if (item.idtipo == 4)
            {
            
            }
		
	}
	
	
	public void poner_datos_en_editext()
	{
            try
            {
                // Writes item into the form, mirroring leer_layouts field by field. This needs the
                // matching form to be inflated first.
                EditText edit_aux = (EditText) findViewById(R.id.edit_extra1);
                edit_aux.setText(item.extra1);
                edit_aux = (EditText) findViewById(R.id.edit_extra2);
                edit_aux.setText(item.extra2);

                if (item.idtipo == 0)
                {
                    edit_aux = (EditText) findViewById(R.id.edit_dni);
                    edit_aux.setText(item.dni);
                    edit_aux = (EditText) findViewById(R.id.edit_nombre);
                    edit_aux.setText(item.nombre);
                    edit_aux = (EditText) findViewById(R.id.edit_apellidos);
                    edit_aux.setText(item.apellidos);
                    edit_aux = (EditText) findViewById(R.id.edit_nacionalidad); 
                    edit_aux.setText(item.nacionalidad);
                    edit_aux = (EditText) findViewById(R.id.edit_fecha_nacimiento); 
                    edit_aux.setText(item.fecha_nacimiento);
                    edit_aux = (EditText) findViewById(R.id.edit_lugar_nacimiento);
                    edit_aux.setText(item.lugar_nacimiento);
                    edit_aux = (EditText) findViewById(R.id.edit_padre);
                    edit_aux.setText(item.nombre_padre);
                    edit_aux = (EditText) findViewById(R.id.edit_madre);
                    edit_aux.setText(item.nombre_madre);
                    edit_aux = (EditText) findViewById(R.id.edit_domicilio);
                    edit_aux.setText(item.domicilio);
                    edit_aux = (EditText) findViewById(R.id.edit_ciudad); 
                    edit_aux.setText(item.ciudad);
                    edit_aux = (EditText) findViewById(R.id.edit_telefono1); 
                    edit_aux.setText(item.telefono1);
                    edit_aux = (EditText) findViewById(R.id.edit_telefono2);
                    edit_aux.setText(item.telefono2);
                }
                if (item.idtipo == 1)
                {
                    edit_aux = (EditText) findViewById(R.id.edit_matricula);
                    edit_aux.setText(item.matricula);
                    edit_aux = (EditText) findViewById(R.id.edit_marca);
                    edit_aux.setText(item.marca);
                    edit_aux = (EditText) findViewById(R.id.edit_modelo);
                    edit_aux.setText(item.modelo);
                    edit_aux = (EditText) findViewById(R.id.edit_color);
                    edit_aux.setText(item.color);
                    edit_aux = (EditText) findViewById(R.id.edit_bastidor);
                    edit_aux.setText(item.bastidor);
                    edit_aux = (EditText) findViewById(R.id.edit_domicilio);
                    edit_aux.setText(item.domicilio);
                }
                if (item.idtipo == 2)
                {
                    // Type 2 searches the inflated form itself; the other types search the whole
                    // activity.
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_establecimiento); 
                    edit_aux.setText(item.establecimiento);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_cif); 
                    edit_aux.setText(item.dni);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_domicilio); 
                    edit_aux.setText(item.domicilio);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_ciudad); 
                    edit_aux.setText(item.ciudad);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_aforo); 
                    edit_aux.setText(item.aforo);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_licencia); 
                    edit_aux.setText(item.licencia);
                    edit_aux = (EditText) view_cargador.findViewById(R.id.edit_telefono1); 
                    edit_aux.setText(item.telefono1);
                }
                if (item.idtipo == 3)
                {
                    edit_aux = (EditText) findViewById(R.id.edit_nombre); 
                    edit_aux.setText(item.nombre);
                    edit_aux = (EditText) findViewById(R.id.edit_chip); 
                    edit_aux.setText(item.chip);
                    edit_aux = (EditText) findViewById(R.id.edit_tipo_animal); 
                    edit_aux.setText(item.tipo_animal);
                    edit_aux = (EditText) findViewById(R.id.edit_raza); 
                    edit_aux.setText(item.raza);
                    edit_aux = (EditText) findViewById(R.id.edit_color); 
                    edit_aux.setText(item.color);
                    edit_aux = (EditText) findViewById(R.id.edit_fecha_nacimiento); 
                    edit_aux.setText(item.fecha_nacimiento);
                    edit_aux = (EditText) findViewById(R.id.edit_telefono1); 
                    edit_aux.setText(item.telefono1);
                }                
                if (item.idtipo == 4)
                {
                
                }
            }
            catch (Exception e) 
            { 
                // Any missing view or field shows the error in a toast instead of going through
                // Configuracion.
                Toast.makeText(getApplicationContext(),  "ERROR poner_datos_en_editext(): " + e.toString(), Toast.LENGTH_LONG).show();
            }
		
	}
	
	
	public void actualizar_textview_id()
	{
	    TextView text_detalle_id = (TextView) findViewById(R.id.text_detalle_id);
	    if (es_nuevo)
	    {
	        // New records show a placeholder instead of a number.
	        text_detalle_id.setText("ID: NUEVO");
	    }
	    else
	    {
	        // The long form of the id comes from the record object itself.
	        text_detalle_id.setText("ID: " + item.valor_id_string_larga());
	    }
	}

        public void cargar_imagen_principal()
        {
            ImageView imagen = (ImageView) imagen_detalle_cargada;
            Bitmap bMap = null;
            
            // The type's default picture is drawn first and stays when there is no main image or
            // its file is missing. A type outside 0 to 4 leaves bMap null and clears the view.
            if (item.idtipo == 0)
            {
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_0);
            }
            if (item.idtipo == 1)
            {
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_1);
            }
            if (item.idtipo == 2)
            {
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_2);
            }
            if (item.idtipo == 3)
            {
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_3);
            }
            if (item.idtipo == 4)
            {
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_4);
            }
            
            imagen.setImageBitmap(bMap);
            
            // Checks for zero before null, so a missing main-image id fails on unboxing inside
            // this branch rather than skipping it.
            if (item.id_imagen_principal != 0 && item.id_imagen_principal != null)
            {
                Item_imagenes it_img = Base_datos_funciones.leer_imagen(actividad, item.id_imagen_principal);
                if (Funciones_media.existe_imagen(actividad, it_img))
                {
                    // The main view is decoded toward 400 px, twice the thumbnail target, through
                    // calculateInSampleSize.
                    Integer tamanio_imagen = 400;
                    Bitmap bm = decodeSampledBitmapFromUri(carpeta_imagenes + it_img.imagen, tamanio_imagen, tamanio_imagen);
                    imagen.setImageBitmap(bm);
                }
            }
        }
	
	
	public void cargar_imagenes()
	{
            // The gallery is rebuilt from scratch on every call.
            layout_galeria.removeAllViews();
            ArrayList<Item_imagenes> list_imagenes_no_encontradas = new ArrayList<Item_imagenes>();
            
            if (!es_nuevo)
            {
                final ArrayList<Item_imagenes> list_imagenes = Base_datos_funciones.leer_imagenes(actividad, item.id);
                list_imagenes_no_encontradas = new ArrayList<Item_imagenes>();

                for (Item_imagenes imagen: list_imagenes) 
                {
                    // Only images whose file exists get a thumbnail. The others are collected and
                    // unlinked after the loop, so the list being iterated is not changed during
                    // the loop.
                    if (Funciones_media.existe_imagen(actividad, imagen)) 
                    {
                        layout_galeria.addView(insertar_imagen(imagen));
                    }
                    else
                    {
                       list_imagenes_no_encontradas.add(imagen);
                    }
                }
            }
            
            // The add tile is always last, and it is the only tile for a new record.
            layout_galeria.addView(insertar_imagen_mas());
            
            if (list_imagenes_no_encontradas.size() > 0)
            {
                Funciones_media.desvincular_imagenes(actividad, list_imagenes_no_encontradas);
            }	    
        }
	
        
        public View insertar_imagen(final Item_imagenes item_imagen)
        {
            // Thumbnails use a 200 px square box, and the same value is the target size for
            // sampled decoding.
            Integer tamanio_imagen = 200;
            Bitmap bm = decodeSampledBitmapFromUri(carpeta_imagenes + item_imagen.imagen, tamanio_imagen, tamanio_imagen);
            
            LinearLayout layout = new LinearLayout(getApplicationContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
            layout.setGravity(Gravity.CENTER);

            final ImageView imageView = new ImageView(getApplicationContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bm);

            int paddingDp = 5;
            float density = getResources().getDisplayMetrics().density;
            // Converts 5 dp to pixels; at density 2.0 this gives 10 px of padding on each side.
            int paddingPixel = (int)(paddingDp * density);
            imageView.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            
            imageView.setOnClickListener(new OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
                    abrir_imagen(item_imagen);
                }
            });
            
            imageView.setOnLongClickListener(new OnLongClickListener()
            {
                public boolean onLongClick(View arg0) 
                { 
                    // The pressed image is recorded before the menu opens, because
                    // onContextItemSelected acts on imagen_pulsada.
                    imagen_pulsada = item_imagen;
                    openContextMenu(imageView);
                    return true; 
                }
            });
            
            // Registration is needed for openContextMenu on this view to show a menu.
            registerForContextMenu(imageView);
            layout.addView(imageView);
            return layout;
        }

        
	public View insertar_imagen_mas()
	{
            Integer tamanio_imagen = 200;
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.imagen_defecto_mas_thumb);

            LinearLayout layout = new LinearLayout(getApplicationContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
            layout.setGravity(Gravity.CENTER);

            final ImageView imageView = new ImageView(getApplicationContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bm);

            int paddingDp = 5;
            float density = getResources().getDisplayMetrics().density;
            int paddingPixel = (int)(paddingDp * density);
            imageView.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            
            imageView.setOnClickListener(new OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
                    // Images can only be linked to a stored record, so new records get a prompt to
                    // save first.
                    if (!es_nuevo)
                    {
                        openContextMenu(imagen_detalle_cargada);
                    }
                    else
                    {
                        Toast.makeText(actividad, "Debe guardar el registro antes de añadir imágenes.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            
            registerForContextMenu(imageView);
            layout.addView(imageView);
            return layout;
	}
        
        
        public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth, int reqHeight) 
        {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight, without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // Second pass: decodes the pixels downsampled by the computed factor.
            return BitmapFactory.decodeFile(path, options);
        }

        public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) 
        {
            // Height and width of the raw image
            final int height = options.outHeight;
            // Scales by the shorter side so it stays near the requested size. A landscape
            // 3000x2000 image with a 200 target gives round(2000/200) = 10; a portrait 1080x1920
            // gives round(1080/200) = 5; an image within both limits gives 1.
            final int width = options.outWidth;
            int inSampleSize = 1;

            if (height > reqHeight || width > reqWidth) 
            {
                if (width > height)
                {
                    inSampleSize = Math.round((float)height/(float)reqHeight);
                }
                else
                {
                    inSampleSize = Math.round((float)width/(float)reqWidth);
                } 
            }
            return inSampleSize;
        }
        
        
        public void abrir_imagen(Item_imagenes item_imagen)
        {
            try
            {
                Intent intent = new Intent();
                // Hands the file to any app that can view images. If none is installed,
                // startActivity throws and the error is reported.
                intent.setAction(Intent.ACTION_VIEW);
                File file = new File(carpeta_imagenes + item_imagen.imagen);
                intent.setDataAndType(Uri.fromFile(file), "image/*");
                startActivity(intent);
            }
            catch (Exception e) 
            { 
                Configuracion.sacar_error(actividad, "Base_datos_detalle.abrir_imagen"); 
            }
        }
	
	
	public void cargar_evento_edittext_fecha_nacimiento()
	{
            EditText edit_fecha_nacimiento = (EditText) findViewById(R.id.edit_fecha_nacimiento);
            // Both a click and gaining focus open the picker, so moving into the field with the
            // keyboard also opens it.
            edit_fecha_nacimiento.setOnClickListener(new OnClickListener() 
                {
                    @Override
                    public void onClick(View v) 
                    {
                        pedir_fecha_nacimiento();
                    }
                });
            edit_fecha_nacimiento.setOnFocusChangeListener(new OnFocusChangeListener() 
                {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) 
                    {
                        if (hasFocus) 
                        {
                            pedir_fecha_nacimiento();
                        }
                    }
                });
	}
	
	
	public void pedir_fecha_nacimiento()
	{
            // Objeto Diálogo Fecha con sus atributos
            DatePickerDialog dateDlg = new DatePickerDialog(this, new OnDateSetListener() 
            {
                // monthOfYear is zero-based, as Time.set expects. Picking 5 March 1990 gives month
                // 2 and the text "05/03/1990".
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
                {
                    Time chosenDate = new Time();
                    chosenDate.set(dayOfMonth, monthOfYear, year);
                    long dtDob = chosenDate.toMillis(true);
                    CharSequence strDate = DateFormat.format("dd/MM/yyyy", dtDob);
                    
                    EditText edit_fecha_nacimiento = (EditText) findViewById(R.id.edit_fecha_nacimiento);
                    edit_fecha_nacimiento.setText(strDate.toString());
                }
                }, 2011, 0, 1);
            
            dateDlg.setMessage("Selecciona Fecha Nacimiento");
            Calendar cal = Calendar.getInstance();
            int iDay = cal.get(Calendar.DAY_OF_MONTH);
            int iMonth = cal.get(Calendar.MONTH);
            int iYear = cal.get(Calendar.YEAR);
            // The constructor's initial date is replaced by today's date before the dialog shows.
            dateDlg.updateDate(iYear, iMonth, iDay);
            dateDlg.show();
	}
	
	
	public void cargar_spinner_tipos()
	{
            try
            {
                // Type names fill the spinner in list order.
                lista_items_tipos = Base_datos_funciones.leer_todos_tipos(this);

                ArrayList<String> datos = new ArrayList<String>();
                for (Integer cont = 0; cont < lista_items_tipos.size(); cont += 1)
                {
                    datos.add(lista_items_tipos.get(cont).nombre);
                }
                
                ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, datos);
                adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_tipos.setAdapter(adaptador);
                
                // Uses item.idtipo directly as a position. It selects the record's type only when
                // type ids equal their list positions.
                if (item.idtipo >= 0 )
                {
                    spinner_tipos.setSelection(item.idtipo);
                }
            }
            catch (Throwable t)
            {
                Configuracion.sacar_error(actividad, t.toString() + "4Base_datos_detalle.cargar_spinner_subtipos");
            }
                
            // The listener is attached outside the try, so it exists even if loading failed; then
            // its own catch reports the error.
            spinner_tipos.setOnItemSelectedListener(new OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
                {
                    try
                    {
                        // Order matters: the subtype spinner, the form, the main image and then
                        // the field values, because poner_datos_en_editext needs the form just
                        // inflated.
                        item_datos_tipo_seleccionado = lista_items_tipos.get(position);
                        item.idtipo = item_datos_tipo_seleccionado.id;
                        cargar_spinner_subtipos(item.idtipo);
                        cargar_layouts_nuevo();
                        cargar_imagen_principal();
                        if (!es_nuevo)
                        {
                            poner_datos_en_editext();
                        }
                        else
                        {
                            // For a new record the values from the previously selected type are
                            // blanked, so the new form starts empty.
                            blanquear_item();
                            poner_datos_en_editext();
                        }
                        scroll.smoothScrollTo(0, 0);
                    }
                    catch (Throwable t)
                    {
                        Configuracion.sacar_error(actividad, t.toString() + "35Base_datos_detalle.cargar_spinner_subtipos");
                    }
                } 
                public void onNothingSelected(AdapterView<?> arg0) {}
            });	    
	}
        
        
        public void click_imagen(View imagen)
        {
            try
            {
                // Opens the stored main image when there is one; otherwise a toast explains how to
                // choose one from the gallery below.
                if (item.id_imagen_principal != 0 && item.id_imagen_principal != null)
                {
                    Item_imagenes it_img = Base_datos_funciones.leer_imagen(actividad, item.id_imagen_principal);
                    abrir_imagen(it_img);
                }
                else
                {
                    Toast.makeText(this, "Para seleccionar una imagen principal, antes añada imágenes desde la tecla menú y seleccionela de la galería mostrada más abajo.", Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e) 
            { 
                Configuracion.sacar_error(actividad, "Base_datos_detalle.click_imagen"); 
            }
        }
	
}
