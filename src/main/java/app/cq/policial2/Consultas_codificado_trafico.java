/*
 * Builds a fixed in-memory list of traffic infraction records and shows the part that matches the
 * search box in a ListView, through an inner ArrayAdapter that highlights the matched words.
 * busqueda refills the two static keyword lists, filters items_list into items_resultantes and
 * sets a new adapter. The adapter reads palabras_clave_con_y_sin_acentos while drawing rows, so
 * the lists are filled before the adapter is set. A row tap passes the adapter's item to
 * mostrar_infraccion, which fills a dialog layout. cargar_codificado_trafico must run before the
 * first busqueda, because the filter loop reads items_list with no null check.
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
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Catalogue of traffic infractions (Reglamento General de Circulación and Ley sobre Tráfico),
 * filtered with the words of the search box, as Consultas_codificado2 does for the other areas.
 * A tap on a row shows the whole infraction in a dialog. It reads no extras.
 */
public class Consultas_codificado_trafico extends Activity {

	/**
	 * Filled by busqueda. The adapter reads palabras_clave_con_y_sin_acentos to mark the rows.
	 */
	static ArrayList<String> palabras_clave_sin_acentos = new ArrayList<String>();
	/**
	 * Both lists are static, so every instance of this activity shares them, and each busqueda
	 * call replaces their contents.
	 */
	static ArrayList<String> palabras_clave_con_y_sin_acentos = new ArrayList<String>();

