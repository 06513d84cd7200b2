/*
 * Builds a searchable list of traffic signs, road markings, lights, agent gestures and vehicle
 * plates, where each row shows a 100x100 picture with its code, name and description highlighted.
 * onCreate wires a category spinner and a text field, and both handlers end in recargar, which
 * calls poner_items to rebuild the container from the catalogue that cargar_items returns, then
 * shows the match count and scrolls to the top. A row is shown only when coinciden_tipos accepts
 * its type pair against idtipo/idsubtipo, which the spinner sets, and contiene_concurrencias
 * accepts its text against the static palabras_clave list, which the search field fills. The
 * catalogue must be in items before any reload runs, and because the keyword list is static,
 * onCreate clears it.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

/*
 * Road-sign lookup screen: a spinner picks a sign category and the list is
 * reloaded with the matching signs.
 */
/**
 * cargar_items holds the catalogue of signs, road markings, lights, agent signals and vehicle
 * plates. It reads only R.drawable constants, never any Activity state. The list's content is
 * therefore fixed at build time and the same on every call.
 */
public class Consultas_senales extends Activity {

	/**
	 * Keyword list shared by every instance because it is static. afterTextChanged fills it and
	 * contiene_concurrencias reads it to filter. poner_items also passes it to
	 * marcar_palabras_de_texto, which uses it for highlighting. An empty list means there is no
	 * text filter at all. The list outlives any single Activity, so onCreate clears it; without
	 * that, a reopened screen would start filtered by the previous search while its search field
	 * is empty.
	 */
	static ArrayList<String> palabras_clave = new ArrayList<String>();
	/**
	 * Activity reference handed to Funciones_generales.marcar_palabras_de_texto for every
	 * highlighted field. It is the same object as this, kept in a field so it can be passed where
	 * a plain Activity is expected.
	 */
	public Activity actividad = this;
	/**
	 * Catalogue rows, null until onCreate assigns the result of cargar_items. poner_items walks
	 * this list on every reload, so any reload that ran before that assignment would fail with a
	 * NullPointerException.
	 */
	public ArrayList<Item_senal> items = null;
	/**
	 * Container that receives one inflated row per matching item. poner_items empties it at the
	 * start of every reload, so it never holds rows from an earlier filter.
	 */
	public LinearLayout destino = null;
	/**
	 * Category selector. Each selection reaches recargar through the listener registered in
	 * onCreate.
	 */
	public Spinner spinner_opciones = null;

	/**
	 * Spinner labels. The position of each label is the key of the switch in onItemSelected, so
	 * inserting, removing or reordering a label shifts the filter of every later position. For
	 * example, position 3 ("- Reglamentación") maps to idtipo 0, idsubtipo 1, and a label inserted
	 * before it would make that pair belong to the new neighbour. Position 0 has no case in the
	 * switch, so it leaves both filters at -1 and shows every row.
	 */
	public String[] array_opciones = {
			"Todas las señales",
			"SEÑALES VERTICALES",
			"- Advertencia de peligro (P-1/P-50)",
			"- Reglamentación",
			"- Indicación",
			"MARCAS VIALES",
			"- Blancas",
			"- Amarillas",
			"- Azules",
			"- Blanco y rojo",
			"OTRAS SEÑALES",
			"- Semáforos",
			"- Agentes",
			"- Circunstancial y balizamiento",
			"SEÑALES EN LOS VEHÍCULOS"
	};
	/**
	 * Top-level group filter; -1 accepts every group. The switch sets it to 0, 1, 2 or 3, matching
	 * the group headings at positions 1, 5, 10 and 14 of array_opciones.
	 */
	public Integer idtipo = -1;
	/**
	 * Subgroup filter; -1 accepts every subgroup of the chosen group. coinciden_tipos compares it
	 * only after idtipo has matched.
	 */
	public Integer idsubtipo = -1;
	/**
	 * Reset to -1 together with the other two fields on every spinner selection.
	 */
	public Integer idsubtipo2 = -1;

	/**
	 * Setup order matters: the content view must be set before any findViewById, the spinner
	 * listener is registered before the catalogue is loaded, and the catalogue and the cleared
	 * keyword list must both be ready before setSelection triggers the first reload.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Hides the status bar for this window only. Other screens of the app are not affected.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Inflates the screen layout. Every findViewById below, and the ones in recargar and the
		// search wiring, depend on the views created here.
		setContentView(R.layout.layout_consultas_senales);

		// The subtitle labels the screen. Enabling the up affordance makes the home icon deliver
		// android.R.id.home, which onOptionsItemSelected turns into finish().
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Señales de Circulación.");
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Row container, filled and emptied by poner_items.
		destino = (LinearLayout) findViewById(R.id.layout_consultas_senales);

		spinner_opciones = (Spinner) findViewById(R.id.opciones_senales);

		// The adapter shows array_opciones in order using the platform's stock spinner layouts, so
		// adapter positions equal array indexes and also the switch cases below.
		ArrayAdapter<String> adaptador_de_spinner = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, array_opciones);
		adaptador_de_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_opciones.setAdapter(adaptador_de_spinner);

		// Every selection, whether it comes from the user or from setSelection, rewrites the
		// filter fields and rebuilds the list.
		spinner_opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int index, long id) {

				// All three filters go back to -1 before the switch, so a case that sets only
				// idtipo cannot inherit a subgroup from the previous choice. For example, moving
				// from "- Amarillas" (1, 1) to "MARCAS VIALES" leaves idsubtipo at -1, and all
				// four marking colours are shown.
				idtipo = -1;
				idsubtipo = -1;
				idsubtipo2 = -1;

				// Map the spinner position to the type/subtype filter (-1 means no filter)
				switch(index)
				{
				// "SEÑALES VERTICALES": group 0 with any subgroup, so the danger, regulation and
				// indication rows all pass (pairs (0,0), (0,1) and (0,2)).
				case 1:
					idtipo = 0;
					break;
				// Danger signs only. The catalogue gives the pair (0, 0) to P-1 through P-50,
				// which is 51 rows, so with an empty search the label reads "51 Resultados".
				case 2:
					idtipo = 0;
					idsubtipo = 0;
					break;
				// Regulation signs only: the pair (0, 1), carried by the rows from R-1 to R-506.
				case 3:
					idtipo = 0;
					idsubtipo = 1;
					break;
				// Indication signs only: the pair (0, 2), carried by the rows from S-1 to S-990,
				// including the unnumbered "Panel" rows.
				case 4:
					idtipo = 0;
					idsubtipo = 2;
					break;
				// Every road marking of group 1, whatever its colour subgroup. With an empty
				// search that is 32 + 4 + 2 + 1 = 39 rows.
				case 5:
					idtipo = 1;
					break;
				// White markings (1, 0): the 32 rows drawn with senal_marca_01 through
				// senal_marca_32.
				case 6:
					idtipo = 1;
					idsubtipo = 0;
					break;
				// Yellow markings (1, 1): four rows, from the zig-zag mark to the yellow grid.
				case 7:
					idtipo = 1;
					idsubtipo = 1;
					break;
				// Blue markings (1, 2): the two "MARCAS AZULES" rows.
				case 8:
					idtipo = 1;
					idsubtipo = 2;
					break;
				// White-and-red markings (1, 3): a single checkerboard row, so the label reads "1
				// Resultados".
				case 9:
					idtipo = 1;
					idsubtipo = 3;
					break;
				// Group 2 with any subgroup: lights, agent signals and circumstantial devices
				// together, 18 + 11 + 20 = 49 rows.
				case 10:
					idtipo = 2;
					break;
				// Traffic lights (2, 0): 18 rows. The danger sign P-3 "SEMÁFOROS" has the pair (0,
				// 0), so it does not appear under this choice and can be reached here only by
				// switching to a group-0 choice or position 0.
				case 11:
					idtipo = 2;
					idsubtipo = 0;
					break;
				// Agent signals (2, 1): 11 rows covering arm positions, whistle, flags and lights
				// shown from a vehicle.
				case 12:
					idtipo = 2;
					idsubtipo = 1;
					break;
				// Circumstantial and beaconing devices (2, 2): 20 rows, from variable message
				// panels to lateral barriers.
				case 13:
					idtipo = 2;
					idsubtipo = 2;
					break;
				// Vehicle plates: group 3. The switch never sets a subgroup for it, so all 27 V
				// rows pass.
				case 14:
					idtipo = 3;
					break;
				}
				// Rebuilds the list with the filters just set. The text filter in palabras_clave
				// stays as it is, so the search and the category combine.
				recargar();
			}

			// Nothing is reset here, so the list keeps the last filters.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Built once per Activity instance. This has to come before the first reload, because
		// poner_items iterates items.
		items = cargar_items();
		// Clears the shared static list so this screen starts with no text filter, which matches
		// the empty search field.
		palabras_clave.clear();
		// Attaches the search-field watcher. It is passed this Activity so the watcher can find
		// the field in this layout.
		cargar_evento_busqueda_por_palabra_clave_senales(Consultas_senales.this);

		// Opens on position 1 ("SEÑALES VERTICALES") instead of position 0. The first list
		// therefore holds only group-0 rows, and the listener runs recargar for it. Changing the
		// argument to 0 would open with every row shown.
		spinner_opciones.setSelection(1);


		// Starts the scroll view at the top. recargar repeats this after every rebuild.
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_senales);
		cap.smoothScrollTo(0, 0);

	}




	/**
	 * The up arrow closes the screen. Any other menu item goes to the platform default, and true
	 * is returned only for the case handled here.
	 */
	@Override
	public boolean onOptionsItemSelected ( MenuItem item ) {

		switch ( item.getItemId() ) {
		case android.R.id.home:
			// Ends this Activity, which returns to whatever screen started it.
			finish();
			break;
		default:
			// Unhandled items keep the base class behaviour and its return value.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}


	//Funciones *****************************************************************
	public Integer poner_items(){
		//Funcion: 	Cargar en el linear destino los items que coinciden con las palabras clave y el tipo... devolver el nro de items cargados
		Integer resultados = 0;
		
		//Vaciar el linear destino
		destino.removeAllViews();
		
		//Recorrer todos los items de entrada
		for (Integer cont = 0;cont < items.size();cont++){
			// Rows are fetched by index in catalogue order. The two checks joined by && run text
			// first, so coinciden_tipos is skipped whenever the keyword test already fails. A row
			// needs both checks to pass.
			Item_senal item = items.get(cont);
			//Volcar el item si coinciden las palabras y el tipo
			if((this.contiene_concurrencias(item))&&(this.coinciden_tipos(item))){
				// A fresh row view is inflated for every match, with no parent attached. It enters
				// the hierarchy only through addView below.
				View itempreocu = this.getLayoutInflater().inflate(R.layout.layout_consultas_senales_item, null, false);
				
				//Volcar los parametros
				Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), item.imagen);
				// Each matching row decodes its drawable again on every reload, then scales it to
				// exactly 100x100 pixels with filtering. A source with a different aspect ratio is
				// stretched; a 200x150 image, for example, becomes 100x100. The scaled bitmap is
				// the one shown.
				bMap = Bitmap.createScaledBitmap(bMap, 100, 100, true);
				
				((ImageView)itempreocu.findViewById(R.id.item_senal_imagen)).setImageBitmap(bMap);
				((TextView)itempreocu.findViewById(R.id.item_senal_codigo)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.codigo, palabras_clave));
				((TextView)itempreocu.findViewById(R.id.item_senal_nombre)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.nombre, palabras_clave));
				((TextView)itempreocu.findViewById(R.id.item_senal_descripcion)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.descripcion, palabras_clave));
				
