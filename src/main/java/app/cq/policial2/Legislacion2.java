/*
 * Shows one screen of reference rows, chosen by the integer codigo in the launching intent.
 * onCreate uses codigo to pick zero, one or two action bar tabs and a title, and sets the flags
 * that decide which tab's rows are built. llenar_listview then asks cargar_arraylist for the rows
 * matching codigo and the current tab and wraps them in AdaptadorItemsLegislacion2; a tab change
 * and onRestart rebuild the list the same way. A row click dispatches on the row's id: open an
 * in-app screen through ir_a, open a PDF through Documentos, send a file from the personal
 * documents folder to an external viewer, or show a notice. While the activity lives, its own
 * default uncaught-exception handler sits in front of the previous one.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Acts as its own tab listener, so every tab created in onCreate reports back to onTabSelected,
 * which rebuilds the list only when both tabs exist.
 */
public class Legislacion2 extends Activity implements ActionBar.TabListener {

	/**
	 * Both contexto and actividad hold this activity, so the anonymous listeners and the inner
	 * adapter can reach it without qualifying this.
	 */
	public Context contexto = null;
	public Activity actividad = null;
	/**
	 * Menu code read from the intent extras; it picks the tabs, the title and the switch branch in
	 * cargar_arraylist. Only 1 to 12 have branches there, and any other value yields an empty
	 * list.
	 */
	Integer codigo = 0;

	public ListView listado = null;

	public TextView text_titulo = null;
	/**
	 * True while the Utilidades tab's rows are wanted. It starts true and onCreate clears it only
	 * for the codes that show just the Legislación tab, so those codes build their legislation
	 * rows on the first fill.
	 */
	public boolean esta_en_tab_utilidades = true;
	/**
	 * These three flags record which tab layout onCreate built. Only mostrando_todo is read in the
	 * shown code, by onTabSelected.
	 */
	public boolean mostrando_solo_legislacion = false;
	public boolean mostrando_solo_utilidades = false;
	public boolean mostrando_todo = false;

	public ArrayList<Item_legislacion2> contenido;

	/**
	 * While this is true a click on a type 1 row (app PDF) shows a wait notice instead of opening
	 * the document.
	 */
	public boolean esta_descargando = false;

	public ActionBar actionBar;

	/**
	 * Region index used only by codigo 9, where onCreate overwrites it from Configuracion before
	 * the first fill. The initial 6 therefore never reaches the title or the row switch.
	 */
	public Integer comunidad_autonoma = 6;

	/**
	 * Reused by get_mis_documentos on every fill; it is cleared and refilled each time, and
	 * cargar_arraylist copies its elements into a fresh list rather than keeping the field.
	 */
	public ArrayList<Item_legislacion2> lista_mis_documentos = new ArrayList<Item_legislacion2>();