	/**
	 * Holds the activity so the anonymous listeners and the inner adapter can pass it wherever a
	 * Context or Activity is expected.
	 */
	public Activity actividad = this;
	public ListView listado = null;
	public EditText busqueda = null;
	public TextView resultados_busqueda = null;
	/**
	 * items_list is the full catalogue, built once in onCreate; items_resultantes is the filtered
	 * subset, kept in the same order, and the adapter wraps it.
	 */
	public ArrayList<Item_trafico> items_list = null;
	public ArrayList<Item_trafico> items_resultantes = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_codificado_trafico);

		// Assumes the theme provides an action bar; the two calls below depend on getActionBar
		// returning one.
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Codificado de infracciones.");
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Loaded before the first busqueda, which walks items_list.
		this.cargar_codificado_trafico();

		this.listado = (ListView)findViewById(R.id.list_consultas_codificado_trafico);
		this.busqueda = (EditText)findViewById(R.id.edit_listado_filtro_codificado_trafico);
		this.resultados_busqueda = (TextView)findViewById(R.id.text_consultas_codificado_trafico);

		this.listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				// The cast holds because busqueda only ever sets an Adaptador_Items_trafico or
				// null, and a null adapter has no rows to tap. getItem(pos) indexes the filtered
				// list, so the dialog shows the row that was actually tapped.
				mostrar_infraccion(((Adaptador_Items_trafico) parent.getAdapter()).getItem(pos));
			}
		});

		// The search runs on the button; emptying the field restores the whole list.
		ImageButton boton = (ImageButton)findViewById(R.id.boton_codificado_trafico_busqueda);
		boton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				busqueda();
			}
		});
		this.busqueda.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {
				// Typing does not filter until the button is pressed. Only an empty field triggers
				// a search: deleting the last character brings back all 29 rows and shows "Viendo
				// 29 resultados".
				if (busqueda.getText().toString().length() == 0) {
					busqueda();
				}
			}
		});

		// The first run starts with an empty field, so it lists every row and sets the count text.
		this.busqueda();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in onCreate closes this activity.
			case android.R.id.home:
				this.finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Keeps the rows whose article, fact or comment holds any keyword of the search text, compared
	 * without accents. Text of fewer than 2 characters keeps every row.
	 */
	public void busqueda() {
		// Clearing first means a query that is too short leaves both lists empty, so nothing is
		// filtered and the adapter marks nothing.
		palabras_clave_sin_acentos.clear();
		palabras_clave_con_y_sin_acentos.clear();

		// The length includes whitespace. Two spaces pass this test, but the tokenizer yields no
		// tokens, so the lists stay empty and every row is kept.
		if (this.busqueda.getText().toString().length() > 1) {
			// Uses the default delimiters, which split on spaces, tabs and line breaks.
			StringTokenizer st = new StringTokenizer(this.busqueda.getText().toString());
			while (st.hasMoreTokens()) {
				String palabra_actual_original = st.nextToken().toLowerCase();
				// Only lowercase acute vowels are replaced; ü and ñ stay as typed. For example,
				// "Móvil" becomes "móvil" and then "movil".
				String palabra_actual = palabra_actual_original.replaceAll("á", "a").replaceAll("é", "e").replaceAll("í", "i").replaceAll("ó", "o").replaceAll("ú", "u");
				// Keys from the unaccented word are used for filtering. The highlight list gets
				// keys from both spellings, so "móvil" can be marked in the accented description
				// shown to the user.
				palabras_clave_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual));
				palabras_clave_con_y_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual_original));
				palabras_clave_con_y_sin_acentos.addAll(Funciones_generales.generar_palabras_clave_de_palabra(palabra_actual));
			}
		}

		this.items_resultantes = new ArrayList<Item_trafico>();
		for (Item_trafico row : this.items_list) {
			// An empty key list means no filter, and every row is copied.
			if (palabras_clave_sin_acentos.size() > 0) {
				for (String clave : palabras_clave_sin_acentos) {
					// descripcion and extra are stored lowercased and without accents.
					if (row.articulo.toLowerCase().contains(clave) || row.descripcion_sin_acentos.contains(clave) || row.extra_sin_acentos.contains(clave)) {
						items_resultantes.add(row);
						// Stops at the first matching key, so a row that matches several keys is
						// added only once.
						break;
					}
				}
			} else {
				items_resultantes.add(row);
			}
		}

		// The count follows the filtered list; when nothing matches it reads "Viendo 0
		// resultados".
		this.resultados_busqueda.setText("Viendo " + Integer.toString(items_resultantes.size()) + " resultados");

		if (items_resultantes.size() > 0) {
			// A new adapter is built on every search, wrapping the new items_resultantes list.
			this.listado.setAdapter(new Adaptador_Items_trafico(this, android.R.layout.simple_list_item_1, items_resultantes));
		} else {
			// A null adapter on an empty result means the click listener's cast never meets
			// another adapter type.
			this.listado.setAdapter(null);
		}
		// Runs after the adapter changes in either branch.
		Funciones.hacer_listado_justo_justo(actividad, this.listado);
	}

	/**
	 * "Art. 18.2 RGC" plus the option when the item has one.
	 */
	public static String texto_articulo(Item_trafico item) {
		// opcion must not be null, because length() is called on it. Every item built below passes
		// "", so the label reads, for example, "Art. 3.1 RGC".
		return "Art. " + item.articulo + (item.opcion.length() > 0 ? " Opc. " + item.opcion : "") + " RGC";
	}

	public void mostrar_infraccion(Item_trafico item_seleccionado) {
		try {
			LayoutInflater li = LayoutInflater.from(this.actividad);
			// A fresh view is inflated for each dialog, so fields from an earlier dialog never
			// carry over.
			View promptsView = li.inflate(R.layout.layout_dialogo_codificado_trafico, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.actividad);
			alertDialogBuilder.setView(promptsView);

			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_norma)).setText(item_seleccionado.norma);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_articulo)).setText(texto_articulo(item_seleccionado) + " / Art. " + item_seleccionado.articulo_ley + " LSV");
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_calificacion)).setText(item_seleccionado.calificacion);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_hecho)).setText(item_seleccionado.descripcion);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_cuantia)).setText(item_seleccionado.cuantia);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_puntos)).setText(item_seleccionado.puntos);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_responsable)).setText(item_seleccionado.responsable);
			((TextView)promptsView.findViewById(R.id.text_dialogo_codificado_trafico_comentario)).setText(item_seleccionado.extra);

			// An AlertDialog button dismisses the dialog after its listener runs, so the empty
			// "Cerrar" listener is enough to close it. setCancelable(true) also lets the back key
			// close it.
			alertDialogBuilder
				.setIcon(R.drawable.ic_action_about)
				.setTitle("Infracción detallada")
				.setCancelable(true)
				.setNegativeButton("Cerrar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) { }
				});

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}
		catch(Exception e) { Configuracion.sacar_error(this.actividad, "Consultas_codificado_trafico.mostrar_infraccion"); }
	}

	/**
	 * A short catalogue of common infractions. Amounts follow art. 80 and anexo IV of the LSV,
	 * points its anexo II (as amended by Ley 18/2021). Item_trafico stores the fact, the person
	 * responsible and the comment lowercased.
	 */
	public void cargar_codificado_trafico() {
		// One shared string is passed to every item, so the dialog shows the same legal source for
		// all of them.
		String norma = "Real Decreto 1428/2003, de 21 de noviembre, Reglamento General de Circulación (RGC). Calificación, cuantía y puntos: Real Decreto Legislativo 6/2015, de 30 de octubre, Ley sobre Tráfico, Circulación de Vehículos a Motor y Seguridad Vial (LSV).";
		String grave = "Grave";
		String muy_grave = "Muy grave";
		String conductor = "Conductor";
		// Reused as the comment on the four alcohol-rate rows.
		String delito_alcohol = "Con una tasa en aire espirado superior a 0,60 mg/l (1,2 g/l en sangre) es delito (art. 379.2 Código Penal).";

		this.items_list = new ArrayList<Item_trafico>();

		// (articulo, articulo_ley, opcion, puntos, calificacion, hecho, cuantia, responsable, comentario, norma)
		items_list.add(new Item_trafico("3.1", "77", "", "6", muy_grave, "Conducir de modo temerario.", "500 €", conductor, "Con temeridad manifiesta y peligro concreto para la vida o la integridad de las personas es delito (art. 380 Código Penal).", norma));
		// Rows may share an article, such as these two 18.2 rows, which differ only in the fact
		// and the points. The list has no key, so duplicates are kept and shown separately.
		items_list.add(new Item_trafico("18.2", "76", "", "6", grave, "Conducir utilizando manualmente un teléfono móvil u otro sistema de comunicación, sujetándolo con la mano.", "200 €", conductor, "Se permite cuando la comunicación tiene lugar sin emplear las manos ni usar cascos, auriculares o instrumentos similares.", norma));
		items_list.add(new Item_trafico("18.2", "76", "", "3", grave, "Conducir utilizando cascos o auriculares conectados a aparatos receptores o reproductores de sonido.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("20.1", "77", "", "4", muy_grave, "Conducir con una tasa de alcohol en aire espirado superior a 0,25 mg/l y hasta 0,50 mg/l (en sangre, superior a 0,5 g/l y hasta 1,0 g/l).", "500 €", conductor, delito_alcohol, norma));
		items_list.add(new Item_trafico("20.1", "77", "", "6", muy_grave, "Conducir con una tasa de alcohol en aire espirado superior a 0,50 mg/l (en sangre, superior a 1,0 g/l).", "1.000 €", conductor, delito_alcohol, norma));
		items_list.add(new Item_trafico("20.1", "77", "", "4", muy_grave, "Conductor profesional o con permiso de menos de dos años: tasa de alcohol en aire espirado superior a 0,15 mg/l y hasta 0,30 mg/l (en sangre, superior a 0,3 g/l y hasta 0,6 g/l).", "500 €", conductor, delito_alcohol, norma));
		items_list.add(new Item_trafico("20.1", "77", "", "6", muy_grave, "Conductor profesional o con permiso de menos de dos años: tasa de alcohol en aire espirado superior a 0,30 mg/l (en sangre, superior a 0,6 g/l).", "1.000 €", conductor, delito_alcohol, norma));
		items_list.add(new Item_trafico("21", "77", "", "6", muy_grave, "No someterse a las pruebas de detección de alcohol.", "1.000 €", conductor, "Negarse a las pruebas requeridas por un agente es delito (art. 383 Código Penal).", norma));
		items_list.add(new Item_trafico("27.1", "77", "", "6", muy_grave, "Conducir con presencia de drogas en el organismo.", "1.000 €", conductor, "Se excluyen las sustancias tomadas bajo prescripción facultativa y con finalidad terapéutica, si se está en condiciones de conducir. Bajo su influencia es delito (art. 379.2 Código Penal).", norma));
		items_list.add(new Item_trafico("28", "77", "", "6", muy_grave, "No someterse a las pruebas de detección de drogas.", "1.000 €", conductor, "Negarse a las pruebas requeridas por un agente es delito (art. 383 Código Penal).", norma));
		// The first four speed rows carry the same comment; the speed row over 190 km/h has a
		// different one.
		items_list.add(new Item_trafico("48.1", "76", "", "0", grave, "Circular a más de 120 km/h y hasta 150 km/h en autopista o autovía limitada a 120 km/h.", "100 €", conductor, "Cuantías y puntos por velocidad: anexo IV de la LSV.", norma));
		items_list.add(new Item_trafico("48.1", "76", "", "2", grave, "Circular a más de 150 km/h y hasta 170 km/h en autopista o autovía limitada a 120 km/h.", "300 €", conductor, "Cuantías y puntos por velocidad: anexo IV de la LSV.", norma));
		items_list.add(new Item_trafico("48.1", "76", "", "4", grave, "Circular a más de 170 km/h y hasta 180 km/h en autopista o autovía limitada a 120 km/h.", "400 €", conductor, "Cuantías y puntos por velocidad: anexo IV de la LSV.", norma));
		items_list.add(new Item_trafico("48.1", "77", "", "6", muy_grave, "Circular a más de 180 km/h y hasta 190 km/h en autopista o autovía limitada a 120 km/h.", "500 €", conductor, "Cuantías y puntos por velocidad: anexo IV de la LSV.", norma));
		items_list.add(new Item_trafico("48.1", "77", "", "6", muy_grave, "Circular a más de 190 km/h en autopista o autovía limitada a 120 km/h.", "600 €", conductor, "Superar en más de 80 km/h la velocidad permitida en vía interurbana es delito (art. 379.1 Código Penal).", norma));
		items_list.add(new Item_trafico("50.1", "76", "", "0", grave, "Circular a más de 50 km/h y hasta 70 km/h en vía urbana limitada a 50 km/h.", "100 €", conductor, "Cuantías y puntos por velocidad: anexo IV de la LSV.", norma));
		items_list.add(new Item_trafico("50.1", "77", "", "6", muy_grave, "Circular a más de 100 km/h en vía urbana limitada a 50 km/h.", "600 €", conductor, "Superar en más de 60 km/h la velocidad permitida en vía urbana es delito (art. 379.1 Código Penal).", norma));
		items_list.add(new Item_trafico("54.1", "76", "", "4", grave, "No mantener con el vehículo que le precede una separación que le permita detenerse, en caso de frenado brusco, sin colisionar con él.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("87.1", "76", "", "4", grave, "Adelantar en curva o cambio de rasante de visibilidad reducida.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("94", "76", "", "0", grave, "Estacionar en un carril reservado al transporte público urbano (carril bus).", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("94", "76", "", "0", grave, "Estacionar sobre la acera, paseo o zona destinada al paso de peatones.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("94", "76", "", "0", grave, "Estacionar en una zona reservada para uso exclusivo de personas con discapacidad sin la autorización correspondiente.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("117.1", "76", "", "4", grave, "No utilizar el conductor el cinturón de seguridad.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("117", "76", "", "4", grave, "Circular con un menor de estatura igual o inferior a 135 cm sin un sistema de retención infantil homologado adaptado a su talla y peso.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("118.1", "76", "", "4", grave, "Conducir una motocicleta o un ciclomotor sin casco de protección homologado.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("143", "76", "", "4", grave, "No respetar las señales u órdenes de los agentes que regulan la circulación.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("146", "76", "", "4", grave, "No respetar la luz roja no intermitente de un semáforo.", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("151", "76", "", "4", grave, "No detenerse en la señal de detención obligatoria (stop, R-2).", "200 €", conductor, "", norma));
		items_list.add(new Item_trafico("151", "76", "", "4", grave, "No ceder el paso en la señal de ceda el paso (R-1).", "200 €", conductor, "", norma));
	}

	/**
	 * Draws each row as a heading line and a fact line, highlighting the current search keys in
	 * both.
	 */
	public class Adaptador_Items_trafico extends ArrayAdapter<Item_trafico> {
		private ArrayList<Item_trafico> users;
		public Adaptador_Items_trafico(Context context, int textViewResourceId, ArrayList<Item_trafico> users) {
			super(context, textViewResourceId, users);
			// Keeps the same list reference that was passed to the superclass, so
			// users.get(position) and getItem(position) return the same record.
			this.users = users;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Reuses a recycled row view when the ListView supplies one; otherwise it inflates a
			// new row with no parent.
			if (v == null) {
				v = LayoutInflater.from(Consultas_codificado_trafico.this).inflate(R.layout.layout_consultas_codificado_trafico_item, null);
			}
			Item_trafico item = users.get(position);
			if (item != null) {
				TextView text_art = (TextView)v.findViewById(R.id.item_codificado_trafico_articulo);
				TextView text_texto = (TextView)v.findViewById(R.id.item_codificado_trafico_texto);
				// Builds the heading line. For the seat-belt item it reads "Art. 117.1 RGC - Grave
				// - 200 € - 4 puntos". Keys from both spellings are marked in it.
				text_art.setText(Funciones_generales.marcar_palabras_de_texto(actividad, texto_articulo(item) + " - " + item.calificacion + " - " + item.cuantia + " - " + item.puntos + " puntos", palabras_clave_con_y_sin_acentos));
				// Highlights the same keys in the fact text as it is displayed.
				text_texto.setText(Funciones_generales.marcar_palabras_de_texto(actividad, item.descripcion, palabras_clave_con_y_sin_acentos));
			}
			return v;
		}
	}
}