				// Rows are appended in the order cargar_items added them, so reordering the
				// catalogue reorders the screen.
				destino.addView(itempreocu);
				// Counts only rows that were actually added. This is the number recargar prints.
				resultados++;
			}
		}
		
		// Returns 0 when nothing matches. In that case the container is left empty and the label
		// reads "0 Resultados".
		return resultados;
	}
	
	/**
	 * Text filter. A row passes when no keywords exist, or when the counting helper reports at
	 * least one occurrence of the keywords in its combined text.
	 */
	public boolean contiene_concurrencias(Item_senal item){
		// Starts as rejected and is switched to true only by one of the two branches below.
		boolean tiene = false;
		//Mirar si el texto del item contiene alguna palabra clave; sin palabras clave vale todo
		if(Consultas_senales.palabras_clave.size() > 0) {
			if(Funciones_generales.contar_concurrencias_palabras_de_texto(item.codigo + item.nombre+ item.descripcion,Consultas_senales.palabras_clave) > 0){
				// Any positive count is enough; the size of the count has no effect on display
				// order.
				tiene = true;
			}
		} else {
			// With an empty keyword list every row passes, so only the spinner filters. This is
			// the case after onCreate and whenever the field holds one character or less.
			tiene = true;
		}
		// Returned to the && test in poner_items.
		return tiene;
	}
	
	/**
	 * Category filter. With idtipo at -1 every row passes. Otherwise the row's group must equal
	 * idtipo, and then either idsubtipo is -1 or it equals the row's subgroup. For example, filter
	 * (0, 1) against a P row (0, 0): the groups match, the subgroups differ, and the result is
	 * false.
	 */
	public boolean coinciden_tipos(Item_senal item){
		// Every path below assigns this value exactly once.
		boolean coinciden;
		
		// A negative group means no category filter. This comes from position 0 or from the reset
		// before the switch.
		if (idtipo < 0){
			// Group filter off, so the subgroup is not looked at either.
			coinciden = true;
		} else {
			// The group must match first. A row from another group falls through to false whatever
			// its subgroup is.
			if (idtipo == item.idtipo){
				// A group heading such as "MARCAS VIALES" leaves idsubtipo at -1, which accepts
				// every subgroup of that group.
				if (idsubtipo < 0){
					// Group matched and no subgroup is required.
					coinciden = true;
				}else if (idsubtipo == item.idsubtipo){
					// Both levels match. For example, filter (2, 1) with an agent row (2, 1).
					coinciden = true;
				}else {
					// Same group, different subgroup. For example, filter (1, 1) "- Amarillas"
					// against a blue marking (1, 2).
					coinciden = false;
				}
			} else {
				// Different group. For example, any vehicle row (3, 0) while a group-0 choice is
				// active.
				coinciden = false;
			}
		}
		// Returned to the && test in poner_items.
		return coinciden;
	}
	
	//Cargar evento
	public void cargar_evento_busqueda_por_palabra_clave_senales(Activity aactividad){
		// If the field lookup or listener registration throws, the exception is swallowed here.
		// The screen then still works with the spinner alone.
		try{
			//Cargar el listener del campo para buscar por palabras clave
			EditText busqueda = (EditText)aactividad.findViewById(R.id.edit_buscador_senales);
			// Keywords are rebuilt after every edit of the field, and each change triggers a full
			// reload.
			busqueda.addTextChangedListener(new TextWatcher(){
				
				// Intentionally empty; all work happens after the text has changed.
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				// Intentionally empty; the state before the edit is not needed.
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
				// Runs after every keystroke, paste or deletion. It rebuilds palabras_clave from
				// the whole current text and then reloads the list.
				@Override
				public void afterTextChanged(Editable s) {
					// The list is cleared first, so the keywords always reflect only the current
					// text and never pile up across edits. Only texts of two or more characters
					// are split. A single letter such as "p" leaves the list empty, so every row
					// of the current category is shown. "pe" becomes the single token "pe".
					Consultas_senales.palabras_clave.clear();
					//Capturar el texto del campo y generar las palabras clave de cada palabra
					if(s.toString().length()>1){
						//Separar por espacios
						 StringTokenizer st = new StringTokenizer(s.toString());
						 // StringTokenizer's default delimiters are space, tab, newline, carriage
						 // return and form feed. "paso nivel" therefore gives the tokens "paso"
						 // and "nivel", and repeated spaces produce no empty tokens.
						 while(st.hasMoreTokens()) {
							 // Each token is expanded by generar_palabras_clave_de_palabra, and
							 // everything it returns is appended. Tokens are not removed as
							 // duplicates, so typing the same word twice adds its keywords twice.
							 palabras_clave.addAll(Funciones_generales.generar_palabras_clave_de_palabra(st.nextToken()));
						 }
					}
					
					// Reloads with the new keywords and the current spinner filters. Clearing the
					// field also reloads, and then every row of the category is shown again.
					recargar();
				}
			});

		}catch(Exception e){}
	}
	
	/**
	 * Shared end point of the spinner and search handlers: it rebuilds the rows, updates the
	 * result label and returns the scroll view to the top.
	 */
	public void recargar(){
		// Empties and refills the container, and returns how many rows were added.
		Integer resultados = this.poner_items();
		
    	//Resultados
    	TextView resultado = (TextView)Consultas_senales.this.findViewById(R.id.text_buscador_senales);
    	// For example, 51 danger rows give "51 Resultados". The text always ends in the plural
    	// word, even for a count of 1.
    	resultado.setText(resultados.toString() + " Resultados");
    	
    	//Scroll arriba
    	final ScrollView cap = (ScrollView)Consultas_senales.this.findViewById(R.id.scroll_senales);
    	// After the content is replaced, the view animates back to the first row. Without this, a
    	// short new list could open scrolled past its end.
    	cap.smoothScrollTo(0,0);
	}

	/**
	 * Returns a new list on every call, in the order the rows are added, and that order is the
	 * screen order. The rows are grouped in the same order as the spinner labels: danger,
	 * regulation and indication signs, then white, yellow, blue and white-red markings, then
	 * lights, agents and devices, and finally vehicle plates.
	 */
	public ArrayList<Item_senal> cargar_items()
	{
		// A local list that shadows the items field. The caller stores it in that field.
		ArrayList<Item_senal> items = new ArrayList<Item_senal>();
		// One reusable variable: each new object is assigned here and then added, so the list
		// holds distinct objects.
		Item_senal elemento_lista;
		
		// First danger row. Its leading pair (0, 0) is the same pair the spinner's "- Advertencia
		// de peligro" choice sets, so it is shown at positions 0, 1 and 2. Its code "P-1" is both
		// searched and highlighted.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-1", "INTERSECCIÓN CON PRIORIDAD",  
				"Peligro por la proximidad de una intersección con una vía, cuyos usuarios deben ceder el paso.",  
				R.drawable.senal_p1);
		items.add(elemento_lista);
				
		// Variant codes contain a space, as in "P-1 a". Because the query is split on spaces,
		// typing "P-1 a" searches for "P-1" and "a" separately rather than for the whole code.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-1 a", "INTERSECCIÓN CON PRIORIDAD SOBRE VÍA A LA DERECHA",  
				"Peligro por la proximidad de una intersección con una vía a la derecha, cuyos usuarios "
				+"deben ceder el paso.", R.drawable.senal_p1a);
		items.add(elemento_lista);
		
		// Same pair (0, 0). It differs from its neighbours only in code, side of the road,
		// description and drawable.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-1 b", "INTERSECCIÓN CON PRIORIDAD SOBRE VÍA A LA IZQUIERDA",  
				"Peligro por la proximidad de una intersección con una vía a la izquierda, cuyos usuarios "
				+"deben ceder el paso.", R.drawable.senal_p1b);
		items.add(elemento_lista);
		
		// The name repeats the words of the earlier rows, so a search on "INCORPORACIÓN" finds P-1
		// c and P-1 d together.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-1 c", "INTERSECCIÓN CON PRIORIDAD SOBRE INCORPORACIÓN POR LA DERECHA",  
				"Peligro por la proximidad de una incorporación por la derecha de una vía, cuyos usuarios "
				+"deben ceder el paso.", R.drawable.senal_p1c);
		items.add(elemento_lista);
		
		// Last of the five P-1 variants. All five carry the pair (0, 0) and the third value 0.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-1 d", "INTERSECCIÓN CON PRIORIDAD SOBRE INCORPORACIÓN POR LA IZQUIERDA",  
				"Peligro por la proximidad de una incorporación por la izquierda de una vía, cuyos usuarios "
				+"deben ceder el paso.", R.drawable.senal_p1d);
		items.add(elemento_lista);
		
		// P-2 starts the plain numbered danger codes. It stays in the same (0, 0) pair as the P-1
		// block.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-2", "INTERSECCIÓN CON PRIORIDAD DE LA DERECHA",  
				"Peligro por la proximidad de una intersección en la que rige la regla general de prioridad "
				+"de paso.", R.drawable.senal_p2);
		items.add(elemento_lista);
		
		// Named like the "- Semáforos" spinner label, but its pair is (0, 0), not (2, 0). The
		// lights filter therefore never shows it; it appears under positions 0, 1 and 2, or
		// through search.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-3", "SEMÁFOROS",  
				"Peligro por la proximidad de una intersección aislada o tramo con la circulación regulada "
				+"por semáforos.", R.drawable.senal_p3);
		items.add(elemento_lista);
		
		// The description contains "giratoria", so the same search word also finds the regulation
		// row R-402, if the spinner filter lets both through.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-4", "INTERSECCIÓN CON CIRCULACIÓN GIRATORIA",  
				"Peligro por la proximidad de una intersección donde la circulación se efectúa de forma giratoria "
				+"en el sentido de las flechas.", R.drawable.senal_p4);
		items.add(elemento_lista);
		
		// Drawable senal_p5 is decoded and scaled to 100x100 each time this row passes both
		// filters.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-5", "PUENTE MÓVIL",  
				"Peligro ante la proximidad de un puente que puede ser levantado o girado, interrumpiéndose "
				+"así temporalmente la circulación.", R.drawable.senal_p5);
		items.add(elemento_lista);
		
		// The description mentions "tranvía", as does the indication row S-20. A search under
		// position 0 finds both.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-6", "CRUCE DE TRANVÍA",  
				"Peligro por la proximidad de cruce con una línea de tranvía, que tiene prioridad de paso.", 
				R.drawable.senal_p6);
		items.add(elemento_lista);
		
		// P-7 and P-8 differ only in "con"/"sin" barreras. A search on "barreras" shows both, and
		// also the P-9, P-10 and P-11 rows whose texts mention them.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-7", "PASO A NIVEL CON BARRERAS",  
				"Peligro por la proximidad de un paso a nivel provisto de barreras o semibarreras.", 
				R.drawable.senal_p7);
		items.add(elemento_lista);
		
		// The description is split across two string literals joined with +, which the compiler
		// folds into one string.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-8", "PASO A NIVEL SIN BARRERAS",  "Peligro por " +
				"la proximidad de un paso a nivel no provisto de barreras o semibarreras", R.drawable.senal_p8);
		items.add(elemento_lista);
		
		// The texts of P-9 a to P-10 c mention several other signs by name. Searches for "muelle"
		// or "puente" therefore reach these rows through their descriptions.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-9 a", "PROXIMIDAD DE UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO DERECHO)",  
				"Indica, en el lado derecho, la proximidad de peligro señalizado de un paso a nivel, de un puente móvil "
				+"o de un muelle. Esta baliza va siempre acompañada de la señal puente móvil, paso a "
				+"nivel con barreras, paso a nivel sin barreras o muelle.", R.drawable.senal_p9a);
		items.add(elemento_lista);
		
		// Same structure as P-9 a, with another description and drawable.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-9 b", "APROXIMACIÓN A UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO DERECHO)", 
				"Indica, en el lado derecho, la aproximación a un paso a nivel, puente móvil o muelle, que dista del mismo "
				+"al menos dos tercios de la distancia entre él y la correspondiente señal de advertencia del peligro.", R.drawable.senal_p9b);
		items.add(elemento_lista);
		
		// Third of the right-hand beacon rows. The left-hand P-10 rows below mirror this block.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-9 c", "CERCANÍA DE UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO DERECHO)", 
				"Indica, en el lado derecho, la cercanía de un paso a nivel, puente móvil o muelle, que dista del mismo "
				+"al menos un tercio de la distancia entre él y la correspondiente señal de advertencia del peligro.", R.drawable.senal_p9c);
		items.add(elemento_lista);
		
		// First left-hand beacon row. Its name differs from P-9 a only in "(LADO IZQUIERDO)".
		elemento_lista = new Item_senal ( 0, 0, 0, "P-10 a", "PROXIMIDAD DE UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO IZQUIERDO)",  
				"Indica, en el lado izquierdo, la proximidad de peligro señalizado de un paso a nivel, de un puente móvil "
				+"o de un muelle. Esta baliza va siempre acompañada de la señal puente móvil, paso a "
				+"nivel con barreras, paso a nivel sin barreras o muelle.", R.drawable.senal_p10a);
		items.add(elemento_lista);
		
		// The description reads "que dista el mismo", unlike the "del mismo" of its siblings. A
		// search on "del mismo" can therefore treat this row differently, depending on the helper.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-10 b", "APROXIMACIÓN A UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO IZQUIERDO)",  
				"Indica, en el lado izquierdo, la aproximación a un paso a nivel, puente móvil o muelle, que dista el mismo "
				+"al menos dos tercios de la distancia entre él y la correspondiente señal de advertencia del peligro.", R.drawable.senal_p10b);
		items.add(elemento_lista);
		
		// Last of the six P-9/P-10 beacon rows, still in pair (0, 0).
		elemento_lista = new Item_senal ( 0, 0, 0, "P-10 c", "CERCANÍA DE UN PASO A NIVEL, PUENTE MÓVIL O MUELLE (LADO IZQUIERDO)",  
				"Indica, en el lado izquierdo, la cercanía de un paso a nivel, puente móvil o muelle, que dista del mismo "
				+"al menos un tercio de la distancia entre él y la correspondiente señal de advertencia del peligro.", R.drawable.senal_p10c);
		items.add(elemento_lista);
		
		// P-11 and P-11 a share their opening words, so searching "SITUACIÓN" also brings in
		// indication rows such as S-13 and S-540.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-11", "SITUACIÓN DE UN PASO A NIVEL SIN BARRERAS",  
				"Peligro por la presencia inmediata de un paso a nivel sin barreras.", R.drawable.senal_p11);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-11 a", "SITUACIÓN DE UN PASO A NIVEL SIN BARRERAS DE MÁS DE UNA VÍA FÉRREA",  
				"Peligro por la presencia inmediata de un paso a nivel sin barreras con más de una vía férrea.", R.drawable.senal_p11a);
		items.add(elemento_lista);
		
		// A single-word name, so searches mostly hit it through the longer description.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-12", "AEROPUERTO",  
				"Peligro por la proximidad de un lugar donde frecuentemente vuelan aeronaves a baja altura "
				+"sobre la vía y que pueden originar ruidos imprevistos.", R.drawable.senal_p12);
		items.add(elemento_lista);
		
		// The left and right curve rows P-13 a and P-13 b share every word except
		// "derecha"/"izquierda".
		elemento_lista = new Item_senal ( 0, 0, 0, "P-13 a", "CURVA PELIGROSA HACIA LA DERECHA",  
				"Peligro por la proximidad de una curva peligrosa hacia la derecha.", R.drawable.senal_p13a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-13 b", "CURVA PELIGROSA HACIA LA IZQUIERDA",  
				"Peligro por la proximidad de una curva peligrosa hacia la izquierda.", R.drawable.senal_p13b);
		items.add(elemento_lista);
		
		// The plural "CURVAS" also contains the text of "CURVA", but whether a search for one
		// finds the other depends on the counting helper.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-14 a", "CURVAS PELIGROSAS HACIA LA DERECHA",  
				"Peligro por la proximidad de una sucesión de curvas próximas entre sí; la primera, hacia la derecha.", R.drawable.senal_p14a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-14 b", "CURVAS PELIGROSAS HACIA LA IZQUIERDA",  
				"Peligro por la proximidad de una sucesión de curvas próximas entre sí; la primera, hacia la izquierda.", R.drawable.senal_p14b);
		items.add(elemento_lista);
		
		// P-15, P-15 a and P-15 b overlap: the general row names both "resalto" and "badén", and
		// each of the two variants names only one of them.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-15", "PERFIL IRREGULAR",  
				"Peligro por la proximidad de un resalto o badén en la vía o pavimento en mal estado.", R.drawable.senal_p15);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-15 a", "RESALTO",  
				"Peligro por la proximidad de un resalto en la vía.", R.drawable.senal_p15a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-15 b", "BADÉN",  
				"Peligro por la proximidad de un badén en la vía.", R.drawable.senal_p15b);
		items.add(elemento_lista);
		
		// The description says the figure on the sign is a percentage. No value is stored in the
		// row; it is text only.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-16 a", "BAJADA CON FUERTE PENDIENTE",  
				"Peligro por la existencia de un tramo de vía con fuerte pendiente descendente. La cifra indica "
				+"la pendiente en porcentaje.", R.drawable.senal_p16a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-16 b", "SUBIDA CON FUERTE PENDIENTE",  
				"Peligro por la existencia de un tramo de vía con fuerte pendiente ascendente. La cifra indica "
				+"la pendiente en porcentaje.", R.drawable.senal_p16b);
		items.add(elemento_lista);
		
		// P-17 and its a/b variants follow the same pattern as the P-1 and P-15 groups.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-17", "ESTRECHAMIENTO DE CALZADA",  
				"Peligro por la proximidad de una zona de la vía en la que se estrecha la calzada.", R.drawable.senal_p17);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-17 a", "ESTRECHAMIENTO DE LA CALZADA POR LA DERECHA",  
				"Peligro por la proximidad de una zona de la vía en la que la calzada se estrecha por el "
				+"lado de la derecha.", R.drawable.senal_p17a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-17 b", "ESTRECHAMIENTO DE LA CALZADA POR LA IZQUIERDA",  
				"Peligro por la proximidad de una zona de la vía en la que la calzada se estrecha por el "
				+"lado de la izquierda.", R.drawable.senal_p17b);
		items.add(elemento_lista);
		
		// "OBRAS" also appears in descriptions of other groups, so a search on it returns more
		// than this row under position 0.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-18", "OBRAS",  
				"Peligro por la proximidad de un tramo de vía en obras.", R.drawable.senal_p18);
		items.add(elemento_lista);
		
		// P-19 and P-34 share "PAVIMENTO DESLIZANTE"; only P-34 adds "POR HIELO O NIEVE".
		elemento_lista = new Item_senal ( 0, 0, 0, "P-19", "PAVIMENTO DESLIZANTE",  
				"Peligro por la proximidad de una zona de la calzada cuyo pavimento puede resultar muy deslizante.", R.drawable.senal_p19);
		items.add(elemento_lista);
		
		// P-20, P-21 and P-22 are the pedestrian, child and cyclist danger rows. All three stay in
		// pair (0, 0).
		elemento_lista = new Item_senal ( 0, 0, 0, "P-20", "PEATONES",  
				"Peligro por la proximidad de un lugar frecuentado por peatones.", R.drawable.senal_p20);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-21", "NIÑOS",  
				"Peligro por la proximidad de un lugar frecuentado por niños, tales como escuelas, zona de juegos, etc.", R.drawable.senal_p21);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-22", "CICLISTAS",  
				"Peligro por la proximidad de un paso para ciclistas o de un lugar donde frecuentemente los "
				+"ciclistas salen a la vía o la cruzan.", R.drawable.senal_p22);
		items.add(elemento_lista);
		
		// P-23 and P-24 differ only in "DOMÉSTICOS"/"EN LIBERTAD".
		elemento_lista = new Item_senal ( 0, 0, 0, "P-23", "PASO DE ANIMALES DOMÉSTICOS",  
				"Peligro por la proximidad de un lugar donde frecuentemente la vía puede ser atravesada por animales domésticos.", R.drawable.senal_p23);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-24", "PASO DE ANIMALES EN LIBERTAD",  
				"Peligro por la proximidad de un lugar donde frecuentemente la vía puede ser atravesada por animales en libertad.", R.drawable.senal_p24);
		items.add(elemento_lista);
		
		// The name matches words in the markings texts about two-way roads, so the spinner decides
		// which of them are visible.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-25", "CIRCULACIÓN EN LOS DOS SENTIDOS",  
				"Peligro por la proximidad de una zona de la calzada donde la circulación se realiza provisional o permanentemente en los dos sentidos.", R.drawable.senal_p25);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-26", "DESPRENDIMIENTO",  
				"Peligro por la proximidad a una zona con desprendimientos frecuentes y la consiguiente posible presencia de obstáculos en la calzada.", R.drawable.senal_p26);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-27", "MUELLE",  
				"Peligro debido a que la vía desemboca en un muelle o en una corriente de agua.", R.drawable.senal_p27);
		items.add(elemento_lista);
		
		// The description is split across two literals, joined at compile time.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-28", "PROYECCIÓN DE GRAVILLA",  
				"Peligro por la proximidad de un tramo de vía donde existe el riesgo de que se proyecte "
				+"gravilla al pasar los vehículos.", R.drawable.senal_p28);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-29", "VIENTO TRANSVERSAL",  
				"Peligro por la proximidad de una zona donde sopla frecuentemente viento fuerte en dirección transversal.", R.drawable.senal_p29);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-30", "ESCALÓN LATERAL",  
				"Peligro por la existencia de un desnivel a lo largo de la vía en el lado que indique el símbolo.", R.drawable.senal_p30);
		items.add(elemento_lista);
		
		// P-31 to P-33 describe traffic conditions. They are ordinary rows in pair (0, 0) with no
		// special handling.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-31", "CONGESTIÓN",  
				"Peligro por la proximidad de un tramo en que la circulación se encuentra detenida o "
				+"dificultada por congestión del tráfico.", R.drawable.senal_p31);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-32", "OBSTRUCCIÓN EN LA CALZADA",  
				"Peligro por la proximidad de un lugar en que hay vehículos que obstruyen la calzada debido a avería, accidente u otras causas.", R.drawable.senal_p32);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 0, 0, "P-33", "VISIBILIDAD REDUCIDA",  
				"Peligro por la proximidad de un tramo en que la circulación se ve dificultada por una "
				+"pérdida notable de visibilidad debida a niebla, lluvia, nieve, humos, etc.", R.drawable.senal_p33);
		items.add(elemento_lista);
		
		// Last numbered row before P-50. It shares most of its name with P-19.
		elemento_lista = new Item_senal ( 0, 0, 0, "P-34", "PAVIMENTO DESLIZANTE POR HIELO O NIEVE",  
				"Peligro por la proximidad de una zona de la calzada cuyo pavimento puede resultar especialmente deslizante a causa del hielo o nieve.", R.drawable.senal_p34);
		items.add(elemento_lista);
		
		// Final danger row. It is row 51 of pair (0, 0), which is why "- Advertencia de peligro"
		// with an empty search shows "51 Resultados".
		elemento_lista = new Item_senal ( 0, 0, 0, "P-50", "OTROS PELIGROS",  "Indica la proximidad de un peligro distinto de los advertidos por otras señales.", R.drawable.senal_p50);
		items.add(elemento_lista);
		
		// First regulation row. Its leading pair (0, 1) equals the pair of the "- Reglamentación"
		// spinner choice. The name "CEDA EL PASO" is also used by a white marking (1, 0), so a
		// search on "ceda" under position 0 shows both.
		elemento_lista = new Item_senal ( 0, 1, 0, "R-1", "CEDA EL PASO",  
				"Obligación para todo conductor de ceder el paso en la próxima intersección a los vehículos "
				+"que circulen por la vía a la que se aproxime o al carril al que pretende incorporarse.", R.drawable.senal_r1);
		items.add(elemento_lista);
		
		// One of the longest descriptions. All of it is passed through marcar_palabras_de_texto
		// and searched.
		elemento_lista = new Item_senal ( 0, 1, 0, "R-2", "DETENCIÓN OBLIGATORIA",  
				"Obligación para todo conductor de detener su vehículo ante la próxima línea de detención "
				+"o, si no existe, inmediatamente antes de la intersección, y ceder el paso en ella a los vehículos "
				+"que circulen por la vía a la que se aproxime. Si, por circunstancias excepcionales, desde el lugar "
				+"donde se ha efectuado la detención no existe visibilidad suficiente, el conductor deberá detenerse "
				+"de nuevo en el lugar desde donde tenga visibilidad, sin poner en peligro a ningún usuario de la vía.", R.drawable.senal_r2);
		items.add(elemento_lista);
		
		// R-3 is referred to by the S-850 to S-853 panel rows, so a search on "R-3" under position
		// 0 finds those rows through their descriptions.
		elemento_lista = new Item_senal ( 0, 1, 0, "R-3", "CALZADA CON PRIORIDAD",  
				"Indica a los conductores de los vehículos que circulen por una calzada su prioridad en "
				+"las intersecciones sobre los vehículos que circulen por otra calzada.", R.drawable.senal_r3);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 0, "R-4", "FIN DE PRIORIDAD",  
				"Indica la proximidad del lugar en que la calzada por la que se circula pierde su prioridad "
				+"respecto a otra calzada.", R.drawable.senal_r4);
		items.add(elemento_lista);
		
		// R-5 and R-6 share "SENTIDO CONTRARIO". The third value is still 0 for R-1 through R-6.
		elemento_lista = new Item_senal ( 0, 1, 0, "R-5", "PRIORIDAD EN SENTIDO CONTRARIO",  
				"Prohibición de entrada en un paso estrecho mientras no sea posible atravesarlo sin obligar "
				+"a los vehículos que circulen en sentido contrario a detenerse.", R.drawable.senal_r5);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 0, "R-6", "PRIORIDAD RESPECTO AL SENTIDO CONTRARIO",  
				"Indica a los conductores que, en un próximo paso estrecho, tienen prioridad con relación "
				+"a los vehículos que circulen en sentido contrario."	, R.drawable.senal_r6);
		items.add(elemento_lista);
		
		// The third value moves to 1 together with the R-100 codes, while the leading pair stays
		// (0, 1). "- Reglamentación" and "SEÑALES VERTICALES" both show these rows.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-100", "CIRCULACIÓN PROHIBIDA",  
				"Prohibición de circulación de toda clase de vehículos en ambos sentidos.", R.drawable.senal_r100);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-101", "ENTRADA PROHIBIDA",  
				"Prohibición de acceso a toda clase de vehículos.", R.drawable.senal_r101);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-102", "ENTRADA PROHIBIDA A VEHÍCULOS DE MOTOR",  
				"Prohibición de acceso a vehículos de motor.", R.drawable.senal_r102);
		items.add(elemento_lista);
		
		// The name is split across two literals joined with +, and the description starts in the
		// second argument. The argument boundaries fall after the name's closing literal.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-103", "ENTRADA PROHIBIDA A VEHÍCULOS DE MOTOR, "
				+"EXCEPTO MOTOCICLETAS DE DOS RUEDAS SIN SIDECAR",  "Prohibición de acceso a vehículos de motor. " +
				"No prohíbe el acceso a motocicletas de dos ruedas.", R.drawable.senal_r103);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-104", "ENTRADA PROHIBIDA A MOTOCICLETAS",  
				"Prohibición de acceso a motocicletas.", R.drawable.senal_r104);
		items.add(elemento_lista);
		
		// The description covers several vehicle classes, so a search on "ciclomotores" also
		// matches R-407 b and the lights row about cycles.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-105", "ENTRADA PROHIBIDA A CICLOMOTORES",  
				"Prohibición de acceso a ciclomotores de dos y tres ruedas y cuadriciclos ligeros. " +
				"Igualmente prohíbe la entrada a vehículos para personas de movilidad reducida.", R.drawable.senal_r105);
		items.add(elemento_lista);
		
		// R-106 and R-107 share the start of their name. A search on "MERCANCÍAS" also finds R-108
		// to R-110 and R-414 to R-416.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-106", "ENTRADA PROHIBIDA A VEHÍCULOS DESTINADOS AL "
				+"TRANSPORTE DE MERCANCÍAS",  "Prohibición de acceso a vehículos destinados al transporte " +
				"de mercancías, entendiéndose como tales camiones y furgones independientemente de su masa.", 
				R.drawable.senal_r106);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-107", "ENTRADA PROHIBIDA A VEHÍCULOS DESTINADOS AL TRANSPORTE "
				+"DE MERCANCÍAS CON MAYOR MASA AUTORIZADA QUE LA INDICADA",  "Prohibición de acceso a toda clase " +
				"de vehículos destinados al transporte de mercancías si su masa máxima autorizada es superior a " +
				"la indicada en la señal, entendiéndose como tales los camiones y furgones con mayor masa máxima autorizada " +
				"que la indicada en la señal. Prohíbe el acceso aunque circulen vacíos.", R.drawable.senal_r107);
		items.add(elemento_lista);
		
		// R-108 to R-110 restrict dangerous or polluting loads. They have the same pair and third
		// value as the other R-100 rows.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-108", "ENTRADA PROHIBIDA A VEHÍCULOS QUE TRANSPORTEN MERCANCÍAS PELIGROSAS",  
				"Prohibición de paso a toda clase de vehículos que transporten mercancías peligrosas y que deban " +
				"circular de acuerdo con su reglamentación especial.", R.drawable.senal_r108);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-109", "ENTRADA PROHIBIDA A VEHÍCULOS QUE TRANSPORTEN "
				+"MERCANCÍAS EXPLOSIVAS O INFLAMABLES",  "Prohibición de paso a toda clase de vehículos " +
				"que transporten mercancías explosivas o fácilmente inflamables y que deban circular de acuerdo " +
				"con su reglamentación especial.", R.drawable.senal_r109);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-110", "ENTRADA PROHIBIDA A VEHÍCULOS QUE TRANSPORTEN "
				+"PRODUCTOS CONTAMINANTES DEL AGUA",  "Prohibición de paso a toda clase de vehículos " +
				"que transporten más de mil litros de productos capaces de contaminar el agua.", R.drawable.senal_r110);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-111", "ENTRADA PROHIBIDA A VEHÍCULOS AGRÍCOLAS DE MOTOR",  
				"Prohibición de acceso a tractores y otras máquinas agrícolas autopropulsadas.", R.drawable.senal_r111);
		items.add(elemento_lista);
		
		// The name runs over two literals. The description is a separate argument beginning at "La
		// inscripción".
		elemento_lista = new Item_senal ( 0, 1, 1, "R-112", "ENTRADA PROHIBIDA A VEHÍCULOS DE MOTOR CON"
				+" REMOLQUE, QUE NO SEA UN SEMIRREMOLQUE O UN REMOLQUE DE UN SOLO EJE",  
				"La inscripción de una cifra de tonelaje, ya sea sobre la " +
				"silueta del remolque, ya sea en una placa suplementaria, significa que la prohibición de paso "+
				"sólo se aplica cuando la masa máxima autorizada del remolque supere dicha cifra.", R.drawable.senal_r112);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-113", "ENTRADA PROHIBIDA A VEHÍCULOS DE TRACCIÓN ANIMAL",  
				"Prohibición de acceso a vehículos de tracción animal.", R.drawable.senal_r113);
		items.add(elemento_lista);
		
		// Short name and description, both on one line. Its search text is "R-114ENTRADA PROHIBIDA
		// A CICLOSProhibición de acceso a ciclos.".
		elemento_lista = new Item_senal ( 0, 1, 1, "R-114", "ENTRADA PROHIBIDA A CICLOS",  "Prohibición de acceso a ciclos.", R.drawable.senal_r114);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-115", "ENTRADA PROHIBIDA A CARROS DE MANO",  
				"Prohibición de acceso a carros de mano.", R.drawable.senal_r115);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 1, "R-116", "ENTRADA PROHIBIDA A PEATONES",  "Prohibición de acceso a peatones.", R.drawable.senal_r116);
		items.add(elemento_lista);
		
		// Last row with third value 1 before the R-200 block.
		elemento_lista = new Item_senal ( 0, 1, 1, "R-117", "ENTRADA PROHIBIDA A ANIMALES DE MONTURA",  
				"Prohibición de acceso a animales de montura.", R.drawable.senal_r117);
		items.add(elemento_lista);
		
		// The third value becomes 2 with the R-200 codes. The leading pair is unchanged, so the
		// spinner filter treats R-200 exactly like R-1.
		elemento_lista = new Item_senal ( 0, 1, 2, "R-200", "PROHIBICIÓN DE PASAR SIN DETENERSE",  
				"Indica el lugar donde es obligatoria la detención por la proximidad, según la inscripción que " +
				"contenga, de un puesto de aduana, de policía, de peaje u otro, y que tras ellos pueden estar instalados " +
				"medios mecánicos de detención. En todo caso, el conductor así detenido no podrá reanudar su marcha " +
				"hasta haber cumplido la prescripción que la señal establece.", R.drawable.senal_r200);
		items.add(elemento_lista);
		
		// R-201 to R-205 describe size and mass limits. Only their texts differ; they share the
		// pair (0, 1) and the third value 2.
		elemento_lista = new Item_senal ( 0, 1, 2, "R-201", "LIMITACIÓN DE MASA",  
				"Prohibición de paso de los vehículos cuya masa en carga supere la indicada en toneladas.", R.drawable.senal_r201);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 2, "R-202", "LIMITACIÓN DE MASA POR EJE",  
				"Prohibición de paso a los vehículos cuya masa por eje transmitida por la totalidad de las " +
				"ruedas acopladas a algún eje supere a la indicada en la señal.", R.drawable.senal_r202);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 2, "R-203", "LIMITACIÓN DE LONGITUD",  
				"Prohibición de paso de los vehículos o conjunto de vehículos cuya longitud máxima, incluida " +
				"la carga, supere la indicada.", R.drawable.senal_r203);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 2, "R-204", "LIMITACIÓN DE ANCHURA",  
				"Prohibición de paso de los vehículos cuya anchura máxima, incluida la carga, supere la indicada.", R.drawable.senal_r204);
		items.add(elemento_lista);
		
		// The name is stored exactly as written here, and search and highlighting work on that
		// stored text.
		elemento_lista = new Item_senal ( 0, 1, 2, "R-205", "LIMTACIÓN DE ALTURA",  
				"Prohibición de paso de los vehículos cuya altura máxima, incluida la carga, supere la indicada.", R.drawable.senal_r205);
		items.add(elemento_lista);
		
		// The third value becomes 3 with the R-300 codes.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-300", "SEPARACIÓN MÍNIMA",  
				"Prohibición de circular sin mantener con el vehículo precedente una separación igual o " +
				"mayor a la indicada en la señal, excepto para adelantar. Si aparece sin la indicación en metros, " +
				"recuerda de forma genérica que debe guardarse la distancia de seguridad entre vehículos establecida reglamentariamente.", R.drawable.senal_r300);
		items.add(elemento_lista);
		
		// R-301's long description names other signs in quotes. The quotes are part of the stored
		// text and are searched with it.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-301", "VELOCIDAD MÁXIMA",  
				"Prohibición de circular a velocidad superior, en kilómetros por hora, a la indicada en " +
				"la señal. Obliga desde el lugar en que esté situada hasta la próxima señal de 'Fin de la limitación " +
				"de velocidad', de 'Fin de prohibiciones' u otra de 'Velocidad máxima', salvo que esté colocada en " +
				"el mismo poste que una señal de advertencia de peligro o en el mismo panel que ésta, en cuyo caso " +
				"la prohibición finaliza cuando termine el peligro señalado. Situada en una vía sin prioridad, deja " +
				"de tener vigencia al salir de una intersección con una vía con prioridad. Si el límite indicado por " +
				"la señal coincide con la velocidad máxima permitida para el tipo de vía, recuerda de forma genérica la prohibición de superarla.", R.drawable.senal_r301);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-302", "GIRO A LA DERECHA PROHIBIDO",  
				"Prohibición de girar a la derecha.", R.drawable.senal_r302);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-303", "GIRO A LA IZQUIERDA PROHIBIDO",  
				"Prohibición de girar a la izquierda. Incluye, también, la prohibición del cambio de sentido de marcha.", R.drawable.senal_r303);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-304", "MEDIA VUELTA PROHIBIDA",  
				"Prohibición de efectuar la maniobra de cambio de sentido de la marcha.", R.drawable.senal_r304);
		items.add(elemento_lista);
		
		// The description runs over several literals. As with the others, the pieces are joined
		// into one string at compile time.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-305", "ADELANTAMIENTO PROHIBIDO",  
				"Por añadidura a los principios generales sobre adelantamiento, indica la prohibición a todos " +
				"los vehículos de adelantar a los vehículos de motor que circulen por la calzada, salvo que éstos sean "
				+"motocicletas de dos ruedas y siempre que no se invada la zona reservada al sentido contrario, a partir " +
				"del lugar en que esté situada la señal y hasta la próxima señal de 'Fin de prohibición de adelantamiento' " +
				"o de 'Fin de prohibiciones'. Colocada en aquellos lugares donde por norma esté prohibido el adelantamiento, " +
				"recuerda de forma genérica la prohibición de efectuar esta maniobra.", R.drawable.senal_r305);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-306", "ADELANTAMIENTO PROHIBIDO PARA CAMIONES",  
				"Prohibición a los camiones cuya masa máxima autorizada exceda de 3.500 kilogramos " +
				"de adelantar a los vehículos de motor que circulen por la calzada, salvo que éstos sean motocicletas " +
				"de dos ruedas y siempre que no se invada la zona reservada al sentido contrario, a partir del lugar " +
				"en que esté situada la señal y hasta la próxima señal de 'Fin de prohibición de adelantamiento para camiones' o de 'Fin de prohibiciones'.", R.drawable.senal_r306);
		items.add(elemento_lista);
		
		// R-307 and R-308 share "ESTACIONAMIENTO PROHIBIDO". A search on "estacionamiento" also
		// reaches R-308 a to R-308 e and several indication and marking rows.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-307", "PARADA Y ESTACIONAMIENTO PROHIBIDO",  
				"Prohibición de parada y estacionamiento en el lado de la calzada en que esté situada la señal. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima.", R.drawable.senal_r307);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308", "ESTACIONAMIENTO PROHIBIDO",  
				"Prohibición de estacionamiento en el lado de la calzada en que esté situada la señal. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima. No prohíbe la parada.", R.drawable.senal_r308);
		items.add(elemento_lista);
		
		// Lettered variants R-308 a to R-308 e follow. Searching "R-308" may find all of them,
		// depending on how the counting helper handles partial matches.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308 a", "ESTACIONAMIENTO PROHIBIDO LOS DÍAS IMPARES",  
				"Prohibición de estacionamiento, en el lado de la calzada en que esté situada la señal, los días impares. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima. No prohíbe la parada.", R.drawable.senal_r308a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308 b", "ESTACIONAMIENTO PROHIBIDO LOS DÍAS PARES",  
				"Prohibición de estacionamiento, en el lado de la calzada en que esté situada la señal, los días pares. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima. No prohíbe la parada", R.drawable.senal_r308b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308 c", "ESTACIONAMIENTO PROHIBIDO LA PRIMERA QUINCENA",  
				"Prohibición de estacionamiento, en el lado de la calzada en que esté situada la señal, desde las nueve horas del día 1 hasta las nueve horas del día 16. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima. No prohíbe la parada.", R.drawable.senal_r308c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308 d", "ESTACIONAMIENTO PROHIBIDO LA SEGUNDA QUINCENA",  
				"Prohibición de estacionamiento, en el lado de la calzada en que esté situada la señal, desde las nueve horas del día 16 hasta las nueve horas del día 1. Salvo indicación en contrario, la prohibición comienza en la vertical de la señal y termina en la intersección más próxima. No prohíbe la parada.", R.drawable.senal_r308d);
		items.add(elemento_lista);
		
		// Shortest row of the R-308 block. It keeps third value 3 like its siblings.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-308 e", "ESTACIONAMIENTO PROHIBIDO EN VADO",  "Prohíbe el estacionamiento delante de un vado.", R.drawable.senal_r308e);
		items.add(elemento_lista);
		
		// R-309 and R-504 are paired by name: a search on "estacionamiento limitado" under
		// position 0 finds both.
		elemento_lista = new Item_senal ( 0, 1, 3, "R-309", "ZONA DE ESTACIONAMIENTO LIMITADO",  
				"Zona de estacionamiento de duración limitada y obligación para el conductor de indicar, de forma reglamentaria, la hora del comienzo del estacionamiento. Se podrá incluir el tiempo máximo autorizado de estacionamiento y el horario de vigencia de la limitación. También se podrá incluir si el estacionamiento está sujeto a pago.", R.drawable.senal_r309);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 3, "R-310", "ADVERTENCIAS ACÚSTICAS PROHIBIDAS",  
				"Recuerda la prohibición general de efectuar señales acústicas, salvo para evitar un accidente.", R.drawable.senal_r310);
		items.add(elemento_lista);
		
		// The third value becomes 4 with the R-400 codes. R-400 a to R-400 e have identical names
		// and descriptions, so they differ on screen only by code and picture.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-400 a", "SENTIDO OBLIGATORIO",  
				"La flecha señala la dirección y sentido que los vehículos tienen la obligación de seguir.", R.drawable.senal_r400a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-400 b", "SENTIDO OBLIGATORIO",  
				"La flecha señala la dirección y sentido que los vehículos tienen la obligación de seguir.", R.drawable.senal_r400b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-400 c", "SENTIDO OBLIGATORIO",  
				"La flecha señala la dirección y sentido que los vehículos tienen la obligación de seguir.", R.drawable.senal_r400c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-400 d", "SENTIDO OBLIGATORIO",  
				"La flecha señala la dirección y sentido que los vehículos tienen la obligación de seguir.", R.drawable.senal_r400d);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-400 e", "SENTIDO OBLIGATORIO",  
				"La flecha señala la dirección y sentido que los vehículos tienen la obligación de seguir.", R.drawable.senal_r400e);
		items.add(elemento_lista);
		
		// R-401 a to R-401 c repeat one name and one description, just like the R-400 block.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-401 a", "PASO OBLIGATORIO",  
				"La flecha señala el lado del refugio por el que los vehículos han de pasar.", R.drawable.senal_r401a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-401 b", "PASO OBLIGATORIO",  
				"La flecha señala el lado del refugio por el que los vehículos han de pasar.", R.drawable.senal_r401b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-401 c", "PASO OBLIGATORIO",  
				"La flecha señala el lado del refugio por el que los vehículos han de pasar.", R.drawable.senal_r401c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-402", "INTERSECCIÓN DE SENTIDO GIRATORIO OBLIGATORIO", 
				"Las flechas señalan la dirección y sentido del movimiento giratorio que los vehículos deben seguir.", R.drawable.senal_r402);
		items.add(elemento_lista);
		
		// R-403 a to R-403 c are another block of three with identical texts.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-403 a", "ÚNICAS DIRECCIONES Y SENTIDOS PERMITIDOS", 
				"Las flechas señalan las únicas direcciones y sentidos que los vehículos pueden tomar.", R.drawable.senal_r403a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-403 b", "ÚNICAS DIRECCIONES Y SENTIDOS PERMITIDOS", 
				"Las flechas señalan las únicas direcciones y sentidos que los vehículos pueden tomar.", R.drawable.senal_r403b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-403 c", "ÚNICAS DIRECCIONES Y SENTIDOS PERMITIDOS", 
				"Las flechas señalan las únicas direcciones y sentidos que los vehículos pueden tomar.", R.drawable.senal_r403c);
		items.add(elemento_lista);
		
		// R-404 to R-410 name the user class of each road, so searches such as "peatones" also
		// find R-116 and the pedestrian rows of other groups.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-404", "CALZADA PARA AUTOMÓVILES, EXCEPTO MOTOCICLETAS SIN SIDECAR", 
				"Obligación para los conductores de automóviles, excepto motocicletas, de circular por la calzada a cuya entrada esté situada.", R.drawable.senal_r404);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-405", "CALZADA PARA MOTOCICLETAS SIN SIDECAR", 
				"Obligación para los conductores de motocicletas de circular por la calzada a cuya entrada esté situada.", R.drawable.senal_r405);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-406", "CALZADA PARA CAMIONES, FURGONES Y FURGONETAS", 
				"Obligación para los conductores de toda clase de camiones y furgones, independientemente de su masa, de circular por la calzada a cuya entrada esté situada. La inscripción de una cifra de tonelaje, ya sea sobre la silueta del vehículo, ya sea en otra placa suplementaria, significa que la obligación sólo se aplica cuando la masa máxima autorizada del vehículo o del conjunto de vehículos supere la citada cifra.", R.drawable.senal_r406);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-407 a", "VÍA RESERVADA PARA CICLOS O VÍA CICLISTA", 
				"Obligación para los conductores de ciclos de circular por la vía a cuya entrada esté situada y prohibición a los demás usuarios de la vía de utilizarla.", R.drawable.senal_r407a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-407 b", "VÍA RESERVADA A CICLOMOTORES", 
				"Obligación para los conductores de ciclomotores de circular por la vía a cuya entrada esté situada y prohibición a los demás usuarios de la vía de utilizarla.", R.drawable.senal_r407b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-408", "CAMINO PARA VEHÍCULOS DE TRACCIÓN ANIMAL", 
				"Obligación para los conductores de vehículos de tracción animal de utilizar el camino a cuya entrada esté situada.", R.drawable.senal_r408);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-409", "CAMINO RESERVADO PARA ANIMALES DE MONTURA", 
				"Obligación para los jinetes de utilizar con sus animales de montura el camino a cuya entrada esté situada y prohibición a los demás usuarios de la vía de utilizarlo.", R.drawable.senal_r409);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-410", "CAMINO RESERVADO PARA PEATONES", 
				"Obligación para los peatones de transitar por el camino a cuya entrada esté situada y prohibición a los demás usuarios de la vía de utilizarlo.", R.drawable.senal_r410);
		items.add(elemento_lista);
		
		// R-411 mentions R-506 by name ("Fin de velocidad mínima"). Both rows appear for that
		// search.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-411", "VELOCIDAD MÍNIMA", 
				"Obligación para los conductores de vehículos de circular, por lo menos, a la velocidad indicada por la cifra, en kilómetros por hora, que figure en la señal, desde el lugar en que esté situada hasta otra de 'Velocidad mínima' diferente, o de 'Fin de velocidad mínima' o de 'Velocidad máxima' de valor igual o inferior.", R.drawable.senal_r411);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-412", "CADENAS PARA NIEVE", 
				"Obligación de no proseguir la marcha sin cadenas para nieve u otros dispositivos autorizados, que actúen al menos en una rueda a cada lado del mismo eje motor.", R.drawable.senal_r412);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-413", "ALUMBRADO DE CORTO ALCANCE", 
				"Obligación para los conductores de circular con el alumbrado de corto alcance, al menos, con independencia de las condiciones de visibilidad e iluminación de la vía, desde el lugar en que esté situada la señal hasta otra de fin de esta obligación.", R.drawable.senal_r413);
		items.add(elemento_lista);
		
		// R-414 to R-416 mirror R-108 to R-110, from restriction to obligation. Their texts share
		// keywords, so searches return them together.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-414", "CALZADA PARA VEHÍCULOS QUE TRANSPORTEN MERCANCÍAS PELIGROSAS", 
				"Obligación para los conductores de toda clase de vehículos que transporten mercancías peligrosas de circular por la calzada a cuya entrada esté situada y que deben circular de acuerdo con su reglamentación especial.", R.drawable.senal_r414);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-415", "CALZADA PARA VEHÍCULOS QUE TRANSPORTEN PRODUCTOS CONTAMINANTES DEL AGUA", 
				"Obligación para los conductores de toda clase de vehículos que transporten más de 1.000 litros de productos capaces de contaminar el agua de circular por la calzada a cuya entrada esté situada.", R.drawable.senal_r415);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-416", "CALZADA PARA VEHÍCULOS QUE TRANSPORTEN MERCANCÍAS EXPLOSIVAS O INFLAMABLES", 
				"Obligación para los conductores de toda clase de vehículos que transporten mercancías explosivas o fácilmente inflamables, de circular por la calzada a cuya entrada está situada y que deben circular de acuerdo con su reglamentación especial.", R.drawable.senal_r416);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 4, "R-417", "USO OBLIGATORIO DEL CINTURÓN DE SEGURIDAD", 
				"Obligación de utilización del cinturón de seguridad.", R.drawable.senal_r417);
		items.add(elemento_lista);
		
		// The longest name in this block. It is displayed and searched in full.
		elemento_lista = new Item_senal ( 0, 1, 4, "R-418", "VÍA EXCLUSIVA PARA VEHÍCULOS DOTADOS DE EQUIPO DE TELEPEAJE OPERATIVO. TELEPEAJE OBLIGATORIO", 
				"Obligación de efectuar el pago del peaje mediante el sistema de peaje dinámico o telepeaje; el vehículo que circule por el carril o carriles así señalizados deberá estar provisto del medio técnico que posibilite su uso en condiciones operativas de acuerdo con las disposiciones legales en la materia.", R.drawable.senal_r418);
		items.add(elemento_lista);
		
		// The third value becomes 5 with the R-500 codes, which mark the end of earlier rules.
		elemento_lista = new Item_senal ( 0, 1, 5, "R-500", "FIN DE PROHIBICIONES", 
				"Señala el lugar desde el que todas las prohibiciones específicas indicadas por anteriores señales de prohibición para los vehículos en movimiento dejan de tener aplicación.", R.drawable.senal_r500);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-501", "FIN DE LA LIMITACIÓN DE VELOCIDAD", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Velocidad máxima'.", R.drawable.senal_r501);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-502", "FIN DE LA PROHIBICIÓN DE ADELANTAMIENTO", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Adelantamiento prohibido'.", R.drawable.senal_r502);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-503", "FIN DE LA PROHIBICIÓN DE ADELANTAMIENTO PARA CAMIONES", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Adelantamiento prohibido para camiones'.", R.drawable.senal_r503);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-504", "FIN DE ZONA DE ESTACIONAMIENTO LIMITADO", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Zona de estacionamiento limitado'.", R.drawable.senal_r504);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-505", "FIN DE VÍA RESERVADA PARA CICLOS", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Vía reservada para ciclos'.", R.drawable.senal_r505);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 1, 5, "R-506", "FIN DE VELOCIDAD MÍNIMA", 
				"Señala el lugar desde donde deja de ser aplicable una anterior señal de 'Velocidad mínima'.", R.drawable.senal_r506);
		// Last regulation row. After it the leading pair changes to (0, 2).
		items.add(elemento_lista);
		
		// First indication row. Its pair (0, 2) equals the "- Indicación" spinner choice, and its
		// third value is 0.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-1", "AUTOPISTA", 
				"Indica el principio de una autopista y, por tanto, el lugar a partir del cual se aplican las reglas "
				+"especiales de circulación en este tipo de vía. El símbolo de esta señal puede anunciar la proximidad de "
				+"una autopista o indicar el ramal de una intersección que conduce a una autopista.", R.drawable.senal_s1);
		items.add(elemento_lista);
		
		// S-1 a and S-2 a mirror S-1 and S-2, with "AUTOVÍA" in place of "AUTOPISTA".
		elemento_lista = new Item_senal ( 0, 2, 0, "S-1 a", "AUTOVÍA", 
				"Indica el principio de una autovía y, por tanto, el lugar a partir del cual se aplican las reglas "
				+"especiales de circulación en este tipo de vía. El símbolo de esta señal puede anunciar la proximidad de "
				+"una autovía o indicar el ramal de una intersección que conduce a una autovía.", R.drawable.senal_s1a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-2", "FIN DE AUTOPISTA", 
				"Indica el final de una autopista.", R.drawable.senal_s2);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-2 a", "FIN DE AUTOVÍA", 
				"Indica el final de una autovía.", R.drawable.senal_s2a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-3", "VÍA RESERVADA PARA AUTOMÓVILES", 
				"Indica el principio de una vía reservada a la circulación de automóviles.", R.drawable.senal_s3);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-4", "FIN DE VÍA RESERVADA PARA AUTOMÓVILES", 
				"Indica el final de una vía reservada para automóviles.", R.drawable.senal_s4);
		items.add(elemento_lista);
		
		// S-5 and S-6 start and end the tunnel pair. A search on "túnel" also reaches S-34, S-34a
		// and the S-9xx tunnel rows.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-5", "TÚNEL", 
				"Indica el principio y eventualmente el nombre de un túnel, de un paso inferior o de un tramo de vía "
				+"equiparado a túnel. Podrá llevar en su parte inferior la indicación de la longitud del túnel en metros.", R.drawable.senal_s5);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-6", "FIN DE TÚNEL", 
				"Indica el final de un túnel, de un paso inferior o de un tramo de vía equiparado a túnel.", R.drawable.senal_s6);
		items.add(elemento_lista);
		
		// S-7 to S-10 describe recommended speeds. They share the pair (0, 2) and the third value
		// 0.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-7", "VELOCIDAD MÁXIMA ACONSEJABLE", 
				"Recomienda una velocidad aproximada de circulación, en kilómetros por hora, que se aconseja no sobrepasar, "
				+"aunque las condiciones meteorológicas y ambientales de la vía y de la circulación sean favorables. Cuando "
				+"está colocada bajo una señal de advertencia de peligro, la recomendación se refiere al tramo en que dicho peligro subsista.", R.drawable.senal_s7);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-8", "FIN DE VELOCIDAD MÁXIMA ACONSEJADA", 
				"Indica el fin de un tramo en el que se recomienda circular a la velocidad en kilómetros por hora indicada en la señal.", R.drawable.senal_s8);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-9", "INTERVALO ACONSEJADO DE VELOCIDADES", 
				"Recomienda mantener la velocidad entre los valores indicados, siempre que las condiciones meteorológicas " +
				"y ambientales de la vía y de la circulación sean favorables. Cuando está colocada debajo de una señal " +
				"de advertencia de peligro, la recomendación se refiere al tramo en que dicho peligro subsista.", R.drawable.senal_s9);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-10", "FIN DE INTERVALO ACONSEJADO DE VELOCIDADES", 
				"Indica el lugar desde donde deja de ser aplicable una anterior señal de 'Intervalo aconsejado de velocidades'.", R.drawable.senal_s10);
		items.add(elemento_lista);
		
		// S-11, S-11 a and S-11 b share a name and differ only in the lane count in their
		// descriptions.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-11", "CALZADA DE SENTIDO ÚNICO", 
				"Indica que, en la calzada que se prolonga en la dirección de la flecha, los vehículos deben circular "
				+"en el sentido indicado por ésta, y que está prohibida la circulación en sentido contrario.", R.drawable.senal_s11);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-11 a", "CALZADA DE SENTIDO ÚNICO", 
				"Indica que, en la calzada que se prolonga en la dirección de las flechas (dos carriles), los vehículos "
				+"deben circular en el sentido indicado por éstas, y que está prohibida la circulación en sentido contrario.", R.drawable.senal_s11a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-11 b", "CALZADA DE SENTIDO ÚNICO", 
				"Indica que, en la calzada que se prolonga en la dirección de las flechas (tres carriles), los vehículos "
				+"deben circular en el sentido indicado por éstas, y que está prohibida la circulación en sentido contrario.", R.drawable.senal_s11b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-12", "TRAMO DE CALZADA DE SENTIDO ÚNICO", 
				"Indica que, en el tramo de calzada que se prolonga en la dirección de la flecha, los vehículos deben "
				+"circular en el sentido indicado por ésta, y que está prohibida la circulación en sentido contrario.", R.drawable.senal_s12);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-13", "SITUACIÓN DE UN PASO PARA PEATONES", 
				"Indica la situación de un paso para peatones.", R.drawable.senal_s13);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-14 a", "PASO SUPERIOR PARA PEATONES", 
				"Indica la situación de un paso superior para peatones.", R.drawable.senal_s14a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-14 b", "PASO INFERIOR PARA PEATONES", 
				"Indica la situación de un paso inferior para peatones.", R.drawable.senal_s14b);
		items.add(elemento_lista);
		
		// S-15 a to S-15 d repeat one name and one description with four different drawables.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-15 a", "PRESEÑALIZACIÓN DE CALZADA SIN SALIDA", 
				"Indica que, de la calzada que figura en la señal con un recuadro rojo, los vehículos sólo pueden salir por el lugar de entrada.", R.drawable.senal_s15a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-15 b", "PRESEÑALIZACIÓN DE CALZADA SIN SALIDA", 
				"Indica que, de la calzada que figura en la señal con un recuadro rojo, los vehículos sólo pueden salir por el lugar de entrada.", R.drawable.senal_s15b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-15 c", "PRESEÑALIZACIÓN DE CALZADA SIN SALIDA", 
				"Indica que, de la calzada que figura en la señal con un recuadro rojo, los vehículos sólo pueden salir por el lugar de entrada.", R.drawable.senal_s15c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-15 d", "PRESEÑALIZACIÓN DE CALZADA SIN SALIDA", 
				"Indica que, de la calzada que figura en la señal con un recuadro rojo, los vehículos sólo pueden salir por el lugar de entrada.", R.drawable.senal_s15d);
		items.add(elemento_lista);
		
		// An ordinary (0, 2, 0) row. The damero marking (1, 3) describes the same kind of zone,
		// and a search on "frenado" finds both.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-16", "ZONA DE FRENADO DE EMERGENCIA", 
				"Indica la situación de una zona de escape de la calzada, acondicionada para que un vehículo pueda ser detenido en caso de fallo de su sistema de frenado.", R.drawable.senal_s16);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-17", "ESTACIONAMIENTO", 
				"Indica un emplazamiento donde está autorizado el estacionamiento de vehículos. Una inscripción o un símbolo, que representa ciertas clases de vehículos, indica que el estacionamiento está reservado a esas clases. Una inscripción con indicaciones de tiempo limita la duración del estacionamiento señalado.", R.drawable.senal_s17);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-18", "LUGAR RESERVADO PARA TAXIS", 
				"Indica el lugar reservado a la parada y al estacionamiento de taxis libres y en servicio. La inscripción de un número indica el número total de espacios reservados a este fin.", R.drawable.senal_s18);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-19", "PARADA DE AUTOBUSES", 
				"Indica el lugar reservado para parada de autobuses.", R.drawable.senal_s19);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-20", "PARADA DE TRANVÍAS", 
				"Indica el lugar reservado para parada de tranvías.", R.drawable.senal_s20);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-21", "TRANSITABILIDAD EN TRAMO O PUERTO DE MONTAÑA", 
				"Indica la situación de transitabilidad del puerto o tramo definido en la parte superior de la señal.", R.drawable.senal_s21);
		items.add(elemento_lista);
		
		// The code is an empty string. Only the name "Panel 1a" and the description are searched.
		// The code field still gets the result of highlighting an empty string.
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 1a", 
				"Indica que pueden circular todos los vehículos sin restricción.", R.drawable.senal_panel_1a);
		items.add(elemento_lista);
		
		// The names of these panel rows contain numbers and letters, so a search on "1b" or "2b"
		// finds this row through its name rather than a code.
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 1b y 2b", 
				"Indica que el puerto está transitable si bien existe prohibición de adelantar para los camiones con masa máxima autorizada mayor de 3.500 kilogramos.", R.drawable.senal_panel_1b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 1c y 2c", 
				"Indica que el puerto está transitable excepto para los camiones con masa máxima autorizada mayor de 3.500 kilogramos y vehículos articulados. Los turismos y autobuses circularán a una velocidad máxima de 60 km/h.", R.drawable.senal_panel_1c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 1d y 2d", 
				"Indica que para circular es obligatorio el uso de cadenas o neumáticos especiales a una velocidad máxima de 30 km/h. Prohibida la circulación de camiones, autobuses y vehículos articulados.", R.drawable.senal_panel_1d);
		items.add(elemento_lista);
		
		// Another row without a code. It is grouped with the S-21 rows by its pair (0, 2) and
		// third value 0.
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 1e", 
				"Indica que la carretera se encuentra intransitable para cualquier tipo de vehículo.", R.drawable.senal_panel_1e);
		items.add(elemento_lista);
		
		// Panel 3a and 3b share one description, so they differ on screen by name and picture.
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 3a", 
				"Puede llevar una inscripción del lugar a partir del cual se aplican las indicaciones del panel 1 y 2.", R.drawable.senal_panel_3a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "", "Panel 3b", 
				"Puede llevar una inscripción del lugar a partir del cual se aplican las indicaciones del panel 1 y 2.", R.drawable.senal_panel_3b);
		items.add(elemento_lista);
		
		// Numbered codes resume after the unnumbered panel rows. The pair and third value stay the
		// same.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-22", "CAMBIO DE SENTIDO AL MISMO NIVEL", 
				"Indica la proximidad de un lugar en el que se puede efectuar un cambio de sentido al mismo nivel.", R.drawable.senal_s22);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-23", "HOSPITAL", 
				"Indica, además, a los conductores de vehículos la conveniencia de tomar las precauciones que " +
				"requiere la proximidad de establecimientos médicos, especialmente la de evitar la producción de ruido.", R.drawable.senal_s23);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-24", "FIN DE OBLIGACIÓN DE ALUMBRADO DE CORTO ALCANCE (CRUCE)", 
				"Indica el final de un tramo en que es obligatorio el alumbrado de cruce o corto alcance y recuerda la " +
				"posibilidad de prescindir de éste, siempre que no venga impuesto por circunstancias de visibilidad, horario o iluminación de la vía.", R.drawable.senal_s24);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-25", "CAMBIO DE SENTIDO A DISTINTO NIVEL", 
				"Indica la proximidad de una salida a través de la cual se puede efectuar un cambio de sentido a distinto nivel.", R.drawable.senal_s25);
		items.add(elemento_lista);
		
		// S-26 a to S-26 c differ by the distance in their names (300, 200 and 100 m).
		elemento_lista = new Item_senal ( 0, 2, 0, "S-26 a", "PANEL DE APROXIMACIÓN A SALIDA (300 m)", 
				"Indica en una autopista, en una autovía o en una vía para automóviles que la próxima salida está situada "
				+"aproximadamente a 300 metros. Si la salida fuera por la izquierda, las diagonales serían descendentes " +
				"de izquierda a derecha y la señal se situaría a la izquierda de la calzada.", R.drawable.senal_s26a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-26 b", "PANEL DE APROXIMACIÓN A SALIDA (200 m)", 
				"Indica en una autopista, en una autovía o en una vía para automóviles que la próxima salida está situada "
				+"aproximadamente a 200 metros. Si la salida fuera por la izquierda, las diagonales serían descendentes " +
				"de izquierda a derecha y la señal se situaría a la izquierda de la calzada.", R.drawable.senal_s26b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-26 c", "PANEL DE APROXIMACIÓN A SALIDA (100 m)", 
				"Indica en una autopista, en una autovía o en una vía para automóviles que la próxima salida está situada "
				+"aproximadamente a 100 metros. Si la salida fuera por la izquierda, la diagonal sería descendente de izquierda " +
				"a derecha y la señal se situaría a la izquierda de la calzada.", R.drawable.senal_s26c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-27", "AUXILIO EN CARRETERA", 
				"Indica la situación del poste o puesto de socorro más próximo desde el que se puede solicitar auxilio"
				+" en caso de accidente o avería. La señal puede indicar la distancia a la que éste se halla.", R.drawable.senal_s27);
		items.add(elemento_lista);
		
		// A long description stored as one literal. It is searched and highlighted in full.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-28", "CALLE RESIDENCIAL", 
				"Indica las zonas de circulación especialmente acondicionadas que están destinadas en primer lugar a los peatones y en las que se aplican las normas especiales de circulación siguientes: La velocidad máxima de los vehículos está fijada en 20 kilómetros por hora. Los conductores deben conceder prioridad a los peatones. Los vehículos no pueden estacionarse más que en los lugares designados por señales o por marcas. Los peatones pueden utilizar toda la zona de circulación. Los juegos y los deportes están autorizados en la misma. Los peatones no deben estorbar inútilmente a los conductores de vehículos.", R.drawable.senal_s28);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-29", "FIN DE CALLE RESIDENCIAL", 
				"Indica que se aplican de nuevo las normas generales de circulación.", R.drawable.senal_s29);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-30", "ZONA A 30", "Indica la zona de circulación especialmente " +
				"acondicionada que está destinada en primer lugar a los peatones. La velocidad máxima de los vehículos " +
				"está fijada en 30 kilómetros por hora. Los peatones tienen prioridad.", R.drawable.senal_s30);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-31", "FIN DE ZONA A 30", "Indica que se aplican de nuevo las normas generales de circulación.", R.drawable.senal_s31);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-32", "TELEPEAJE", "Indica que el vehículo que circule por el carril o carriles " +
				"así señalizados puede efectuar el pago del peaje mediante el sistema de peaje dinámico o telepeaje siempre que esté " +
				"provisto del medio técnico que posibilite su uso.", R.drawable.senal_s32);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-33", "SENDA CICLABLE", "Indica la existencia de una vía para peatones y ciclos, " +
				"segregada del tráfico motorizado, y que discurre por espacios abiertos, jardines o bosques.", R.drawable.senal_s33);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 0, "S-34", "APARTADERO EN TÚNELES", "Indica la situación de un lugar donde se " +
				"puede apartar el vehículo en un túnel, a fin de dejar libre el paso.", R.drawable.senal_s34);
		items.add(elemento_lista);
		
		// The code "S-34a" has no space before the letter, unlike the other lettered codes. A
		// query "S-34 a" is split into "S-34" and "a" and searched as those two tokens.
		elemento_lista = new Item_senal ( 0, 2, 0, "S-34a", "APARTADERO EN TÚNELES", "Indica la situación de un lugar donde se puede "
				+"apartar el vehículo en un túnel, a fin de dejar libre el paso, y que dispone de teléfono de emergencia.", R.drawable.senal_s34a);
		items.add(elemento_lista);
		
		// The third value becomes 1 with the S-50 codes. S-50 a to S-50 e share one name and one
		// description.
		elemento_lista = new Item_senal ( 0, 2, 1, "S-50 a", "CARRILES RESERVADOS PARA EL TRÁFICO EN FUNCIÓN DE LA VELOCIDAD SEÑALIZADA", 
				"Indica que el carril sobre el que está situada la señal de velocidad mínima sólo puede ser utilizado por " +
				"los vehículos que circulen a velocidad igual o superior a la indicada, aunque si las circunstancias lo permiten deben " +
				"circular por el carril de la derecha. El final de la obligatoriedad de la velocidad mínima vendrá establecido por la señal S-52 o R-506.", R.drawable.senal_s50a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-50 b", "CARRILES RESERVADOS PARA EL TRÁFICO EN FUNCIÓN DE LA VELOCIDAD SEÑALIZADA", 
				"Indica que el carril sobre el que está situada la señal de velocidad mínima sólo puede ser utilizado por " +
				"los vehículos que circulen a velocidad igual o superior a la indicada, aunque si las circunstancias lo permiten deben " +
				"circular por el carril de la derecha. El final de la obligatoriedad de la velocidad mínima vendrá establecido por la señal S-52 o R-506.", R.drawable.senal_s50b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-50 c", "CARRILES RESERVADOS PARA EL TRÁFICO EN FUNCIÓN DE LA VELOCIDAD SEÑALIZADA", 
				"Indica que el carril sobre el que está situada la señal de velocidad mínima sólo puede ser utilizado por " +
				"los vehículos que circulen a velocidad igual o superior a la indicada, aunque si las circunstancias lo permiten deben " +
				"circular por el carril de la derecha. El final de la obligatoriedad de la velocidad mínima vendrá establecido por la señal S-52 o R-506.", R.drawable.senal_s50c);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-50 d", "CARRILES RESERVADOS PARA EL TRÁFICO EN FUNCIÓN DE LA VELOCIDAD SEÑALIZADA", 
				"Indica que el carril sobre el que está situada la señal de velocidad mínima sólo puede ser utilizado por " +
				"los vehículos que circulen a velocidad igual o superior a la indicada, aunque si las circunstancias lo permiten deben " +
				"circular por el carril de la derecha. El final de la obligatoriedad de la velocidad mínima vendrá establecido por la señal S-52 o R-506.", R.drawable.senal_s50d);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-50 e", "CARRILES RESERVADOS PARA EL TRÁFICO EN FUNCIÓN DE LA VELOCIDAD SEÑALIZADA", 
				"Indica que el carril sobre el que está situada la señal de velocidad mínima sólo puede ser utilizado por " +
				"los vehículos que circulen a velocidad igual o superior a la indicada, aunque si las circunstancias lo permiten deben " +
				"circular por el carril de la derecha. El final de la obligatoriedad de la velocidad mínima vendrá establecido por la señal S-52 o R-506.", R.drawable.senal_s50e);
		items.add(elemento_lista);
		
		// The description quotes 'taxi', and a search on "taxi" also reaches S-18.
		elemento_lista = new Item_senal ( 0, 2, 1, "S-51", "CARRIL RESERVADO PARA AUTOBUSES", 
				"Indica la prohibición a los conductores de los vehículos que no sean de transporte colectivo de circular " +
				"por el carril indicado. La mención 'taxi', autoriza también a los taxis la utilización de este carril. En " +
				"los tramos en que la marca blanca longitudinal esté constituida, en el lado exterior de este carril, por una " +
				"línea discontinua, se permite su utilización general exclusivamente para realizar alguna maniobra que no sea la " +
				"de parar, estacionar, cambiar el sentido de la marcha o adelantar, dejando siempre preferencia a los autobuses y, " +
				"en su caso, a los taxis.", R.drawable.senal_s51);
		items.add(elemento_lista);
		
		// S-52, S-52 a and S-52 b share their name. S-52 is also named in the S-50 descriptions.
		elemento_lista = new Item_senal ( 0, 2, 1, "S-52", "FINAL DE CARRIL DESTINADO A LA CIRCULACIÓN", 
				"Preseñaliza el carril que va a cesar de ser utilizable, indicando el cambio de carril preciso.", R.drawable.senal_s52);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-52 a", "FINAL DE CARRIL DESTINADO A LA CIRCULACIÓN", 
				"Preseñaliza, en una calzada de doble sentido de circulación, el carril que va a cesar de ser utilizable, "
				+"e indica el cambio de carril preciso.", R.drawable.senal_s52a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-52 b", "FINAL DE CARRIL DESTINADO A LA CIRCULACIÓN", 
				"Preseñaliza, en una calzada de doble sentido de circulación, el carril que va a cesar de ser utilizable, "
				+"e indica el cambio de carril preciso.", R.drawable.senal_s52b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-53", "PASO DE UNO A DOS CARRILES DE CIRCULACIÓN", 
				"Indica, en un tramo con un solo carril en un sentido de circulación, que en el próximo tramo se " +
				"va a pasar a disponer de dos carriles en el mismo sentido de la circulación.", R.drawable.senal_s53);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-53 a", "PASO DE UNO A DOS CARRILES DE CIRCULACIÓN, CON ESPECIFICACIÓN DE LA VELOCIDAD MÁXIMA EN CADA UNO DE ELLOS", 
				"Indica, en un tramo con un solo carril de circulación en un sentido, que en el próximo tramo se va a " +
				"pasar a disponer de dos carriles en el mismo sentido de circulación. También indica la velocidad máxima " +
				"que está permitido alcanzar en cada uno de ellos.", R.drawable.senal_s53a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-53 b", "PASO DE DOS A TRES CARRILES DE CIRCULACIÓN", 
				"Indica, en un tramo con dos carriles en un sentido de circulación, que en el próximo tramo se va a " +
				"pasar a disponer de tres carriles en el mismo sentido de circulación.", R.drawable.senal_s53b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-53 c", "PASO DE DOS A TRES CARRILES DE CIRCULACIÓN, CON ESPECIFICACIÓN DE LA VELOCIDAD MÁXIMA EN CADA UNO DE ELLOS", 
				"Indica, en un tramo con dos carriles en un sentido de circulación, que en el próximo tramo se va a " +
				"pasar a disponer de tres carriles en el mismo sentido de circulación. También indica la velocidad máxima " +
				"que está permitido alcanzar en cada uno de ellos.", R.drawable.senal_s53c);
		items.add(elemento_lista);
		
		// S-60 to S-63 describe lane splits. They carry the same pair and third value, so the
		// spinner always shows or hides them together.
		elemento_lista = new Item_senal ( 0, 2, 1, "S-60 a", "BIFURCACIÓN HACIA LA IZQUIERDA EN CALZADA DE DOS CARRILES", 
				"Indica, en una calzada de dos carriles de circulación en el mismo sentido, que en el próximo tramo " +
				"el carril de la izquierda se bifurcará hacia ese mismo lado.", R.drawable.senal_s60a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-60 b", "BIFURCACIÓN HACIA LA DERECHA EN CALZADA DE DOS CARRILES", 
				"Indica, en una calzada de dos carriles de circulación en el mismo sentido, que en el próximo tramo " +
				"el carril de la derecha se bifurcará hacia ese mismo lado.", R.drawable.senal_s60b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-61 a", "BIFURCACIÓN HACIA LA IZQUIERDA EN CALZADA DE TRES CARRILES", 
				"Indica, en una calzada con tres carriles de circulación en el mismo sentido, que en el próximo tramo " +
				"el carril de la izquierda se bifurcará hacia ese mismo lado.", R.drawable.senal_s61a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-61 b", "BIFURCACIÓN HACIA LA DERECHA EN CALZADA DE TRES CARRILES", 
				"Indica, en una calzada con tres carriles de circulación en el mismo sentido, que en el próximo tramo " +
				"el carril de la derecha se bifurcará hacia ese mismo lado.", R.drawable.senal_s61b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-62 a", "BIFURCACIÓN HACIA LA IZQUIERDA EN CALZADA DE CUATRO CARRILES", 
				"Indica, en una calzada con cuatro carriles de circulación en el mismo sentido, que en el próximo " +
				"tramo el carril de la izquierda se bifurcará hacia ese mismo lado.", R.drawable.senal_s62a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-62 b", "BIFURCACIÓN HACIA LA DERECHA EN CALZADA DE CUATRO CARRILES", 
				"Indica, en una calzada con cuatro carriles de circulación en el mismo sentido, que en el próximo " +
				"tramo el carril de la derecha se bifurcará hacia ese mismo lado.", R.drawable.senal_s62b);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 1, "S-63", "BIFURCACIÓN EN CALZADA DE CUATRO CARRILES", 
				"Indica, en una calzada con cuatro carriles de circulación en el mismo sentido, que en el próximo " +
				"tramo los dos carriles de la izquierda se bifurcarán hacia la izquierda y los dos de la derecha hacia la derecha.", R.drawable.senal_s63);
		items.add(elemento_lista);
		
		// Last row with third value 1 before the service signs.
		elemento_lista = new Item_senal ( 0, 2, 1, "S-64", "CARRIL BICI O VÍA CICLISTA ADOSADA A LA CALZADA", 
				"Indica que el carril sobre el que está situada la señal de vía ciclista sólo puede ser utilizado por " +
				"ciclos. Las flechas indicarán el número de carriles de la calzada, así como su sentido de circulación.", R.drawable.senal_s64);
		items.add(elemento_lista);
		
		// The third value becomes 2 with the S-100 codes (service signs).
		elemento_lista = new Item_senal ( 0, 2, 2, "S-100", "PUESTO DE SOCORRO", 
				"Indica la situación de un centro, oficialmente reconocido, donde puede realizarse una cura de urgencia.", R.drawable.senal_s100);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-101", "BASE DE AMBULANCIA", 
				"Indica la situación de una ambulancia en servicio permanente para cura y traslado de heridos en accidentes de circulación.", R.drawable.senal_s101);
		items.add(elemento_lista);
		
		// The description holds the abbreviation "ITV" in parentheses, which is a searchable token
		// like any other text.
		elemento_lista = new Item_senal ( 0, 2, 2, "S-102", "SERVICIO DE INSPECCIÓN TÉCNICA DE VEHÍCULOS", 
				"Indica la situación de una estación de inspección técnica de vehículos (ITV).", R.drawable.senal_s102);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-103", "TALLER DE REPARACIÓN", 
				"Indica la situación de un taller de reparación de automóviles.", R.drawable.senal_s103);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-104", "TELÉFONO", 
				"Indica la situación de un aparato telefónico.", R.drawable.senal_s104);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-105", "SURTIDOR DE CARBURANTE", 
				"Indica la situación de un surtidor o estación de servicio de carburante.", R.drawable.senal_s105);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-106", "TALLER DE REPARACIÓN Y SURTIDOR DE CARBURANTE", 
				"Indica la situación de una instalación que dispone de taller de reparación y surtidor de carburante.", R.drawable.senal_s106);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-107", "CAMPAMENTO", 
				"Indica la situación de un lugar (campamento) donde puede acamparse.", R.drawable.senal_s107);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-108", "AGUA", 
				"Indica la situación de una fuente con agua.", R.drawable.senal_s108);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-109", "LUGAR PINTORESCO", 
				"Indica un sitio pintoresco o el lugar desde el que se divisa.", R.drawable.senal_s109);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-110", "HOTEL O MOTEL", 
				"Indica la situación de un hotel o motel.", R.drawable.senal_s110);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-111", "RESTAURACIÓN", 
				"Indica la situación de un restaurante.", R.drawable.senal_s111);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-112", "CAFETERÍA", 
				"Indica la situación de un bar o cafetería.", R.drawable.senal_s112);
		items.add(elemento_lista);
		
		// S-113 and S-116 share "REMOLQUES-VIVIENDA". The hyphen is part of the word, so a
		// space-split query of "remolques vivienda" gives two separate tokens.
		elemento_lista = new Item_senal ( 0, 2, 2, "S-113", "TERRENO PARA REMOLQUES-VIVIENDA", 
				"Indica la situación de un terreno en el que puede acamparse con remolque-vivienda ('caravana').", R.drawable.senal_s113);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-114", "MERENDERO", 
				"Indica el lugar que puede utilizarse para el consumo de comidas o bebidas.", R.drawable.senal_s114);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-115", "PUNTO DE PARTIDA PARA EXCURSIONES A PIE", 
				"Indica un lugar apropiado para iniciar excursiones a pie.", R.drawable.senal_s115);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-116", "CAMPAMENTO Y TERRENO PARA REMOLQUES-VIVIENDA", 
				"Indica la situación de un lugar donde puede acamparse con tienda de campaña o con remolquevivienda.", R.drawable.senal_s116);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-117", "ALBERGUE DE JUVENTUD", 
				"Indica la situación de un albergue cuya utilización está reservada a organizaciones juveniles.", R.drawable.senal_s117);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-118", "INFORMACIÓN TURÍSTICA", 
				"Indica la situación de una oficina de información turística.", R.drawable.senal_s118);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-119", "COTO DE PESCA", 
				"Indica un tramo del río o lago en el que la pesca está sujeta a autorización especial.", R.drawable.senal_s119);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-120", "PARQUE NACIONAL", 
				"Indica la situación de un Parque Nacional cuyo nombre no figura inscrito.", R.drawable.senal_s120);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-121", "MONUMENTO", 
				"Indica la situación de una obra histórica o artística declarada monumento.", R.drawable.senal_s121);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-122", "OTROS SERVICIOS", 
				"Señal genérica para cualquier otro servicio, que se inscribirá en el recuadro blanco.", R.drawable.senal_s122);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-123", "ÁREA DE DESCANSO", 
				"Indica la situación de un área de descanso.", R.drawable.senal_s123);
		items.add(elemento_lista);
		
		// S-124 to S-126 describe park-and-ride areas with overlapping words.
		elemento_lista = new Item_senal ( 0, 2, 2, "S-124", "ESTACIONAMIENTO PARA USUARIOS DEL FERROCARRIL", 
				"Indica la situación de una zona de estacionamiento conectada con una estación de ferrocarril y destinada " +
				"principalmente para los vehículos de los usuarios que realizan una parte de su viaje en vehículo privado" +
				" y la otra en ferrocarril.", R.drawable.senal_s124);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-125", "ESTACIONAMIENTO PARA USUARIOS DEL FERROCARRIL INFERIOR", 
				"Indica la situación de una zona de estacionamiento conectada con una estación de ferrocarril inferior y " +
				"destinada principalmente para los vehículos de los usuarios que realizan una parte de su viaje en vehículo " +
				"privado y la otra en ferrocarril inferior.", R.drawable.senal_s125);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-126", "ESTACIONAMIENTO PARA USUARIOS DE AUTOBÚS", 
				"Indica la situación de una zona de estacionamiento conectada con una estación o una terminal de autobuses y " +
				"destinada principalmente para los vehículos privados de los usuarios que realizan una parte de su viaje en " +
				"vehículo privado y la otra en autobús.", R.drawable.senal_s126);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 2, "S-127", "ÁREA DE SERVICIO", 
				"Indica en autopista o autovía la situación de un área de servicio.", R.drawable.senal_s127);
		items.add(elemento_lista);
		
		// The third value becomes 3 with the S-200 codes (direction signs).
		elemento_lista = new Item_senal ( 0, 2, 3, "S-200", "PRESEÑALIZACIÓN DE GLORIETA", 
				"Indica las direcciones de las distintas salidas de la próxima glorieta. Si alguna inscripción figura sobre " +
				"fondo azul, indica que la salida conduce hacia una autopista o autovía.", R.drawable.senal_s200);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-220", "PRESEÑALIZACIÓN DE DIRECCIONES HACIA UNA CARRETERA CONVENCIONAL", 
				"Indica, en una carretera convencional, las direcciones de los distintos ramales de la próxima intersección, " +
				"cuando uno de ellos conduce a una carretera convencional.", R.drawable.senal_s220);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-222", "PRESEÑALIZACIÓN DE DIRECCIONES HACIA UNA AUTOPISTA O UNA AUTOVÍA", 
				"Indica, en una carretera convencional, las direcciones de los distintos ramales de la próxima intersección" +
				" cuando uno de ellos conduce a una autopista o una autovía.", R.drawable.senal_s222);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-222 a", "PRESEÑALIZACIÓN DE DIRECCIONES HACIA UNA AUTOPISTA O UNA AUTOVÍA Y DIRECCIÓN PROPIA", 
				"Indica, en una carretera convencional, las direcciones de los distintos ramales de la próxima intersección" +
				" cuando uno de ellos conduce a una autopista o una autovía. También indica la dirección propia de la carretera convencional.", R.drawable.senal_s222a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-225", "PRESEÑALIZACIÓN DE DIRECCIONES EN UNA AUTOPISTA O UNA AUTOVÍA HACIA CUALQUIER CARRETERA", 
				"Indica, en una autopista o en una autovía, las direcciones de los distintos ramales en la próxima intersección." +
				" También indica la distancia, el número y, en su caso, la letra del enlace y ramal.", R.drawable.senal_s225);
		items.add(elemento_lista);
		
		// The name runs over two literals. The description argument starts after the comma that
		// follows the joined name.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-230", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL " +
				"HACIA CARRETERA CONVENCIONAL", "Indica las direcciones del ramal de la próxima salida y la distancia a la que se encuentra.", R.drawable.senal_s230);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-230 a", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL " +
				"HACIA CARRETERA CONVENCIONAL Y DIRECCIÓN PROPIA", "Indica las direcciones del ramal de la próxima salida y la distancia a la " +
				"que se encuentra. También indica la dirección propia de la carretera convencional.", R.drawable.senal_s230a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-232", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL " +
				"HACIA AUTOPISTA O AUTOVÍA", "Indica las direcciones del ramal de la próxima salida y la distancia a la que se encuentra.", R.drawable.senal_s232);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-232 a", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL " +
				"HACIA AUTOPISTA O AUTOVÍA Y DIRECCIÓN PROPIA", "Indica las direcciones del ramal de la próxima salida y la distancia a la que" +
				" se encuentra. También indica la dirección propia de la carretera convencional.", R.drawable.senal_s232a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-235", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA " +
				"HACIA CUALQUIER CARRETERA", "Indica las direcciones del ramal de la próxima salida, la distancia a la que se encuentra " +
				"y el número del enlace.", R.drawable.senal_s235);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-235 a", "PRESEÑALIZACIÓN CON SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA " +
				"HACIA CUALQUIER CARRETERA Y DIRECCIÓN PROPIA", "Indica las direcciones del ramal de la próxima salida, la distancia a la" +
				" que se encuentra y el número del enlace. También indica la dirección propia de la autopista o autovía.", R.drawable.senal_s235a);
		items.add(elemento_lista);
		
		// S-242 and S-242 a differ by the closing words "Y DIRECCIÓN PROPIA" and an extra
		// sentence.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-242", "PRESEÑALIZACIÓN EN AUTOPISTA O AUTOVÍA DE DOS SALIDAS MUY PRÓXIMAS " +
				"HACIA CUALQUIER CARRETERA", "Indica las direcciones de los ramales de las dos salidas consecutivas de la autopista o " +
				"autovía, la distancia, el número del enlace y la letra de cada salida.", R.drawable.senal_s242);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-242 a", "PRESEÑALIZACIÓN EN AUTOPISTA O AUTOVÍA DE DOS SALIDAS MUY PRÓXIMAS" +
				" HACIA CUALQUIER CARRETERA Y DIRECCIÓN PROPIA", "Indica las direcciones de los ramales de" +
				" las dos salidas consecutivas de la autopista o autovía, la distancia, el número del enlace y" +
				" la letra de cada salida. También indica la dirección propia de la autopista o autovía.", R.drawable.senal_s242a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-250", "PRESEÑALIZACIÓN DE ITINERARIO", "Indica el itinerario que es preciso " +
				"seguir para tomar la dirección que señala la flecha.", R.drawable.senal_s250);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-260", "PRESEÑALIZACIÓN DE CARRILES", "Indica las únicas direcciones permitidas, " +
				"en la próxima intersección, a los usuarios que circulan por los carriles señalados.", R.drawable.senal_s260);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-261", "PRESEÑALIZACIÓN EN CARRETERA CONVENCIONAL DE ZONA O ÁREA DE SERVICIO", 
				"Indica, en una carretera convencional, la proximidad de una salida hacia una zona o área de servicio.", R.drawable.senal_s261);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-263", "PRESEÑALIZACIÓN EN AUTOPISTA O AUTOVÍA DE UNA ZONA O ÁREA DE SERVICIO CON SALIDA COMPARTIDA", 
				"Indica, en autopista o autovía, la proximidad de una salida hacia una zona o área de servicio, y que" +
				" ésta coincide con una salida hacia una o varias poblaciones.", R.drawable.senal_s263);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-263 a", "PRESEÑALIZACIÓN EN AUTOPISTA O" +
				" AUTOVÍA DE UNA ZONA O ÁREA DE SERVICIO CON SALIDA EXCLUSIVA", "Indica, en autopista o autovía, la proximidad de " +
				"una salida hacia una zona o área de servicio.", R.drawable.senal_s263a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-264", "PRESEÑALIZACIÓN EN CARRETERA " +
				"CONVENCIONAL DE UNA VÍA DE SERVICIO", "Indica, en carretera convencional, la proximidad" +
				" de una salida hacia una vía de servicio desde la que puede accederse a los servicios indicados.", R.drawable.senal_s264);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-266", "PRESEÑALIZACIÓN EN AUTOPISTA O AUTOVÍA " +
				"DE UNA VÍA DE SERVICIO, CON SALIDA COMPARTIDA", "Indica, en autopista o autovía, la proximidad de una salida hacia" +
				" una vía de servicio desde la que puede accederse a los servicios indicados, y que ésta coincide con una salida hacia una o varias poblaciones.", R.drawable.senal_s266);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-266 a", "PRESEÑALIZACIÓN EN AUTOPISTA O AUTOVÍA DE " +
				"UNA VÍA DE SERVICIO, CON SALIDA EXCLUSIVA", "Indica, en autopista o autovía, la proximidad de una salida" +
				" hacia una vía de servicio desde la que puede accederse a los servicios indicados.", R.drawable.senal_s266a);
		items.add(elemento_lista);
		
		// An unusually long description stored across several literals, joined at compile time.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-270", "PRESEÑALIZACIÓN DE DOS SALIDAS MUY PRÓXIMAS", 
				"Indica la proximidad de dos salidas consecutivas entre las que, por carecer de distancia " +
				"suficiente entre sí, no es posible instalar otras señales de orientación individualizadas " +
				"para cada salida. Las letras o, en su caso, los números corresponden a los de las señales " +
				"de preseñalización inmediatamente anteriores.", R.drawable.senal_s270);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-271", "PRESEÑALIZACIÓN DE ÁREA DE SERVICIO", 
				"Indica, en autopista o autovía, la salida hacia un área de servicio.", R.drawable.senal_s271);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-300", "POBLACIONES DE UN ITINERARIO POR CARRETERA CONVENCIONAL", 
				"Indica los nombres de poblaciones situadas en un itinerario constituido por una carretera convencional " +
				"y el sentido por el que aquéllas se alcanzan. El cajetín situado dentro de la señal define la " +
				"categoría y el número de la carretera. Las cifras inscritas dentro de la señal indican la distancia en kilómetros.", R.drawable.senal_s300);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-301", "POBLACIONES EN UN ITINERARIO POR AUTOPISTA O AUTOVÍA", 
				"Indica los nombres de poblaciones situadas en un itinerario constituido por una autopista o autovía " +
				"y el sentido por el que aquéllas se alcanzan. El cajetín situado dentro de la señal define la categoría " +
				"y el número de la carretera. Las cifras inscritas dentro de la señal indican la distancia en kilómetros.", R.drawable.senal_s301);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-310", "POBLACIONES DE VARIOS ITINERARIOS", 
				"Indica las carreteras y poblaciones que se alcanzan en el sentido que indica la flecha.", R.drawable.senal_s310);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-320", "LUGARES DE INTERÉS POR CARRETERA CONVENCIONAL", 
				"Indica lugares de interés general que no son poblaciones situados en un itinerario constituido por una carretera " +
				"convencional. Las cifras inscritas dentro de la señal indican la distancia en kilómetros.", R.drawable.senal_s320);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-321", "LUGARES DE INTERÉS POR AUTOPISTA O AUTOVÍA", 
				"Indica lugares de interés que no son poblaciones situados en un itinerario constituido por una autopista " +
				"o autovía. Las cifras inscritas dentro de la señal indican la distancia en kilómetros.", R.drawable.senal_s321);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-322", "SEÑAL DE DESTINO HACIA UNA VÍA CICLISTA O SENDA CICLABLE", 
				"Indica la existencia en la dirección apuntada por la flecha de una vía ciclista o senda ciclable. " +
				"Las cifras escritas dentro de la señal indican la distancia en kilómetros.", R.drawable.senal_s322);
		items.add(elemento_lista);
		
		// S-341 to S-347 share "SEÑALES DE DESTINO DE SALIDA INMEDIATA", so that phrase pulls the
		// whole set into a search.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-341", "SEÑALES DE DESTINO DE SALIDA INMEDIATA " +
				"HACIA CARRETERA CONVENCIONAL", "Indica el lugar de salida de una autopista o autovía hacia una carretera " +
				"convencional. La cifra indica el número del enlace que se corresponde con el punto kilométrico de la carretera.", R.drawable.senal_s341);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-342", "SEÑALES DE DESTINO DE SALIDA INMEDIATA " +
				"HACIA AUTOPISTA O AUTOVÍA", "Indica el lugar de salida de una autopista o autovía hacia una autopista" +
				" o autovía. La cifra indica el número del enlace que se corresponde con el punto kilométrico de la carretera.", R.drawable.senal_s342);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-344", "SEÑALES DE DESTINO DE SALIDA INMEDIATA " +
				"HACIA UNA ZONA, ÁREA O VÍA DE SERVICIO", "Indica el lugar de salida de cualquier carretera " +
				"hacia una zona, área o vía de servicio.", R.drawable.senal_s344);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-347", "SEÑALES DE DESTINO DE SALIDA INMEDIATA " +
				"HACIA UNA ZONA, ÁREA O VÍA DE SERVICIO, CON SALIDA COMPARTIDA HACIA UNA AUTOPISTA O AUTOVÍA", 
				"Indica el lugar de salida de cualquier carretera hacia una zona, área o vía de servicio, " +
				"y que ésta coincide con una salida hacia una autopista o autovía.", R.drawable.senal_s347);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-348 a", "SEÑAL DE DESTINO EN DESVÍO", 
				"Indica que, por el itinerario provisional de desvío y en el sentido indicado por la flecha, " +
				"se alcanza el destino que aparece en la señal.", R.drawable.senal_s348a);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-348 b", "SEÑAL VARIABLE DE DESTINO", 
				"Indica que en el sentido apuntado por la flecha se alcanza el destino que aparece en la señal.", R.drawable.senal_s348b);
		items.add(elemento_lista);
		
		// S-350 to S-355 describe signs over the road. They continue with the pair (0, 2) and the
		// third value 3.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-350", "SEÑAL SOBRE LA CALZADA, EN CARRETERA CONVENCIONAL. " +
				"SALIDA INMEDIATA HACIA CARRETERA CONVENCIONAL", 
				"Indica, en la carretera convencional, en el lugar en que se inicia el ramal de salida, las direcciones que " +
				"se alcanzan por la salida inmediata por una carretera convencional y, en su caso, el número de ésta.", R.drawable.senal_s350);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-351", "SEÑAL SOBRE LA CALZADA EN AUTOPISTA Y AUTOVÍA. SALIDA INMEDIATA HACIA " +
				"CARRETERA CONVENCIONAL", "Indica, en autopista y autovía, en el lugar en que se inicia el ramal de salida de cualquier" +
				" carretera, las direcciones que se alcanzan por la salida inmediata por una carretera convencional y, en su caso, el " +
				"número de ésta. También indica el número, y en su caso, la letra del enlace y ramal.", R.drawable.senal_s351);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-354", "SEÑAL SOBRE LA CALZADA, EN CARRETERA CONVENCIONAL. SALIDA INMEDIATA" +
				" HACIA AUTOPISTA O AUTOVÍA", "Indica, en el lugar en que se inicia el ramal de salida, las direcciones que" +
				" se alcanzan por la salida inmediata por una autopista o una autovía y, en su caso, el número de éstas.", 
				R.drawable.senal_s354);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-355", "SEÑAL SOBRE LA CALZADA EN AUTOPISTA Y AUTOVÍA. SALIDA INMEDIATA" +
				" HACIA AUTOPISTA O AUTOVÍA", "Indica, en el lugar en que se inicia el ramal de salida, las direcciones que se " +
				"alcanzan por la salida inmediata por una autopista o autovía y, en su caso, el número de éstas. También indica el " +
				"número y, en su caso, la letra del enlace y ramal.", R.drawable.senal_s355);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-360", "SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL. SALIDA INMEDIATA HACIA " +
				"CARRETERA CONVENCIONAL Y DIRECCIÓN PROPIA", "Indica, en una carretera convencional, las direcciones que se alcanzan por la " +
				"salida inmediata hacia otra carretera convencional. También indica la dirección propia de la carretera convencional y su número.", R.drawable.senal_s360);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-362", "SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL. SALIDA INMEDIATA HACIA " +
				"AUTOPISTA O AUTOVÍA Y DIRECCIÓN PROPIA", "Indica, en una carretera convencional, las direcciones que se alcanzan por la salida" +
				" inmediata hacia una autopista o una autovía. También indica la dirección propia de la carretera convencional.", R.drawable.senal_s362);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-366", "SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA. SALIDA INMEDIATA HACIA " +
				"CARRETERA CONVENCIONAL Y DIRECCIÓN PROPIA", "Indica, en una autopista o una autovía, las direcciones que se alcanzan por la salida" +
				" inmediata hacia una carretera convencional, así como el número del enlace y, en su caso, la letra del ramal. También indica la dirección propia de la autopista o la autovía.", R.drawable.senal_s366);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-368", "SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA. SALIDA HACIA AUTOPISTA" +
				" O AUTOVÍA Y DIRECCIÓN PROPIA", "Indica, en una autopista o una autovía, las direcciones que se alcanzan por la salida " +
				"inmediata hacia una autopista o una autovía, así como el número del enlace y, en su caso, la letra del ramal. También indica " +
				"la dirección propia de la autopista o de la autovía.", R.drawable.senal_s368);
		items.add(elemento_lista);
		
		// A short description compared with its S-37x neighbours, so fewer description words lead
		// to it in a search.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-371", "SEÑALES SOBRE LA CALZADA EN CARRETERA CONVENCIONAL", 
				"Dos salidas inmediatas muy próximas hacia carretera convencional y dirección propia.", R.drawable.senal_s371);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-373", "SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA. DOS SALIDAS INMEDIATAS " +
				"MUY PRÓXIMAS HACIA CARRETERA CONVENCIONAL Y DIRECCIÓN PROPIA", "Indica las direcciones de los ramales de las dos salidas consecutivas " +
				"de la autopista o autovía, la distancia de la segunda, el número del enlace y la letra de cada salida. También indica la dirección propia " +
				"de la autopista o autovía.", R.drawable.senal_s373);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-375", "SEÑALES SOBRE LA CALZADA EN AUTOPISTA O AUTOVÍA. DOS SALIDAS INMEDIATAS " +
				"MUY PRÓXIMAS HACIA AUTOPISTA O AUTOVÍA Y DIRECCIÓN PROPIA", "Indica las direcciones de los ramales de las dos salidas consecutivas " +
				"de la autopista o autovía, la distancia de la segunda, el número del enlace y la letra de cada salida. También indica la dirección propia " +
				"de la autopista o autovía.", R.drawable.senal_s375);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-400", "ITINERARIO EUROPEO", "Identifica un itinerario de la red europea.", R.drawable.senal_s400);
		items.add(elemento_lista);

		// The description names the letter "A" used for these road codes. A query of just "A"
		// leaves the keyword list empty, because one-character input is not split.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-410", "AUTOPISTA Y AUTOVÍA", "Identifica una autopista o autovía. Cuando ésta es de " +
				"ámbito autonómico, además de la letra A y a continuación del número correspondiente o bien encima de la señal con un panel " +
				"complementario, pueden incluirse las siglas de identificación de la Comunidad Autónoma. Ninguna carretera que no tenga " +
				"características de autopista o autovía podrá ser identificada con la letra A. Cuando la autopista o autovía es una ronda o " +
				"circunvalación la letra A podrá sustituirse por las letras indicativas de la ciudad, de acuerdo con el código establecido al" +
				" efecto por los Ministerios de Fomento e Interior.", R.drawable.senal_s410);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-410 a", "AUTOPISTA DE PEAJE", "Identifica una autopista de peaje.", R.drawable.senal_s410a);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-420", "CARRETERA DE LA RED GENERAL DEL ESTADO", "Identifica una carretera de la " +
				"Red General del Estado que no sea autopista o autovía.", R.drawable.senal_s420);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-430", "CARRETERA AUTONÓMICA DE PRIMER NIVEL", "Identifica una carretera del " +
				"primer nivel, que no sea autopista o autovía, de la red autonómica de la comunidad a la que corresponden " +
				"las siglas de identificación.", R.drawable.senal_s430);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-440", "CARRETERA AUTONÓMICA DE SEGUNDO NIVEL", "Identifica una carretera del " +
				"segundo nivel, que no sea autopista o autovía, de la red autonómica de la comunidad a la que corresponden las" +
				" siglas de identificación.", R.drawable.senal_s440);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-450", "CARRETERA AUTONÓMICA DE TERCER NIVEL", "Identifica una carretera del " +
				"tercer nivel, que no sea autopista o autovía, de la red autonómica de la comunidad a la que corresponden las " +
				"siglas de identificación.", R.drawable.senal_s450);
		items.add(elemento_lista);

		// S-500 and S-510 open and close the urban-area pair.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-500", "ENTRADA A POBLADO", "Indica el lugar a partir del cual rigen las " +
				"normas de comportamiento en la circulación relativas a poblado.", R.drawable.senal_s500);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-510", "FIN DE POBLADO", "Indica el lugar desde donde dejan de ser aplicables " +
				"las normas de comportamiento en la circulación relativas a poblado.", R.drawable.senal_s510);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-520", "SITUACIÓN DE PUNTO CARACTERÍSTICO DE LA VÍA", 
				"Indica un lugar de interés general en la vía.", R.drawable.senal_s520);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-540", "SITUACIÓN DE LÍMITE DE PROVINCIA", "Indica el lugar a partir del cual la vía entra en una provincia.", R.drawable.senal_s540);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-550", "SITUACIÓN DE LÍMITE DE COMUNIDAD AUTÓNOMA", "Indica el lugar a partir del cual la vía entra en una comunidad autónoma.", R.drawable.senal_s550);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-560", "SITUACIÓN DE LÍMITE DE COMUNIDAD AUTÓNOMA Y PROVINCIA", "Indica el lugar a partir del cual la vía entra en una comunidad autónoma y provincia.", R.drawable.senal_s560);
		items.add(elemento_lista);

		// S-570 to S-575 are kilometre-post rows. Several of them share "HITO KILOMÉTRICO" or
		// "HITO MIRIAMÉTRICO".
		elemento_lista = new Item_senal ( 0, 2, 3, "S-570", "HITO KILOMÉTRICO EN AUTOPISTA Y AUTOVÍA", "Indica el punto kilométrico de la autopista o autovía cuya identificación aparece en la parte superior.", R.drawable.senal_s570);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-570 a", "HITO KILOMÉTRICO EN AUTOPISTA DE PEAJE", "Indica el punto kilométrico de la autopista de peaje cuya identificación aparece en la parte superior.", R.drawable.senal_s570a);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-571", "HITO KILOMÉTRICO EN AUTOPISTA Y AUTOVÍA QUE, ADEMÁS, FORMA PARTE DE " +
				"UN ITINERARIO EUROPEO", "Indica el punto kilométrico de la autopista o autovía que, además, forma parte de un " +
				"itinerario europeo, cuya identificación aparece en la parte superior de la señal.", R.drawable.senal_s571);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-572", "HITO KILOMÉTRICO EN CARRETERA CONVENCIONAL", "Indica el punto kilométrico " +
				"de una carretera convencional cuya identificación aparece en la parte superior sobre el fondo del color que " +
				"corresponda a la red de carreteras a la que pertenezca.", R.drawable.senal_s572);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-573", "HITO KILOMÉTRICO EN ITINERARIO EUROPEO", "Indica el punto kilométrico de " +
				"una carretera convencional y que forma parte de un itinerario europeo, cuyas letras y números aparecen en la parte superior de la señal.", R.drawable.senal_s573);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-574", "HITO MIRIAMÉTRICO EN AUTOPISTA O AUTOVÍA", 
				"Indica el punto kilométrico de una autopista o autovía cuando aquel es múltiplo de diez.", R.drawable.senal_s574);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-574 a", "HITO MIRIAMÉTRICO EN CARRETERA CONVENCIONAL", "Indica el punto kilométrico de " +
				"una carretera convencional cuando aquel es múltiplo de diez.", R.drawable.senal_s574a);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-574 b", "HITO MIRIAMÉTRICO EN AUTOPISTA DE PEAJE", "Indica el punto kilométrico de " +
				"una autopista de peaje cuando aquel es múltiplo de diez.", R.drawable.senal_s574b);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-575", "HITO MIRIAMÉTRICO", "Indica el punto kilométrico de una carretera " +
				"que no es autopista ni autovía cuando aquel es múltiplo de diez. Su color se corresponderá con el de la red de la que forma parte dicha carretera.", R.drawable.senal_s575);
		items.add(elemento_lista);

		// S-600 and S-602 differ only by the road type in their name and description.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-600", "CONFIRMACIÓN DE POBLACIONES EN UN ITINERARIO POR CARRETERA CONVENCIONAL", 
				"Indica, en carretera convencional, los nombres y distancias en kilómetros a las poblaciones expresadas.", R.drawable.senal_s600);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-602", "CONFIRMACIÓN DE POBLACIONES EN UN ITINERARIO POR AUTOPISTA O AUTOVÍA", 
				"Indica, en una autopista o autovía, los nombres y distancias en kilómetros a las poblaciones expresadas.", R.drawable.senal_s602);
		items.add(elemento_lista);

		// S-700 to S-770 describe urban signposting. S-770's description refers to "S-700 a
		// S-760", so a search on those codes also finds S-770.
		elemento_lista = new Item_senal ( 0, 2, 3, "S-700", "LUGARES DE LA RED VIARIA URBANA", 
				"Indica los nombres de calles, avenidas, plazas, glorietas o de cualquier otro punto de la red viaria.", R.drawable.senal_s700);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 3, "S-710", "LUGARES DE INTERÉS PARA VIAJEROS", 
				"Indica los lugares de interés para los viajeros, tales como estaciones, aeropuertos, zonas de " +
				"embarque de los puertos, hoteles, campamentos, oficinas de turismo y automóvil club.", R.drawable.senal_s710);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-720", "LUGARES DE INTERÉS DEPORTIVO O RECREATIVO", 
				"Indica los lugares en que predomina un interés deportivo o recreativo.", R.drawable.senal_s720);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-730", "LUGARES DE CARÁCTER GEOGRÁFICO O ECOLÓGICO", "Indica los lugares de tipo geográfico o de interés ecológico.", R.drawable.senal_s730);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-740", "LUGARES DE INTERÉS MONUMENTAL O CULTURAL", "Indica los lugares de interés monumental, histórico, artístico o, en general, cultural.", R.drawable.senal_s740);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-750", "ZONAS DE USO INDUSTRIAL", 
				"Indica las zonas de importante atracción de camiones, mercancías y, en general, tráfico industrial pesado.", R.drawable.senal_s750);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-760", "AUTOPISTAS Y AUTOVÍAS", 
				"Indica las autopistas y autovías y los lugares a los que por ellas puede accederse.", R.drawable.senal_s760);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 3, "S-770", "OTROS LUGARES Y VÍAS", 
				"Indica las carreteras que no sean autopistas o autovías, los poblados a los que por ellas pueda accederse, " +
				"así como otros lugares de interés público no comprendidos en las señales S-700 a S-760.", R.drawable.senal_s770);
		items.add(elemento_lista);

		// The third value becomes 4 with the S-800 codes (additional panels).
		elemento_lista = new Item_senal ( 0, 2, 4, "S-800", "DISTANCIA AL COMIENZO DEL PELIGRO O PRESCRIPCIÓN", 
				"Indica la distancia desde el lugar donde está la señal a aquél en que comienza el peligro o comienza " +
				"a regir la prescripción de aquélla. En el caso de que esté colocada bajo la señal de advertencia de peligro " +
				"por estrechamiento de calzada, puede indicar la anchura libre del citado estrechamiento.", R.drawable.senal_s800);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-810", "LONGITUD DEL TRAMO PELIGROSO O SUJETO A PRESCRIPCIÓN", 
				"Indica la longitud en que existe el peligro o en que se aplica la prescripción.", R.drawable.senal_s810);
		items.add(elemento_lista);

		// S-820 and S-821 have identical names and descriptions and differ only by code and
		// drawable.
		elemento_lista = new Item_senal ( 0, 2, 4, "S-820", "EXTENSIÓN DE LA PROHIBICIÓN, A UN LADO", "Colocada bajo una señal de prohibición, indica la distancia en que se aplica esta prohibición en el sentido de la flecha.", R.drawable.senal_s820);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-821", "EXTENSIÓN DE LA PROHIBICIÓN, A UN LADO", "Colocada bajo una señal de prohibición, indica la distancia en que se aplica esta prohibición en el sentido de la flecha.", R.drawable.senal_s821);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-830", "EXTENSIÓN DE LA PROHIBICIÓN, A AMBOS LADOS", "Colocada bajo una señal de prohibición, indica las distancias en que se aplica esta prohibición en cada sentido indicado por las flechas.", R.drawable.senal_s830);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-840", "PRESEÑALIZACIÓN DE DETENCIÓN OBLIGATORIA", 
				"Colocada bajo la señal de 'Ceda el paso', indica la distancia a que se encuentra la señal 'Detención obligatoria' o 'Stop' de la próxima intersección.", R.drawable.senal_s840);
		items.add(elemento_lista);

		// S-850 to S-853 share one name and one description that mentions R-3.
		elemento_lista = new Item_senal ( 0, 2, 4, "S-850", "ITINERARIO CON PRIORIDAD", "Panel adicional de la señal R-3, que indica el itinerario con prioridad.", R.drawable.senal_s850);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-851", "ITINERARIO CON PRIORIDAD", "Panel adicional de la señal R-3, que indica el itinerario con prioridad.", R.drawable.senal_s851);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-852", "ITINERARIO CON PRIORIDAD", "Panel adicional de la señal R-3, que indica el itinerario con prioridad.", R.drawable.senal_s852);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-853", "ITINERARIO CON PRIORIDAD", "Panel adicional de la señal R-3, que indica el itinerario con prioridad.", R.drawable.senal_s853);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-860", "GENÉRICO", "Panel para cualquier otra aclaración o delimitación de la señal o semáforo bajo el que esté colocado.", R.drawable.senal_s860);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-870", "APLICACIÓN DE LA SEÑALIZACIÓN", "Indica, bajo la señal de prohibición o prescripción, que la misma se refiere exclusivamente al ramal de salida cuya dirección coincide aproximadamente con la de la flecha. Colocada bajo otra señal, indica que ésta se aplica solamente en el ramal de salida.", R.drawable.senal_s870);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-880", "APLICACIÓN DE SEÑALIZACIÓN A DETERMINADOS VEHÍCULOS", 
				"Indica, bajo la señal vertical correspondiente, que la misma se refiere exclusivamente a los " +
				"vehículos que figuran en el panel, y que pueden ser camiones, vehículos con remolque, autobuses o ciclos.", R.drawable.senal_s880);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 4, "S-890", "PANEL COMPLEMENTARIO DE UNA SEÑAL VERTICAL", "Indica, bajo otra señal vertical, que ésta se refiere a las circunstancias que se señalan en el panel como nieve, lluvia o niebla.", R.drawable.senal_s890);
		items.add(elemento_lista);

		// The third value becomes 5 with the S-900 codes.
		elemento_lista = new Item_senal ( 0, 2, 5, "S-900", "PELIGRO DE INCENDIO", "Advierte del peligro que representa encender un fuego.", R.drawable.senal_s900);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-910", "EXTINTOR", "Indica la situación de un extintor de incendios.", R.drawable.senal_s910);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-920", "ENTRADA A ESPAÑA", "Indica que se ha entrado en territorio español por una carretera procedente de otro país.", R.drawable.senal_s920);
		items.add(elemento_lista);
		
		elemento_lista = new Item_senal ( 0, 2, 5, "S-930", "CONFIRMACIÓN DEL PAÍS", "Indica el nombre del país hacia el que se dirige la carretera. La cifra en la parte inferior indica la distancia a la que se encuentra la frontera.", R.drawable.senal_s930);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-940", "LIMITACIONES DE VELOCIDAD EN ESPAÑA", "Indica los límites genéricos de velocidad en las distintas clases de carreteras y en zona urbana en España.", R.drawable.senal_s940);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-950", "RADIOFRECUENCIA DE EMISORAS ESPECÍFICAS DE INFORMACIÓN SOBRE CARRETERAS", "Indica la frecuencia a que hay que conectar el receptor de radiofrecuencia para recibir información.", R.drawable.senal_s950);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-960", "TELÉFONO DE EMERGENCIA", "Indica la situación de un teléfono de emergencia.", R.drawable.senal_s960);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-970", "APARTADERO", "Indica la situación en un apartadero de un extintor de incendios y teléfono de emergencia.", R.drawable.senal_s970);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 0, 2, 5, "S-980", "SALIDAS DE EMERGENCIA", "Indica la situación de una salida de emergencia.", R.drawable.senal_s980);
		items.add(elemento_lista);

		// Last indication row. After it the leading pair changes to (1, 0), the first road-marking
		// group.
		elemento_lista = new Item_senal ( 0, 2, 5, "S-990", "CARTEL FLECHA INDICATIVA SEÑAL DE EMERGENCIA EN TÚNELES", "Indica la dirección y distancia a una salida de emergencia.", R.drawable.senal_s990);
		items.add(elemento_lista);

		// First white marking. Its pair (1, 0) equals the "- Blancas" choice, and like all
		// markings its code is empty, so only name and description can match a search.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL CONTINUA", 
				"Una línea continua sobre la calzada significa que ningún conductor con su vehículo o animal debe atravesarla ni " +
				"circular sobre ella ni, cuando la marca separe los dos sentidos de circulación, circular por la izquierda de aquélla.", 
				R.drawable.senal_marca_01);
		items.add(elemento_lista);

		// Same name as the previous row. On screen the two differ only by description and picture.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL CONTINUA", 
				"Una marca longitudinal constituida por dos líneas continuas adosadas tiene el mismo significado.", 
				R.drawable.senal_marca_02);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL CONTINUA", 
				"Una línea blanca continua sobre la calzada también puede indicar la existencia de un carril especial, y " +
				"los conductores de los vehículos que circulen por el carril especial pueden sobrepasarla con las debidas " +
				"precauciones para abandonarlo cuando así lo exija la maniobra o el destino que pretenden seguir. En este " +
				"caso la marca es sensiblemente más ancha que en el caso general.", 
				R.drawable.senal_marca_03);
		items.add(elemento_lista);

		// "MARCA LONGITUDINAL DISCONTINUA" is used by three rows in a row, each with its own
		// description and drawable.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL DISCONTINUA", 
				"Una línea discontinua en la calzada está destinada a delimitar los carriles con el fin de guiar " +
				"la circulación, y significa que ningún conductor debe circular con su vehículo o animal sobre ella, " +
				"salvo, cuando sea necesario y la seguridad de la circulación lo permita, en calzada con carriles estrechos (de menos de 3 metros de anchura).", 
				R.drawable.senal_marca_04);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL DISCONTINUA", 
				"Puede además estar destinada a: Anunciar al conductor que se aproxima a una marca longitudinal continua la prohibición que " +
				"esta marca implica o la proximidad de un tramo de vía que presente un riesgo especial; en estos casos, la separación entre los " +
				"trazos de la línea es sensiblemente más corta que en el caso general.", R.drawable.senal_marca_05);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA LONGITUDINAL DISCONTINUA", 
				"Puede además estar destinada a: Indicar la existencia de un carril especial (para determinada clase de vehículos, " +
				"de entrada o salida, u otro); en este caso la marca es sensiblemente más ancha que en el caso general.", R.drawable.senal_marca_06);
		items.add(elemento_lista);

		// The description explains reversible lanes. Searching "reversible" finds only this row.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCAS LONGITUDINALES DISCONTINUAS DOBLES", 
				"Como caso especial de línea discontinua, las dobles que delimitan un carril por ambos lados significan que éste es reversible, " +
				"es decir, que en él la circulación puede estar reglamentada en uno o en otro sentido mediante semáforos de carril u otros medios.", R.drawable.senal_marca_07);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCAS LONGITUDINALES CONTINUAS ADOSADAS A DISCONTINUAS", 
				"Cuando una marca consista en una línea longitudinal continua adosada a otra discontinua, los conductores no deben tener " +
				"en cuenta más que la línea situada en el lado por el que circulan. Cuando estas marcas separen sentidos distintos de circulación, " +
				"esta disposición no impide que los conductores que hayan efectuado un adelantamiento vuelvan a ocupar su lugar normal en la calzada.", R.drawable.senal_marca_08);
		items.add(elemento_lista);

		// This row and the next have identical name and description and differ only by drawable.
		// Both appear for the same searches.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "LÍNEAS DE BORDE Y ESTACIONAMIENTO", 
				"A los efectos de este epígrafe (1.3.1.), no se consideran incluidas las líneas longitudinales que delimitan, " +
				"para hacerlos más visibles, los bordes de la calzada o los lugares de estacionamiento contemplados en otras marcas o " +
				"inscripciones de color blanco (1.3.4.).",R.drawable.senal_marca_09 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "LÍNEAS DE BORDE Y ESTACIONAMIENTO", 
				"A los efectos de este epígrafe (1.3.1.), no se consideran incluidas las líneas longitudinales que delimitan, " +
				"para hacerlos más visibles, los bordes de la calzada o los lugares de estacionamiento contemplados en otras marcas o " +
				"inscripciones de color blanco (1.3.4.).",R.drawable.senal_marca_10 );
		items.add(elemento_lista);

		// Ordinary (1, 0) row. The closing ")" and space before the comma in the neighbouring rows
		// do not affect filtering.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCAS DE GUÍA EN LA INTERSECCIÓN", 
			"Indican a los conductores cómo se debe realizar determinada maniobra en una intersección.", R.drawable.senal_marca_11);
		items.add(elemento_lista);

		// The longest white-marking description. It mentions pedestrians, level crossings and
		// agents, so it turns up in many unrelated searches.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA TRANSVERSAL CONTINUA", 
				"Una línea continua, dispuesta a lo ancho de uno o varios carriles, es una línea de detención que indica que ningún " +
				"vehículo o animal ni su carga debe franquearla en cumplimiento de la obligación impuesta por una señal horizontal o vertical " +
				"de detención obligatoria, una señal de prohibición de pasar sin detenerse, un paso para peatones indicado por una marca vial, " +
				"un semáforo o una señal de detención efectuada por un Agente de la circulación o por la existencia de un paso a nivel o puente " +
				"móvil. Si, por circunstancias excepcionales, desde el lugar donde se ha efectuado la detención no existe visibilidad suficiente, " +
				"el conductor deberá detenerse de nuevo en el lugar desde donde tenga visibilidad, sin poner en peligro a ningún usuario de la vía.", R.drawable.senal_marca_12 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA TRANSVERSAL DISCONTINUA", 
				"Una línea discontinua dispuesta a lo ancho de uno o varios carriles es una línea de detención que indica que, salvo en " +
				"circunstancias anormales que reduzcan la visibilidad, ningún vehículo o animal ni su carga deben franquearla, cuando tengan " +
				"que ceder el paso, en cumplimiento de la obligación impuesta por una señal vertical u horizontal de 'Ceda el paso', por una" +
				" flecha verde de giro de un semáforo, o cuando no haya ninguna señal de prioridad por aplicación de las normas que rigen ésta.", R.drawable.senal_marca_13 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE PASO PARA PEATONES", 
				"Una serie de líneas de gran anchura, dispuestas sobre el pavimento de la calzada en bandas paralelas al eje de ésta y que forman " +
				"un conjunto transversal a la calzada, indica un paso para peatones, donde los conductores de vehículos o animales deben dejarles " +
				"paso. No podrán utilizarse líneas de otros colores que alternen con las blancas.", R.drawable.senal_marca_14 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE PASO PARA CICLISTAS", 
				"Una marca consistente en dos líneas transversales discontinuas y paralelas sobre la calzada indica un paso para ciclistas, donde éstos tienen preferencia.", R.drawable.senal_marca_15 );
		items.add(elemento_lista);

		// A white marking with the same name as R-1. Under "- Blancas" only this row is shown;
		// under position 0 both are.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "CEDA EL PASO", 
				"Un triángulo, marcado sobre la calzada con el vértice opuesto al lado menor y dirigido hacia el vehículo que se acerca, " +
				"indica a su conductor la obligación que tiene en la próxima intersección de ceder el paso a otros vehículos. Si el mencionado " +
				"triángulo está situado en un carril delimitado por líneas longitudinales, la anterior obligación se refiere exclusivamente a los " +
				"vehículos que circulen por el citado carril.", R.drawable.senal_marca_16 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "DETENCIÓN OBLIGATORIA O STOP", 
				"El símbolo 'STOP', marcado sobre la calzada, indica al conductor la obligación de detener su vehículo ante una próxima línea de " +
				"detención o, si esta no existiera, inmediatamente antes de la calzada a la que se aproxima, y de ceder el paso a los vehículos que " +
				"circulen por esa calzada. Si el citado símbolo está situado en un carril delimitado por líneas longitudinales, la anterior obligación " +
				"se refiere exclusivamente a los vehículos que circulen por el citado carril.", R.drawable.senal_marca_17 );
		items.add(elemento_lista);

		// A marking named like a speed-limit sign. It belongs to (1, 0), so "- Reglamentación"
		// does not show it.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "SEÑAL DE LIMITACIÓN DE VELOCIDAD", 
				"Indica que ningún vehículo debe sobrepasar la velocidad expresada en kilómetros por hora. Si la cifra está situada en un carril " +
				"delimitado por líneas longitudinales, la anterior prohibición se refiere exclusivamente a los vehículos que circulen por el citado " +
				"carril. La limitación establecida se aplica hasta la próxima señal de 'Fin de prohibición', 'Fin de limitación de velocidad' u otra señal " +
				"de 'Velocidad máxima' diferente.", R.drawable.senal_marca_18 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "FLECHA DE SELECCIÓN DE CARRILES", 
				"Una flecha, situada en un carril delimitado por líneas longitudinales, indica que todo conductor debe seguir la dirección, " +
				"o una de las direcciones, indicada por la flecha en el carril en que aquél se halle o, si la señalización lo permite, cambiarse " +
				"a otro carril. Esta flecha puede ir complementada con una inscripción de destino.", R.drawable.senal_marca_19 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "FLECHA DE SALIDA", 
				"Indica a los conductores el lugar donde pueden iniciar el cambio de carril para tomar una salida y la dirección propia de ésta.", R.drawable.senal_marca_20);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "FLECHA DE FIN DE CARRIL", 
				"Indica que el carril en que está situada termina próximamente y es preciso seguir su indicación.", R.drawable.senal_marca_21 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "FLECHA DE RETORNO", 
				"Una flecha, situada aproximadamente en el eje de una calzada de doble sentido de circulación y que apunta hacia la derecha, anuncia la " +
				"proximidad de una línea continua que implica la prohibición de circular por su izquierda e indica, por tanto, que todo conductor debe " +
				"circular con su vehículo cuanto antes por el carril a la derecha de la flecha.", R.drawable.senal_marca_22 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE BIFURCACIÓN", 
				"Anuncia al conductor que se aproxima a una bifurcación en la calzada por la que transita, con posible reajuste del número total " +
				"de carriles antes y después de ella.", R.drawable.senal_marca_23 );
		items.add(elemento_lista);
		
		// The description quotes the letters 'P' and 'N'. As single characters they never become
		// keywords on their own.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE PASO A NIVEL", 
				"Las letras 'P' y 'N', una a cada lado de un aspa, indican la proximidad de un paso a nivel.", R.drawable.senal_marca_24 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "INSCRIPCIÓN DE CARRIL O ZONA RESERVADA", 
				"Indica que un carril o zona de la vía están reservados, temporal o permanentemente, para la circulación, parada o estacionamiento de " +
				"determinados vehículos tales como autobuses (bus), taxis y ciclos.", R.drawable.senal_marca_25 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE COMIENZO DE CARRIL RESERVADO", "Indica el comienzo de un carril reservado para determinados vehículos.", R.drawable.senal_marca_26 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "MARCA DE VÍA CICLISTA", "Indica una vía ciclista o senda ciclable.", R.drawable.senal_marca_27 );
		items.add(elemento_lista);

		// The same name and description as the next row, with a different drawable.
		elemento_lista = new Item_senal ( 1, 0, 0, "", "LÍNEAS Y MARCAS DE ESTACIONAMIENTO", 
				"Delimitan los lugares o zonas de estacionamiento, así como la forma en que los vehículos deben ocuparlos.", R.drawable.senal_marca_28 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "LÍNEAS Y MARCAS DE ESTACIONAMIENTO", 
				"Delimitan los lugares o zonas de estacionamiento, así como la forma en que los vehículos deben ocuparlos.", R.drawable.senal_marca_29 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "CEBREADO", 
				"Una zona marcada con franjas oblicuas paralelas enmarcadas por una línea continua significa que ningún conductor debe entrar con " +
				"su vehículo o animal en la citada zona, excepto los obligados a circular por el arcén.", R.drawable.senal_marca_30 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 0, 0, "", "LÍNEA DE BORDE DE CALZADA", 
				"Delimita para hacerlo más visible el borde de la calzada.", R.drawable.senal_marca_31 );
		items.add(elemento_lista);

		// Last white marking, the 32nd row of pair (1, 0).
		elemento_lista = new Item_senal ( 1, 0, 0, "", "OTRAS MARCAS E INSCRIPCIONES DE COLOR BLANCO EN LA CALZADA", 
				"Repiten indicaciones de señales o proporcionan a los usuarios indicaciones útiles.", R.drawable.senal_marca_32 );
		items.add(elemento_lista);

		// First yellow marking. The pair becomes (1, 1), and the four yellow rows end with the
		// grid row.
		elemento_lista = new Item_senal ( 1, 1, 0, "", "MARCA EN ZIG-ZAG", 
				"Indica el lugar de la calzada en que el estacionamiento está prohibido a los vehículos en general, por estar reservado para algún uso " +
				"especial que no implique larga permanencia de ningún vehículo. Generalmente se utilizará en zonas de parada (no estacionamiento) de " +
				"autobuses o destinadas a la carga y descarga de vehículos.", R.drawable.senal_marca_33 );
		items.add(elemento_lista);

		// The name repeats "MARCA LONGITUDINAL CONTINUA" from the white block. Only the pair
		// decides which colour filter shows it.
		elemento_lista = new Item_senal ( 1, 1, 0, "", "MARCA LONGITUDINAL CONTINUA", 
				"Una línea continua de color amarillo, en el bordillo o junto al borde de la calzada, significa que la parada y el estacionamiento " +
				"están prohibidos o sometidos a alguna restricción temporal, indicada por señales, en toda la longitud de la línea y en el lado en " +
				"que esté dispuesta.", R.drawable.senal_marca_34 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 1, 0, "", "MARCA LONGITUDINAL DISCONTINUA", 
				"Una línea discontinua de color amarillo, en el bordillo o junto al borde de la calzada, significa que el estacionamiento está " +
				"prohibido o sometido a alguna restricción temporal, indicada por señales, en toda la longitud de la línea y en el lado en que esté dispuesta.", R.drawable.senal_marca_35 );
		items.add(elemento_lista);

		// Last of the four (1, 1) rows, so "- Amarillas" with an empty search shows "4
		// Resultados".
		elemento_lista = new Item_senal ( 1, 1, 0, "", "CUADRÍCULA DE MARCAS AMARILLAS", 
				"Un conjunto de líneas amarillas entrecruzadas recuerda a los conductores la prohibición de entrar en el cruce cuando previsiblemente " +
				"puedan quedarse inmovilizados en medio de él.", R.drawable.senal_marca_36 );
		items.add(elemento_lista);

		// The two blue rows (1, 2) share name and description and differ only by drawable.
		elemento_lista = new Item_senal ( 1, 2, 0, "", "MARCAS AZULES", 
				"Las marcas que delimitan los lugares en que el estacionamiento está permitido, que sean de color azul en lugar del normal color blanco, " +
				"indican que, en ciertos períodos del día, la duración del estacionamiento autorizado está limitada.", R.drawable.senal_marca_37 );
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 1, 2, 0, "", "MARCAS AZULES", 
				"Las marcas que delimitan los lugares en que el estacionamiento está permitido, que sean de color azul en lugar del normal color blanco, " +
				"indican que, en ciertos períodos del día, la duración del estacionamiento autorizado está limitada.", R.drawable.senal_marca_38 );
		items.add(elemento_lista);

		// The only (1, 3) row, so "- Blanco y rojo" always shows at most one row.
		elemento_lista = new Item_senal ( 1, 3, 0, "", "DAMERO BLANCO Y ROJO", 
				"Una cuadrícula de marcas blancas y rojas indica el lugar donde empieza una zona de frenado de emergencia y prohíbe la parada, el " +
				"estacionamiento o la utilización de esta parte de la calzada con otros fines.", R.drawable.senal_marca_39 );
		items.add(elemento_lista);

		// First lights row. The pair (2, 0) equals the "- Semáforos" choice, and the 18 rows of
		// this pair run to the intermittent white strip.
		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ ROJA EN FORMA DE PEATÓN INMÓVIL", 
				"Una luz roja no intermitente, en forma de peatón inmóvil, indica a los peatones que no deben comenzar a cruzar la calzada.", R.drawable.senal_otras_01);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ VERDE EN FORMA DE PEATÓN EN MARCHA", 
				"Una luz verde no intermitente, en forma de peatón en marcha, indica a los peatones que pueden comenzar a atravesar la calzada. " +
				"Cuando dicha luz pase a intermitente, significa que el tiempo de que aún disponen para terminar de atravesar la calzada está a punto " +
				"de finalizar y que se va a encender la luz roja.", R.drawable.senal_otras_02);
		items.add(elemento_lista);

		// The description talks about the stop line, so a search on "detención" also reaches R-2
		// and the transverse markings.
		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ ROJA NO INTERMITENTE", 
				"Una luz roja no intermitente prohíbe el paso. Mientras permanece encendida, los vehículos no deben rebasar el semáforo ni, si " +
				"existe, la línea de detención anterior más próxima a aquél. Si el semáforo estuviese dentro o al lado opuesto de una intersección, " +
				"los vehículos no deben internarse en ésta ni, si existe, rebasar la línea de detención situada antes de aquella.", R.drawable.senal_otras_03);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ ROJA INTERMITENTE", 
				"Una luz roja intermitente, o dos luces rojas alternativamente intermitentes, prohíben temporalmente el paso a los vehículos antes " +
				"de un paso a nivel, una entrada a un puente móvil o a un pontón transbordador, en las proximidades de una salida de vehículos de " +
				"extinción de incendios o con motivo de la aproximación de una aeronave a escasa altura.", R.drawable.senal_otras_04);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ AMARILLA NO INTERMITENTE", 
				"Una luz amarilla no intermitente significa que los vehículos deben detenerse en las mismas condiciones que si se tratara de una " +
				"luz roja fija, a no ser que, cuando se encienda, el vehículo se encuentre tan cerca del lugar de detención que no pueda detenerse " +
				"antes del semáforo en condiciones de seguridad suficientes.", R.drawable.senal_otras_05);
		items.add(elemento_lista);

		// The name is followed directly by a comma with no space before the line break, like
		// several rows below. Layout inside the call does not affect the stored text.
		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ AMARILLA INTERMITENTE",
				"Una luz amarilla intermitente, o dos luces amarillas alternativamente intermitentes, obligan a los conductores a extremar la " +
				"precaución y, en su caso, ceder el paso. Además, no eximen del cumplimiento de otras señales que obliguen a detenerse.", R.drawable.senal_otras_06);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ VERDE NO INTERMITENTE",
				"Una luz verde no intermitente significa que está permitido el paso con prioridad, excepto en el caso de que la situación de la " +
				"circulación sea tal que, previsiblemente, el vehículo pueda quedar detenido en la intersección, en un paso para peatones o para " +
				"ciclistas, de forma que impida u obstruya la circulación transversal de vehículos, peatones o ciclistas.", R.drawable.senal_otras_07);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "FLECHA NEGRA SOBRE UNA LUZ ROJA O AMARILLA", 
				"Una flecha negra sobre una luz roja no intermitente o sobre una luz amarilla no cambia el significado de dichas luces, " +
				"pero lo limita exclusivamente al movimiento indicado por la flecha.", R.drawable.senal_otras_08);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "FLECHA VERDE SOBRE FONDO CIRCULAR NEGRO",
				"Una flecha verde que se ilumina sobre fondo circular negro significa que los vehículos pueden tomar la dirección y sentido indicados " +
				"por aquélla, cualquiera que sea la luz que esté simultáneamente encendida en el mismo semáforo o en otro contiguo. Cualquier vehículo " +
				"que, al encenderse la flecha verde, se encuentre en un carril reservado exclusivamente para la circulación en la dirección y sentido " +
				"indicados por la flecha o que, sin estar reservado, sea el que esta circulación tenga que utilizar, deberá avanzar en dicha dirección " +
				"y sentido. Los vehículos que avancen siguiendo la indicación de una flecha verde deben hacerlo con precaución, dejando pasar a los vehículos " +
				"que circulen por el carril al que se incorporen y no poniendo en peligro a los peatones que estén cruzando la calzada.", R.drawable.senal_otras_09);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ ROJA EN FORMA DE ASPA", 
				"Una luz roja en forma de aspa determina la prohibición de ocupar el carril indicado. Los conductores de los vehículos que circulen por este " +
				"carril deberán abandonarlo en el tiempo más breve posible.", R.drawable.senal_otras_10);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ VERDE EN FORMA DE FLECHA",
				"Una luz verde en forma de flecha apuntada hacia abajo indica que está permitido circular por el carril correspondiente. Esta autorización de " +
				"utilizar el carril no exime de la obligación de detenerse ante una luz roja circular o, por excepción a lo dispuesto sobre el orden de preeminencia " +
				"entre los distintos tipos de señales, de obedecer cualquier otra señal o marca vial que obligue a detenerse o a ceder el paso, o, en su ausencia, del " +
				"cumplimiento de las normas generales sobre prioridad de paso.", R.drawable.senal_otras_11);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "LUZ BLANCA O AMARILLA EN FORMA DE FLECHA", 
				"Una luz blanca o amarilla en forma de flecha, fija o intermitente, apuntada hacia abajo en forma oblicua, indica a los " +
				"usuarios del carril correspondiente la necesidad de irse incorporando en condiciones de seguridad al carril hacia el que apunta " +
				"la flecha, toda vez que aquel por el que circula va a quedar cerrado en corto espacio.", R.drawable.senal_otras_12);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "SEMÁFOROS RESERVADOS A CICLOS Y CICLOMOTORES",
				"Cuando las luces de los semáforos presentan la silueta iluminada de un ciclo, sus indicaciones se refieren exclusivamente a " +
				"ciclos y ciclomotores.", R.drawable.senal_otras_13);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "FRANJA BLANCA HORIZONTAL ILUMINADA",
				"Una franja blanca horizontal iluminada prohíbe el paso en las mismas condiciones que la luz roja no intermitente", 
				R.drawable.senal_otras_14);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "FRANJA BLANCA VERTICAL ILUMINADA",
				"Una franja blanca vertical iluminada permite el paso de frente.", R.drawable.senal_otras_15);
		items.add(elemento_lista);

		// This row and the next share the name "FRANJA BLANCA OBLICUA ILUMINADA" and differ in
		// side and drawable.
		elemento_lista = new Item_senal ( 2, 0, 0, "", "FRANJA BLANCA OBLICUA ILUMINADA",
				"Una franja blanca oblicua, hacia la izquierda, iluminada, indica que está permitido el paso para girar a la izquierda.", R.drawable.senal_otras_16);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 0, 0, "", "FRANJA BLANCA OBLICUA ILUMINADA",
				"Una franja blanca oblicua, hacia la derecha, iluminada, indica que está permitido el paso para girar a la derecha.", R.drawable.senal_otras_17);
		items.add(elemento_lista);

		// Last of the 18 lights rows (2, 0).
		elemento_lista = new Item_senal ( 2, 0, 0, "", "FRANJA BLANCA, VERTICAL U OBLICUA, ILUMINADA INTERMITENTEMENTE",
				"Una franja blanca, vertical u oblicua, iluminada intermitentemente, indica que los citados vehículos deben detenerse " +
				"en las mismas condiciones que si se tratara de una luz amarilla fija.", R.drawable.senal_otras_18);
		items.add(elemento_lista);

		// First agent row. The pair becomes (2, 1) for the 11 rows that end with "OTRAS SEÑALES".
		elemento_lista = new Item_senal ( 2, 1, 0, "", "BRAZO LEVANTADO VERTICALMENTE",
				"Obliga a detenerse a todos los usuarios de la vía que se acerquen al agente, salvo a los conductores que no puedan hacerlo " +
				"en condiciones de seguridad suficiente. Si la señal se efectúa en una intersección, no obligará a detenerse a los conductores " +
				"que hayan entrado ya en ella. La detención debe efectuarse ante la línea de detención más cercana o, en su defecto, inmediatamente " +
				"antes del agente. En una intersección, la detención debe efectuarse antes de entrar en ella. Con posterioridad a esta señal, el agente " +
				"podrá indicar, en su caso, el lugar donde debe efectuarse la detención.", R.drawable.senal_otras_19);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BRAZO O BRAZOS EXTENDIDOS HORIZONTALMENTE",
				"Obliga a detenerse a todos los usuarios de la vía que se acerquen al agente desde direcciones que corten la indicada por el " +
				"brazo o los brazos extendidos y cualquiera que sea el sentido de su marcha. Esta señal permanece en vigor aunque el agente baje " +
				"el brazo o los brazos, siempre que no cambie de posición o efectúe otra señal.", R.drawable.senal_otras_20);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BALANCEO DE UNA LUZ ROJA O AMARILLA",
				"Obliga a detenerse a los usuarios de la vía hacia los que el agente dirija la luz.", R.drawable.senal_otras_21);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BRAZO EXTENDIDO MOVIÉNDOLO ALTERNATIVAMENTE DE ARRIBA ABAJO",
				"Obliga a disminuir la velocidad de su vehículo a los conductores que se acerquen al Agente por el lado correspondiente al " +
				"brazo que ejecuta la señal y perpendicularmente a dicho brazo.", R.drawable.senal_otras_22);
		items.add(elemento_lista);

		// The whistle row has an empty code like every row in groups 1 and 2, so searches hit its
		// name and description only.
		elemento_lista = new Item_senal ( 2, 1, 0, "", "SEÑALES REALIZADAS CON UN SILBATO",
				"Cuando hacen una serie de toques cortos y frecuentes, ordenan la detención de los vehículos; cuando hacen un toque largo, " +
				"ordenan la reanudación de la marcha.", R.drawable.senal_otras_23);
		items.add(elemento_lista);

		// The three flag rows (red, green, yellow) share "BANDERA", which gathers them in a
		// search.
		elemento_lista = new Item_senal ( 2, 1, 0, "", "BANDERA ROJA",
				"Indica que a partir del paso del vehículo que la porta, la calzada queda temporalmente cerrada al tráfico de todos los vehículos " +
				"y usuarios, excepto para aquellos que son acompañados o escoltados por los agentes de la autoridad responsable de la regulación, " +
				"gestión y control del tráfico.", R.drawable.senal_otras_24);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BANDERA VERDE",
				"Indica que, a partir del paso del vehículo que la porta, la calzada queda de nuevo abierta al tráfico.", R.drawable.senal_otras_25);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BANDERA AMARILLA",
				"Indica al resto de los conductores y usuarios la necesidad de extremar la atención o la proximidad de un peligro. Esta bandera " +
				"podrá ser también utilizada por el personal auxiliar habilitado que realice funciones de orden, control o seguridad durante el " +
				"desarrollo de marchas ciclistas o de cualquier otra actividad, deportiva o no, en las vías objeto de la legislación sobre el tráfico, " +
				"circulación de vehículos a motor y seguridad vial.", R.drawable.senal_otras_26);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "BRAZO EXTENDIDO HACIA ABAJO INCLINADO Y FIJO",
				"El agente desde un vehículo indica la obligación de detenerse en el lado derecho a aquellos usuarios a los que va dirigida " +
				"la señal.", R.drawable.senal_otras_27);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 1, 0, "", "LUZ ROJA O AMARILLA INTERMITENTE O DESTELLANTE HACIA DELANTE",
				"El agente desde un vehículo indica al conductor del que le precede que debe detener el vehículo en el lado derecho, " +
				"delante del vehículo policial, en un lugar donde no genere mayores riesgos o molestias para el resto de los usuarios, " +
				"y siguiendo las instrucciones que imparta el agente mediante la megafonía.", R.drawable.senal_otras_28);
		items.add(elemento_lista);

		// Named "OTRAS SEÑALES" like the spinner heading "OTRAS SEÑALES", but it is a single row
		// in (2, 1). The description mentions R-2 and R-400, which search can match.
		elemento_lista = new Item_senal ( 2, 1, 0, "", "OTRAS SEÑALES",
				"En ausencia de agentes de la circulación o para auxiliar a éstos, y en las circunstancias y condiciones reglamentariamente " +
				"establecidas, la Policía Militar podrá regular la circulación, y el personal de obras en la vía y el de acompañamiento de los " +
				"vehículos en régimen de transporte especial podrán regular el paso de vehículos mediante el empleo de las señales verticales R-2 " +
				"y R-400 incorporadas a una paleta y, por este mismo medio, las patrullas escolares invitar a los usuarios de la vía a que detengan " +
				"su marcha.", R.drawable.senal_otras_29);
		items.add(elemento_lista);

		// First circumstantial row. The pair becomes (2, 2), and the first six rows share the name
		// "PANELES DE MENSAJE VARIABLE", differing by their short descriptions.
		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"De las condiciones de adherencia del pavimento.", R.drawable.senal_otras_30);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"De los niveles de tráfico.", R.drawable.senal_otras_31);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"De las condiciones de visibilidad.", R.drawable.senal_otras_32);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"De la fuerza del viento.", R.drawable.senal_otras_33);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"De la capacidad de la vía.", R.drawable.senal_otras_34);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANELES DE MENSAJE VARIABLE",
				"Del itinerario a seguir.", R.drawable.senal_otras_35);
		items.add(elemento_lista);

		// Barrier and panel rows continue in the same (2, 2) pair.
		elemento_lista = new Item_senal ( 2, 2, 0, "", "BARRERA FIJA",
				"Prohíbe el paso a la vía o parte de ésta que delimita.", R.drawable.senal_otras_36);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "BARRERA O SEMIBARRERA MÓVILES",
				"Prohíbe temporalmente el paso, mientras se encuentren en posición transversal a la calzada en un paso a nivel, puesto de peaje " +
				"o de aduana, acceso a un establecimiento u otros.", R.drawable.senal_otras_37);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANEL DIRECCIONAL PROVISIONAL",
				"Prohíbe el paso e informa, además, sobre el sentido de la circulación.", R.drawable.senal_otras_38);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "BANDERITAS, CONOS O DISPOSITIVOS ANÁLOGOS",
				"Prohíben el paso a través de la línea real o imaginaria que los une.", R.drawable.senal_otras_39);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "LUZ ROJA FIJA",
				"Indica que la calzada está totalmente cerrada al tránsito.", R.drawable.senal_otras_40);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "LUCES AMARILLAS FIJAS O INTERMITENTES",
				"Prohíben el paso a través de la línea imaginaria que las une.", R.drawable.senal_otras_41);
		items.add(elemento_lista);

		// The two "HITO" rows share that word with the S-57x kilometre-post rows, so under
		// position 0 a search on "hito" reaches both groups.
		elemento_lista = new Item_senal ( 2, 2, 0, "", "HITO DE VÉRTICE",
				"Elemento de balizamiento en forma semicilíndrica en su cara frontal, provisto de triángulos simétricamente opuestos, de " +
				"material retrorreflectante, que indica el punto en el que se separan dos corrientes de tráfico.", R.drawable.senal_otras_42);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "HITO DE ARISTA",
				"Elemento cuya finalidad primordial es balizar los bordes de las carreteras principalmente durante las horas nocturnas o de " +
				"baja visibilidad. Cuando están a la derecha, su color es amarillo o blanco; cuando están a la izquierda su color es blanco.", R.drawable.senal_otras_43);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "PANEL DIRECCIONAL PERMANENTE",
				"Dispositivo de balizamiento implantado con vistas a guiar y señalar a los usuarios un peligro puntual, mediante el cual " +
				"se informa sobre el sentido de circulación.", R.drawable.senal_otras_44);
		items.add(elemento_lista);

		// The name contains a parenthesis. It stays part of the searched and highlighted text.
		elemento_lista = new Item_senal ( 2, 2, 0, "", "CAPTAFAROS HORIZONTALES (OJOS DE GATO)",
				"Se colocan en la calzada para resaltar los límites de los carriles, los sentidos de circulación o los bordes de la calzada y " +
				"guiar la circulación. Constituyen una gran ayuda para los conductores y aumentan la seguridad de la circulación.", R.drawable.senal_otras_45);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "CAPTAFAROS DE BARRERA",
				"Van incorporados a las barreras laterales. Cuando están en las barreras situadas a la derecha de la calzada, su color es " +
				"blanco o amarillo. Cuando se encuentran en las barreras del lado izquierdo el color es blanco.", R.drawable.senal_otras_46);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "BALIZAS PLANAS",
				"Indican el borde de la calzada, los límites de obras de fábrica u otros obstáculos en la vía.", R.drawable.senal_otras_47);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 2, 2, 0, "", "BALIZAS CILÍNDRICAS",
				"Refuerzan cualquier medida de seguridad, y no puede franquearse la línea, imaginaria o no, que las une.", R.drawable.senal_otras_48);
		items.add(elemento_lista);

		// Last of the 20 (2, 2) rows.
		elemento_lista = new Item_senal ( 2, 2, 0, "", "BARRERAS LATERALES",
				"Pueden ser: rígidas, semirrigidas y desplazables. Indican el borde de la plataforma protegiendo frente a las salidas de la vía.", R.drawable.senal_otras_49);
		items.add(elemento_lista);

		// First vehicle-plate row. The pair (3, 0) is reached by spinner position 14, and the 27
		// rows are not ordered by their V codes.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-14", "Vehículos de Autoescuela",
				"Los vehículos adscritos a la enseñanza de la conducción en Escuelas de Conductores deberán llevar esta señal en la parte delantera y " +
				"trasera, que únicamente será visible cuando el vehículo circule en función de la enseñanza o de las pruebas de aptitud. " +
				"En la parte inferior (sin pintar) llevará troquelado: a la izquierda las siglas de la provincia y el número de la Escuela, en el centro " +
				"el número de matrícula del vehículo, y a la derecha el sello de la Jefatura de Tráfico. Consiste en una placa reflectante, "+
				"de aluminio, de 20 centímetros de ancho por 30 de alto, en cuya parte superior figura, sobre fondo azul, " +
				"la letra L en color blanco, y en la inferior, sobre fondo blanco, la palabra PRÁCTICAS con letras en color rojo.", R.drawable.senal_veh_01);
		items.add(elemento_lista);

		// The code "V-14" is repeated from the previous row. A search on it returns both, and
		// highlighting marks it in each.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-14", "Otros vehículos",
				"La misma señal, pero con la letra 'L' en color blanco sobre fondo rojo, indica lo mismo que la anterior, pero con la salvedad de que el " +
				"vehículo no pertenece a una autoescuela sino a un particular que, o bien está aprendiendo a conducir o examinándose en base a una licencia " +
				"de aprendizaje (sólo turismos), o que se trata de un vehículo adaptado a las deficiencias de la persona que ha sido aportado por el propio " +
				"alumno que ha de conducirlo a la Escuela para realizar elaprendizaje y las pruebas con él.", R.drawable.senal_veh_02);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-13", "Conductor novel",
				"Una señal rectangular en la que, sobre fondo verde, destaca una letra 'L' de color blanco indica que el vehículo es conducido por " +
				"una persona cuyo permiso de conducción tiene menos de un año de antigüedad, hacia la que debe mostrarse el mismo comportamiento " +
				"de comprensión, ayuda y colaboración a que antes se ha hecho mención.", R.drawable.senal_veh_03);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-15", "Minusválido",
				"Indica que el conductor del vehículo es una persona con minusvalías, que se desplaza con dificultad y que, por tanto, puede " +
				"beneficiarse de las facilidades que se le otorguen con carácter general o específico. Esta señal consistirá en dos placas " +
				"colocadas respectivamente, una en la parte anterior y otra en la parte posterior del vehículo.", R.drawable.senal_veh_04);
		items.add(elemento_lista);

		// The description gives sizes in millimetres. They are text only and play no part in the
		// scaled picture.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-6", "Vehículo largo",
				"Indica que el vehículo o conjunto de vehículos tiene una longitud superior a 12 metros. Consiste en una señal rectangular de 1.300 " +
				"milímetros de longitud y 250 milímetros de altura con el fondo de color amarillo reflectante y borde rojo fluorescente de 40 milímetros, " +
				"colocada en la parte posterior del vehículo y centrada con respecto al eje del mismo.", R.drawable.senal_veh_05);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-5", "Vehículo lento",
				"Indica que se trata de un vehículo de motor, o conjunto de vehículos, que, por construcción, no puede sobrepasar la velocidad " +
				"de 40 kilómetros por hora. Se instalará en la parte posterior del vehículo y será optativa para los vehículos de motor o conjuntos "+
				"de vehículos que deban llevar la señal V-4 de limitación de velocidad.", R.drawable.senal_veh_06);
		items.add(elemento_lista);

		// One of the longest vehicle descriptions. Like the others, it is highlighted in full.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-7", "Distintivo de la nacionalidad española",
				"Indica que el vehículo está matriculado en España. Deberá estar situado en la parte posterior del vehículo, inscrito en el mismo o " +
				"en una placa separada. Cuando el signo esté inscrito en una placa especial, ésta deberá ser fijada en posición vertical o casi vertical, " +
				"y perpendicularmente al plano longitudinal mediano del vehículo. Si se adosa o pinta en el propio vehículo, deberá quedar en una " +
				"superficie vertical o casi vertical. Consiste en una letra E latina mayúscula pintada sobre una elipse. Los vehículos matriculados en " +
				"España en cuyas placas de matrícula figure la bandera europea y la sigla distintiva de nuestro país, de acuerdo con lo que se establece " +
				"en la Orden de 15-9-2000 que modifica el Anexo XVII (R.G.V.), no tendrán que llevar además el distintivo de nacionalidad española V-7 cuando " +
				"circulen en los demás estados miembros de la Unión Europea.", R.drawable.senal_veh_07);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-8", "Distintivo de la nacionalidad extranjera",
				"Indica que el vehículo está matriculado en el país a que corresponden las siglas que contiene, siendo su instalación obligatoria " +
				"para circular por España (sin perjuicio de lo contemplado en el último párrafo). Deberá estar situado en la parte posterior del " +
				"vehículo, inscrito en el mismo o en una placa separada. Cuando el signo esté inscrito en una placa especial, ésta deberá ser fijada " +
				"en posición vertical o casi vertical, y perpendicularmente al plano longitudinal mediano del vehículo. Si se adosa o pinta en el propio " +
				"vehículo, deberá quedar en una superficie vertical o casi vertical.", R.drawable.senal_veh_08);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-19", "Distintivo de Inspección Técnica Periódica del Vehículo",
				"Indica que el vehículo ha superado favorablemente la inspección técnica periódica, así como la fecha " +
				"en que debe pasar la próxima inspección.", R.drawable.senal_veh_09);
		items.add(elemento_lista);

		// The code "V-11" and the name are shared with the next row.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-11", "Transporte de mercancías peligrosas",
				"Indica que el vehículo transporta mercancías peligrosas. Una señal consistente en dos paneles rectangulares de color naranja " +
				"retrorreflectante, cuya base sea de 40 centímetros y la altura no inferior a 30 centímetros, con reborde, barra transversal que " +
				"atraviesa el panel a media altura y cifras de color negro de 15 milímetros de trazo como máximo, colocados uno en la parte " +
				"delantera y el otro en la posterior, perpendicularmente al eje longitudinal de ésta, indica a los conductores de vehículos " +
				"que se aproximan por delante o por detrás que el vehículo que lleva dichos paneles transporta mercancías peligrosas cuyo número " +
				"de identificación de la materia, compuesto de 4 cifras, figura en la parte inferior del panel y el número de identificación del " +
				"peligro, compuesto por dos o tres cifras, figura en la parte superior del panel.", R.drawable.senal_veh_10);
		items.add(elemento_lista);

		// Reuses drawable senal_veh_10 from the previous row, so both rows show the same picture.
		// Each one decodes and scales it separately on every reload that includes it.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-11", "Transporte de mercancías peligrosas",
				"La misma señal, pero sin números de identificación del peligro y la materia, indica que el vehículo transporta " +
				"mercancías peligrosas sin especificar.", R.drawable.senal_veh_10);
		items.add(elemento_lista);

		// V-10 appears on this row and the next, with different descriptions and drawables.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-10", "Transporte escolar",
				"Una señal en la que, sobre fondo amarillo, destaque en color negro la figura de dos niños colocada dentro del vehículo, una en la " +
				"parte frontal y otra en la parte posterior del mismo, de forma que resulte visible desde el exterior, indica que el vehículo " +
				"que la lleva está realizando un servicio de transporte escolar o de menores y que, especialmente en las paradas habilitadas al " +
				"efecto, tendrán activadas las luces de emergencia cuando vayan a subir o a bajar viajeros, debiendo ser objeto de especial " +
				"precaución para los demás conductores y usuarios.", R.drawable.senal_veh_11);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-10", "Transporte escolar",
				"En la señal definida anteriormente el pictograma podrá ser sustituido por el dispositivo luminoso que se muestra.", R.drawable.senal_veh_12);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-12", "Placa de ensayo o investigación",
				"Dos placas rectangulares, situadas una en la parte delantera y otra en la posterior del vehículo y ambas al lado de la placa de " +
				"matrícula, en las que sobre fondo liso de color rojo reflectante figuran, en color blanco, las letras F.V. embutidas, indican " +
				"a los conductores de vehículos que se aproximan por delante o por detrás que el vehículo que las lleva está efectuando pruebas " +
				"especiales o ensayos de investigación.", R.drawable.senal_veh_13);
		items.add(elemento_lista);

		// V-1 is placed after higher V codes. Screen order follows the order of the add calls, not
		// the codes.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-1", "Vehículo prioritario",
				"La utilización de la señal V-1 en un vehículo indica la prestación de un servicio de policía, extinción de incendios, " +
				"protección civil y salvamento, o de asistencia sanitaria, en servicio urgente. Podrá utilizarse simultáneamente con el " +
				"aparato emisor de señales acústicas especiales.", R.drawable.senal_veh_14);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-2", "Vehículo-obstáculo en la vía",
				"Esta señal indica la posición de un vehículo que desempeña algún servicio en la vía o en sus inmediaciones.", R.drawable.senal_veh_16);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-3", "Vehículo de policía",
				"Señaliza un vehículo de esta clase en servicio no urgente. Estará constituida por una rotulación, reflectante o no, en los costados " +
				"del vehículo, que incorpora la denominación del cuerpo policial y su imagen corporativa.", R.drawable.senal_veh_19);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-9", "Servicio público",
				"Indica que el vehículo está dedicado a prestar servicios públicos. Este distintivo consistirá en dos placas colocadas, " +
				"respectivamente, una en la parte anterior y otra en la posterior del vehículo, al lado de sus placas de matrícula.", R.drawable.senal_veh_20);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-17", "Alumbrado indicador de 'libre'",
				"Indica que los autotaxis circulan en condiciones de ser alquilados. Esta señal consistirá en una luz de color verde homologada " +
				"conforme a la reglamentación vigente, no deslumbrante, colocada al exterior del vehículo y en su parte delantera derecha, en el " +
				"sentido de la marcha.", R.drawable.senal_veh_21);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-18", "Alumbrado de taxímetro",
				"Es el destinado, en los automóviles de turismo de servicio público de viajeros, a iluminar el contador taxímetro tan pronto " +
				"se produzca la bajada de bandera.", R.drawable.senal_veh_22);
		items.add(elemento_lista);

		// The description text reads "laanchura" as stored, so search and highlighting see that
		// exact spelling.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-20", "Panel para cargas que sobresalen",
				"Indica que la carga del vehículo sobresale posteriormente. Cuando la carga sobresalga por detrás del vehículo, deberá " +
				"colocarse esta señal en el extremo posterior de la carga, de manera que quede constantemente perpendicular al eje del " +
				"vehículo. Cuando la carga sobresalga longitudinalmente por toda laanchura de la parte posterior del vehículo, se colocarán " +
				"transversalmente dos paneles de señalización, cada uno en un extremo de la carga o de la anchura del material que " +
				"sobresalga. Ambos paneles deberán colocarse de tal manera que formen una geometría de V invertida, con franjas " +
				"alternas rojas y blancas.", R.drawable.senal_veh_23);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-23", "Distintivo de vehículos de transporte de mercancías",
				"Indica la presencia de vehículos largos y pesados, así como sus remolques, instalándose tanto en la parte trasera como " +
				"en los laterales del vehículo. El distintivo estará constituido por un marcado reflectante cuya finalidad es " +
				"incrementar la visibilidad del vehículo, cuando es visto desde la parte lateral o trasera, de tal manera que identifique " +
				"el contorno o, en su defecto, la longitud y anchura total de un vehículo de motor o conjunto de vehículos o sus cargas.", R.drawable.senal_veh_25);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-24", "Grúa de servicio de auxilio en carretera",
				"Su utilización en un vehículo indica que se trata de una grúa de servicio de auxilio en carretera.", R.drawable.senal_veh_27);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-4", "Limitación de velocidad",
				"Una señal, colocada en la parte posterior del vehículo, consistente en un disco blanco de 30 centímetros de diámetro, " +
				"en cuyo interior se exprese con números negros de 20 centímetros de altura, dos cifras, indica que el vehículo no " +
				"debe circular a velocidad superior, en kilómetros por hora, a la cifra que figura en la señal.", R.drawable.senal_veh_29);
		items.add(elemento_lista);

		// The description gives distances of 50 and 100 metres as text. No field stores them as
		// numbers.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-16", "Dispositivo de preseñalización de peligro",
				"Indica que el vehículo ha quedado inmovilizado en la calzada o que su cargamento se encuentra caído sobre la misma. " +
				"Estos dispositivos se colocarán, uno por delante y otro por detrás del vehículo o la carga, como mínimo a 50 metros " +
				"de distancia y en forma tal que sean visibles desde 100 metros, al menos, por los conductores que se aproximen.", R.drawable.senal_veh_30);
		items.add(elemento_lista);

		elemento_lista = new Item_senal ( 3, 0, 0, "V-21", "Cartel avisador de acompañamiento de vehículo especial o " +
				"de vehículos en régimen de transporte especial", "Indica la circulación próxima de un vehículo en régimen de " +
				"transporte especial o vehículo especial.", R.drawable.senal_veh_31);
		items.add(elemento_lista);

		// Last row of the catalogue. It carries the pair (3, 0) like every vehicle row.
		elemento_lista = new Item_senal ( 3, 0, 0, "V-22", "Cartel avisador de acompañamiento de ciclistas", 
				"Indica la circulación próxima de ciclistas.", R.drawable.senal_veh_32);
		items.add(elemento_lista);


		// The list goes back to onCreate, which stores it in the items field used by every reload.
		return items;	
	}

	
}
