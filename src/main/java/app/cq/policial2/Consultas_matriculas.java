/*
 * Shows the kinds of vehicle licence plate used in a set of European countries: a spinner lists
 * the countries, and picking one fills a scrolling column with each plate's title, image and
 * optional note. On each selection the listener builds a fresh list of Item_matricula entries for
 * that country and hands it to cargar_lista, which rebuilds the LinearLayout inside the ScrollView
 * and then scrolls back to the top. The fields scroll and lay are set in onCreate before the
 * listener is attached, and the listener reads them. The spinner's initial selection of Spain
 * gives the first fill, and the action bar's home arrow closes the screen.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Consultas_matriculas extends Activity{
	
	public Spinner spinner_paises = null; 
	/**
	 * The order of this array is the spinner order, and the listener looks the label up again by
	 * position, so the index of a label is also its key. Each label holds the country name that
	 * one block in the listener tests with contains().
	 */
	public String[] array_paises={"Alemania (D)","Austria (A)","Belgica (B)","Bulgaria (BG)","Chipre (CY)","Dinamarca (DK)","Escocia (SCO)","Eslovaquia (SK)","Eslovenia (SLO)","España (E)","Estonia (EST)","Finlandia (FIN)","Francia (F)","Grecia (GR)","Hungria (H)","Irlanda (IRL)","Italia (I)","Letonia (LV)","Lituania (LT)","Luxemburgo (L)","Malta (M)","Paises Bajos (NL)","Polonia (PL)","Portugal (P)","Reino Unido (GB)","Republica Checa (CZ)","Rumania (RO)","Suecia (S)"}; 
	/**
	 * Must equal the index of "España (E)" in array_paises (Alemania 0, Austria 1 … Eslovenia 8,
	 * España 9). If the array is reordered this value must change with it, or a different country
	 * opens first.
	 */
	public int codigo_espania=9; 
	
	/**
	 * Both views come from the inflated layout in onCreate and are reused on every selection: lay
	 * is emptied and refilled, and scroll is reset to the top.
	 */
	ScrollView scroll = null;
	LinearLayout lay = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window flags are set before setContentView, so the layout is inflated into a window that
		// already hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.layout_consultas_matriculas);
		
		// Depends on the activity theme providing an action bar; with none, getActionBar returns
		// null and the next call throws.
		final ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Matrículas. Consulta de clases de matrículas.");
		actionBar.setDisplayHomeAsUpEnabled(true);	// para que aparezca flecha izquierda en logo programa, que asi queda como boton
		
		scroll = (ScrollView) findViewById(R.id.scroll_matriculas);
		lay = (LinearLayout) findViewById(R.id.layout_consultas_matriculas1);
		
		spinner_paises = (Spinner) findViewById(R.id.spinner_matriculas_paises); 
		// The adapter is built straight from array_paises, so the position the listener receives
		// is always a valid index into that same array.
		ArrayAdapter<String> adaptador =
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array_paises); 
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		spinner_paises.setAdapter(adaptador);
		spinner_paises.setOnItemSelectedListener(new OnItemSelectedListener(){ 
			@Override 
			public void onItemSelected (AdapterView<?> parent, View v, int position, long id) {
				
				// A new list for each selection, so items from the previously chosen country are
				// never carried over.
				ArrayList<Item_matricula> items_list1=new ArrayList<Item_matricula>();

				// ALEMANIA
				if(array_paises[position].contains("Alemania"))
				{
					// Each country block is a separate if, not an else-if, and matches by
					// substring on the label. With the current labels exactly one block matches:
					// position 0 gives "Alemania (D)", only this block adds items, and ten entries
					// result. An empty description string leaves the grey text line under the
					// image blank.
					items_list1.add(new Item_matricula("Matrícula Ordinaria Actual",R.drawable.matricula_alemania_actual_2012,"Desde 1/07/2012"));
					items_list1.add(new Item_matricula("Matrícula Antigua",R.drawable.matricula_alemania_antigua,""));
					items_list1.add(new Item_matricula("Matrícula Antigua reducida",R.drawable.matricula_alemania_antigua_reducida,""));
					items_list1.add(new Item_matricula("Matrícula Motocicletas",R.drawable.matricula_alemania_motocicleta,""));
					items_list1.add(new Item_matricula("Matrícula estacional temporal",R.drawable.matricula_alemania_temporal,""));
					items_list1.add(new Item_matricula("Matrícula estacional temporal reducida",R.drawable.matricula_alemania_temporal_reducida,""));
					items_list1.add(new Item_matricula("Matrícula temporal",R.drawable.matricula_alemania_temporal2,""));
					items_list1.add(new Item_matricula("Matrícula temporal para exportación",R.drawable.matricula_alemania_exportacion,""));
					items_list1.add(new Item_matricula("Matrícula para pruebas y ensayos",R.drawable.matricula_alemania_empresa_pruebas,""));
					items_list1.add(new Item_matricula("Matrícula Histórica",R.drawable.matricula_alemania_historica,""));
				}				

				// AUSTRIA
				if(array_paises[position].contains("Austria"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_austria_ordinaria,""));
				}

				// BELGICA
				if(array_paises[position].contains("Belgica"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_belgica_ordinaria,""));
				}

				// BULGARIA
				if(array_paises[position].contains("Bulgaria"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_bulgaria_ordinaria,""));
				}

				// CHIPRE
				if(array_paises[position].contains("Chipre"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_chipre_ordinaria,""));
				}

				// DINAMARCA
				if(array_paises[position].contains("Dinamarca"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_dinamarca_ordinaria,""));
				}

				// ESCOCIA
				if(array_paises[position].contains("Escocia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_escocia_ordinaria,""));
				}

				// ESLOVAQUIA
				if(array_paises[position].contains("Eslovaquia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_eslovaquia_ordinaria,""));
				}

				// ESLOVENIA
				if(array_paises[position].contains("Eslovenia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_eslovenia_ordinaria,""));
				}

				// ESPAÑA
				if(array_paises[position].contains("España"))
				{
					// Spain's descriptions hold plate sizes in millimetres, shown in grey under
					// each image; the entries from the armed forces onward have none.
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_esp_general,"520 x 110 mm / 340 x 110 mm (reducida)"));
					items_list1.add(new Item_matricula("Matrícula Ordinaria (Cuadrada)",R.drawable.matricula_esp_general_cuadrada,"340 x 220 mm"));
					items_list1.add(new Item_matricula("Ciclomotor",R.drawable.matricula_esp_ciclomotor,"100 x 168 mm"));
					items_list1.add(new Item_matricula("Motocicleta Enduro",R.drawable.matricula_esp_enduro,"130 x 95 mm"));
					items_list1.add(new Item_matricula("Vehículo Especial",R.drawable.matricula_esp_vehiculo_especial,"280 x 200 mm"));
					items_list1.add(new Item_matricula("Vehículo Especial Larga",R.drawable.matricula_esp_vehiculo_especial_larga,"340 x 110 mm"));
					items_list1.add(new Item_matricula("Remolques y Semirremolques",R.drawable.matricula_esp_remolque,"520 x 110 mm / 340 x 220 mm (alta)"));
					items_list1.add(new Item_matricula("Cuerpo Diplomático",R.drawable.matricula_esp_cuerpo_dipomatico,"520 x 110 mm"));
					items_list1.add(new Item_matricula("Oficinas Consulares",R.drawable.matricula_esp_oficinas_consulares,"520 x 110 mm"));
					items_list1.add(new Item_matricula("Organismos Internacionales",R.drawable.matricula_esp_organismos_internacionales,"520 x 110 mm"));
					items_list1.add(new Item_matricula("Personal Técnico-Administrativo",R.drawable.matricula_esp_personal_tecnico_administrativo,"520 x 110 mm"));
					items_list1.add(new Item_matricula("Matrícula Turística",R.drawable.matricula_esp_turistica,"520 x 110 mm / 340 x 220 mm (alta)"));
					items_list1.add(new Item_matricula("Matrícula Histórica",R.drawable.matricula_esp_historico,"520 x 110 mm / 340 x 220 mm (alta)"));
					items_list1.add(new Item_matricula("Temporal a Particulares",R.drawable.matricula_esp_temporal_particular,"520 x 110 mm / 280 x 200 mm (alta) / 100 x 168 (ciclomotores)"));
					items_list1.add(new Item_matricula("Temporal a Empresas (No matriculado)",R.drawable.matricula_esp_temporal_empresa_no_matriculado,"520 x 110 mm / 280 x 200 mm (alta)"));
					items_list1.add(new Item_matricula("Temporal a Empresas (matriculado)",R.drawable.matricula_esp_temporal_empresa_matriculado,"520 x 110 mm / 280 x 200 mm (alta)"));
					items_list1.add(new Item_matricula("Ejército de Tierra",R.drawable.matricula_esp_ejercito_tierra,""));
					items_list1.add(new Item_matricula("Armada",R.drawable.matricula_esp_armada,""));
					items_list1.add(new Item_matricula("Ejército del Aire",R.drawable.matricula_esp_ejercito_aire,""));
					items_list1.add(new Item_matricula("Ministerio de Fomento",R.drawable.matricula_esp_ministerio_fomento,""));
					items_list1.add(new Item_matricula("Ministerio de Medio Ambiente",R.drawable.matricula_esp_ministerio_medio_ambiente,""));
					items_list1.add(new Item_matricula("Parque Movil del Estado",R.drawable.matricula_esp_parque_movil_estado,""));
					items_list1.add(new Item_matricula("Guardia Civil",R.drawable.matricula_esp_guardia_civil,""));
					items_list1.add(new Item_matricula("Policía Nacional",R.drawable.matricula_esp_policia_nacional,""));
					items_list1.add(new Item_matricula("Fuerzas Aliadas en España",R.drawable.matricula_esp_fuerzas_aliadas_espania,""));
					items_list1.add(new Item_matricula("Mossos D'Esquadra",R.drawable.matricula_esp_mossos,""));
					items_list1.add(new Item_matricula("Escola de Policia de Catalunya",R.drawable.matricula_esp_escuela_policia_catalunia,""));
					items_list1.add(new Item_matricula("Ertzaintza",R.drawable.matricula_esp_ertzaintza,""));
				}				

				// ESTONIA
				if(array_paises[position].contains("Estonia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_estonia_ordinaria,""));
				}

				// FINLANDIA
				if(array_paises[position].contains("Finlandia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_finlandia_ordinaria,""));
				}

				// FRANCIA
				if(array_paises[position].contains("Francia"))
				{
					// France's first entry uses the description for a note on the current format,
					// and the "Referencias regiones" entry is a reference image rather than a
					// plate.
					items_list1.add(new Item_matricula("Matrícula Actual",R.drawable.matricula_francia_actual,"Desde 15/04/2009 se incluye la región y nº de departamento"));
					items_list1.add(new Item_matricula("Matrícula Motocicleta",R.drawable.matricula_francia_motocicleta,""));
					items_list1.add(new Item_matricula("Referencias regiones",R.drawable.matricula_francia_referencias,""));
					items_list1.add(new Item_matricula("Matrícula Temporal",R.drawable.matricula_francia_temporal,""));
					items_list1.add(new Item_matricula("Matrícula hasta 2009 (delantera)",R.drawable.matricula_francia_antigua_delantera,""));
					items_list1.add(new Item_matricula("Matrícula hasta 2009 (trasera)",R.drawable.matricula_francia_antigua_trasera,""));
				}				

				// GRECIA
				if(array_paises[position].contains("Grecia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_grecia_ordinaria,""));
				}

				// HUNGRIA
				if(array_paises[position].contains("Hungria"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_hungria_ordinaria,""));
				}

				// IRLANDA
				if(array_paises[position].contains("Irlanda"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_irlanda_ordinaria,""));
				}

				// ITALIA
				if(array_paises[position].contains("Italia"))
				{
					// Italy has two entries: the standard plate and the taller one.
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_italia_ordinaria,""));
					items_list1.add(new Item_matricula("Matrícula Ordinaria alta",R.drawable.matricula_italia_ordinaria_cuadrada,""));
				}				

				// LETONIA
				if(array_paises[position].contains("Letonia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_letonia_ordinaria,""));
				}

				// LITUANIA
				if(array_paises[position].contains("Lituania"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_lituania_ordinaria,""));
				}

				// LUXEMBURGO
				if(array_paises[position].contains("Luxemburgo"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_luxemburgo_ordinaria,""));
				}

				// MALTA
				if(array_paises[position].contains("Malta"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_malta_ordinaria,""));
				}

				// PAISES BAJOS
				if(array_paises[position].contains("Paises Bajos"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_paises_bajos_ordinaria,""));
				}

				// POLONIA
				if(array_paises[position].contains("Polonia"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_polonia_ordinaria,""));
				}

				// PORTUGAL
				if(array_paises[position].contains("Portugal"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_portugal_ordinaria,""));
				}				

				// REINO UNIDO
				if(array_paises[position].contains("Reino Unido"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_reino_unido_ordinaria,""));
				}

				// REPUBLICA CHECA
				if(array_paises[position].contains("Republica Checa"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_republica_checa_ordinaria,""));
				}

				// RUMANIA
				if(array_paises[position].contains("Rumania"))
				{
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_rumania_ordinaria,""));
				}

				// SUECIA
				if(array_paises[position].contains("Suecia"))
				{
					// Last country block. A label that matched no block would leave the list
					// empty, and cargar_lista would then just clear the layout.
					items_list1.add(new Item_matricula("Matrícula Ordinaria",R.drawable.matricula_suecia_ordinaria,""));
				}

				
				try
				{
					// cargar_lista empties lay before it adds anything, so if a later item throws
					// (for example a drawable id that cannot be resolved), the screen keeps only
					// the items added before the failure, and the error text appears in a short
					// toast.
					cargar_lista(items_list1,lay);
				}
				catch(Exception error) {Toast.makeText(getApplicationContext(), "*error* "+error.toString(), Toast.LENGTH_SHORT).show();}
				
				// Runs after the reload, so a country with a long list is shown from its first
				// plate instead of at the old scroll offset.
				scroll.smoothScrollTo(0, 0);	// volver el scrollview arriba del todo
				
			} 
			// The current list stays as it is when nothing is selected.
			@Override 
			public void onNothingSelected (AdapterView<?> parent) { } 
		}); 
		// Adapter and listener are already attached here, so this initial selection goes through
		// the same listener and Spain's plates are on screen from the start.
		spinner_paises.setSelection(codigo_espania);
	}
	
	// => Boton action bar pulsado
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean ret;
	        // The home id comes from the arrow turned on with setDisplayHomeAsUpEnabled; pressing
	        // it finishes the activity and returns to whatever is below it in the back stack.
	        // Other menu ids go to the default handling.
	        switch (item.getItemId()) {  
	        	case android.R.id.home:
					finish();
	        		ret=true;break;
	        	default:    
	        		ret= super.onOptionsItemSelected(item);
	        }
	        return ret;
	    }
	
	// => Cargar items matricula en LinearLayout, y centrarlos
	public void cargar_lista(ArrayList<Item_matricula> items_list,LinearLayout destino)
	{
		// Removing the old views first keeps a single country's plates on screen; without it each
		// selection would append below the last one.
		destino.removeAllViews();	// borrar todos los views del layout
		
		Item_matricula item;
		
		// Items are added in list order, so the order of the add calls in the listener is the
		// order on screen.
		for(Integer cont=0;cont<items_list.size();cont++)
		{
			item = items_list.get(cont);
			
			TextView tv1 = new TextView(this);
			ImageView img = new ImageView(this);
			TextView tv2 = new TextView(this);
			
			// setPadding takes raw pixels, unlike the text size below, so this spacing does not
			// scale with screen density.
			tv1.setPadding(5, 9, 5, 2);
			tv1.setTextColor(getResources().getColor(R.color.texto));
			tv1.setText(item.titulo);
			tv1.setGravity(Gravity.CENTER_HORIZONTAL);
			// The title size is in dip and scales with density; the description uses 14 dip
			// against 17 here.
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);	// tamaño fuente
			// Keeps a long title to one line so every block starts with a title of the same
			// height.
			tv1.setMaxLines(1);
			
			img.setPadding(5, 2, 5, 2);
			// The resource id is resolved each time a list is built; an invalid id throws, and the
			// try block in the listener catches it.
			img.setImageDrawable(getResources().getDrawable(item.drawable));
			
			tv2.setPadding(5, 2, 5, 2);
			tv2.setTextColor(getResources().getColor(R.color.texto_gris));
			tv2.setText(item.descripcion);
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);	// tamaño fuente
			tv2.setGravity(Gravity.CENTER_HORIZONTAL);
			
			// One vertical wrapper per plate keeps the title, the image and the description
			// together and in that order.
			LinearLayout ly1 = new LinearLayout(this);
			// Children added without layout parameters get the vertical LinearLayout defaults
			// (full width, content height). The text views therefore span the width, and their own
			// centre-horizontal gravity is what centres the text.
			ly1.setGravity(Gravity.LEFT);
			ly1.setOrientation(LinearLayout.VERTICAL);
			ly1.setWeightSum(1);
			
			ly1.addView(tv1);
			ly1.addView(img);
			ly1.addView(tv2);
			
			// The wrapper is added with destino's default parameters, stacking the blocks one
			// below the other in the scrolling column.
			destino.addView(ly1);
		}
		
	}
	
	// => Datos de un tipo de matricula: titulo, imagen y descripcion
		public class Item_matricula 
		{
			/**
			 * The fields are public and cargar_lista reads them directly. Every instance is made
			 * through the constructor, so drawable always holds a real resource id rather than the
			 * default 0. The class is an inner class of the activity, so instances can only be
			 * created from inside it, as the listener does.
			 */
			public String titulo="";
			public int drawable=0;
			public String descripcion=""; 

			/**
			 * The arguments are stored as given, with no checks, so an empty description string is
			 * passed through unchanged to the grey text line.
			 */
			public Item_matricula(String atitulo,int adrawable,String adescripcion) 
			{
				this.titulo=atitulo;
				this.drawable=adrawable;
				this.descripcion=adescripcion;
			}
		}
	
}