	/**
	 * manejador_previo is the default handler found at creation, and manejador_propio is the one
	 * this activity installs. onDestroy compares against manejador_propio so it restores the
	 * previous handler only if nothing replaced this one in between.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen is requested before setContentView so the window has the flag when the layout
		// is first attached.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_legislacion2);
		// actividad must be set before the exception handler is installed, because the handler
		// passes it to Configuracion.mostrar_error.
		actividad = this;
		// The current default is captured first so the new handler can chain to it and onDestroy
		// can put it back.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread myThread, Throwable t) {
				// The error text goes to Configuracion.mostrar_error first, and the exception is
				// then passed on to the previous handler when there is one, so whatever that
				// handler did before still happens.
				Configuracion.mostrar_error(actividad, t.toString());
				if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);

			}
		});
		contexto = this;
		// getExtras() has to return a bundle here, and getInt yields 0 when the key is absent. A
		// code of 0 would make the title index below codigo-1 equal to -1.
		codigo = getIntent().getExtras().getInt("codigo");
		// This local shadows the actionBar field, so the tabs are configured on the bar returned
		// by getActivity().
		ActionBar actionBar =  getActionBar();
		actionBar.setSubtitle("Legislación.");
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Tabs mode is set before any tab is added; each branch below adds tabs with setSelected
		// false, and the first list is built by the llenar_listview call at the end of onCreate
		// rather than by a tab callback.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Code 11 gets only a Utilidades tab and leaves esta_en_tab_utilidades at its initial
		// true, so cargar_arraylist fills case 11's Utilidades branch.
		if (codigo == 11){ // Legislacion pero solo para Utilidades.
			mostrando_solo_utilidades = true;
			ActionBar.Tab tab1 = actionBar.newTab(); 
			tab1.setTabListener(this);
			tab1.setText("Utilidades");
			actionBar.addTab(tab1, false);
		}

		// Codes 1, 2, 4 and 5 get both tabs. Position 0 is Utilidades and position 1 is
		// Legislación, and onTabSelected relies on that order.
		if (codigo == 1 || codigo == 2 ||
				codigo == 4 || codigo == 5){ // Utilidades y Legislación.
			mostrando_todo = true;
			ActionBar.Tab tab1 = actionBar.newTab(); 
			tab1.setTabListener(this);
			tab1.setText("Utilidades");

			ActionBar.Tab tab2 = actionBar.newTab(); 
			tab2.setTabListener(this);
			tab2.setText("Legislación");
			actionBar.addTab(tab1, false);
			actionBar.addTab(tab2, false);
		}

		// These codes get only Legislación, so the flag is cleared here; their branches in
		// cargar_arraylist add rows only when it is false.
		if (codigo == 3 || codigo == 6 || codigo == 7 
				|| codigo == 8 || codigo == 9 || codigo == 10
				|| codigo == 12){ // Solo saldrá Legislación (ninguna utilidad o algo mas).
			esta_en_tab_utilidades = false;
			mostrando_solo_legislacion = true;
			ActionBar.Tab tab2 = actionBar.newTab(); 
			tab2.setTabListener(this);
			tab2.setText("Legislación");
			actionBar.addTab(tab2, false);
		}

		listado =  (ListView) findViewById(R.id.list_legislacion2);
		text_titulo = (TextView) findViewById(R.id.text_legislacion2_cabecera);

		// Code 9 takes its title from the region list instead of the option list, using the same
		// index that later chooses its rows.
		if (codigo == 9){ // Comunidades autónomas.
			comunidad_autonoma = Configuracion.get_comunidad_autonoma(actividad);
			text_titulo.setText(Mensajes.array_ccaa[comunidad_autonoma]);
		}
		else{
			

			// For code 3 this reads array_opciones_legislacion[2]; the array must have at least
			// codigo entries.
			text_titulo.setText(Mensajes.array_opciones_legislacion[codigo-1]); // Codigo-1 porque array empeiza en 0.

		}

		// One listener serves every code. It reads the row from the adapter at the clicked
		// position and branches on the row's id, not on codigo.
		listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adaptador, View v, int pos, long id) {
				try{
					// The adapter is always an AdaptadorItemsLegislacion2 because llenar_listview
					// is the only place that sets one.
					Item_legislacion2 item_seleccionado = (Item_legislacion2) ((AdaptadorItemsLegislacion2) adaptador.getAdapter()).getItem(pos);

					// Row ids: 0 opens an activity, 1 opens an app PDF, 2 opens a personal PDF, 5
					// opens a personal DOC or DOCX, 3 and 4 are notice rows. Ids without a case do
					// nothing.
					switch (item_seleccionado.id) {
					case 0: // Abrir una activity.
						ir_a(item_seleccionado);
						break;
					case 1: // Abrir un documento PDF de la aplicación.
						if (! esta_descargando){

							// destino2 is the document number for type 1 rows; the same number is
							// checked by the adapter to show the download icon.
							Documentos.abrir_pdf(actividad, item_seleccionado.destino2, v);
						}
						else{
							Toast.makeText(actividad.getBaseContext(), "Hay una descarga en curso. Espere a que finalice.", Toast.LENGTH_LONG).show();
						}
						break;

					case 2: // Abrir un PDF de mis documentos.
						// The file is the one the scan found, whose path the row keeps as subtitulo.
						// The MIME type on the intent lets the system pick a viewer by type.
						File pdfFile2 = new File(item_seleccionado.subtitulo);
						// Uri.fromFile gives a file: URI for the scanned path, which the external
						// viewer receives unchanged.
						Uri path = Uri.fromFile(pdfFile2);

						Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
						pdfIntent.setDataAndType(path, "application/pdf");
						// setFlags replaces any flags already on the intent with
						// FLAG_ACTIVITY_CLEAR_TOP alone.
						pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						// When no installed app handles application/pdf, startActivity throws
						// ActivityNotFoundException, and the user is asked to get a reader
						// instead.
						try{
							actividad.startActivity(pdfIntent);
						}catch(ActivityNotFoundException e){
							Documentos.preguntar_descargar_reader(actividad);
						}
						break;

					case 5: // Abrir un DOC o DOCX de mis documentos.
						// DOC and DOCX rows both use type 5, so both are sent with the
						// application/msword type below.
						File docFile2 = new File(item_seleccionado.subtitulo);
						Uri docpath = Uri.fromFile(docFile2);

						Intent docIntent = new Intent(Intent.ACTION_VIEW);
						docIntent.setDataAndType(docpath, "application/msword");
						docIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

						try{
							actividad.startActivity(docIntent);
						}catch(ActivityNotFoundException e){
							Documentos.preguntar_descargar_docreader(actividad);
						}
						break;
					// The region notice row is only created by the default branch of the region
					// switch in cargar_arraylist.
					case 3: // Aviso: comunidad sin documentos.
						Toast.makeText(actividad.getBaseContext(), "Si desea que se añada algún documento en su Comunidad Autónoma.\nPóngase en contacto.", Toast.LENGTH_LONG).show();;
						break;

					// Created only by case 12 when the folder scan finds no PDF, DOC or DOCX file.
					case 4: // Aviso: no hay documentos personales.
						Toast.makeText(actividad.getBaseContext(), "Añada los documentos manualmente en la carpeta de su memoria designada CQPolicial2/documentos_personales\nLe aparecerán automáticamente.\n*Sólo formato PDF, DOC y DOCX.", Toast.LENGTH_LONG).show();;
						break;


					}
				}catch (Exception e){
					try {
						Toast.makeText(actividad.getBaseContext(), "Ha ocurrido un error.\n" + e.toString(), Toast.LENGTH_LONG).show();;
					}catch (Exception e2){}



				}
			}

		});

		// The list is built only after the tab flags and codigo are set, since cargar_arraylist
		// reads both.
		llenar_listview();
	}

	/**
	 * onRestart runs when the user comes back after the activity was stopped, for example after
	 * using another app to change the documents folder; the rebuild rescans it for code 12.
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		// Vamos a actualizar el listview por si el usuario ha eliminado o añadido doumentos en mis_documentos. 
		llenar_listview();

	}

	@Override
	public void onDestroy() {
		// Restoring only when the current default is still this activity's handler avoids undoing
		// a handler that another component installed later.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Settings uses order Menu.NONE (0) and help uses order 3, so settings comes first among
		// items that share the action bar.
		menu.add(Menu.NONE, 10, Menu.NONE, "Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add(Menu.NONE, 1, 3, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// salir is true for every case handled here; unknown ids fall through to the superclass
		// result.
		boolean salir = true;

		switch (item.getItemId()) {
		// Ids 0 and 2 are handled here but not added in onCreateOptionsMenu.
		case 0:
			Documentos.descargar_todos(actividad);
			break;

		case 10:
			// The first-configuration flag is cleared before the settings screen opens.
			Configuracion.eliminar_ha_configurado_por_primera_vez(actividad);
			startActivity(new Intent().setComponent(new ComponentName(this, Configuraciones.class)));
			break;

		case 1:
			// The number selects which help text Configuracion.mostrar_ayuda shows.
			Configuracion.mostrar_ayuda(actividad, 6);

			break;

		case 2:
			Configuracion.pedir_configuracion_legislacion(actividad);
			break;

		// The home arrow enabled in onCreate just finishes this activity, returning to whatever
		// started it.
		case android.R.id.home:
			finish();
			break;

		default:
			salir = super.onOptionsItemSelected(item);
			break;
		}

		return salir;
	}

	/**
	 * Builds an explicit intent for the row's activity class. For rows whose number is -1 no
	 * extras are added, and the target gets the "id" extra only when the number is above zero, as
	 * with the Consultas_codificado2 rows that pass a Configuracion constant.
	 */
	protected void ir_a (Item_legislacion2 item){
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this, item.destino));
		// destino2 is unboxed here. Type 0 rows always pass either -1 or a constant, and the null
		// numbers of notice rows never reach this method.
		if (item.destino2 > 0){
			Bundle bundle = new Bundle();
			bundle.putInt("id", item.destino2);	 
			intent.putExtras(bundle);
		}
		startActivity(intent);

	}


	/**
	 * A new adapter and a new row list are made on every call, so no state from the previous tab
	 * or scan survives. Funciones.hacer_listado_justo_justo receives the list view right after the
	 * adapter is set.
	 */
	public void llenar_listview(){
		listado.setAdapter(new AdaptadorItemsLegislacion2(this, android.R.layout.simple_list_item_1, cargar_arraylist()));

		Funciones.hacer_listado_justo_justo(actividad, listado);
	}

	/**
	 * Lowercasing uses the default locale, which is what the DefaultLocale lint warning is
	 * silenced for.
	 */
	@SuppressLint("DefaultLocale")
	public ArrayList<Item_legislacion2> get_mis_documentos(){
		// Devuelve los documentos que ha aleñadido el usuario.

		lista_mis_documentos.clear();
		// The scan root is the folder Configuracion.directorio_mis_documentos_en_sd inside the
		// storage root returned by Configuracion.get_memoria. Rows are appended to
		// lista_mis_documentos, which was cleared just above so a rescan does not duplicate
		// entries.
		cargar_todos_mis_documentos(new File(Configuracion.get_memoria(actividad), "/" + Configuracion.directorio_mis_documentos_en_sd));

		// Ordenamos por orden alfabetico.
		class NameComparator implements Comparator<Item_legislacion2> {
			public int compare(Item_legislacion2 o1, Item_legislacion2 o2) {
				return o1.titulo.toLowerCase().compareTo(o2.titulo.toLowerCase());
			}
		}

		Collections.sort(lista_mis_documentos, new NameComparator());
		// The field itself is returned, so a later call empties the list a caller may still hold;
		// case 12 copies the elements out right away.
		return lista_mis_documentos;


	}


	/**
	 * Walks f and every subfolder depth-first and adds a row for each file whose name ends in
	 * .pdf, .doc or .docx, ignoring case. PDFs become type 2 rows with the PDF icon, and DOC and
	 * DOCX files become type 5 rows with the DOC icon. Each row carries the file name as its title
	 * and the full path for opening.
	 */
	public void cargar_todos_mis_documentos(File f){
		File[] files = f.listFiles();
		// listFiles returns null when f is not a readable directory, so a missing documents folder
		// just adds nothing.
		if (files != null){
			for (File ff : files){

				if (!ff.isDirectory()){
					String extension = ".pdf";
					String extension_doc = ".doc";
					String extension_docx = ".docx";
					String name = ff.getName();
					Integer caracteres = name.length();
					// Both substrings below need at least five characters. "a.pdf" (length 5)
					// passes, while ".pdf" (length 4) is skipped.
					if (caracteres < 5) continue; // Nombre demasiado corto para tener una extensión válida.
					// For "Acta.PDF" the last four characters lowercase to ".pdf". Since the
					// substrings have the same length as the extensions, contains acts here as an
					// equality check.
					String extension_archivo = name.substring(caracteres-4, caracteres).toLowerCase();
					String extension_archivo_5_ultimos = name.substring(caracteres-5, caracteres).toLowerCase();
					// Order matters: "nota.docx" ends in "docx", which lacks the dot, so it fails
					// the ".doc" test and is caught by the five-character ".docx" test below.
					if(extension_archivo.contains(extension)){
						lista_mis_documentos.add(new Item_legislacion2(2, name, ff.getPath(), R.drawable.item_consultas_pdf, null, -1));
					}
					else if(extension_archivo.contains(extension_doc)){
						lista_mis_documentos.add(new Item_legislacion2(5, name, ff.getPath(), R.drawable.item_consultas_doc, null, -1));
					}
					else if(extension_archivo_5_ultimos.contains(extension_docx)){
						lista_mis_documentos.add(new Item_legislacion2(5, name, ff.getPath(), R.drawable.item_consultas_doc, null, -1));
					}
				}

				else{ // Es un directorio: se recorre también.
					// Recursion has no depth limit; every nested folder is scanned, and its files
					// are merged into the same list before sorting.
					cargar_todos_mis_documentos(ff);
				}
			}
		}
	}



	/**
	 * Reselecting the current tab changes nothing, because the list already shows that tab's rows.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// With a single tab there is nothing to switch to, so only the two-tab codes rebuild here.
		// Position 0 maps to Utilidades and any other position to Legislación, matching the add
		// order in onCreate.
		if (mostrando_todo){ // Solo con las dos pestañas se cambia de contenido.
			if (tab.getPosition() == 0) esta_en_tab_utilidades = true;
			else esta_en_tab_utilidades = false;
			llenar_listview();
		}

	}

	/**
	 * Nothing is torn down on unselect; onTabSelected rebuilds the whole list for the new tab.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {}

	/**
	 * Inner, non-static adapter, so getView can call the activity's getSystemService and pass
	 * actividad to Documentos. It keeps its own reference to the row list it was given.
	 */
	public class AdaptadorItemsLegislacion2 extends ArrayAdapter<Item_legislacion2> {	     
		private ArrayList<Item_legislacion2> users;

		public AdaptadorItemsLegislacion2(Context context, int textViewResourceId, ArrayList<Item_legislacion2> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}

		/**
		 * Views are inflated without a parent, which is what the InflateParams warning is silenced
		 * for.
		 */
		@SuppressLint("InflateParams")
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is reused as is, so every field that varies by row must be reset
			// below.
			View v = convertView;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_legislacion2_item, null);
			}
			Item_legislacion2 item = users.get(position);
			if (item != null) {
				TextView texto = (TextView) v.findViewById(R.id.text_item_legislacion2);
				ImageView imagen =(ImageView) v.findViewById(R.id.imagen_item_legislacion2);
				ImageView imagen_download =(ImageView) v.findViewById(R.id.imagen_item_legislacion2_donwload);

				if (texto != null) texto.setText(item.titulo);
				if (imagen != null) imagen.setImageResource(item.imagen_id);
				// The download icon is hidden first because a recycled view may still show it from
				// an earlier row. Only type 1 rows can turn it on, and only when
				// Documentos.existe_el_documento reports that the document is not present.
				if (imagen_download != null){
					imagen_download.setVisibility(View.INVISIBLE);
					if (item.id == 1){ // Comprobaremos si existe el doc.
						if (!Documentos.existe_el_documento(actividad, item.destino2)) imagen_download.setVisibility(View.VISIBLE); // NO Existe en memoria!
					}
				}
			}

			return v;
		}
	}


	/**
	 * Builds a fresh row list from codigo and esta_en_tab_utilidades. Rows are built as (type,
	 * title, path, icon, activity class, number): type 0 rows name an activity class, and type 1
	 * rows give a document number with null for the class. Codes with no case, including 0, return
	 * an empty list.
	 */
	public ArrayList<Item_legislacion2> cargar_arraylist (){
		ArrayList<Item_legislacion2> items = new ArrayList<Item_legislacion2>();
		switch (codigo) {
		// Code 1 has both tabs: the Utilidades branch holds screens plus two type 1 document rows,
		// and the other branch holds only type 1 documents.
		case 1:
			
			if (esta_en_tab_utilidades){

					items.add(new Item_legislacion2(0, "Codificado de Tráfico", null, R.drawable.item_consultas_codificado_dgt, Consultas_codificado_trafico.class, -1));
					// Type 1 rows can appear among the utilities as well; they open and show the
					// download icon exactly like rows in the legislation branch.
					items.add(new Item_legislacion2(1, "Codificado Transportes", null,R.drawable.item_consultas_pdf, null, 128));
					items.add(new Item_legislacion2(0, "Señales de Circulación", null, R.drawable.item_consultas_senales, Consultas_senales.class, -1));
					items.add(new Item_legislacion2(0, "Tabla periodicidades ITV", null, R.drawable.item_consultas_itv, Consultas_itv.class, -1));
					items.add(new Item_legislacion2(0, "CAP. Certificado Aptitud Profesional", null, R.drawable.item_consultas_cap, Consultas_cap.class, -1));
					items.add(new Item_legislacion2(0, "Códigos Armonizados de los permisos", null, R.drawable.item_consultas_codigos_permisos, Consultas_codigos_permisos.class, -1));
					items.add(new Item_legislacion2(0, "Intrucciones y consultas DGT", null, R.drawable.item_consultas_instrucciones, Consultas_instrucciones2.class, -1));
					items.add(new Item_legislacion2(0, "Clases de matrículas", null, R.drawable.item_consultas_clases_matriculas, Consultas_matriculas.class, -1));
					items.add(new Item_legislacion2(0, "Clasificación tipo de vehículos", null, R.drawable.item_consultas_tipo_vehiculos, Consultas_tipo_vehiculos.class, -1));
					items.add(new Item_legislacion2(0, "Códigos de matrículas Diplomáticas", null, R.drawable.item_consultas_cd, Consultas_cuerpos_diplomaticos.class, -1));
					items.add(new Item_legislacion2(0, "Calcula la fecha de matriculación", null, R.drawable.item_consultas_fecha_matricula, Consultas_fecha_matriculacion.class, -1));
					items.add(new Item_legislacion2(0, "Decodifica el Nº de bastidor", null, R.drawable.item_consultas_bastidor, Consultas_decodificar_vin.class, -1));
					items.add(new Item_legislacion2(0, "Localiza el Nº de bastidor", null, R.drawable.item_consultas_bastidor, Consultas_bastidores.class, -1));
					items.add(new Item_legislacion2(0, "Mercancías Peligrosas", null, R.drawable.item_consultas_mercancias_peligrosas, Consultas_mercancias_peligrosas.class, -1));
					items.add(new Item_legislacion2(0, "Permisos de conducción (Clases)", null, R.drawable.item_consultas_clases_permisos, Consultas_permisos.class, -1));
					items.add(new Item_legislacion2(0, "Permisos extranjeros válidos", null, R.drawable.item_consultas_permisos_extranjeros, Consultas_permisos_validos.class, -1));
					items.add(new Item_legislacion2(0, "Tarjeta de Transporte", null, R.drawable.item_consultas_trasnporte, Consultas_tarjeta_transporte.class, -1));
					items.add(new Item_legislacion2(0, "Calculadora y Códigos de Neumáticos", null, R.drawable.item_consultas_neumaticos, Consultas_neumaticos.class, -1));
					items.add(new Item_legislacion2(0, "Códigos Internacionales de Vehículos", null, R.drawable.item_consultas_codigos_internacionales, Consultas_codigos_internacionales_vehiculos.class, -1));
					items.add(new Item_legislacion2(0, "Sillitas de bebés", null, R.drawable.item_consultas_sillitas_bebe, Consultas_sillitas_bebe.class, -1));
					items.add(new Item_legislacion2(1, "Parte Amistoso (Accidentes)", null,R.drawable.item_consultas_pdf, null, 124));

			}
			else{

				// List order is display order, since these rows are not sorted.
				items.add(new Item_legislacion2(1, "RDL 339/1990 de Ley de tráfico", null,R.drawable.item_consultas_pdf, null, 123));
				items.add(new Item_legislacion2(1, "RDL 6/2015 de Ley de tráfico (31/01/2016)", null,R.drawable.item_consultas_pdf, null, 138));
				items.add(new Item_legislacion2(1, "RD 1428/2003 de reglamento general de circulación", null,R.drawable.item_consultas_pdf, null, 119));
				items.add(new Item_legislacion2(1, "Delitos contra la seguridad vial", null,R.drawable.item_consultas_pdf, null, 100));
				items.add(new Item_legislacion2(1, "RD 818/2009 reglamento general de conductores", null,R.drawable.item_consultas_pdf, null, 112));
				items.add(new Item_legislacion2(1, "RD 2822/1998 reglamento general de vehículos", null,R.drawable.item_consultas_pdf, null, 121));
				items.add(new Item_legislacion2(1, "RDL 8/2004 de seguro de vehículos", null,R.drawable.item_consultas_pdf, null, 122));
				items.add(new Item_legislacion2(1, "RD 320/1994 de procedimiento sancionador de tráfico", null,R.drawable.item_consultas_pdf, null, 108));
				items.add(new Item_legislacion2(1, "RD 1295/2003 de escuelas particulares de conductores", null,R.drawable.item_consultas_pdf, null, 118));
				items.add(new Item_legislacion2(1, "RD 170/2010 de centros de reconocimiento de conductores", null,R.drawable.item_consultas_pdf, null, 107));
				items.add(new Item_legislacion2(1, "Ley 16/1987 de transportes terrestres", null,R.drawable.item_consultas_pdf, null, 102));
				items.add(new Item_legislacion2(1, "RD 1211/1990 de reglamento de la LOTT", null,R.drawable.item_consultas_pdf, null, 116));
				items.add(new Item_legislacion2(1, "RD 443/2001 de transporte escolar y de menores", null,R.drawable.item_consultas_pdf, null, 109));
				items.add(new Item_legislacion2(1, "RD 1202/2005 de transporte de mercancias perecederas", null,R.drawable.item_consultas_pdf, null, 115));
				items.add(new Item_legislacion2(1, "RD 640/2007 de tiempos de descanso y tacógrafos", null,R.drawable.item_consultas_pdf, null, 110));
				items.add(new Item_legislacion2(1, "RD 2042/1994 de Inspeccion Técnica de Vehículos", null,R.drawable.item_consultas_pdf, null, 120));
				items.add(new Item_legislacion2(1, "RD 957/2002 sobre Inspecciones Técnicas de vehículos industriales", null,R.drawable.item_consultas_pdf, null, 114));
				items.add(new Item_legislacion2(1, "RD 750/2010 de homologación de vehículos", null,R.drawable.item_consultas_pdf, null, 111));
				items.add(new Item_legislacion2(1, "RD 339/2014 sobre comercialización bicicletas y ciclos", null,R.drawable.item_consultas_pdf, null, 136));
				items.add(new Item_legislacion2(1, "Ley 40/2002 de parkings", null,R.drawable.item_consultas_pdf, null, 103));
				items.add(new Item_legislacion2(1, "RD 1254/1999 de riesgos de accidentes con mercancías peligrosas", null,R.drawable.item_consultas_pdf, null, 117));
				items.add(new Item_legislacion2(1, "RD 97/2014 de Transporte de Mercancías Peligrosas", null,R.drawable.item_consultas_pdf, null, 105));
				items.add(new Item_legislacion2(1, "RD 128/2013 de tiempo de trabajo autónomos en transporte", null,R.drawable.item_consultas_pdf, null, 106));
				items.add(new Item_legislacion2(1, "RD 836/2012 sobre vehículos de transporte sanitario", null,R.drawable.item_consultas_pdf, null, 113));
				items.add(new Item_legislacion2(1, "RD 286/2014 sobre peajes a vehículos de transporte", null,R.drawable.item_consultas_pdf, null, 129));
				items.add(new Item_legislacion2(1, "Convención de Ginebra de 1949", null,R.drawable.item_consultas_pdf, null, 126));
				items.add(new Item_legislacion2(1, "Convención de Viena de 1968", null,R.drawable.item_consultas_pdf, null, 101));
				items.add(new Item_legislacion2(1, "Circular 10/2011 sobre criterios en delitos seguridad vial", null,R.drawable.item_consultas_pdf, null, 127));
				items.add(new Item_legislacion2(1, "Orden INT/2596/2005 cursos de sensibilización y permiso por puntos", null,R.drawable.item_consultas_pdf, null, 104));
				items.add(new Item_legislacion2(1, "RD 1056/2014 sobre emisión y uso de tarjetas estacionamiento para personas con discapacidad", null,R.drawable.item_consultas_pdf, null, 137));
				items.add(new Item_legislacion2(1, "Recomendación 4 junio 1998 sobre tarjetas de accesibilidad (Consejo Europeo)", null,R.drawable.item_consultas_pdf, null, 125));
				items.add(new Item_legislacion2(1, "RD 628/2014 de autorizaciones para conducir vehículos de las Fuerzas Armadas y GC", null,R.drawable.item_consultas_pdf, null, 130));
				items.add(new Item_legislacion2(1, "RD 3485/2000 sobre exenciones diplomaticos, consulares ...", null,R.drawable.item_consultas_pdf, null, 131));
				items.add(new Item_legislacion2(1, "Comunicación EU 2002/C 77/03 sobre permisos de conducción comunitarios", null,R.drawable.item_consultas_pdf, null, 132));
				items.add(new Item_legislacion2(1, "Directiva 1999/37/CE sobre códigos de permisos de circulación", null,R.drawable.item_consultas_pdf, null, 133));
				items.add(new Item_legislacion2(1, "Directiva 2014/45/UE ITV veh. europeos (denuncia vehículos europeos por itv)", null,R.drawable.item_consultas_pdf, null, 135));
			}
			break;
		// Code 2 follows the same two-tab layout; several utility rows open the same
		// Consultas_codificado2 screen and differ only by the Configuracion constant passed as the
		// "id" extra.
		case 2:
			

			if (esta_en_tab_utilidades){

					items.add(new Item_legislacion2(0, "Infracciones a la Ley Org. 4/2015 Seg. Ciudadana", null, R.drawable.item_consultas_ley_1_92, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_SEG_CIUDADANA));
					items.add(new Item_legislacion2(0, "Calcular letra DNI / NIE", null, R.drawable.item_consultas_dni, Consultas_letra_dni.class, -1));
					items.add(new Item_legislacion2(0, "Calcular dígito de control ICAO", null, R.drawable.item_consultas_digito_control, Consultas_digito_control.class, -1));
					items.add(new Item_legislacion2(0, "Lectura de derechos al detenido (idiomas)", null, R.drawable.item_consultas_derechos_detenido, Consultas_lectura_derechos.class, -1));
					items.add(new Item_legislacion2(0, "Armas. Infracciones, categorías, armas prohibidas ...", null, R.drawable.item_consultas_armas, Consultas_armas.class, -1));
					items.add(new Item_legislacion2(0, "Codificado infracciones al Reglamento de explosivos", null, R.drawable.item_consultas_explosivos, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_EXPLOSIVOS));
					items.add(new Item_legislacion2(0, "Cantidades consumo propio drogas", null, R.drawable.item_consultas_drogas, Consultas_droga_consumo_propio.class, -1));

			}
			else{

				items.add(new Item_legislacion2(1, "Ley Org. 4/2015 de seguridad ciudadana", null,R.drawable.item_consultas_pdf, null, 209));
				items.add(new Item_legislacion2(1, "Instrucción 7/2015 sobre diligencias Seg. Ciudadana", null,R.drawable.item_consultas_pdf, null, 210));
				items.add(new Item_legislacion2(1, "Ley 19/2007 contra violencia y racismo", null,R.drawable.item_consultas_pdf, null, 202));
				items.add(new Item_legislacion2(1, "Ley 4/2009 de precursores de drogas", null,R.drawable.item_consultas_pdf, null, 200));
				items.add(new Item_legislacion2(1, "RD 137/1993 de reglamento de armas", null,R.drawable.item_consultas_pdf, null, 205));				
				items.add(new Item_legislacion2(1, "Orden INT/2860/2012 sobre airsoft y paintball (ANULADA POR SENTENCIA 3/12/2014)", null,R.drawable.item_consultas_pdf, null, 204));
				items.add(new Item_legislacion2(1, "RD 230/1998 de reglamento de explosivos", null,R.drawable.item_consultas_pdf, null, 206));
				items.add(new Item_legislacion2(1, "RD 563/2010 de reglamento de artículos pirotécnicos y cartuchería", null,R.drawable.item_consultas_pdf, null, 207));
				items.add(new Item_legislacion2(1, "Ley Org. 1/1982 de protección civil del derecho al honor, intimidad e imagen", null,R.drawable.item_consultas_pdf, null, 208));
				items.add(new Item_legislacion2(1, "Ley Org. 9/1983 del derecho de reunión", null,R.drawable.item_consultas_pdf, null, 203));
			}
			break;
		// Code 3 has only the Legislación tab, so esta_en_tab_utilidades is false from onCreate
		// and this branch always runs.
		case 3:
			if (! esta_en_tab_utilidades){

				items.add(new Item_legislacion2(1, "Ley Org. 10/1995 de código penal", null,R.drawable.item_consultas_pdf, null, 308));
				items.add(new Item_legislacion2(1, "Circular 1/2015 sobre los delitos leves", null,R.drawable.item_consultas_pdf, null, 312));
				items.add(new Item_legislacion2(1, "Circular 2/2015 sobre los delitos de pornografía infantil", null,R.drawable.item_consultas_pdf, null, 313));
				items.add(new Item_legislacion2(1, "Ley Org. 5/2000 de responsabilidad penal de los menores", null,R.drawable.item_consultas_pdf, null, 304));
				items.add(new Item_legislacion2(1, "RD 1774/2004 Reglamento de responsabilidad penal de los menores", null,R.drawable.item_consultas_pdf, null, 309));
				items.add(new Item_legislacion2(1, "Ley Org. 1/1996 de proteccion jurídica del menor", null,R.drawable.item_consultas_pdf, null, 302));
				items.add(new Item_legislacion2(1, "Ley Org. 1/2004 de violencia de género", null,R.drawable.item_consultas_pdf, null, 303));
				items.add(new Item_legislacion2(1, "Ley de enjuiciamiento criminal", null,R.drawable.item_consultas_pdf, null, 301));
				items.add(new Item_legislacion2(1, "Ley Org. 8/2002 de juicios rápidos", null,R.drawable.item_consultas_pdf, null, 307));
				items.add(new Item_legislacion2(1, "Ley 10/2012 de tasas judiciales", null,R.drawable.item_consultas_pdf, null, 300));
				items.add(new Item_legislacion2(1, "Ley Org. 6/1985 del poder judicial", null,R.drawable.item_consultas_pdf, null, 306));
				items.add(new Item_legislacion2(1, "Ley Org. 6/1984 de Habeas Corpus", null,R.drawable.item_consultas_pdf, null, 305));
				items.add(new Item_legislacion2(1, "Ley Org. 14/2015 de código penal militar (a partir 15/01/2016)", null,R.drawable.item_consultas_pdf, null, 314));
			}
			break;
		// Code 4's utility rows mostly open Consultas_codificado2 with different Configuracion
		// constants, and its legislation tab holds only document rows.
		case 4:
			if (esta_en_tab_utilidades){

					items.add(new Item_legislacion2(0, "Animales potencialmente peligrosos", null, R.drawable.item_consultas_perros, Consultas_perros.class, -1));
					items.add(new Item_legislacion2(0, "Codificado Ley de Tabaco", null, R.drawable.item_consultas_tabaco, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_TABACO));
					items.add(new Item_legislacion2(0, "Codificado Ley de sanidad animal", null, R.drawable.item_consultas_sanidad_animal, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_SANIDAD_ANIMAL));
					items.add(new Item_legislacion2(0, "Codificado Ley de aguas", null, R.drawable.item_consultas_aguas, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_AGUAS));
					items.add(new Item_legislacion2(0, "Codificado Residuos y suelos contaminados", null, R.drawable.item_consultas_residuos, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_RESIDUOS));
					items.add(new Item_legislacion2(0, "Codificado Ley de Montes", null, R.drawable.item_consultas_montes, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_MONTES));
			}
			else{
				items.add(new Item_legislacion2(1, "RD 2816/1982 de policía de espectáculos y act. recreativas", null,R.drawable.item_consultas_pdf, null, 416));
				items.add(new Item_legislacion2(1, "Ley 28/2005 de tabaco", null,R.drawable.item_consultas_pdf, null, 404));
				items.add(new Item_legislacion2(1, "Ley 50/1999 de animales peligrosos", null,R.drawable.item_consultas_pdf, null, 411));
				items.add(new Item_legislacion2(1, "RD 287/2002 de desarrollo de Ley animales potencialmente peligrosos", null,R.drawable.item_consultas_pdf, null, 413));
				items.add(new Item_legislacion2(1, "Ley 8/2003 de sanidad animal", null,R.drawable.item_consultas_pdf, null, 421));
				items.add(new Item_legislacion2(1, "RD 199/2010 de Venta ambulante", null,R.drawable.item_consultas_pdf, null, 412));
				items.add(new Item_legislacion2(1, "Ley 1/2004 de horarios comerciales", null,R.drawable.item_consultas_pdf, null, 401));
				items.add(new Item_legislacion2(1, "Ley 37/2003 de ruido", null,R.drawable.item_consultas_pdf, null, 405));
				items.add(new Item_legislacion2(1, "Ley 1/1970 de caza", null,R.drawable.item_consultas_pdf, null, 400));
				items.add(new Item_legislacion2(1, "Ley 34/1988 general de publicidad", null,R.drawable.item_consultas_pdf, null, 422));
				items.add(new Item_legislacion2(1, "Ley 3/1991 de competencia desleal", null,R.drawable.item_consultas_pdf, null, 407));
				items.add(new Item_legislacion2(1, "Ley 13/2011 de Juego", null,R.drawable.item_consultas_pdf, null, 402));
				items.add(new Item_legislacion2(1, "RD 2110/1998 Reglamento de máquinas recreativas y azar", null,R.drawable.item_consultas_pdf, null, 415));
				items.add(new Item_legislacion2(1, "RD 1613/2011 de requisitos de actividades de juego", null,R.drawable.item_consultas_pdf, null, 414));
				items.add(new Item_legislacion2(1, "RD 1189/1982 sobre actividades incovenientes para la juventud e infancia", null,R.drawable.item_consultas_pdf, null, 423));
				items.add(new Item_legislacion2(1, "Ley 32/2014 de Metrología", null,R.drawable.item_consultas_pdf, null, 430));
				items.add(new Item_legislacion2(1, "RDL 1/2007 de defensa de los consumidores y usuarios", null,R.drawable.item_consultas_pdf, null, 419));
				items.add(new Item_legislacion2(1, "Ley 7/1996 de comercio minorista", null,R.drawable.item_consultas_pdf, null, 408));
				items.add(new Item_legislacion2(1, "Ley 12/2012 de medidas de liberación del comercio", null,R.drawable.item_consultas_pdf, null, 409));
				items.add(new Item_legislacion2(1, "Ley 17/1985 sobre objetos fabricados con metales preciosos", null,R.drawable.item_consultas_pdf, null, 403));
				items.add(new Item_legislacion2(1, "RDL 1/1996 de Ley de propiedad intelectual", null,R.drawable.item_consultas_pdf, null, 417));
				items.add(new Item_legislacion2(1, "RDL 1/2001 Ley de aguas", null,R.drawable.item_consultas_pdf, null, 418));
				items.add(new Item_legislacion2(1, "Ley 22/2011 de residuos y suelos contaminados", null,R.drawable.item_consultas_pdf, null, 410));
				items.add(new Item_legislacion2(1, "Ley 43/2003 de Montes", null,R.drawable.item_consultas_pdf, null, 406));
				items.add(new Item_legislacion2(1, "Ley 22/1988 de Costas", null,R.drawable.item_consultas_pdf, null, 424));
				items.add(new Item_legislacion2(1, "RD 876/2014 Reglamento de Costas", null,R.drawable.item_consultas_pdf, null, 428));
				items.add(new Item_legislacion2(1, "Ley 41/2010 de Protección del Medio Marino", null,R.drawable.item_consultas_pdf, null, 426));
				items.add(new Item_legislacion2(1, "RD 2545/1982 de Campings", null,R.drawable.item_consultas_pdf, null, 427));
				items.add(new Item_legislacion2(1, "RD 3484/2000 de normas de higiene de las comidas preparadas", null,R.drawable.item_consultas_pdf, null, 429));
				items.add(new Item_legislacion2(1, "RD 1165/1995 Reglamento de impuestos especiales", null,R.drawable.item_consultas_pdf, null, 431));
				items.add(new Item_legislacion2(1, "Ley 10/1990 del Deporte", null,R.drawable.item_consultas_pdf, null, 432));
			}
			break;
		// Code 5 has a single utility row and four document rows.
		case 5:
			if (esta_en_tab_utilidades){

					items.add(new Item_legislacion2(0, "Codificado infracciones LO 4/2000 de Extranjería", null, R.drawable.item_consultas_extranjeria, Consultas_codificado2.class, Configuracion.ID_LEGISLACION_CODIFICADO_EXTRANJERIA));
			}
			else{
				items.add(new Item_legislacion2(1, "Ley Org. 4/2000 de derechos de los extranjeros", null,R.drawable.item_consultas_pdf, null, 500));
				items.add(new Item_legislacion2(1, "RD 557/2011 reglamento de derechos y libertades de extranjeros", null,R.drawable.item_consultas_pdf, null, 503));
				items.add(new Item_legislacion2(1, "RD 240/2007 de entrada y circulación de extranjeros en España", null,R.drawable.item_consultas_pdf, null, 502));
				items.add(new Item_legislacion2(1, "RD 116/2013 del pasaporte provisional y salvoconducto", null,R.drawable.item_consultas_pdf, null, 501));
			}
			break;
		// Codes 6, 7, 8 and 10 only show Legislación, so like code 3 only the negated branch can
		// add rows.
		case 6:
		
			if (! esta_en_tab_utilidades){
				items.add(new Item_legislacion2(1, "Guía primeros auxilios psicológicos en violencia género", null,R.drawable.item_consultas_pdf, null, 600));
				items.add(new Item_legislacion2(1, "Guía sobre drogas (Ministerio de sanidad y consumo)", null,R.drawable.item_consultas_pdf, null, 601));
				items.add(new Item_legislacion2(1, "Guía de primero auxilios de SAMUR - Protección Civil", null,R.drawable.item_consultas_pdf, null, 602));
				items.add(new Item_legislacion2(1, "Guía Didactica - Actuación ante el accidente de tráfico", null,R.drawable.item_consultas_pdf, null, 603));
				items.add(new Item_legislacion2(1, "Manual de Reformas de vehículos (Abril 2015)", null,R.drawable.item_consultas_pdf, null, 608));
				items.add(new Item_legislacion2(1, "Manual de Proced. Inspección de las Estaciones ITV (Enero 2012)", null,R.drawable.item_consultas_pdf, null, 606));
				items.add(new Item_legislacion2(1, "Protocolo de actuación y buenas prácticas en la atención sanitaria inicial al accidentado de tráfico", null,R.drawable.item_consultas_pdf, null, 605));
			}
			break;

		case 7:
			
			if (! esta_en_tab_utilidades){
				items.add(new Item_legislacion2(1, "Constitución 1978", null,R.drawable.item_consultas_pdf, null, 700));
				items.add(new Item_legislacion2(1, "Ley Org. 2/1986 de FyCSE", null,R.drawable.item_consultas_pdf, null, 706));
				items.add(new Item_legislacion2(1, "Ley 7/2007 de estatuto de empleado público", null,R.drawable.item_consultas_pdf, null, 701));
				items.add(new Item_legislacion2(1, "Ley 7/1985 de bases de régimen local", null,R.drawable.item_consultas_pdf, null, 702));
				items.add(new Item_legislacion2(1, "Ley 30/1992 de procedimiento administrativo (hasta 1/10/2016)", null,R.drawable.item_consultas_pdf, null, 704));
				items.add(new Item_legislacion2(1, "Ley 39/2015 de procedimiento administrativo (vigor 2/10/2016)", null,R.drawable.item_consultas_pdf, null, 717));
				items.add(new Item_legislacion2(1, "Ley Org. 15/1999 de protección de datos", null,R.drawable.item_consultas_pdf, null, 715));
				items.add(new Item_legislacion2(1, "Ley Org. 4/2010 de régimen disciplinario del CNP", null,R.drawable.item_consultas_pdf, null, 710));
				items.add(new Item_legislacion2(1, "Ley Org. 11/2007 de derechos y deberes de la Guardia Civil", null,R.drawable.item_consultas_pdf, null, 711));
				items.add(new Item_legislacion2(1, "Ley Org. 12/2007 de régimen disciplinario de la Guardia Civil", null,R.drawable.item_consultas_pdf, null, 712));
				items.add(new Item_legislacion2(1, "Ley 29/2014 de régimen del personal de la Guardia Civil", null,R.drawable.item_consultas_pdf, null, 716));
				items.add(new Item_legislacion2(1, "RD 740/1983 de licencias de armas PL y PA", null,R.drawable.item_consultas_pdf, null, 713));
				items.add(new Item_legislacion2(1, "RD 768/1981 de medidas de licencias de armas PL y PA", null,R.drawable.item_consultas_pdf, null, 714));
				items.add(new Item_legislacion2(1, "Ley Org. 4/1997 de uso de videocámaras por las FyCSE", null,R.drawable.item_consultas_pdf, null, 709));
				items.add(new Item_legislacion2(1, "Ley Org. 2/1979 del Tribunal Constitucional", null,R.drawable.item_consultas_pdf, null, 703));
				items.add(new Item_legislacion2(1, "Ley Org. 3/1981 del Defensor del Pueblo", null,R.drawable.item_consultas_pdf, null, 707));
				items.add(new Item_legislacion2(1, "Ley Org. 3/2007 de igualdad efectiva mujeres", null,R.drawable.item_consultas_pdf, null, 708));
				items.add(new Item_legislacion2(1, "Ley 53/1984 de incompatibilidades de los funcionarios públicos", null,R.drawable.item_consultas_pdf, null, 705));
			}
			break;


		case 8:
			
			if (! esta_en_tab_utilidades){

				items.add(new Item_legislacion2(1, "Ley 5/2014 de seguridad privada", null,R.drawable.item_consultas_pdf, null, 800));
				items.add(new Item_legislacion2(1, "RD 2364/1994 Reglamento de seguridad privada", null,R.drawable.item_consultas_pdf, null, 801));

			}
			break;

		// Rows depend on the stored region index read in onCreate; returning to the screen after
		// changing the region only changes the rows if a rebuild runs.
		case 9: // Comunidades autónomas.

			if (! esta_en_tab_utilidades){
				// Regions with a case get document rows. Every other index, such as 2 or 3, gets
				// the single type 3 notice row from the default branch.
				switch (comunidad_autonoma) {
				case 0:
					items.add(new Item_legislacion2(1, "Ley 13/2001 de Coordinación de PL", null,R.drawable.item_consultas_pdf, null, 100010));
					items.add(new Item_legislacion2(1, "Ley 13/1999 de espectáculos publicos y actividades recreativas", null,R.drawable.item_consultas_pdf, null, 100009));
					items.add(new Item_legislacion2(1, "Ley 13/2003 de consumidores y usuarios", null,R.drawable.item_consultas_pdf, null, 100011));
					items.add(new Item_legislacion2(1, "Orden sobre apertura comercios en festivos para 2013", null,R.drawable.item_consultas_pdf, null, 100012));
					items.add(new Item_legislacion2(1, "Decreto Leg. 1/2012 de Ley de comercio interior", null,R.drawable.item_consultas_pdf, null, 100004));
					items.add(new Item_legislacion2(1, "Ley 7/2006 sobre ocio (botellón)", null,R.drawable.item_consultas_pdf, null, 100007));
					items.add(new Item_legislacion2(1, "Ley 7/2002 de ordenación urbanística", null,R.drawable.item_consultas_pdf, null, 100006));
					items.add(new Item_legislacion2(1, "Ley 11/2003 de protección de animales", null,R.drawable.item_consultas_pdf, null, 100008));
					items.add(new Item_legislacion2(1, "Decreto 42/2008 de tenencia de animales peligrosos", null,R.drawable.item_consultas_pdf, null, 100001));
					items.add(new Item_legislacion2(1, "Decreto 92/2005 sobre registro de animales de compañía", null,R.drawable.item_consultas_pdf, null, 100003));
					items.add(new Item_legislacion2(1, "Decreto Legislativo 2/2012 sobre comercio ambulante", null,R.drawable.item_consultas_pdf, null, 100005));
					items.add(new Item_legislacion2(1, "Decreto 78/2002 Nomenclator de actividades y establecimientos", null,R.drawable.item_consultas_pdf, null, 100002));
					items.add(new Item_legislacion2(1, "Ley 8/2003, de flora y fauna silvestre", null,R.drawable.item_consultas_pdf, null, 100013));
					items.add(new Item_legislacion2(1, "Decreto 10/2003 sobre Admisión de personas en establecimiento y act.", null,R.drawable.item_consultas_pdf, null, 100014));
					items.add(new Item_legislacion2(1, "Orden 25 marzo 2002, horarios de apertura y cierre de establecimientos", null,R.drawable.item_consultas_pdf, null, 100015));
					break;
				case 1:
					items.add(new Item_legislacion2(1, "Ley 8/2013 de coordinacion de Policías Locales", null,R.drawable.item_consultas_pdf, null, 100104));
					items.add(new Item_legislacion2(1, "Decreto 222/1991 de Reglamento marco Policías Locales", null,R.drawable.item_consultas_pdf, null, 100102));
					items.add(new Item_legislacion2(1, "Ley 11/2005 de espectáculos públicos, actividades ...", null,R.drawable.item_consultas_pdf, null, 100106));
					items.add(new Item_legislacion2(1, "Ley 9/1989 de actividad comercial", null,R.drawable.item_consultas_pdf, null, 100105));
					items.add(new Item_legislacion2(1, "Decreto 163/2008 sobre máquinas de juego y salones", null,R.drawable.item_consultas_pdf, null, 100101));
					items.add(new Item_legislacion2(1, "Ley 15/2006 de montes", null,R.drawable.item_consultas_pdf, null, 100107));
					items.add(new Item_legislacion2(1, "Ley 4/1993 de Deporte", null,R.drawable.item_consultas_pdf, null, 100103));
					items.add(new Item_legislacion2(1, "Ley 30/2002 de proteccion civil y emergencias", null,R.drawable.item_consultas_pdf, null, 100108));
					break;
				case 4:
					items.add(new Item_legislacion2(1, "Ley 6/1997 de coordinación de policías locales", null,R.drawable.item_consultas_pdf, null, 100406));
					items.add(new Item_legislacion2(1, "Ley 7/2011 de actividades y espectáculos públicos", null,R.drawable.item_consultas_pdf, null, 100407));
					items.add(new Item_legislacion2(1, "Decreto 86/2013 de reglamento de act. clasificadas y espectáculos públicos", null,R.drawable.item_consultas_pdf, null, 100401));
					items.add(new Item_legislacion2(1, "Ley 3/2003 de estatuto de consumidores y usuarios", null,R.drawable.item_consultas_pdf, null, 100405));
					items.add(new Item_legislacion2(1, "Decreto Leg. 1/2012 de actividad comercial", null,R.drawable.item_consultas_pdf, null, 100402));
					items.add(new Item_legislacion2(1, "Ley 1/1997 de atención integral a menores", null,R.drawable.item_consultas_pdf, null, 100403));
					items.add(new Item_legislacion2(1, "Ley 1/1999 de residuos", null,R.drawable.item_consultas_pdf, null, 100404));
					items.add(new Item_legislacion2(1, "Ley 8/1991 de protección de animales", null,R.drawable.item_consultas_pdf, null, 100408));
					items.add(new Item_legislacion2(1, "Ley 8/2010 de juegos y apuestas", null,R.drawable.item_consultas_pdf, null, 100409));
					items.add(new Item_legislacion2(1, "Ley 9/1998 de drogodependencia", null,R.drawable.item_consultas_pdf, null, 100410));
					items.add(new Item_legislacion2(1, "Ley 13/2007 de ordenación de transporte", null,R.drawable.item_consultas_pdf, null, 100412));
					items.add(new Item_legislacion2(1, "Decreto 72/2012 de Reglamento de ordenación de transporte", null,R.drawable.item_consultas_pdf, null, 100413));
					items.add(new Item_legislacion2(1, "Decreto Leg. 1/2000 de Ordenación del territorio", null,R.drawable.item_consultas_pdf, null, 100411));
					items.add(new Item_legislacion2(1, "Ley 17/2003 de pesca", null,R.drawable.item_consultas_pdf, null, 100414));
					break;
				case 6:
					items.add(new Item_legislacion2(1, "Ley 8/2002 de coordinación de policías locales", null,R.drawable.item_consultas_pdf, null, 100604));
					items.add(new Item_legislacion2(1, "Decreto 110/2006 reglamento de policías locales", null,R.drawable.item_consultas_pdf, null, 100601));
					// Region 6 mixes a type 0 screen row into its documents; ir_a opens it with no
					// extras because its number is -1.
					items.add(new Item_legislacion2(0, "Horarios de cierre. Establecimientos.", null, R.drawable.item_consultas_horarios, Consultas_horarios.class, -1));
					items.add(new Item_legislacion2(1, "Ley 2/2010 de comercio", null,R.drawable.item_consultas_pdf, null, 100602));
					items.add(new Item_legislacion2(1, "Ley 11/2005 de Estatuto del consumidor", null,R.drawable.item_consultas_pdf, null, 100605));
					items.add(new Item_legislacion2(1, "Ley 2/2013 del juego y las apuestas", null,R.drawable.item_consultas_pdf, null, 100606));
					items.add(new Item_legislacion2(1, "Ley 7/2011 de espectáculos públicos y actividades recreativas", null,R.drawable.item_consultas_pdf, null, 100603));
					items.add(new Item_legislacion2(1, "Ley 2/1995 sobre alcohol a menores", null,R.drawable.item_consultas_pdf, null, 100607));
					items.add(new Item_legislacion2(1, "Decreto 1/2015 de Reglamento de carretera y caminos", null,R.drawable.item_consultas_pdf, null, 100608));
					items.add(new Item_legislacion2(1, "Ley 3/2015 de caza", null,R.drawable.item_consultas_pdf, null, 100609));
					items.add(new Item_legislacion2(1, "Ley 1/1992 de pesca fluvial", null,R.drawable.item_consultas_pdf, null, 100610));
					break;
				case 7:
					items.add(new Item_legislacion2(1, "Ley 9/2003 de coordinacion de Policías Locales", null,R.drawable.item_consultas_pdf, null, 100706));
					items.add(new Item_legislacion2(1, "Horarios de apertura de establecimientos", null,R.drawable.item_consultas_pdf, null, 100710));
					items.add(new Item_legislacion2(1, "Orden IYJ/689/2010 de horarios de espectáculos", null,R.drawable.item_consultas_pdf, null, 100709));
					items.add(new Item_legislacion2(1, "Ley 7/2006 de espectaculos públicos y act. recreativas", null,R.drawable.item_consultas_pdf, null, 100705));
					items.add(new Item_legislacion2(1, "Ley 5/1997 de protección de los animales", null,R.drawable.item_consultas_pdf, null, 100703));
					items.add(new Item_legislacion2(1, "Ley 5/2009 de ruido", null,R.drawable.item_consultas_pdf, null, 100704));
					items.add(new Item_legislacion2(1, "Ley 11/2003 de prevención ambiental", null,R.drawable.item_consultas_pdf, null, 100707));
					items.add(new Item_legislacion2(1, "Ley 2/2003 del deporte", null,R.drawable.item_consultas_pdf, null, 100701));
					items.add(new Item_legislacion2(1, "Ley 14/2010 de turismo", null,R.drawable.item_consultas_pdf, null, 100708));
					items.add(new Item_legislacion2(1, "Ley 3/1994 sobre drogodependencia", null,R.drawable.item_consultas_pdf, null, 100702));
					break;
				case 8:
					items.add(new Item_legislacion2(1, "Ley 16/1991 de Policías locales", null,R.drawable.item_consultas_pdf, null, 100805));
					items.add(new Item_legislacion2(1, "Ley 11/2009 de espectáculos públicos y actividades recreativas", null,R.drawable.item_consultas_pdf, null, 100804));
					items.add(new Item_legislacion2(1, "Decreto 112/2010 Reglamento de espectáculos públicos y actividades recreativas", null,R.drawable.item_consultas_pdf, null, 100801));
					items.add(new Item_legislacion2(1, "Ley 10/1999 sobre tenencia de perros peligrosos", null,R.drawable.item_consultas_pdf, null, 100803));
					items.add(new Item_legislacion2(1, "Decreto 170/2002 sobre medidas en materia de perros peligrosos", null,R.drawable.item_consultas_pdf, null, 100802));
					break;
				case 9:
					items.add(new Item_legislacion2(1, "Ley 6/1999 de coordinación de policías locales", null,R.drawable.item_consultas_pdf, null, 100905));
					items.add(new Item_legislacion2(1, "Decreto 19/2003 de estructura, organización y funcionamiento PL", null,R.drawable.item_consultas_pdf, null, 100901));
					items.add(new Item_legislacion2(1, "Ley 14/2010 de espectáculos públicos, actividades ...", null,R.drawable.item_consultas_pdf, null, 100906));
					items.add(new Item_legislacion2(1, "Decreto 143/2015 Reglamento de espectáculos públicos, actividades recrea...", null,R.drawable.item_consultas_pdf, null, 100910));
					items.add(new Item_legislacion2(1, "Orden 15/2014 de horarios de establecimientos", null,R.drawable.item_consultas_pdf, null, 100908));
					items.add(new Item_legislacion2(1, "Ley 1/2011 de estatuto del consumidor", null,R.drawable.item_consultas_pdf, null, 100903));
					items.add(new Item_legislacion2(1, "Ley 3/2011 de comercio", null,R.drawable.item_consultas_pdf, null, 100904));
					items.add(new Item_legislacion2(1, "Decreto 19/2011 de manifestaciones festivas con artificos de pirotecnia", null,R.drawable.item_consultas_pdf, null, 100909));
					items.add(new Item_legislacion2(1, "Decreto 145/2000 sobre tenencia de animales potencialmente peligrosos", null,R.drawable.item_consultas_pdf, null, 100911));
					break;
				case 11:
					items.add(new Item_legislacion2(1, "Ley 4/2007 de coordinación de policías locales", null,R.drawable.item_consultas_pdf, null, 101101));
					items.add(new Item_legislacion2(1, "Decreto 243/2008 de desarrollo de la Ley coordinación de PL", null,R.drawable.item_consultas_pdf, null, 101102));
					items.add(new Item_legislacion2(1, "Decreto 60/2010 de desarrollo de la Ley coordinación de PL (uniformidad)", null,R.drawable.item_consultas_pdf, null, 101103));				
					items.add(new Item_legislacion2(1, "Ley 13/2013 de caza", null,R.drawable.item_consultas_pdf, null, 101105));
					items.add(new Item_legislacion2(1, "Ley 11/2004 de inspección de consumo", null,R.drawable.item_consultas_pdf, null, 101106));
					items.add(new Item_legislacion2(1, "Ley 13/2010 del comercio interior", null,R.drawable.item_consultas_pdf, null, 101107));
					items.add(new Item_legislacion2(1, "Ley 7/2011 del turismo", null,R.drawable.item_consultas_pdf, null, 101104));			
					break;


				case 13:
					items.add(new Item_legislacion2(1, "Ley 4/1992 de Coordinación de Policías Locales", null,R.drawable.item_consultas_pdf, null, 101307));
					items.add(new Item_legislacion2(1, "Decreto 112/1993 de Reglamento marco Policías Locales", null,R.drawable.item_consultas_pdf, null, 101302));
					items.add(new Item_legislacion2(1, "Ley 17/1997 de espectáculos públicos y actividades ...", null,R.drawable.item_consultas_pdf, null, 101311));
					items.add(new Item_legislacion2(1, "Orden 1562/1998 de horarios comerciales", null,R.drawable.item_consultas_pdf, null, 101312));
					items.add(new Item_legislacion2(1, "Ley 16/1999 de comercio interior", null,R.drawable.item_consultas_pdf, null, 101310));
					items.add(new Item_legislacion2(1, "Decreto 130/2002 de desarrollo de comercio interior", null,R.drawable.item_consultas_pdf, null, 101303));
					items.add(new Item_legislacion2(1, "Ley 2/2012, dinamización de la actividad comercial", null,R.drawable.item_consultas_pdf, null, 101313));
					items.add(new Item_legislacion2(1, "Ley 11/1998 de protección al consumidor", null,R.drawable.item_consultas_pdf, null, 101309));
					items.add(new Item_legislacion2(1, "Ley 1/1997 de venta ambulante", null,R.drawable.item_consultas_pdf, null, 101305));
					items.add(new Item_legislacion2(1, "Decreto 17/1998 de Reglamento de venta ambulante", null,R.drawable.item_consultas_pdf, null, 101301));
					items.add(new Item_legislacion2(1, "Ley 1/1999 de Turismo", null,R.drawable.item_consultas_pdf, null, 101306));
					items.add(new Item_legislacion2(1, "Ley 1/1990 de proteccion de animales domésticos", null,R.drawable.item_consultas_pdf, null, 101304));
					items.add(new Item_legislacion2(1, "Ley 5/2002 de drogodependencia y otros trastornos", null,R.drawable.item_consultas_pdf, null, 101308));
					break;

				case 15:
					items.add(new Item_legislacion2(1, "Ley 4/1992 de policia del País Vasco", null,R.drawable.item_consultas_pdf, null, 101503));
					items.add(new Item_legislacion2(1, "Ley 4/1995 de espectaculos publicos y actividades recreativas", null,R.drawable.item_consultas_pdf, null, 101504));
					items.add(new Item_legislacion2(1, "Decreto 36/2012 de horarios de espectáculos y actividades", null,R.drawable.item_consultas_pdf, null, 101501));
					items.add(new Item_legislacion2(1, "Ley 6/1993 de proteccion de animales", null,R.drawable.item_consultas_pdf, null, 101505));
					items.add(new Item_legislacion2(1, "Decreto 101/2004 sobre tenencia animales caninos", null,R.drawable.item_consultas_pdf, null, 101502));
					items.add(new Item_legislacion2(1, "Acuerdo regulador de condiciones trabajo del personal ...", null,R.drawable.item_consultas_pdf, null, 101506));
					break;

				case 18:
					items.add(new Item_legislacion2(1, "Decreto 266 de reglamento de convivencia", null,R.drawable.item_consultas_pdf, null, 101801));
					break;

				// Notice rows pass null as their number and path. Only type 0 and type 1 rows read
				// the number, and the type 3 click just shows a toast, so the null is never read.
				default:
					items.add(new Item_legislacion2(3, "Esta comunidad todavía no dispone de ningún documento.", null,R.drawable.ic_action_warning, null, null));

					break;
				}
			}
			break;

		// Code 10 is another legislation-only list.
		case 10:
			
			if (! esta_en_tab_utilidades){
				items.add(new Item_legislacion2(1, "OM. de circulación", null,R.drawable.item_consultas_pdf, null, 900));
				items.add(new Item_legislacion2(1, "OM. de sanciones de tráfico", null,R.drawable.item_consultas_pdf, null, 905));
				items.add(new Item_legislacion2(1, "OM. Cívica", null,R.drawable.item_consultas_pdf, null, 903));
				items.add(new Item_legislacion2(1, "OM. Cívica (Codificado)", null,R.drawable.item_consultas_pdf, null, 911));
				items.add(new Item_legislacion2(1, "OM. Cívica (Codificado extenso)", null,R.drawable.item_consultas_pdf, null, 912));
				items.add(new Item_legislacion2(1, "OM. Medio ambiente", null,R.drawable.item_consultas_pdf, null, 902));
				items.add(new Item_legislacion2(1, "OM. Taxis", null,R.drawable.item_consultas_pdf, null, 909));
				items.add(new Item_legislacion2(1, "OM. Terrazas", null,R.drawable.item_consultas_pdf, null, 906));
				items.add(new Item_legislacion2(1, "OM. Zona azul", null,R.drawable.item_consultas_pdf, null, 901));
				items.add(new Item_legislacion2(1, "OM. Venta ambulante", null,R.drawable.item_consultas_pdf, null, 910));
				items.add(new Item_legislacion2(1, "OM. Limpieza y vallado de solares", null,R.drawable.item_consultas_pdf, null, 907));
				items.add(new Item_legislacion2(1, "OM. Uso de vías y acceso a locales", null,R.drawable.item_consultas_pdf, null, 908));
			}
			break;

		// Code 12 lists only the scanned personal files, or one type 4 notice row when the scan
		// finds none. The scan reruns on every fill, including after onRestart.
		case 12: // Mis documentos.
		
			if (! esta_en_tab_utilidades){
				ArrayList<Item_legislacion2> mis_documentos = get_mis_documentos();
				// size() is never negative, so the <= 0 test is an emptiness check.
				if (mis_documentos.size() <= 0) items.add(new Item_legislacion2(4, "No se ha encontrado ningún documento en CQPolicial2/documentos_personales/", null,R.drawable.ic_action_warning, null, null));
				else items.addAll(mis_documentos);
			}
			break;
			
		// Code 11 builds rows only in the Utilidades branch, which matches its single Utilidades
		// tab and the flag left true in onCreate.
		case 11:
			if (esta_en_tab_utilidades){

					items.add(new Item_legislacion2(0, "Enlaces de interés", null, R.drawable.item_consultas_enlaces, Consultas_enlaces_interes.class, -1));
					items.add(new Item_legislacion2(0, "Teléfonos de interés", null, R.drawable.item_consultas_telefonos, Consultas_telefonos.class, -1));
					items.add(new Item_legislacion2(0, "Códigos de las provincias", null, R.drawable.item_consultas_provincias, Consultas_codigos_provincias.class, -1));
					items.add(new Item_legislacion2(0, "Localizar IMEI de teléfono", null, R.drawable.item_consultas_imei, Consultas_imei.class, -1));

			}
			break;

		}

		// The caller gets a new list each time; llenar_listview hands it straight to a new
		// adapter.
		return items;
	}
}
