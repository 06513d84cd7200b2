/*
 * Lists the infractions of one law or regulation, picked by the integer "id" extra of the starting
 * intent, filters them by keyword and opens any row in a detail dialog. onCreate runs at most one
 * cargar_codificado_* loader, which sets items_list, norma and subtitulo, then wires the views and
 * calls busqueda. busqueda refills three static keyword lists from the search box, copies matching
 * rows of items_list into items_resultantes, attaches a new Adaptador_Items_codificado and calls
 * hacer_listado_justo to size the ListView to its rows. The adapter reads the combined keyword
 * list whenever it draws a row, so busqueda fills it before attaching the adapter.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The activity keeps two lists of Item_codificado: items_list with every entry of the loaded law,
 * and items_resultantes with the rows shown after the last search. items_resultantes is rebuilt as
 * a new list on every search and is not touched after the adapter receives it, so the adapter and
 * the click listener always see the same rows.
 */
public class Consultas_codificado2 extends Activity {
	
	/**
	 * Keywords built from each search word as typed, lowercased with accents kept. busqueda clears
	 * and refills it on every call. Being static, the list is shared by every instance of this
	 * activity, so a search in one instance replaces the keywords any other instance would read.
	 */
	static ArrayList<String> palabras_clave = new ArrayList<String>();
	/**
	 * Keywords built from the accent-stripped form of each search word. This is the only list
	 * busqueda matches rows against, and when it ends up empty every row of items_list is shown.
	 */
	static ArrayList<String> palabras_clave_sin_acentos = new ArrayList<String>();
	/**
	 * Keywords from both the typed and the stripped form of every word, in that order per word. A
	 * word without accents is passed to the generator twice, so its keywords can appear twice. The
	 * adapter hands this list to marcar_palabras_de_texto for each row it draws.
	 */
	static ArrayList<String> palabras_clave_con_y_sin_acentos = new ArrayList<String>();
	
	/**
	 * Holds this activity for the anonymous listeners and the inner adapter, which use it as the
	 * Context for the dialog, for finding the search button and for marcar_palabras_de_texto.
	 */
	public Activity actividad = this;
	/**
	 * Visible list of results; busqueda replaces its adapter on every search and
	 * hacer_listado_justo then sets its height to fit all rows.
	 */
	public ListView listado = null;
	public ScrollView scroll_codificado = null;
	/**
	 * Search box. busqueda reads and tokenizes its text, and the text watcher checks it for
	 * emptiness to restore the full list.
	 */
	public EditText busqueda = null;
	/**
	 * Shows the count line "Viendo N resultados" that busqueda writes after filtering.
	 */
	public TextView resultados_busqueda = null;
	/**
	 * Law title that each loader sets and passes as the first argument of its entries. It starts
	 * empty and stays empty when the intent id matches no loader.
	 */
	public String norma = "";
	/**
	 * Subtitle shown in the action bar. The loaders overwrite it, so this default only appears
	 * when the id matches no case of the switch.
	 */
	public String subtitulo = "Codificado.";
	/**
	 * Every entry of the loaded law in insertion order. Each loader assigns a fresh list, so
	 * running a loader a second time would replace the list rather than append to it.
	 */
	public ArrayList<Item_codificado> items_list = null;
	/**
	 * Rows that matched the last search, in the same relative order as items_list. Its positions
	 * are the positions the adapter draws and the item click listener receives.
	 */
	public ArrayList<Item_codificado> items_resultantes = null;
	
    /**
     * Builds the screen in a fixed order: content view, action bar, law loading, subtitle, view
     * lookup, listeners and finally the first busqueda. The subtitle is set only after the switch
     * because the loaders are what change subtitulo, and busqueda needs the views already found.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests a full-screen window, hiding the status bar while this activity is shown.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);

    	// Filled from the intent below; the code reads from it without a null check, so the caller
    	// is expected to always supply extras.
    	Bundle extras = null;
        // Inflates the layout first; every findViewById call below depends on it and would return
        // null before it.
        setContentView(R.layout.layout_consultas_codificado2);
        
		// *********** ACTION-BAR ***********
        ActionBar actionBar = getActionBar();
        // Shows the up arrow in the action bar; pressing it reaches onOptionsItemSelected as
        // android.R.id.home and finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
		// **********************************

        extras = getIntent().getExtras();
        // getInt yields 0 when the key "id" is absent. Whatever value arrives, only a match with
        // one of the Configuracion constants below loads any entries.
        int id = extras.getInt("id");

        // Gives the default case an empty list so busqueda can still iterate it without entries;
        // every loader below replaces this list with its own.
        this.items_list = new ArrayList<Item_codificado>();

        // Carga el codificado correspondiente al identificador recibido
        switch (id) {
		// Each case runs exactly one loader, which sets subtitulo, norma and items_list together
		// before the shared setup that follows the switch.
		case Configuracion.ID_LEGISLACION_CODIFICADO_AGUAS:
			this.cargar_codificado_aguas();
			
			// Each break keeps the next loader from also running; since every loader assigns a new
			// items_list, falling through would silently replace the list just built.
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_MONTES:
			this.cargar_codificado_montes();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_RESIDUOS:
			this.cargar_codificado_residuos();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_SANIDAD_ANIMAL:
			this.cargar_codificado_sanidad_animal();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_TABACO:
			this.cargar_codificado_tabaco();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_SEG_CIUDADANA:
			this.cargar_codificado_seg_ciudadana();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_EXTRANJERIA:
			this.cargar_codificado_extranjeria();
			
			break;
		case Configuracion.ID_LEGISLACION_CODIFICADO_EXPLOSIVOS:
			this.cargar_codificado_explosivos();
			
			break;
		// An unknown id loads nothing: the screen then shows the subtitle "Codificado." and
		// "Viendo 0 resultados" with an empty list.
		default:
			break;
		}

		// Runs after the switch so the subtitle reflects the loader that just ran.
		actionBar.setSubtitle(this.subtitulo);

		// The views are looked up once and kept in fields so busqueda, the text watcher and the
		// click listener can reach them later.
		this.listado = (ListView)findViewById(R.id.list_consultas_codificado2);
		this.busqueda = (EditText)findViewById(R.id.edit_listado_filtro_codificado2);
		this.resultados_busqueda = (TextView)findViewById(R.id.text_consultas_codificado2);
		this.scroll_codificado = (ScrollView)findViewById(R.id.scroll_consultas_codificado2);
		
		// Tapping a row opens the detail dialog for that row.
		this.listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				// pos indexes the adapter's own list, items_resultantes, not items_list, so after
				// filtering the tapped position still maps to the right entry. The cast holds
				// because Adaptador_Items_codificado is the only adapter busqueda ever attaches,
				// and a tap needs at least one row.
				Item_codificado item_seleccionado = (Item_codificado) ((Adaptador_Items_codificado) parent.getAdapter()).getItem(pos);
				// Hands the whole entry to the dialog, which reads its law, article,
				// qualification, text and amount.
				mostrar_infraccion(item_seleccionado);
			}
		});
		
		// No adapter is attached yet at this point, so this call leaves the height unchanged;
		// busqueda resizes the list again once rows exist.
		Consultas_codificado2.hacer_listado_justo(this.listado);
		// Search runs on the button press; the text watcher registered next only reruns it when
		// the box is cleared, so typing alone does not filter.
		this.cargar_evento_click_buscar();
		this.cargar_evento_busqueda_por_palabra_clave();

		// First search with an empty box: the length check in busqueda fails, no keywords are
		// built and every entry of the loaded law is listed.
		this.busqueda();
	}
	
    /**
     * Handles the action-bar up arrow by finishing the activity, which returns to whatever started
     * it; any other menu item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen; its lists and keyword state are not saved anywhere, so
                // reopening rebuilds them from the intent id.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    /**
     * Sets the ListView's height to the sum of its rows' measured heights plus the dividers
     * between them, so every row fits without the list scrolling on its own. Static and only
     * dependent on the ListView it receives, so it works for any list with an adapter.
     */
    public static void hacer_listado_justo(ListView mListView) {
        ListAdapter mListAdapter = mListView.getAdapter();
        // With no adapter, as after a search with zero matches, the method does nothing and the
        // previous height stays.
        if (mListAdapter != null) {
            // Accumulates the measured height of every row in pixels.
            int totalHeight = 0;
            // Each row is measured at the list's width (the screen's while the list has none yet)
            // with its height unspecified, so a title that wraps counts all its lines.
            int ancho = mListView.getWidth() > 0 ? mListView.getWidth() : mListView.getResources().getDisplayMetrics().widthPixels;
            // Every row is built anew by getView with a null convertView, so measuring inflates
            // one row view per entry, including entries not yet visible.
            for (int i = 0; i < mListAdapter.getCount(); i++) {
                View listItem = mListAdapter.getView(i, null, mListView);
                listItem.measure(View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                // The measured height includes every wrapped line of the row, as fixed by the
                // width measure above.
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            // Example: three rows of 120 px with a 2 px divider give 360 + 2 × (3 − 1) = 364 px.
            // Only count − 1 dividers are added because none sits after the last row; busqueda
            // only attaches an adapter when it has at least one row, so the product is not
            // negative for its calls.
            params.height = totalHeight + (mListView.getDividerHeight() * (mListAdapter.getCount() - 1));
            // Setting the params back is what makes the list request a new layout with the new
            // height.
            mListView.setLayoutParams(params);
        }
    }
    
    /**
     * Binds the search button to busqueda; the button is found through actividad, which is this
     * same activity.
     */
    public void cargar_evento_click_buscar() {
    	ImageButton boton = (ImageButton)this.actividad.findViewById(R.id.boton_codificado_codificado2_busqueda);
    	// The listener ignores the clicked view and reruns the whole search from the current box
    	// text.
    	boton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Full rebuild of the keywords, the filtered list and the adapter.
				busqueda();
			}
		});
	}
    
    /**
     * Reruns busqueda only when the box becomes empty, so deleting the whole query brings back the
     * full list without pressing the button; any non-empty edit waits for the button.
     */
    protected void cargar_evento_busqueda_por_palabra_clave() {
    	this.busqueda.addTextChangedListener(new TextWatcher() {
	        // Required by TextWatcher; nothing happens while the text is changing.
	        public void onTextChanged(CharSequence s, int start, int before, int count) {}
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	        // Runs after every edit, including each single deleted character, but the length test
	        // below limits it to the moment the box is empty.
	        public void afterTextChanged(Editable s) {
	        	// Reads the field rather than s; both hold the same text at this point.
	        	if (busqueda.getText().toString().length() == 0) {
	        		busqueda();
	        	}
	        }
    	});
	}
    
    /**
     * Rebuilds the keyword lists from the search box, filters items_list into a new
     * items_resultantes, writes the count, attaches a fresh adapter and resizes the list. The
     * keyword lists are filled before the adapter is attached because the adapter reads them while
     * drawing rows.
     */
    public void busqueda() {
    	// Clearing all three lists first keeps keywords from the previous search from surviving
    	// into this one; with a query of one character or less they stay empty.
    	Consultas_codificado2.palabras_clave.clear();
    	Consultas_codificado2.palabras_clave_sin_acentos.clear();
    	Consultas_codificado2.palabras_clave_con_y_sin_acentos.clear();
    	String palabra = "";
    	
    	// A query must be longer than one character: "a" builds no keywords and shows every entry.
    	// The check is on the raw text, so two spaces pass it but produce no tokens, which also
    	// leaves the keywords empty.
    	if (this.busqueda.getText().toString().length() > 1) {
    		// StringTokenizer with its default delimiters splits on spaces, tabs, newlines,
    		// carriage returns and form feeds; runs of delimiters give no empty tokens, so "agua
    		// cauce" yields two words.
    		StringTokenizer st = new StringTokenizer(this.busqueda.getText().toString()); 
        	// Each word is handled on its own; the keyword lists grow across words, and a row
        	// later matches if it contains any one keyword.
        	while(st.hasMoreTokens()) {
        		// Lowercasing once makes the matching case-insensitive against the lowercased
        		// article and content fields; toLowerCase uses the device's default locale.
        		String palabra_actual_original = st.nextToken().toLowerCase();
        		// The typed form is kept separately because it feeds the accented keyword lists,
        		// while palabra_actual gets stripped below.
        		String palabra_actual = palabra_actual_original;
        		
        		// Only the five acute vowels are mapped; ñ, ü and other marks stay as typed.
        		// Example: "Cartuchería" becomes "cartuchería" above and "cartucheria" here.
        		palabra_actual = palabra_actual.replaceAll("á", "a").replaceAll("é", "e").replaceAll("í", "i").replaceAll("ó", "o").replaceAll("ú", "u");
        		palabra_actual = palabra_actual.replaceAll("Á", "a").replaceAll("É", "e").replaceAll("Í", "i").replaceAll("Ó", "o").replaceAll("Ú", "u");
        		
        		palabra += "%" + palabra_actual;
        		
        		// The typed word goes to Funciones_generales.generar_palabras_clave_de_palabra,
        		// which decides which keywords one word expands to; the result lands in
        		// palabras_clave.
        		palabras_clave.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual_original));
        		// Keywords from the stripped word; these alone decide which rows match in the loop
        		// below.
        		palabras_clave_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual));
        		// Both forms of the word feed the list the adapter passes to
        		// marcar_palabras_de_texto, so it receives the accented and the stripped keywords
        		// together.
        		palabras_clave_con_y_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual_original));
        		palabras_clave_con_y_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual));
        	};
    	}
    	
    	// A new list on every call, so the adapter built for the previous search keeps its own
    	// list intact until it is replaced below.
    	this.items_resultantes = new ArrayList<Item_codificado>();
		Integer resultados = 0;
		
    	// Walks items_list in order, so the results keep the order in which the loader added the
    	// entries.
    	for (Item_codificado row : this.items_list) {
    		// With keywords present a row is kept when any one keyword matches, not all of them:
    		// if the keywords include "agua" and "cauce", a row containing either is listed.
    		if (Consultas_codificado2.palabras_clave_sin_acentos.size() > 0) {
    	    	boolean aniadido = false;
    			// Only stripped keywords are tested here; the accented ones are never compared
    			// with the rows.
    			for (String item_key_palabras_clave : Consultas_codificado2.palabras_clave_sin_acentos) {
    				// contains() is a substring test: keyword "84.1" matches article codes 84.1
    				// and 84.10 to 84.19. The article code is lowercased first, so "19.2.a" finds
    				// "19.2.A", but it is not stripped of accents; the text side uses the row's
    				// contenido_sin_acentos field.
    				if (row.articulo.toLowerCase().contains(item_key_palabras_clave) || row.contenido_sin_acentos.contains(item_key_palabras_clave)) {
    					// aniadido keeps a row from being added once per matching keyword; the
    					// inner loop still runs through the remaining keywords after the first
    					// match.
    					if (!aniadido) {
			        		items_resultantes.add(row);
			    			resultados++;
			    			aniadido = true;
    					}
    				}
    			}
    		} else {
        		// No keywords: every row is copied, which is how an empty or one-character query
        		// shows the full law.
        		items_resultantes.add(row);
    			resultados++;
    		}
    	}
    	
		// The count comes from the list size. Example: the tobacco law with an empty box lists 5 +
		// 19 + 1 entries and shows "Viendo 25 resultados".
		this.resultados_busqueda.setText("Viendo " + Integer.toString(items_resultantes.size()) + " resultados");
		
		// An adapter is only attached when something matched, which keeps hacer_listado_justo from
		// computing a height for zero rows.
		if (items_resultantes.size() > 0) {
			// android.R.layout.simple_list_item_1 reaches ArrayAdapter, but rows are drawn by the
			// overridden getView, which inflates layout_consultas_codificado2_item instead.
			this.listado.setAdapter(new Adaptador_Items_codificado(this, android.R.layout.simple_list_item_1, items_resultantes));
		} else {
			// A null adapter empties the visible list when no row matched.
			this.listado.setAdapter(null);
		}

		// Resizes after the new adapter is attached, measuring the new rows drawn with the
		// keywords filled above.
		Consultas_codificado2.hacer_listado_justo(this.listado);
    }
    
    /**
     * Opens a dialog with the five fields of one entry: law, article, qualification, text and
     * amount. The text is set as stored, without going through marcar_palabras_de_texto as the
     * list rows do. Any exception while building or showing the dialog is caught and passed to
     * Configuracion.sacar_error together with this method's name.
     */
    public void mostrar_infraccion(Item_codificado item_seleccionado) {
		try {
			// Infracción detallada
			LayoutInflater li = LayoutInflater.from(this.actividad);
			// Inflated with no parent because the dialog, not an existing view group, becomes its
			// container once set below.
			View promptsView = li.inflate(R.layout.layout_dialogo_codificado2, null);
			
			// The builder is tied to this activity, so the dialog is shown over this screen.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.actividad);
			// The inflated view replaces the builder's default message area.
			alertDialogBuilder.setView(promptsView);
			
			// The five views must exist in layout_dialogo_codificado2; a missing id would give
			// null, fail on setText and end in the catch below.
			final TextView text_norma = (TextView)promptsView.findViewById(R.id.text_dialogo_codificado2_norma);
			final TextView text_articulo = (TextView)promptsView.findViewById(R.id.text_dialogo_codificado2_articulo);
			final TextView text_calificacion = (TextView)promptsView.findViewById(R.id.text_dialogo_codificado2_calificacion);
			final TextView text_hecho = (TextView)promptsView.findViewById(R.id.text_dialogo_codificado2_hecho);
            final TextView text_cuantia = (TextView)promptsView.findViewById(R.id.text_dialogo_codificado2_cuantia);
            
            // Each entry carries its own law title, so the last water-law entry, created with a
            // different title, shows that title rather than the activity's norma.
            text_norma.setText(item_seleccionado.norma);
            // Same article reference the list row shows and the search matches against.
            text_articulo.setText(item_seleccionado.articulo);
            // For laws whose loader leaves cal or cua empty or set to "-", these views show
            // exactly that value.
            text_calificacion.setText(item_seleccionado.calificacion);
            // The full infraction text, which can be several sentences long.
            text_hecho.setText(item_seleccionado.contenido);
            // For the waste and animal-health laws the amount contains \n breaks, which the
            // TextView renders as separate lines.
            text_cuantia.setText(item_seleccionado.cuantia);
			
			// Set dialog message
			alertDialogBuilder
				.setIcon(R.drawable.ic_action_about)
				.setTitle("Infracción detallada")
				.setCancelable(true)
				.setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
					// Empty on purpose: an AlertDialog button closes the dialog by itself, so
					// nothing else has to happen on "Cerrar".
					public void onClick(DialogInterface dialog, int id) { }
				});
			
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			// show it
			alertDialog.show();
		}
		catch(Exception e) { Configuracion.sacar_error(this.actividad, "Consultas_codificado2.mostrar_infraccion"); }
	}
    
    /**
     * Loads the water-law entries. Every entry gets "-" as cal and cua, so the detail dialog shows
     * a dash for qualification and amount, and the entries are not grouped into tiers as in the
     * other loaders.
     */
    public void cargar_codificado_aguas() {
    	// The dash is passed to every entry below, so the dialog's qualification and amount fields
    	// are never blank for this law.
    	String cal = "-";
    	String cua = "-";
    	
    	// Shown in the action bar once onCreate sets the subtitle after the switch.
    	this.subtitulo = "Administrativa. Infracciones a la Ley de Aguas.";
    	// Default title for every entry except the last one below.
    	this.norma = "Real Decreto Legislativo 1/2001, de 20 de julio, de Ley de Aguas.";
    	
    	// Fresh list, replacing the empty one made in onCreate.
    	this.items_list = new ArrayList<Item_codificado>();
    	
		// In call order the arguments are the law title, cal, cua, the article reference and the
		// infraction text. The article reference is what the row shows in bold position and what
		// the search matches, after lowercasing.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "5.2", "La realización en los cauces de dominio privado, de labores o construcción de obras que puedan variar el curso natural de las aguas o alterar su calidad en perjuicio del interés público o de tercero, o cuya destrucción por la fuerza de las avenidas pueda ocasionar daños a personas o cosas (Son de dominio privado los cauces por los que ocasionalmente discurran aguas pluviales en tanto atraviesen, desde su origen, únicamente fincas de dominio particular)."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "50.2", "Llevar a cabo uno de los usos comunes autorizados (beber, bañarse y otros usos domésticos) de forma que se produzca una alteración de la calidad y caudal de las aguas. En ningún caso, las aguas podrán ser desviadas de sus cauces o lechos, debiendo respetarse el régimen normal de aprovechamiento."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "50.4", "El abuso del derecho en la utilización de las aguas y el desperdicio o mal uso de las mismas, cualquiera que fuese el título que se alegare."));
		// 51.a to 51.c are one article's lettered items; a keyword "51." matches all three by
		// article code.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "51.a", "La navegación y flotación sin autorización."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "51.b", "El establecimiento de barcas de paso y sus embarcaderos sin autorización."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "51.c", "Cualquier otro uso, no incluido en el artículo anterior, que no excluya la utilización del recurso por terceros."));
		// The article code "54.2" contains "54", so a keyword "54" lists this row by its code.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.2", "La utilización en un predio de aguas procedentes de manantiales cuando el volumen total anual sobrepase los 7.000 metros cúbicos. (En los acuíferos que hayan sido declarados como sobreexplotados, o en riesgo de estarlo, no podrán realizarse nuevas obras de las amparadas por este apartado sin la correspondiente autorización)."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "55.4", "La realización de cualquier tipo de vertidos en el dominio público hidráulico sin instalar o mantener sistemas de medición."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "57.1", "Ser titular de un aprovechamiento minero previsto en la legislación de minas y utilizar las aguas que capten con motivo de las explotaciones, dedicándolas a finalidades exclusivamente mineras sin la correspondiente concesión tramitada conforme a lo previsto en esta Ley."));
		// Its text mentions "artículo 54", so a keyword "54" also lists this row, through its
		// content rather than its article code.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "59.1", "Todo uso privativo de las aguas no incluido en el artículo 54 sin concesión administrativa."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "64", "Toda modificación de las características de una concesión sin solicitar previamente la correspondiente autorización administrativa."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "74.1", "Realizar investigaciones de aguas subterráneas con el fin de determinar la existencia de caudales aprovechables sin autorización."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "77.1", "La utilización o aprovechamiento por los particulares de los cauces o de los bienes situados en ellos sin la previa concesión o autorización administrativa."));
		// Article codes without a sub-number, such as "78", still match any keyword that is a
		// substring of them.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "78", "La navegación recreativa en embalses sin autorización."));

		// 97.a to 97.c follow in letter order; the list shows entries in exactly this insertion
		// order.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "97.a", "Acumular residuos sólidos, escombros o sustancias, cualquiera que sea su naturaleza y el lugar en que se depositen, que constituyan o puedan constituir un peligro de contaminación de las aguas o de degradación de su entorno."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "97.b", "Efectuar acciones sobre el medio físico o biológico afecto al agua, que constituyan o puedan constituir una degradación del mismo."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "97.c", "El ejercicio de actividades dentro de los perímetros de protección, fijados en los Planes Hidrológicos, cuando pudieran constituir un peligro de contaminación o degradación del dominio público hidráulico."));

		// The long parenthetical is part of the infraction text, so its words are searchable too.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "100.1", "El vertido directo o indirecto de aguas y de productos residuales susceptibles de contaminar las aguas continentales o cualquier otro elemento del dominio público hidráulico, salvo que se cuente con la previa autorización administrativa. (A los efectos de la presente Ley, se considerarán vertidos los que se realicen directa o indirectamente en las aguas continentales, así como en el resto del dominio público hidráulico, cualquiera que sea el procedimiento o técnica utilizada)."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "102", "Realizar un vertido que pueda dar lugar a la infiltración o almacenamiento de sustancias susceptibles de contaminar los acuíferos o las aguas subterráneas, sin la realización de un estudio hidrogeológico previo que demuestre su inocuidad."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "109.2", "La reutilización de las aguas procedentes de un aprovechamiento sin concesión o autorización administrativa, según corresponda."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "111.3", "Realizar cualquier actividad que afecte a las zonas húmedas sin autorización o concesión administrativa. (Zonas húmedas: Las zonas pantanosas o encharcadizas, incluso las artificiales)."));
		// 116.a to 116.h form one article's lettered list; a keyword "116" matches all eight by
		// article code.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.a", "Las acciones que causen daños a los bienes de dominio público hidráulico y a las obras hidráulicas."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.b", "La derivación de agua de sus cauces y el alumbramiento de aguas subterráneas sin la correspondiente concesión o autorización cuando sea precisa."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.c", "El incumplimiento de las condiciones impuestas en las concesiones y autorizaciones."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.d", "La ejecución, sin la debida autorización administrativa, de obras, trabajos, siembras o plantaciones en los cauces públicos o en las zonas sujetas legalmente a algún tipo de limitación en su destino o uso."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.e", "La invasión, la ocupación o la extracción de áridos de los cauces, sin la correspondiente autorización."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.f", "Los vertidos que puedan deteriorar la calidad del agua o las condiciones de desagüe del cauce receptor, efectuados sin contar con la autorización correspondiente."));
		// Its text refers back to the law itself; a keyword matching "prohibiciones" would also
		// reach this row through its content.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.g", "El incumplimiento de las prohibiciones establecidas en la presente o la omisión de los actos a que obliga."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "116.h", "La apertura de pozos y la instalación en los mismos de instrumentos para la extracción de aguas subterráneas sin disponer previamente de concesión o autorización del Organismo de cuenca para la extracción de las aguas."));

		// Only entry built with its own law title instead of this.norma; cal and cua stay "-" as
		// for the rest.
		this.items_list.add(new Item_codificado("Orden de 23 de diciembre de 1986, sobre normas complementarias de las autorizacion de los vertidos de aguas residuales", cal, cua, "1", "Eliminar aguas residuales mediante su extensión sobre el suelo o inyección en el subsuelo, o en los cauces públicos, sin autorización."));
    }
    
    /**
     * Loads the explosives-regulation entries in three tiers, Leve, Grave and Muy Grave, by
     * reassigning cal between groups. cua stays empty throughout because each text states its own
     * fine.
     */
    public void cargar_codificado_explosivos() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Seguridad Ciudadana. Infracciones al Reglamento de explosivos.";
    	this.norma = "Real Decreto 230/1998, Reglamento de explosivos.";
    	cua = "";
    	
    	// Fresh list; any earlier contents of items_list are dropped.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// Every add that follows uses cal as it stands at that moment, so moving an add across a
    	// cal assignment changes its tier.
    	cal = "Leve";
    	// The fine is stated inside the text, so searching a word such as "multa" matches many
    	// rows of this law through their content.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.a", "La omisión o insuficiencia en las medidas de seguridad para la custodia de la documentación relativa a explosivos, cartuchería o artificios pirotécnicos, cuando dé lugar a su pérdida o sustracción, con multa de hasta 300,51 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.b", "La omisión del deber de denunciar ante la Intervención de Armas la pérdida o sustracción de documentación relativa a explosivos, cartuchería o artificios pirotécnicos, con multa de hasta 300,51 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.c", "La omisión de la obligación de remitir a la Administración los partes y demás documentos relativos a explosivos, cartuchería y artificios pirotécnicos con multa de hasta 300,51 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.d", "La omisión de datos en las comunicaciones que es obligatorio remitir a la Administración, relativas a explosivos, cartuchería y artificios pirotécnicos, con multa de hasta 300,51 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.e", "Las irregularidades en la cumplimentación de los libros y registros obligatorios relativos a explosivos, cartuchería y artificios pirotécnicos, que impliquen omisión o insuficiencia de las medidas necesarias para garantizar la conservación de la documentación requerida, con multa de hasta 300,51 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.f", "La desobediencia de los mandatos de la Autoridad competente o de sus Agentes, en el ejercicio de la misión que tienen legalmente encomendada en materia de explosivos, cartuchería o artificios pirotécnicos, con multa de hasta 300,51 euros."));
    	// Last Leve entry; the next assignment starts the Grave group.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "293.g", "Todas aquellas conductas que no estando calificadas como muy graves o graves constituyan incumplimientos de las obligaciones o vulneración de las prohibiciones establecidas en la Ley Orgánica 1/1992 sobre protección de la Seguridad Ciudadana o leyes especiales, con multa de hasta 300,51 euros."));
    	
    	// From here every entry is Grave until the next assignment of cal.
    	cal = "Grave";
    	// 294.a to 294.n run in letter order; a keyword "294" matches all fourteen by article
    	// code.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.a", "La fabricación, almacenamiento, comercio, adquisición o enajenación, tenencia o utilización de explosivos, cartuchería o artificios pirotécnicos, carentes del marcado CE, y no catalogados, con multa desde 300,52 a 30.050,61 euros, incautación del material aprehendido y, en su caso, cierre del establecimiento donde se produzca la infracción por un período no superior a seis meses."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.b", "La fabricación, almacenamiento, comercio, adquisición o enajenación, tenencia o utilización de explosivos, cartuchería o artificios pirotécnicos catalogados, careciendo de la documentación o de las autorizaciones necesarias, con multa desde 300,52 a 30.050,61 euros, incautación del material aprehendido y, en su caso, cierre del establecimiento donde se produzca la infracción por un período no superior a seis meses."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.c", "La fabricación, almacenamiento, comercio, adquisición o enajenación, tenencia o utilización de explosivos, cartuchería o artificios pirotécnicos catalogados, en cantidad mayor que la autorizada, con multa desde 300,52 a 12.020,24 euros e incautación del material que exceda del autorizado."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.d", "La omisión o insuficiencia en la adopción o en la eficacia de las medidas de seguridad o precauciones obligatorias para la custodia de explosivos, cartuchería o artificios pirotécnicos, con multa desde 300,52 a 30.050,61 euros y cierre, en su caso, del establecimiento donde se produzca la infracción hasta tanto no se establezcan las medidas de seguridad o se subsanen las anomalías existentes."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.e", "La omisión o insuficiencia en la adopción o en la eficacia de las medidas de seguridad industrial o precauciones obligatorias en la fabricación, almacenamiento, tenencia o utilización de explosivos, cartuchería o artificios pirotécnicos, con multa desde 300,52 a 30.050,61 euros y cierre, en su caso, del establecimiento donde se produzca la infracción hasta tanto no se establezcan las medidas de seguridad o se subsanen las anomalías existentes."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.f", "La circulación o transporte de explosivos, cartuchería, o artificios pirotécnicos, sin cumplir los requisitos establecidos en cuanto a medidas de seguridad ciudadana, seguridad industrial o documentación, con multa de 300,52 a 30.050,61 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.g", "La alegación de datos o circunstancias falsos, para la obtención de autorizaciones o documentaciones relativas a explosivos, cartuchería, y artificios pirotécnicos, con multa desde 300,52 hasta 12.020,24 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.h", "La negativa a las autoridades competentes o sus agentes de acceso a fábricas, talleres, medios de transportes, depósitos y demás establecimientos relativos a explosivos, cartuchería o artificios pirotécnicos, en el ejercicio de las misiones encomendadas, con multa desde 300,52 hasta 6.010,12 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.i", "La obstaculización de las inspecciones que pretendan llevar a cabo las autoridades competentes o sus agentes en fábricas, talleres, medios de transportes, depósitos y demás establecimientos relativos a explosivos, cartuchería o artificios pirotécnicos en el ejercicio de las misiones encomendadas, con multa desde 300,52 hasta 6.010,12 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.j", "El inicio de cualquier actividad relacionada con explosivos, cartuchería metálica o artificios pirotécnicos sin la autorización pertinente, con multa desde 300,52 hasta 30.050,61 euros."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.k", "La apertura de una fábrica, taller, depósito o cualquier otro establecimiento relativo a explosivos, cartuchería o artificios pirotécnicos, sin la preceptiva autorización, con multa desde 300,52 hasta 30.050,61 euros y cierre del establecimiento."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.l", "La apertura o funcionamiento de cualquier establecimiento, o iniciar cualquier actividad relacionada con explosivos, cartuchería o artificios pirotécnicos, sin adoptar las medidas de seguridad obligatorias, o cuando éstas sean insuficientes, con multa desde 300,52 hasta 30.050,61 euros y cierre del establecimiento hasta que se adopten las medidas de seguridad o se subsanen las anomalías existentes en las mismas."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.m", "La carencia de los libros o registros que sean obligatorios, en materia de explosivos, cartuchería o artificios pirotécnicos, con multa de 300,52 a 6.010,12 de euros."));
    	// Refers to a third Leve infraction within a year, i.e. the 293 group above.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "294.n", "La comisión de una tercera infracción leve en el plazo de un año, con multa desde 300,52 a 6.010,12 de euros."));
    	
    	// From here every entry is Muy Grave; only two follow.
    	cal = "Muy Grave";
    	// Refers to paragraphs a, b and e of the previous article, which appear above as 294.a,
    	// 294.b and 294.e.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "295.a", "Las conductas tipificadas en los párrafos a, b y e, del artículo anterior, si, como consecuencia de las mismas, se causan graves perjuicios a las personas o sus bienes, con multa desde 30.050,62 a 601.012,1 euros, y cierre, en su caso, del establecimiento donde se produzca la infracción por un período de seis meses y un día a dos años."));
    	// Refers to paragraphs d and f, listed above as 294.d and 294.f.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "295.b", "Las conductas tipificadas en los párrafos d y f del artículo anterior, si como consecuencia de la misma se produce la pérdida o sustracción de materias reglamentadas, con multa desde 30.050,62 hasta 601.012,1 euros y, en su caso, cierre del establecimiento donde se produzca la infracción, o empresa de transporte, por un período de seis meses y un día a dos años, siempre que la cantidad sustraída o perdida, el modo o autores de la sustracción provoquen alarma social."));
    }
    
    /**
     * Loads the foreigners-law entries in three tiers, Leve, Grave and Muy Grave, by reassigning
     * cal; cua stays empty for all of them.
     */
    public void cargar_codificado_extranjeria() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Extranjería. Infracciones L.O. 4/2000 de Extranjería.";
    	this.norma = "Ley Orgánica 4/2000, de 11 de enero, sobre derechos y libertades de los extranjeros en España y su integración social.";
    	cua = "";
    	
    	// Fresh list replacing whatever items_list held.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// The five Leve entries below share this qualification.
    	cal = "Leve";
		// Codes of article 52 have two levels, so a keyword "52." matches all five Leve rows.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "52.a", "La omisión o el retraso en la comunicación a las autoridades españolas de los cambios de nacionalidad, de estado civil o de domicilio, así como de otras circunstancias determinantes de su situación laboral cuando les sean exigibles por la normativa aplicable."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "52.b", "El retraso, hasta tres meses, en la solicitud de renovación de las autorizaciones una vez hayan caducado."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "52.c", "Encontrarse trabajando en España sin haber solicitado autorización administrativa para trabajar por cuenta propia, cuando se cuente con autorización de residencia temporal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "52.d", "Encontrarse trabajando en una ocupación, sector de actividad, o ámbito geográfico no contemplado por la autorización de residencia y trabajo de la que se es titular."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "52.e", "La contratación de trabajadores cuya autorización no les habilita para trabajar en esa ocupación o ámbito geográfico, incurriéndose en una infracción por cada uno de los trabajadores extranjeros ocupados."));
		
		// From here every entry is Grave until the next assignment of cal.
		cal = "Grave";
		// Codes have three levels here: a keyword "53.1" matches 53.1.a to 53.1.h, but not the
		// 53.2 entries further down.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.a", "Encontrarse irregularmente en territorio español, por no haber obtenido la prórroga de estancia, carecer de autorización de residencia o tener caducada más de tres meses la mencionada autorización, y siempre que el interesado no hubiere solicitado la renovación de la misma en el plazo previsto reglamentariamente."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.b", "Encontrarse trabajando en España sin haber obtenido autorización de trabajo o autorización administrativa previa para trabajar, cuando no cuente con autorización de residencia válida."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.c", "Incurrir en ocultación dolosa o falsedad grave en el cumplimiento de la obligación de poner en conocimiento de las autoridades competentes los cambios que afecten a nacionalidad, estado civil o domicilio, así como incurrir en falsedad en la declaración de los datos obligatorios para cumplimentar el alta en el padrón municipal a los efectos previstos en esta Ley, siempre que tales hechos no constituyan delito. Cuando cualquier autoridad tuviera conocimiento de una posible infracción por esta causa, lo pondrá en conocimiento de las autoridades competentes con el fin de que pueda instruirse el oportuno expediente sancionador."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.d", "El incumplimiento de las medidas impuestas por razón de seguridad pública, de presentación periódica o de alejamiento de fronteras o núcleos de población concretados singularmente, de acuerdo con lo dispuesto en la presente Ley."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.e", "La comisión de una tercera infracción leve, siempre que en un plazo de un año anterior hubiera sido sancionado por dos faltas leves de la misma naturaleza."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.f", "La participación por el extranjero en la realización de actividades contrarias al orden público previstas como graves en la Ley Orgánica 4/2015, sobre Protección de la Seguridad Ciudadana."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.g", "Las salidas del territorio español por puestos no habilitados, sin exhibir la documentación prevista o contraviniendo las prohibiciones legalmente impuestas."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.1.h", "Incumplir la obligación del apartado 2 del artículo 4."));
		// 53.2 starts a second numbered paragraph of the same article, still under the Grave
		// qualification.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.2.a", "No dar de alta, en el Régimen de la Seguridad Social que corresponda, al trabajador extranjero cuya autorización de residencia y trabajo por cuenta ajena hubiera solicitado, o no registrar el contrato de trabajo en las condiciones que sirvieron de base a la solicitud, cuando el empresario tenga constancia de que el trabajador se halla legalmente en España habilitado para el comienzo de la relación laboral. No obstante, estará exento de esta responsabilidad el empresario que comunique a las autoridades competentes la concurrencia de razones sobrevenidas que puedan poner en riesgo objetivo la viabilidad de la empresa o que, conforme a la legislación, impidan el inicio de dicha relación."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.2.b", "Contraer matrimonio, simular relación afectiva análoga o constituirse en representante legal de un menor, cuando dichas conductas se realicen con ánimo de lucro o con el propósito de obtener indebidamente un derecho de residencia, siempre que tales hechos no constituyan delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.2.c", "Promover la permanencia irregular en España de un extranjero, cuando su entrada legal haya contado con una invitación expresa del infractor y continúe a su cargo una vez transcurrido el período de tiempo permitido por su visado o autorización. Para graduar la sanción se tendrán en cuenta las circunstancias personales y familiares concurrentes."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "53.2.d", "Consentir la inscripción de un extranjero en el Padrón Municipal por parte del titular de una vivienda habilitado para tal fin, cuando dicha vivienda no constituya el domicilio real del extranjero. Se incurrirá en una infracción por cada persona indebidamente inscrita."));
		
		// From here every entry is Muy Grave until the end of the method.
		cal = "Muy Grave";
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.a", "Participar en actividades contrarias a la seguridad nacional o que pueden perjudicar las relaciones de España con otros países, o estar implicados en actividades contrarias al orden público previstas como muy graves en la Ley Orgánica 1/1992, de 21 de febrero, sobre Protección de la Seguridad Ciudadana."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.b", "Inducir, promover, favorecer o facilitar con ánimo de lucro, individualmente o formando parte de una organización, la inmigración clandestina de personas en tránsito o con destino al territorio español o su permanencia en el mismo, siempre que el hecho no constituya delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.c", "La realización de conductas de discriminación por motivos raciales, étnicos, nacionales o religiosos, en los términos previstos en el artículo 23 de la presente Ley, siempre que el hecho no constituya delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.d", "La contratación de trabajadores extranjeros sin haber obtenido con carácter previo la correspondiente autorización de residencia y trabajo, incurriéndose en una infracción por cada uno de los trabajadores extranjeros ocupados, siempre que el hecho no constituya delito."));
		// Refers to letter d of paragraph 2 of the previous article, listed above as 53.2.d.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.e", "Realizar, con ánimo de lucro, la infracción prevista en la letra d del apartado 2 del artículo anterior."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.f", "Simular la relación laboral con un extranjero, cuando dicha conducta se realice con ánimo de lucro o con el propósito de obtener indebidamente derechos reconocidos en esta Ley, siempre que tales hechos no constituyan delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.1.g", "La comisión de una tercera infracción grave siempre que en un plazo de un año anterior hubiera sido sancionado por dos faltas graves de la misma naturaleza."));
		// 54.2.a to 54.2.c are still Muy Grave, since cal is not reassigned after the 54.1 group.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.2.a", "El incumplimiento de las obligaciones previstas para los transportistas en el artículo 66, apartados 1 y 2."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.2.b", "El transporte de extranjeros por vía aérea, marítima o terrestre, hasta el territorio español, por los sujetos responsables del transporte, sin que hubieran comprobado la validez y vigencia, tanto de los pasaportes, títulos de viaje o documentos de identidad pertinentes, como, en su caso, del correspondiente visado, de los que habrán de ser titulares los citados extranjeros."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "54.2.c", "El incumplimiento de la obligación que tienen los transportistas de hacerse cargo sin pérdida de tiempo del extranjero o transportado que, por deficiencias en la documentación antes citada, no haya sido autorizado a entrar en España, así como del extranjero transportado en tránsito que no haya sido trasladado a su país de destino o que hubiera sido devuelto por las autoridades de éste, al no autorizarle la entrada."));
    }
    
    /**
     * Loads the forestry-law entries. The first 18 entries, 67.a to 67.q, have empty cal and cua
     * because that article lists conduct and article 68 grades it; the 68 entries then follow as
     * Muy Grave, Grave and Leve, each tier with its fine range in cua.
     */
    public void cargar_codificado_montes() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Administrativa. Infracciones a la Ley de Montes.";
    	this.norma = "Ley 43/2003, de 21 de noviembre, de Montes";
    	cal = "";
    	cua = "";
    	
    	// Fresh list for this law only.
    	this.items_list = new ArrayList<Item_codificado>();
    	
		// These texts end without a final period; nothing in the code depends on the punctuation.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.a", "El cambio de uso forestal sin autorización"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.b", "La utilización de montes de dominio público sin la correspondiente concesión o autorización para aquellos usos que la requieran"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.c", "La quema, arranque o inutilización de ejemplares arbóreos de especies forestales, salvo casos excepcionales autorizados o de intervención administrativa, justificados por razones de gestión del monte"));
		// A keyword "fuego" matches this row and 67.e through their content.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.d", "El empleo de fuego en los montes y áreas colindantes en las condiciones, épocas, lugares o para actividades no autorizadas"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.e", "El incumplimiento de las disposiciones que regulen el uso del fuego dictadas en materia de prevención y extinción de incendios forestales"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.f", "La modificación sustancial de la cubierta vegetal del monte sin la correspondiente autorización"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.g", "La forestación o reforestación con materiales de reproducción expresamente prohibidos"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.h", "La realización de aprovechamientos forestales sin autorización administrativa o, en su caso, notificación del titular y, en general, la realización de cualquier actividad no autorizada o notificada, cuando tales requisitos sean obligatorios"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.i", "La realización de vías de saca, pistas, caminos o cualquier otra obra cuando no esté prevista en los correspondientes proyectos de ordenación o planes dasocráticos de montes o, en su caso, PORF, o sin estar expresamente autorizada por el órgano forestal de la comunidad autónoma"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.j", "El pastoreo en los montes donde se encuentre prohibido o se realice en violación de las normas establecidas al efecto por el órgano forestal de la comunidad autónoma"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.k", "El tránsito o la permanencia en caminos o zonas forestales donde exista prohibición expresa en tal sentido"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.l", "Cualquier incumplimiento grave que afecte al normal desarrollo del monte, del contenido de los proyectos de ordenación de montes, planes dasocráticos de montes o planes de aprovechamientos, así como sus correspondientes autorizaciones, sin causa técnica justificada y notificada al órgano forestal de la comunidad autónoma para su aprobación"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.m", "El incumplimiento de las disposiciones encaminadas a la restauración y reparación de los daños ocasionados a los montes y, en particular, los ocasionados por acciones tipificadas como infracción, así como de las medidas cautelares dictadas al efecto"));
		// Content keywords apply too: "residuos" lists this row here, though it also lists many
		// rows of the waste law when that law is loaded.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.n", "El vertido no autorizado de residuos en terrenos forestales"));
		// The letter ñ stays as typed through busqueda, so a keyword "67.ñ" matches this row while
		// "67.n" matches only 67.n.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.ñ", "La alteración de las señales y mojones que delimitan los montes públicos deslindados"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.o", "La obstrucción por acción u omisión de las actuaciones de investigación, inspección y control de las Administraciones públicas y de sus agentes, en relación con las disposiciones de esta Ley y de sus normas de desarrollo"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.p", "El incumplimiento de las obligaciones de información a la Administración por parte de los particulares"));
		// Last ungraded entry; the assignments below start the graded groups.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "67.q", "El incumplimiento, total o parcial, de otras obligaciones o prohibiciones establecidas en esta Ley"));

		// From here both cal and cua are set per tier.
		cal = "Muy Grave";
		// The amount is free text and is shown as is in the dialog.
		cua = "De 100.001 a 1.000.000 euros";
		// Refers to paragraphs a) to n) of the previous article, i.e. the 67.a to 67.n entries
		// above.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.1.a", "Las infracciones tipificadas en los párrafos a) a n) del artículo anterior, cuando los hechos constitutivos de la infracción hayan causado al monte daños cuyo plazo de reparación o restauración sea superior a 10 años"));
		// Refers to paragraph ñ), listed above as 67.ñ.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.1.b", "La infracción tipificada en el párrafo ñ) del artículo anterior, cuando la alteración de señales y mojones impida la determinación sobre el terreno de los lindes legalmente establecidos"));
		
		// Grave tier with its own amount range.
		cal = "Grave";
		cua = "de 1.001 a 100.000 euros";
		// Same conducts as 68.1.a, distinguished only by the repair period stated in the text.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.2.a", "Las infracciones tipificadas en los párrafos a) a n) del artículo anterior, cuando los hechos constitutivos de la infracción hayan causado al monte daños cuyo plazo de reparación o restauración sea inferior a 10 años y superior a seis meses"));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.2.b", "La infracción tipificada en el párrafo ñ) del artículo anterior, cuando la alteración de señales y mojones no impida la identificación de los límites reales del monte público deslindado"));
		// Refers to paragraph o), listed above as 67.o.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.2.c", "La infracción tipificada en el párrafo o) del artículo anterior"));

		// Leve tier; its amount range closes the list.
		cal = "Leve";
		cua = "De 100 a 1.000 euros";
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.3.a", "Las infracciones tipificadas en los párrafos a) a n) del artículo anterior, cuando los hechos constitutivos de la infracción no hayan causado daños al monte o cuando, habiendo daño, el plazo para su reparación o restauración no exceda de seis meses"));
		// Refers to paragraphs p) and q), listed above as 67.p and 67.q.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "68.3.b", "Las infracciones tipificadas en los apartados p) y q) del artículo anterior"));
    }
    
    /**
     * Loads the waste-law entries in Muy Grave, Grave and Leve order, each tier with a long cua
     * whose \n breaks become separate lines in the dialog. Article codes restart at 46.a in every
     * tier, so the same code appears up to three times and only cal tells those rows apart.
     */
    public void cargar_codificado_residuos() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Administrativa. Infracciones a la Ley de Residuos.";
    	this.norma = "Ley 22/2011, de 28 de julio, de Residuos y Suelos Contaminados";

    	// Fresh list for this law only.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// The twelve entries 46.a to 46.l below are Muy Grave.
    	cal = "Muy Grave";
    	// Several sanctions in one string, separated by \n; the dialog shows each on its own line.
    	cua = "Multa desde 45.001 euros hasta 1.750.000 euros, excepto si se trata de residuos peligrosos, en cuyo caso la multa podrá ser desde 300.001 euros hasta 1.750.000 euros.\nInhabilitación para el ejercicio de cualquiera de las actividades previstas en esta Ley por un período de tiempo no inferior a un año ni superior a diez.\nEn los supuestos de infracciones tipificadas en las letras a), b), e), f), i) y k) del artículo 46.2, clausura temporal o definitiva, total o parcial, de las instalaciones o aparatos, por un plazo máximo de 5 años, salvaguardándose en estos casos los derechos de los trabajadores de acuerdo con lo previsto en la legislación laboral.\nEn los supuestos de infracciones tipificadas en las letras a), b), e), f), g), i) y k) del artículo 46.2, revocación de la autorización o suspensión de la misma por un tiempo no inferior a un año ni superior a diez.";
    	// A keyword "46.a" returns three rows, one per tier, since each tier reuses this code.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.a", "El ejercicio de una actividad descrita en esta Ley sin la preceptiva comunicación o autorización, o con ella caducada o suspendida, así como el incumplimiento de las obligaciones impuestas en las autorizaciones o de la información incorporada en la comunicación, siempre que haya supuesto peligro grave o daño a la salud de las personas, se haya producido un daño o deterioro grave para el medio ambiente o cuando la actividad tenga lugar en espacios protegidos."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.b", "La actuación en forma contraria a lo establecido en esta Ley y en sus normas de desarrollo, siempre que haya supuesto peligro grave o daño a la salud de las personas, se haya producido un daño o deterioro grave para el medio ambiente o cuando la actividad tenga lugar en espacios protegidos."));
    	// A keyword "peligrosos" matches this row and many others in every tier through their
    	// content.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.c", "El abandono, vertido o eliminación incontrolados de residuos peligrosos."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.d", "El abandono, vertido o eliminación incontrolado de cualquier otro tipo de residuos, siempre que se haya puesto en peligro grave la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.e", "El incumplimiento de las obligaciones derivadas de las medidas provisionales previstas en el artículo 53."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.f", "La ocultación o la alteración intencionadas de datos aportados a los expedientes administrativos para la obtención de autorizaciones, permisos o licencias, o de datos contenidos en las comunicaciones relacionadas con el ejercicio de las actividades reguladas en esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.g", "La elaboración, importación o adquisición intracomunitaria de productos con sustancias o preparados prohibidos por la peligrosidad de los residuos que generan."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.h", "La no realización de las operaciones de limpieza y recuperación cuando un suelo haya sido declarado como contaminado, tras el correspondiente requerimiento de la Comunidad Autónoma o el incumplimiento, en su caso, de las obligaciones derivadas de acuerdos voluntarios o convenios de colaboración para la reparación en vía convencional de los suelos contaminados."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.i", "La mezcla de las diferentes categorías de residuos peligrosos entre sí o de éstos con los que no tengan tal consideración, siempre que como consecuencia de ello se haya puesto en peligro grave la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.j", "La entrada en el territorio nacional de residuos peligrosos procedentes de otro Estado miembro de la Unión Europea o de un país tercero, así como la salida de residuos peligrosos hacia los citados lugares, sin obtener los permisos y autorizaciones exigidos por la legislación comunitaria o los tratados o convenios internacionales de los que España sea parte, o sin cumplir la obligación establecida en el artículo 26.5 de esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.k", "La entrega, venta o cesión de residuos peligrosos a personas físicas o jurídicas distintas de las señaladas en esta Ley, así como la aceptación de los mismos en condiciones distintas de las que aparezcan en las correspondientes autorizaciones y comunicaciones, o en las normas establecidas en esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.l", "La elaboración, la puesta en el mercado o la utilización de productos o envases en el ámbito de la responsabilidad ampliada del productor del producto, incumpliendo las obligaciones que deriven de esta Ley y de sus normas de desarrollo y de las condiciones impuestas en la autorización, cuando como consecuencia de ello se perturbe gravemente la salud e higiene públicas, la protección del medio ambiente o la seguridad de los consumidores."));

    	// From here the fifteen entries 46.a to 46.o are Grave.
    	cal = "Grave";
    	// Replaces the Muy Grave amount for every add that follows.
    	cua = "Multa desde 901 euros hasta 45.000 euros excepto si se trata de residuos peligrosos, en cuyo caso la multa será desde 9.001 euros hasta 300.000 euros.\nInhabilitación para el ejercicio de cualquiera de las actividades previstas en esta Ley por un período de tiempo inferior a un año.\nEn los supuestos de infracciones tipificadas en las letras a), b), e), g), i), j), k) y l) del artículo 46.3, revocación de la autorización o suspensión de la misma por un tiempo de hasta un año.";
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.a", "El ejercicio de una actividad descrita en esta Ley sin la preceptiva comunicación o autorización, o con ella caducada o suspendida, así como el incumplimiento de las obligaciones impuestas en las autorizaciones o de la información incorporada en la comunicación, sin que haya supuesto un peligro grave o un daño a la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.b", "La actuación en forma contraria a lo establecido en esta Ley y en sus normas de desarrollo, sin que haya supuesto un peligro grave o un daño a la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.c", "El abandono, vertido o eliminación incontrolado de cualquier tipo de residuos no peligrosos sin que se haya puesto en peligro grave la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.d", "El incumplimiento de la obligación de proporcionar documentación, la ocultación o falseamiento de datos exigidos por la normativa aplicable o por las estipulaciones contenidas en la autorización, así como el incumplimiento de la obligación de custodia y mantenimiento de dicha documentación."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.e", "La falta de constitución de fianzas o garantías, o de su renovación, cuando sean obligatorias."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.f", "El incumplimiento de las obligaciones derivadas de los convenios y acuerdos que se establezcan en materia de responsabilidad ampliada del productor del producto, en relación con la producción y gestión de residuos y en el ámbito de suelos contaminados"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.g", "La entrada en el territorio nacional de residuos procedentes de otro Estado miembro de la Unión Europea o de un país tercero, así como la salida de residuos hacia los citados lugares, sin obtener los permisos y autorizaciones exigidos por la legislación comunitaria o los tratados o convenios internacionales de los que España sea parte, o sin cumplir la obligación establecida en el artículo 26.5 de esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.h", "En el caso de traslado intracomunitario y de importaciones de residuos desde países terceros, el incumplimiento de la obligación de emisión del certificado de valorización o eliminación intermedia o definitiva de los residuos, en el plazo máximo y en los términos establecidos en los artículos 15 y 16 del Reglamento 1013/2006, del Parlamento Europeo y del Consejo, de 14 de junio de 2006."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.i", "La obstrucción a la actividad de vigilancia, inspección y control de las Administraciones públicas, así como el incumplimiento de las obligaciones de colaboración previstas en el artículo 44.2."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.j", "La falta de etiquetado, el etiquetado incorrecto o parcial de los envases que contengan residuos peligrosos."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.k", "La mezcla de las diferentes categorías de residuos peligrosos entre sí o de éstos con los que no tengan tal consideración, siempre que como consecuencia de ello no se haya puesto en peligro grave la salud de las personas o se haya producido un daño o deterioro grave para el medio ambiente."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.l", "La entrega, venta o cesión de residuos no peligrosos a personas físicas o jurídicas distintas de las señaladas en esta Ley, así como la aceptación de los mismos en condiciones distintas de las que aparezcan en las correspondientes autorizaciones o en las normas establecidas en esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.m", "La elaboración, la puesta en el mercado o la utilización de productos o envases en el ámbito de la responsabilidad ampliada del productor del producto incumpliendo las obligaciones que deriven de esta Ley y de sus normas de desarrollo y de las condiciones impuestas en la autorización, siempre que no se perturbe gravemente la salud e higiene publicas, la protección del medio ambiente o la seguridad de los consumidores."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.n", "La no elaboración de los estudios de minimización de residuos o de los planes empresariales de prevención previstos en las normas de residuos, así como no atender los requerimientos efectuados por las Comunidades Autónomas para que sean modificados o completados con carácter previo a su aprobación."));
    	// Refers to the Muy Grave group above by its paragraph, not by an article code in this
    	// list.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.o", "La comisión de alguna de las infracciones indicadas en el apartado 2 de infracciones muy graves cuando, por su escasa cuantía o entidad, no merezcan esta calificación."));

    	// Leve tier; its three entries reuse 46.a to 46.c once more.
    	cal = "Leve";
    	// Single-line amount, unlike the two tiers above.
    	cua = "Multa de hasta 900 euros. Si se trata de residuos peligrosos ésta será de hasta 9.000 euros";
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.a", "El retraso en el suministro de la documentación que haya que proporcionar a la administración de acuerdo con lo establecido por la normativa aplicable, en las estipulaciones contenidas en las autorizaciones o que deba, en su caso, acompañar a la comunicación."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.b", "La comisión de alguna de las infracciones indicadas en los apartados anteriores cuando, por su escasa cuantía o entidad, no merezcan la calificación de muy graves o graves."));
    	// Catch-all entry closing the list for this law.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "46.c", "Cualquier infracción de lo establecido en esta Ley y en sus normas de desarrollo, en las estipulaciones contenidas en las autorizaciones o en el contenido de la comunicación, cuando no esté tipificada como muy grave o grave."));
    }
    
    /**
     * Loads the animal-health entries in Leve, Grave and Muy Grave order: articles 83 (14
     * entries), 84 (27) and 85 (16), each tier with its own cua.
     */
    public void cargar_codificado_sanidad_animal() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Administrativa. Infracciones a la Ley de sanidad animal.";
    	this.norma = "Ley 8/2003, de 24 de abril, de sanidad animal";

    	// Fresh list for this law only.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// The fourteen entries 83.1 to 83.14 below are Leve.
    	cal = "Leve";
    	// Amount with a \n break, shown on two lines in the dialog.
    	cua = "Multa de 600 a 3.000 euros o apercibimiento.\nEl apercibimiento sólo se impondrá si no hubiera mediado dolo y en los últimos dos años el responsable no hubiera sido sancionado en vía administrativo por la comisión de cualquier otra infracción de las presvistas en esta Ley.";
    	// Numbered rather than lettered codes; a keyword "83.1" matches 83.1 and 83.10 to 83.14
    	// through substring matching.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.1", "La tenencia de menos del 10 por 100 de animales, cuando la identificación sea obligatoria, en relación con los animales que se posean, o, en el caso de animales de producción, en relación con los pertenecientes a la explotación, cuya identificación carezca de alguno de los elementos previstos en la normativa específica"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.2", "La falta de comunicación a la autoridad competente de nacimientos, entradas o salidas de los animales de producción de una explotación, o, en general, de los datos e información de interés en materia de sanidad animal, cuando dicha comunicación venga exigida por la normativa aplicable, o el retraso en la comunicación de dichos datos, cuando sea el doble o más del plazo previsto en la normativa específica"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.3", "La comunicación de la sospecha de aparición de una enfermedad animal, o la comunicación de una enfermedad animal, cuando se haga en ambos casos fuera del plazo establecido en la normativa vigente, y no esté calificado como infracción grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.4", "Las deficiencias en libros de registros o cuantos documentos obliguen a llevar las disposiciones vigentes, de interés en materia de sanidad animal, siempre que dicho incumplimiento no esté tipificado como falta grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.5", "La oposición y falta de colaboración con la actuación inspectora y de control de las Administraciones públicas, cuando no impida o dificulte gravemente su realización"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.6", "El etiquetado insuficiente o defectuoso, de acuerdo con la normativa aplicable, de los piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal, que no pueda calificarse como infracción grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.7", "La elaboración, fabricación, importación, exportación, distribución, comercialización, transporte, o recomendación o prescripción de uso de piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal, en condiciones no permitidas por la normativa vigente, o cuyo uso haya sido expresamente prohibido o restringido, siempre que no pueda calificarse como falta grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.8", "El uso o tenencia en la explotación, o en locales anejos, de piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal, cuyo uso haya sido expresamente prohibido o restringido, en condiciones no permitidas por la normativa vigente, que no pueda calificarse como infracción grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.9", "La introducción en el territorio nacional, o salida de éste, sin fines comerciales, de animales, productos de origen animal, productos para la alimentación animal o productos zoosanitarios distintos de los medicamentos veterinarios, cuando esté prohibido o limitado por razones de sanidad animal, o incumpliendo los requisitos para su introducción, incluido el control veterinario en frontera en los casos en que sea preciso, siempre que cuando la prohibición o limitación sea coyuntural se haya procedido a su oportuna publicidad"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.10", "El ejercicio de actividades de fabricación, producción, comercialización, investigación, transformación, movimiento, transporte y, en su caso, destrucción de animales, productos de origen animal o productos zoosanitarios distintos de los medicamentos veterinarios, sujetas al requisito de autorización previa, sin haber solicitado en plazo su renovación, o sin cumplir requisitos meramente formales, o en condiciones distintas de las previstas en la normativa vigente, siempre que ello no esté tipificado como falta grave o muy grave"));
    	// Also reached by a keyword "83.1", since "83.11" contains it.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.11", "La falta de identificación de los animales transportados, en los casos en que la identificación sea obligatoria, hasta un 10 por 100 de la partida, o la no correspondencia del número de los animales transportados con el señalado en la documentación sanitaria de traslado"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.12", "No cumplimentar adecuadamente la documentación sanitaria exigida para el movimiento y transporte de animales, cuando no esté tipificado como falta grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.13", "El incumplimiento por los técnicos del cuidado sanitario de los animales o, en el caso de productos zoosanitarios distintos de los medicamentos veterinarios, por las personas responsables de su control e incluso de su elaboración, de las obligaciones sanitarias que les imponga la normativa aplicable, siempre que no pueda calificarse como falta grave o muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "83.14", "Las simples irregularidades en la observación de las normas establecidas en esta Ley sin transcendencia directa sobre la salud pública o la sanidad animal, que no estén incluidas como infracciones graves o muy graves"));
    	
    	// From here the 27 entries 84.1 to 84.27 are Grave.
    	cal = "Grave";
    	// Replaces the Leve amount for every add that follows.
    	cua = "Multa de 3.001 a 60.000 euros.";
    	// A keyword "84.1" lists this row together with 84.10 to 84.19, eleven rows by article
    	// code.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.1", "La tenencia en una explotación de animales de producción cuya identificación sea obligatoria de acuerdo con la normativa aplicable, y no pueda ser establecida mediante ninguno de los elementos de identificación previstos en la normativa específica de identificación, o la tenencia de más de un 10 por 100 de animales, en relación con los animales que se posean o, en el caso de animales de producción, en relación con los pertenecientes a la explotación, cuando dicha identificación sea obligatoria de acuerdo con la normativa aplicable y carezca de alguno de los elementos previstos en la citada normativa específica"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.2", "El inicio de la actividad en una explotación de animales de nueva instalación, o la ampliación de una explotación ya existente, sin contar con la previa autorización administrativa o sin la inscripción en el registro correspondiente"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.3", "La falta de comunicación de la muerte del animal de producción, cuando dicha comunicación venga exigida por la normativa aplicable"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.4", "La falta de notificación por los mataderos de las entradas y sacrificios de animales procedentes de zonas afectadas por una epizootia o zoonosis, así como, en su caso, por parte del veterinario del matadero"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.5", "La ocultación, falta de comunicación, o su comunicación excediendo del doble del plazo establecido, de enfermedades de los animales que sean de declaración o notificación obligatoria, siempre que no tengan el carácter de especial virulencia, extrema gravedad y rápida difusión, ni se trate de zoonosis"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.6", "La declaración de datos falsos sobre los animales de producción que se posean, en las comunicaciones a la autoridad competente que prevé la normativa específica"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.7", "La falta de libros de registros que fueran preceptivos, o su extensión sin cumplimentar los datos que fueran esenciales para comprobar el cumplimiento de las normas en materia de sanidad animal, y que no esté tipificada como falta leve"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.8", "La oposición, obstrucción o falta de colaboración a la actuación inspectora y de control de las Administraciones públicas, cuando impida o dificulte gravemente su realización, así como el suministro a los inspectores, a sabiendas, de información inexacta"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.9", "El etiquetado insuficiente o defectuoso, de acuerdo con la normativa aplicable, de los piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal, cuando dicho incumplimiento comporte un riesgo para la sanidad animal"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.10", "La elaboración, fabricación, importación, exportación, distribución, comercialización, transporte y recomendación o prescripción de uso de piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal, o productos zoosanitarios distintos de los medicamentos veterinarios, en condiciones no permitidas por la normativa vigente, o cuyo uso haya sido expresamente prohibido o restringido, cuando dicho incumplimiento comporte un riesgo para la sanidad animal"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.11", "El uso o tenencia en la explotación o en locales anejos de piensos, premezclas, aditivos, materias primas, sustancias y productos empleados en la alimentación animal o productos zoosanitarios distintos de los medicamentos veterinarios, en condiciones no permitidas por la normativa vigente, o cuyo uso haya sido expresamente prohibido o restringido, cuando dicho incumplimiento comporte un riesgo para la sanidad animal"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.12", "La introducción en el territorio nacional o salida de éste, con fines comerciales, de animales, productos de origen animal, productos para la alimentación animal o productos zoosanitarios distintos de los medicamentos veterinarios, sin autorización, cuando ésta sea necesaria y preceptiva, o incumpliendo los requisitos para su introducción, incluido el control veterinario en frontera en los casos en que sea preciso, siempre que no pueda considerarse falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.13", "La introducción en el territorio nacional de animales, productos de origen animal o productos zoosanitarios distintos de los medicamentos veterinarios, haciendo uso para ello de certificación o documentación sanitaria falsa, siempre que no pueda considerarse falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.14", "La venta o puesta en circulación, con destino diferente al consumo humano, de animales sospechosos o enfermos diagnosticados de padecer una enfermedad que sea de declaración o notificación obligatoria, o de sus productos, derivados o subproductos, cuando esté establecida su expresa prohibición, siempre que no esté tipificado como falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.15", "El incumplimiento o transgresión de las medidas cautelares adoptadas por la Administración para situaciones específicas, al objeto de evitar la difusión de enfermedades o sustancias nocivas, o de las medidas sanitarias adoptadas por la Administración para la prevención, lucha, control o erradicación de enfermedades o sustancias nocivas, o la resistencia a su ejecución, cuando no esté tipificado como falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.16", "El suministro a los animales, o la adición a sus productos, de sustancias con el fin de corregir defectos, mediante procesos no autorizados, o para ocultar una enfermedad o alteración en aquéllos, o para enmascarar los resultados de los métodos de diagnóstico o detección de residuos"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.17", "La omisión de los análisis, pruebas y test de detección de las enfermedades a que deben someterse los animales que no se destinen a consumo humano, así como su no realización en los laboratorios designados por el órgano competente de la Comunidad Autónoma, o la omisión de los controles serológicos establecidos por la normativa de aplicación en cada caso, o su realización incumpliendo los plazos, requisitos y obligaciones impuestos por la normativa vigente"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.18", "La extracción de los materiales especificados de riesgo en relación con las encefalopatías espongiformes transmisibles de los animales, por sujetos no autorizados o en centros no permitidos por la normativa vigente, o el incumplimiento de las obligaciones previstas en la normativa vigente sobre tratamiento de dichos materiales especificados de riesgo previo a su destrucción"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.19", "La extracción de los materiales especificados de riesgo en relación con las encefalopatías espongiformes transmisibles de los animales, incumpliendo las condiciones técnico-sanitarias exigidas o no respetando las autorizaciones administrativas correspondientes"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.20", "El abandono de animales, de sus cadáveres o de productos o materias primas que entrañen un riesgo sanitario para la sanidad animal, para la salud pública o contaminen el medio ambiente, o su envío a destinos que no estén autorizados, siempre que no esté tipificado como falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.21", "La falta de desinfección, desinsectación y cuantas medidas sanitarias se establezcan reglamentariamente, para explotaciones y medios de transporte de animales"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.22", "La utilización de documentación sanitaria defectuosa para el movimiento y transporte de animales, o la falta de identificación de los animales transportados, en los casos en que la identificación sea obligatoria, en número superior al 10 por 100 de la partida"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.23", "La ausencia de la documentación sanitaria exigida para el movimiento y transporte de animales, o la no correspondencia de ésta con el origen, destino, tipo de animales o ámbito territorial de aplicación, cuando no esté tipificado como falta leve"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.24", "La cumplimentación, por los veterinarios oficiales, autorizados o habilitados para ello, de los documentos oficiales para el transporte de animales que se sospeche estaban afectados por una enfermedad de declaración o notificación obligatoria, o de animales afectados por una enfermedad de dicha clase, o estuvieran localizados en zonas sometidas a restricciones de movimientos de animales, siempre que no esté calificado como falta muy grave"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.25", "El incumplimiento por los técnicos del cuidado sanitario de los animales o, en el caso de productos zoosanitarios distintos de los medicamentos veterinarios, por las personas responsables de su control e incluso de su elaboración, de las obligaciones sanitarias que les imponga la normativa aplicable, cuando comporte un riesgo para la sanidad animal"));
    	// Refers to repeating a Leve infraction, i.e. the 83 group above.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.26", "La reincidencia en la misma infracción leve en el último año. El plazo comenzará a contarse desde el día siguiente a aquel en que adquiera firmeza la resolución"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "84.27", "El sacrificio de animales sospechosos o afectados por enfermedades infecto-contagiosas o parasitarias sin la correspondiente autorización"));

    	// From here the sixteen entries 85.1 to 85.16 are Muy Grave.
    	cal = "Muy Grave";
    	cua = "Multa de 60.001 a 1.200.000 euros.";
    	// Refers to items 1, 3, 5, 6 and 25 of the previous article, listed above as 84.1, 84.3,
    	// 84.5, 84.6 and 84.25.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.1", "Las infracciones graves previstas en los apartados 1, 3, 5, 6 y 25 del artículo anterior, que puedan producir un riesgo para la salud de las personas"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.2", "La ocultación o falta de comunicación de casos de enfermedades de los animales que sean de declaración obligatoria, cuando se trate de zoonosis, o de enfermedades que se presenten con carácter epizoótico, siempre que tengan una especial virulencia, extrema gravedad y rápida difusión"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.3", "La fabricación no autorizada, la falsificación, manipulación o utilización fraudulenta de las marcas identificativas de los animales o de los documentos de identificación que los amparan, o de los libros de registro de las explotaciones, que se establecen en la normativa específica que regula su identificación y registro"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.4", "Suministrar documentación falsa, a sabiendas, a los inspectores de la Administración"));
    	// Refers to items 9, 10 and 11 of the previous article, listed above as 84.9 to 84.11.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.5", "Las infracciones graves previstas en los apartados 9, 10 y 11 del artículo anterior, cuando dicho incumplimiento comporte un riesgo para la salud pública"));
    	// Refers to items 12 and 13 of the previous article, listed above as 84.12 and 84.13.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.6", "Las infracciones graves previstas en los apartados 12 y 13 del artículo anterior, cuando supongan un riesgo para la salud humana, la sanidad animal o el medio ambiente"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.7", "El destino para consumo humano de animales o productos de origen animal, cuando esté establecida su expresa prohibición"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.8", "La venta, o simplemente la puesta en circulación, de animales sospechosos o enfermos diagnosticados de padecer una epizootia de las consideradas en el apartado 14 de este artículo, de la cual se pueda derivar la introducción de la enfermedad en otras explotaciones o zonas libres de ésta, salvo que se autorice expresamente su traslado a una industria de transformación de cadáveres"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.9", "La manipulación, traslado o disposición en cualquier forma de los animales, productos de origen animal, productos para la alimentación animal o productos zoosanitarios distintos de los medicamentos veterinarios, cautelarmente intervenidos, o el incumplimiento de las medidas de intervención"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.10", "La omisión de los análisis, pruebas y test de detección de las enfermedades a que deban someterse los animales con destino a consumo humano, así como su no realización en los laboratorios designados por el órgano competente de la Comunidad Autónoma"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.11", "El incumplimiento de la obligación de extracción, teñido o marcaje de todos los materiales especificados de riesgo en relación con las encefalopatías espongiformes transmisibles, por quienes estén obligados a su cumplimiento y autorizados a su realización"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.12", "El abandono de animales o de sus cadáveres, previamente diagnosticados de padecer una enfermedad de las consideradas en el apartado 1 5 de este artículo"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.13", "La utilización de documentación sanitaria falsa para el movimiento y transporte de animales"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.14", "El transporte de animales, enfermos o sospechosos, que puedan difundir enfermedades de alto riesgo sanitario"));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.15", "La cumplimentación, por los veterinarios oficiales, o por los autorizados o habilitados para ello, de los documentos oficiales para el transporte de animales procedentes de una explotación o instalación donde se hubiese diagnosticado una enfermedad de declaración o notificación obligatoria y que se presente con carácter epizoótico, siempre que tengan una especial virulencia, extrema gravedad y rápida difusión, siendo capaces de causar un evidente daño a la sanidad animal o a la salud pública"));
    	// Last entry of this law; the list ends here with 57 rows in total.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "85.16", "Realización de diagnóstico o análisis de enfermedades sometidas a programas nacionales de erradicación, por parte de laboratorios no reconocidos expresamente por la autoridad competente en materia de sanidad animal"));
    }
    
    /**
     * Loads the tobacco-law entries in Leve, Grave and Muy Grave order, with capital letters in
     * the article codes. busqueda lowercases both the query and the code, so "19.2.a" and "19.2.A"
     * find the same row.
     */
    public void cargar_codificado_tabaco() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Administrativa. Infracciones Ley Tabaco.";
    	this.norma = "Ley 28/2005, de 26 de diciembre, de medidas sanitarias frente al tabaquismo y reguladora de la venta, el suministro, el consumo y la publicidad de los productos del tabaco";

    	// Fresh list for this law only.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// The five entries 19.2.A to 19.2.E below are Leve.
    	cal = "Leve";
    	// The euro sign is part of the amount text shown in the dialog.
    	cua = "Desde 30 hasta 600 €";
    	// A keyword "19.2" matches all five Leve rows by article code.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.2.A", "Fumar en los lugares en que exista prohibición o fuera de las zonas habilitadas al efecto."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.2.B", "No disponer o no exponer en lugar visible en los establecimientos en los que esté autorizada la venta de productos del tabaco los carteles que informen de la prohibición de venta de tabaco a los menores de 18 años y adviertan sobre los perjuicios para la salud derivados del uso del tabaco."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.2.C", "Que las máquinas expendedoras no dispongan de la preceptiva advertencia sanitaria o no cumplan con las características legalmente preceptivas."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.2.D", "No informar en la entrada de los establecimientos de la prohibición de fumar o no cumplir el resto de obligaciones formales a que se refiere la ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.2.E", "La venta o comercialización de productos del tabaco por personas menores."));

    	// From here the nineteen entries 19.3.A to 19.3.R, including 19.3.Ñ, are Grave.
    	cal = "Grave";
    	cua = "Desde 601 hasta 10.000 €";
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.A", "Habilitar zonas para fumar en establecimientos y lugares donde no esté permitida su habilitación."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.B", "Permitir fumar en los lugares en los que existe prohibición de hacerlo."));
    	// Refers to paragraph 2.a of the same article, listed above as 19.2.A.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.C", "La acumulación de tres infracciones de las previstas en el apartado 2.a) del presente artículo."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.D", "La comercialización, venta y suministro de cigarrillos y cigarritos no provistos de capa natural en unidades de empaquetamiento de venta inferior a 20 unidades, así como por unidades individuales."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.E", "La venta y suministro de cigarros y cigarritos provistos de capa natural por unidades en aquellos lugares en los que ello no esté permitido."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.F", "La entrega o distribución de muestras de cualquier producto del tabaco, sean o no gratuitas."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.G", "La instalación o emplazamiento de máquinas expendedoras de labores de tabaco en lugares expresamente prohibidos."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.H", "El suministro o dispensación a través de máquinas expendedoras de tabaco de productos distintos al tabaco."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.I", "La venta y suministro de productos del tabaco mediante la venta a distancia o procedimientos similares, excepto la venta a través de máquinas expendedoras."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.J", "La distribución gratuita o promocional, fuera de la red de expendedurías de tabaco y timbre del Estado, de productos, bienes o servicios con la finalidad o efecto directo o indirecto de promocionar un producto del tabaco."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.K", "La venta de productos del tabaco con descuento."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.L", "La venta o entrega a personas menores de dieciocho años de productos del tabaco o de productos que imiten productos del tabaco e induzcan a fumar, así como de dulces, refrigerios, juguetes y otros objetos que tengan forma de productos del tabaco y puedan resultar atractivos para los menores."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.M", "Permitir a los menores de dieciocho años el uso de máquinas expendedoras de productos del tabaco."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.N", "Que las máquinas expendedoras no dispongan del mecanismo adecuado de activación o puesta en marcha por el titular del establecimiento."));
    	// toLowerCase turns both the code's Ñ and a typed Ñ into ñ, so "19.3.ñ" matches this row,
    	// while "19.3.n" matches only 19.3.N.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.Ñ", "La distribución gratuita o promocional de productos, bienes o servicios con la finalidad o efecto directo o indirecto de promocionar un producto del tabaco a menores de 18 años."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.O", "La comercialización de bienes o servicios utilizando nombres, marcas, símbolos u otros signos distintivos ya utilizados para un producto del tabaco en condiciones distintas de las permitidas en el artículo 10 y en la disposición transitoria segunda."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.P", "La comercialización de productos del tabaco utilizando el nombre, la marca, el símbolo o cualquier otro signo distintivo de cualquier otro bien o servicio en condiciones distintas de las permitidas en esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.Q", "La venta, cesión, o suministro de productos del tabaco incumpliendo las demás prohibiciones o limitaciones establecidas en esta Ley."));
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.3.R", "La distribución gratuita en las expendedurías de tabaco y timbre del Estado de bienes y servicios relacionados exclusivamente con productos del del tabaco o con el hábito de fumar o que lleven aparejados nombres, marcas, símbolos o cualesquiera otros signos distintivos que sean utilizados para los productos del tabaco."));

    	// Muy Grave tier with a single entry.
    	cal = "Muy Grave";
    	cua = "Desde 10.001 hasta 600.000 €";
    	// Last entry; the law lists 25 rows in total.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "19.4.A", "La publicidad, promoción y patrocinio de los productos del tabaco en todos los medios, incluidos los servicios de la sociedad de la información, salvo los supuestos previstos en el artículo 9.1"));
    }
    
    /**
     * Loads the citizen-security entries in Leve, Grave and Muy Grave order. The list follows
     * insertion order, so article 37 (Leve, 17 entries) comes first, then 36 (Grave, 23) and 35
     * (Muy Grave, 4): numbers fall from tier to tier while rising within each tier.
     */
    public void cargar_codificado_seg_ciudadana() {
    	String cal = "";
    	String cua = "";
    	
    	// Subtitle shown in the action bar for this law.
    	this.subtitulo = "Seguridad Ciudadana. Infracciones Ley Orgánica 4/2015.";
    	this.norma = "Ley Orgánica 4/2015, de 30 de marzo, de Protección de la Seguridad Ciudadana";

    	// Fresh list for this law only.
    	this.items_list = new ArrayList<Item_codificado>();
    	
    	// The seventeen entries 37.1 to 37.17 below are Leve.
    	cal = "Leve";
    	// Amount shared by every Leve entry.
    	cua = "Multa de 100 a 600 euros";
    	// A keyword "37.1" matches 37.1 and 37.10 to 37.17 through substring matching, nine rows
    	// by article code.
    	this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.1", "La celebración de reuniones en lugares de tránsito público o de manifestaciones, incumpliendo lo preceptuado en los artículos 4.2, 8, 9, 10 y 11 de la Ley Orgánica 9/1983, de 15 de julio, cuya responsabilidad corresponderá a los organizadores o promotores."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.2", "La exhibición de objetos peligrosos para la vida e integridad física de las personas con ánimo intimidatorio, siempre que no constituya delito o infracción grave."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.3", "El incumplimiento de las restricciones de circulación peatonal o itinerario con ocasión de un acto público, reunión o manifestación, cuando provoquen alteraciones menores en el normal desarrollo de los mismos."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.4", "Las faltas de respeto y consideración cuyo destinatario sea un miembro de las Fuerzas y Cuerpos de Seguridad en el ejercicio de sus funciones de protección de la seguridad, cuando estas conductas no sean constitutivas de infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.5", "La realización o incitación a la realización de actos que atenten contra la libertad e indemnidad sexual, o ejecutar actos de exhibición obscena, cuando no constituya infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.6", "La proyección de haces de luz, mediante cualquier tipo de dispositivo, sobre miembros de las Fuerzas y Cuerpos de Seguridad para impedir o dificultar el ejercicio de sus funciones."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.7", "La ocupación de cualquier inmueble, vivienda o edificio ajenos, o la permanencia en ellos, en ambos casos contra la voluntad de su propietario, arrendatario o titular de otro derecho sobre el mismo, cuando no sean constitutivas de infracción penal. Asimismo la ocupación de la vía pública con infracción de lo dispuesto por la Ley o contra la decisión adoptada en aplicación de aquella por la autoridad competente. Se entenderá incluida en este supuesto la ocupación de la vía pública para la venta ambulante no autorizada."));
		// Its text mentions arms and explosives; a keyword "explosivos" matches this row through
		// its content as well as rows of the Grave tier.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.8", "La omisión o la insuficiencia de medidas para garantizar la conservación de la documentación de armas y explosivos, así como la falta de denuncia de la pérdida o sustracción de la misma."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.9", "Las irregularidades en la cumplimentación de los registros previstos en esta Ley con trascendencia para la seguridad ciudadana, incluyendo la alegación de datos o circunstancias falsos o la omisión de comunicaciones obligatorias dentro de los plazos establecidos, siempre que no constituya infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.10", "El incumplimiento de la obligación de obtener la documentación personal legalmente exigida, así como la omisión negligente de la denuncia de su sustracción o extravío."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.11", "La negligencia en la custodia y conservación de la documentación personal legalmente exigida, considerándose como tal la tercera y posteriores pérdidas o extravíos en el plazo de un año."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.12", "La negativa a entregar la documentación personal legalmente exigida cuando se hubiese acordado su retirada o retención."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.13", "Los daños o el deslucimiento de bienes muebles o inmuebles de uso o servicio público, así como de bienes muebles o inmuebles privados en la vía pública, cuando no constituyan infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.14", "El escalamiento de edificios o monumentos sin autorización cuando exista un riesgo cierto de que se ocasionen daños a las personas o a los bienes."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.15", "La remoción de vallas, encintados u otros elementos fijos o móviles colocados por las Fuerzas y Cuerpos de Seguridad para delimitar perímetros de seguridad, aun con carácter preventivo, cuando no constituya infracción grave."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.16", "Dejar sueltos o en condiciones de causar daños animales feroces o dañinos, así como abandonar animales domésticos en condiciones en que pueda peligrar su vida."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "37.17", "El consumo de bebidas alcohólicas en lugares, vías, establecimientos o transportes públicos cuando perturbe gravemente la tranquilidad ciudadana."));

    	// From here the 23 entries 36.1 to 36.23 are Grave.
    	cal = "Grave";
    	// Replaces the Leve amount for every add that follows.
    	cua = "Multa de 601 a 30.000 euros";
		// A keyword "36.1" matches 36.1 and 36.10 to 36.19, eleven rows by article code.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.1", "La perturbación de la seguridad ciudadana en actos públicos, espectáculos deportivos o culturales, solemnidades y oficios religiosos u otras reuniones a las que asistan numerosas personas, cuando no sean constitutivas de infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.2", "La perturbación grave de la seguridad ciudadana que se produzca con ocasión de reuniones o manifestaciones frente a las sedes del Congreso de los Diputados, el Senado y las asambleas legislativas de las comunidades autónomas, aunque no estuvieran reunidas, cuando no constituya infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.3", "Causar desórdenes en las vías, espacios o establecimientos públicos, u obstaculizar la vía pública con mobiliario urbano, vehículos, contenedores, neumáticos u otros objetos, cuando en ambos casos se ocasione una alteración grave de la seguridad ciudadana."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.4", "Los actos de obstrucción que pretendan impedir a cualquier autoridad, empleado público o corporación oficial el ejercicio legítimo de sus funciones, el cumplimiento o la ejecución de acuerdos o resoluciones administrativas o judiciales, siempre que se produzcan al margen de los procedimientos legalmente establecidos y no sean constitutivos de delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.5", "Las acciones y omisiones que impidan u obstaculicen el funcionamiento de los servicios de emergencia, provocando o incrementando un riesgo para la vida o integridad de las personas o de daños en los bienes, o agravando las consecuencias del suceso que motive la actuación de aquéllos."));
		// Its text covers the refusal to identify oneself; a keyword "identificarse" reaches it
		// through its content.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.6", "La desobediencia o la resistencia a la autoridad o a sus agentes en el ejercicio de sus funciones, cuando no sean constitutivas de delito, así como la negativa a identificarse a requerimiento de la autoridad o de sus agentes o la alegación de datos falsos o inexactos en los procesos de identificación."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.7", "La negativa a la disolución de reuniones y manifestaciones en lugares de tránsito público ordenada por la autoridad competente cuando concurran los supuestos del artículo 5 de la Ley Orgánica 9/1983, de 15 de julio."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.8", "La perturbación del desarrollo de una reunión o manifestación lícita, cuando no constituya infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.9", "La intrusión en infraestructuras o instalaciones en las que se prestan servicios básicos para la comunidad, incluyendo su sobrevuelo, cuando se haya producido una interferencia grave en su funcionamiento."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.10", "Portar, exhibir o usar armas prohibidas, así como portar, exhibir o usar armas de modo negligente, temerario o intimidatorio, o fuera de los lugares habilitados para su uso, aún cuando en este último caso se tuviera licencia, siempre que dichas conductas no constituyan infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.11", "La solicitud o aceptación por el demandante de servicios sexuales retribuidos en zonas de tránsito público en las proximidades de lugares destinados a su uso por menores, como centros educativos, parques infantiles o espacios de ocio accesibles a menores de edad, o cuando estas conductas, por el lugar en que se realicen, puedan generar un riesgo para la seguridad vial."));
		// Same conduct as 35.2 below, which adds the "perjuicios muy graves" condition; both rows
		// share most of their text, so content keywords usually list them together.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.12", "La fabricación, reparación, almacenamiento, circulación, comercio, transporte, distribución, adquisición, certificación, enajenación o utilización de armas reglamentarias, explosivos catalogados, cartuchería o artículos pirotécnicos, incumpliendo la normativa de aplicación, careciendo de la documentación o autorización requeridas o excediendo los límites autorizados cuando tales conductas no sean constitutivas de delito, así como la omisión, insuficiencia, o falta de eficacia de las medidas de seguridad o precauciones que resulten obligatorias."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.13", "La negativa de acceso o la obstrucción deliberada de las inspecciones o controles reglamentarios, establecidos conforme a lo dispuesto en esta Ley, en fábricas, locales, establecimientos, embarcaciones y aeronaves."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.14", "El uso público e indebido de uniformes, insignias o condecoraciones oficiales, o réplicas de los mismos, así como otros elementos del equipamiento de los cuerpos policiales o de los servicios de emergencia que puedan generar engaño acerca de la condición de quien los use, cuando no sea constitutivo de infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.15", "La falta de colaboración con las Fuerzas y Cuerpos de Seguridad en la averiguación de delitos o en la prevención de acciones que puedan poner en riesgo la seguridad ciudadana en los supuestos previstos en el artículo 7."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.16", "El consumo o la tenencia ilícitos de drogas tóxicas, estupefacientes o sustancias psicotrópicas, aunque no estuvieran destinadas al tráfico, en lugares, vías, establecimientos públicos o transportes colectivos, así como el abandono de los instrumentos u otros efectos empleados para ello en los citados lugares."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.17", "El traslado de personas, con cualquier tipo de vehículo, con el objeto de facilitar a éstas el acceso a drogas tóxicas, estupefacientes o sustancias psicotrópicas, siempre que no constituya delito."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.18", "La ejecución de actos de plantación y cultivo ilícitos de drogas tóxicas, estupefacientes o sustancias psicotrópicas en lugares visibles al público, cuando no sean constitutivos de infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.19", "La tolerancia del consumo ilegal o el tráfico de drogas tóxicas, estupefacientes o sustancias psicotrópicas en locales o establecimientos públicos o la falta de diligencia en orden a impedirlos por parte de los propietarios, administradores o encargados de los mismos."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.20", "La carencia de los registros previstos en esta Ley para las actividades con trascendencia para la seguridad ciudadana o la omisión de comunicaciones obligatorias."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.21", "La alegación de datos o circunstancias falsos para la obtención de las documentaciones previstas en esta Ley, siempre que no constituya infracción penal."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.22", "El incumplimiento de las restricciones a la navegación reglamentariamente impuestas a las embarcaciones de alta velocidad y aeronaves ligeras."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "36.23", "El uso no autorizado de imágenes o datos personales o profesionales de autoridades o miembros de las Fuerzas y Cuerpos de Seguridad que pueda poner en peligro la seguridad personal o familiar de los agentes, de las instalaciones protegidas o en riesgo el éxito de una operación, con respeto al derecho fundamental a la información."));

    	// From here the four entries 35.1 to 35.4 are Muy Grave.
    	cal = "Muy Grave";
    	// Replaces the Grave amount for the last four entries.
    	cua = "Multa de 30.001 a 600.000 euros";
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "35.1", "Las reuniones o manifestaciones no comunicadas o prohibidas en infraestructuras o instalaciones en las que se prestan servicios básicos para la comunidad o en sus inmediaciones, así como la intrusión en los recintos de éstas, incluido su sobrevuelo, cuando, en cualquiera de estos supuestos, se haya generado un riesgo para la vida o la integridad física de las personas."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "35.2", "La fabricación, reparación, almacenamiento, circulación, comercio, transporte, distribución, adquisición, certificación, enajenación o utilización de armas reglamentarias, explosivos catalogados, cartuchería o artículos pirotécnicos, incumpliendo la normativa de aplicación, careciendo de la documentación o autorización requeridas o excediendo los límites autorizados cuando tales conductas no sean constitutivas de delito así como la omisión, insuficiencia, o falta de eficacia de las medidas de seguridad o precauciones que resulten obligatorias, siempre que en tales actuaciones se causen perjuicios muy graves."));
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "35.3", "La celebración de espectáculos públicos o actividades recreativas quebrantando la prohibición o suspensión ordenada por la autoridad correspondiente por razones de seguridad pública."));
		// Last entry of this law; the list ends with 44 rows in total.
		this.items_list.add(new Item_codificado(this.norma, cal, cua, "35.4", "La proyección de haces de luz, mediante cualquier tipo de dispositivo, sobre los pilotos o conductores de medios de transporte que puedan deslumbrarles o distraer su atención y provocar accidentes."));
		
    }
    
    /**
     * Row adapter over the filtered list. As an inner, non-static class it uses the enclosing
     * activity as Context and reads actividad, so each instance holds a reference to this
     * activity.
     */
    public class Adaptador_Items_codificado extends ArrayAdapter<Item_codificado> {
        /**
         * The same list passed to ArrayAdapter, kept here so getView can read entries directly.
         */
        private ArrayList<Item_codificado> users;
        /**
         * textViewResourceId only reaches ArrayAdapter; the overridden getView below never uses
         * it.
         */
        public Adaptador_Items_codificado(Context context, int textViewResourceId, ArrayList<Item_codificado> users) {
            super(context, textViewResourceId, users);
            this.users = users;
        }
        /**
         * Builds one row: reuses convertView when the ListView hands one back, otherwise inflates
         * the row layout. hacer_listado_justo passes null, so each of its measurements inflates a
         * new row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled view keeps its child views, so only a missing view needs inflating.
            if (v == null) {
                LayoutInflater vi;
                vi = LayoutInflater.from(Consultas_codificado2.this);
                // Inflated with no parent, so the row root's own layout attributes are not applied
                // against the list.
                v = vi.inflate(R.layout.layout_consultas_codificado2_item, null);
            }
            
            // position indexes users, which is the items_resultantes list busqueda built, so it
            // stays in step with the click listener's getItem.
            Item_codificado item = users.get(position);

            // Guards against a null entry in the list before reading its fields.
            if (item != null) {
            	TextView text_art = (TextView)v.findViewById(R.id.item_codificado2_articulo);
            	TextView text_texto = (TextView)v.findViewById(R.id.item_codificado2_texto);

                // The null checks keep rows drawable even if the row layout lacks one of the two
                // ids.
                if(text_art != null) {
                	// The article code goes through marcar_palabras_de_texto with the combined
                	// keyword list, so it receives both the accented and the stripped keywords;
                	// its result is what the row shows.
                	text_art.setText(Funciones_generales.marcar_palabras_de_texto(actividad, item.articulo, Consultas_codificado2.palabras_clave_con_y_sin_acentos));
                }

                if(text_texto != null) {
                	// Same treatment for the infraction text, using the original content rather
                	// than contenido_sin_acentos.
                	text_texto.setText(Funciones_generales.marcar_palabras_de_texto(actividad, item.contenido, Consultas_codificado2.palabras_clave_con_y_sin_acentos));
                }
            }

            // Returns the filled view, whether newly inflated or recycled.
            return v;
        }
    }

}
