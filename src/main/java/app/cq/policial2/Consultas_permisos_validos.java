/*
 * Shows a reference screen of which foreign driving permits are valid, split into seven sections
 * that the user picks from a drop-down. onCreate builds the window and action bar, looks up one
 * ScrollView per section, and wires a Spinner whose selected index decides which single ScrollView
 * is visible. It then builds five lists of Item_infraccion rows in code and hands each, with a
 * target LinearLayout, to Funciones_generales.cargar_lista_estilo3. The up arrow in the action bar
 * is routed through onOptionsItemSelected, which closes the screen.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * All views, listeners and lists are set up in onCreate, so every field below stays null until
 * that method has run past the view lookups.
 */
public class Consultas_permisos_validos extends Activity {
	/**
	 * Holds the same object as this; it is the Activity argument passed to each
	 * cargar_lista_estilo3 call at the end of onCreate.
	 */
	public Activity actividad = this;

	

	/**
	 * Assigned from the layout in onCreate; the selection listener is attached to it there.
	 */
	public Spinner spinner_opciones = null;
	/**
	 * The index of each label is the contract with the switch in onItemSelected: index 0 shows ue,
	 * 1 inter, 2 terceros, 3 diplo, 4 canje, 5 ginebra, 6 viena. Reordering or inserting labels
	 * here without changing the switch makes a label show the wrong section.
	 */
	public String[] array_opciones = { "Unión Europea y E.E.E", "Permisos Internacionales","Terceros Países", "Diplomáticos Acreditados", "Acuerdos de Canje", "Anexo 9 Convención de Ginebra 1949", "Anexo 6 Convención de Viena 1968" };

	/**
	 * One ScrollView per option. The listener touches all seven in every case, so each
	 * findViewById lookup must find its view in the layout, or the first selection throws a
	 * NullPointerException.
	 */
	public ScrollView ue=null;
	public ScrollView inter=null;
	public ScrollView terceros=null;
	public ScrollView diplo=null;
	public ScrollView canje=null;
	public ScrollView ginebra=null;
	public ScrollView viena=null;
	
	

	/**
	 * Runs once per activity instance, including after a configuration change such as rotation, so
	 * all the lists below are rebuilt each time.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Hides the status bar for this window by setting FLAG_FULLSCREEN under a mask of the same
		// flag, which leaves all other window flags as they were.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Must come before every findViewById call below; before the content view is set those
		// lookups return null.
		this.setContentView(R.layout.layout_consultas_permisos_validos);

		ActionBar actionBar = this.getActionBar();
		// The subtitle is fixed text set in code, not taken from a string resource.
		actionBar.setSubtitle("Tráfico. Permisos Extranjeros Válidos.");
		// Turning this on makes the bar's up arrow send the android.R.id.home item to
		// onOptionsItemSelected, where it closes the screen.
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// The seven lookups fill the fields the listener switches between; each resource ID pairs
		// with the field of the same section.
		ue=(ScrollView) findViewById(R.id.scroll_permisos_validos_ue);
		inter=(ScrollView) findViewById(R.id.scroll_permisos_validos_permiso_internacional);
		terceros=(ScrollView) findViewById(R.id.scroll_permisos_validos_terceros_paises);
		diplo=(ScrollView) findViewById(R.id.scroll_permisos_validos_diplomaticos);
		canje=(ScrollView) findViewById(R.id.scroll_permisos_validos_canjes);
		ginebra=(ScrollView) findViewById(R.id.scroll_permisos_validos_ginebra);
		viena=(ScrollView) findViewById(R.id.scroll_permisos_validos_viena);

		// The Spinner that holds the section labels.
		spinner_opciones = (Spinner) this.findViewById(R.id.opciones_permisos_validos);

		// The closed Spinner draws the current label with simple_spinner_item; the adapter wraps
		// array_opciones, so the adapter position equals the array index.
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array_opciones);
		// The open drop-down draws each row with simple_spinner_dropdown_item instead of the
		// closed-state layout.
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// A Spinner with a non-empty adapter starts on position 0 and reports that selection after
		// layout. Because this is after onCreate returns, the listener set next still receives it,
		// and the screen opens with only the ue section showing.
		spinner_opciones.setAdapter(adaptador);

		// Only the section matching the selected option stays visible
		spinner_opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Called for the initial selection and each time the user picks a different label;
			// picking the label that is already selected does not call it again.
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, final int position, final long id) {

				// Each case sets all seven views, so the result depends only on the new position
				// and never on which section was showing before.
				switch (position) {
				case 0:
					// INVISIBLE hides a view but keeps its space in the layout, unlike GONE, which
					// removes it from layout.
					ue.setVisibility(View.VISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.INVISIBLE);
					
					break;

				// Position 1, "Permisos Internacionales", shows inter alone.
				case 1:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.VISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.INVISIBLE);
					break;

					
				// Position 2, "Terceros Países", shows terceros alone.
				case 2:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.VISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.INVISIBLE);
					break;
					
				// Position 3, "Diplomáticos Acreditados", shows diplo alone.
				case 3:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.VISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.INVISIBLE);
					break;

				// Position 4, "Acuerdos de Canje", shows canje alone.
				case 4:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.VISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.INVISIBLE);
					break;
					
				// Position 5, the Geneva annex label, shows ginebra alone.
				case 5:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.VISIBLE);
					viena.setVisibility(View.INVISIBLE);
					break;

				// Position 6, the Vienna annex label, shows viena alone.
				case 6:
					ue.setVisibility(View.INVISIBLE);
					inter.setVisibility(View.INVISIBLE);
					terceros.setVisibility(View.INVISIBLE);
					diplo.setVisibility(View.INVISIBLE);
					canje.setVisibility(View.INVISIBLE);
					ginebra.setVisibility(View.INVISIBLE);
					viena.setVisibility(View.VISIBLE);
					break;

					
				// The adapter has exactly seven entries, so positions 0 to 6 are the only ones
				// delivered. If an eighth label were added without a case, selecting it would
				// change nothing and leave the previous section on screen.
				default:
					break;

				}

			}

			// Left empty, so if the selection is cleared, whatever section was visible stays
			// visible.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		
		// The lists are local and only live until they are handed to the loader below; nothing
		// else in the class keeps a reference to them.
		ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();
		ArrayList<Item_infraccion> items_list6 = new ArrayList<Item_infraccion>();
		ArrayList<Item_infraccion> items_list_ginebra = new ArrayList<Item_infraccion>();
		ArrayList<Item_infraccion> items_list_ginebra2 = new ArrayList<Item_infraccion>();
		ArrayList<Item_infraccion> items_list_viena = new ArrayList<Item_infraccion>();

		

		// Every row is built with 0 as the first argument. The second argument is a short marker
		// and the third is the text. Group headings use an empty marker, while member rows use
		// "-".
		items_list1.add(new Item_infraccion(0, "", "PAISES UE (Unión Europea)"));
		items_list1.add(new Item_infraccion(0, "-", "Alemania"));
		items_list1.add(new Item_infraccion(0, "-", "Austria"));
		items_list1.add(new Item_infraccion(0, "-", "Bélgica"));
		items_list1.add(new Item_infraccion(0, "-", "Bulgaria"));
		items_list1.add(new Item_infraccion(0, "-", "Chipre"));
		items_list1.add(new Item_infraccion(0, "-", "Dinamarca"));
		items_list1.add(new Item_infraccion(0, "-", "Eslovaquia"));
		items_list1.add(new Item_infraccion(0, "-", "Eslovenia"));
		items_list1.add(new Item_infraccion(0, "-", "Estonia"));
		items_list1.add(new Item_infraccion(0, "-", "Finlandia"));
		items_list1.add(new Item_infraccion(0, "-", "Francia"));
		items_list1.add(new Item_infraccion(0, "-", "Grecia"));
		items_list1.add(new Item_infraccion(0, "-", "Hungría"));
		items_list1.add(new Item_infraccion(0, "-", "Irlanda"));
		items_list1.add(new Item_infraccion(0, "-", "Italia"));
		items_list1.add(new Item_infraccion(0, "-", "Letonia"));
		items_list1.add(new Item_infraccion(0, "-", "Lituania"));
		items_list1.add(new Item_infraccion(0, "-", "Luxemburgo"));
		items_list1.add(new Item_infraccion(0, "-", "Malta"));
		items_list1.add(new Item_infraccion(0, "-", "Países Bajos"));
		items_list1.add(new Item_infraccion(0, "-", "Polonia"));
		items_list1.add(new Item_infraccion(0, "-", "Portugal"));
		items_list1.add(new Item_infraccion(0, "-", "Reino Unido"));
		items_list1.add(new Item_infraccion(0, "-", "República Checa"));
		items_list1.add(new Item_infraccion(0, "-", "Rumania"));
		items_list1.add(new Item_infraccion(0, "-", "Suecia"));
		
		// A second heading goes into the same list, so the EEA rows follow the EU rows in the same
		// target layout. In total, items_list1 holds 31 rows: 2 headings, 26 EU entries and 3 EEA
		// entries.
		items_list1.add(new Item_infraccion(0, "", "PAISES E.E.E (Espacio Económico Europeo)"));
		items_list1.add(new Item_infraccion(0, "-", "Islandia"));
		items_list1.add(new Item_infraccion(0, "-", "Noruega"));
		items_list1.add(new Item_infraccion(0, "-", "Liechtenstein"));
		
		
		// items_list6 has no heading row; each of its 29 entries carries the country and its
		// reference text in one string after the "-" marker.
		items_list6.add(new Item_infraccion(0, "-", "Andorra. Boe 24/01/2000"));
		items_list6.add(new Item_infraccion(0, "-", "Argélia. Boe 04/10/2006"));
		items_list6.add(new Item_infraccion(0, "-", "Argentina. Boe 19/10/2002"));
		items_list6.add(new Item_infraccion(0, "-", "Bolivia. Boe 17/12/2007"));
		items_list6.add(new Item_infraccion(0, "-", "Brasil. Boe 13/09/2011"));
		items_list6.add(new Item_infraccion(0, "-", "Bulgaria. Boe 24/07/2002"));
		items_list6.add(new Item_infraccion(0, "-", "Chile. Boe 01/07/2005"));
		items_list6.add(new Item_infraccion(0, "-", "Colombia. Boe 07/10/2003"));
		items_list6.add(new Item_infraccion(0, "-", "Corea del Sur. Boe 26/01/2000"));
		items_list6.add(new Item_infraccion(0, "-", "Croacia. Boe 23/09/2006"));
		items_list6.add(new Item_infraccion(0, "-", "Ecuador. Boe 04/11/2003"));
		items_list6.add(new Item_infraccion(0, "-", "Filipinas. Boe 14/08/2008"));
		items_list6.add(new Item_infraccion(0, "-", "Guatemala. Boe 13/08/2008"));
		items_list6.add(new Item_infraccion(0, "-", "Japón. Boe 26/01/2000"));
		items_list6.add(new Item_infraccion(0, "-", "Macedonia. Boe 04/11/2011"));
		items_list6.add(new Item_infraccion(0, "-", "Marruecos. Boe 02/07/2004"));
		items_list6.add(new Item_infraccion(0, "-", "Mónaco. 22/03/2013"));
		items_list6.add(new Item_infraccion(0, "-", "Nicaragua. Boe 14/11/2011"));
		items_list6.add(new Item_infraccion(0, "-", "Paraguay. Boe 12/10/2007"));
		items_list6.add(new Item_infraccion(0, "-", "Perú. Boe 02/06/2004"));
		items_list6.add(new Item_infraccion(0, "-", "Rep. Dominicana. Boe 23/01/2007"));
		items_list6.add(new Item_infraccion(0, "-", "Rep. El Salvador. Boe 29/06/2009"));
		items_list6.add(new Item_infraccion(0, "-", "Rep. Serbia. Boe 11/06/2010"));
		items_list6.add(new Item_infraccion(0, "-", "Suiza. Boe 16/09/1998"));
		items_list6.add(new Item_infraccion(0, "-", "Túnez. Boe 05/07/2011"));
		items_list6.add(new Item_infraccion(0, "-", "Turquía. Boe 29/03/2011"));
		items_list6.add(new Item_infraccion(0, "-", "Uruguay. Boe 16/10/2003"));
		items_list6.add(new Item_infraccion(0, "-", "Ucrania. Boe 28/09/2010"));
		items_list6.add(new Item_infraccion(0, "-", "Venezuela. Boe 02/09/2005"));
		
		
		// These five notes use the note number with a dot as the marker. Note 2 refers back to
		// note 1 by number, so the order of these adds matters.
		items_list_ginebra.add(new Item_infraccion(0, "1.", "El permiso estará redactado en el idioma o idiomas previstos por la legislación del Estado que lo expida."));
		items_list_ginebra.add(new Item_infraccion(0, "2.", "El título del documento 'Permiso para conducir' estará en el idioma o los idiomas mencionados en la nota 1 e irá seguido de su traducción al francés: 'permis de conduire'"));
		items_list_ginebra.add(new Item_infraccion(0, "3.", "Las indicaciones manuscritas estarán escritas (o, al menos, repetidas) en caracteres latinos o en cursiva."));
		items_list_ginebra.add(new Item_infraccion(0, "4.", "Las observaciones adicionales hechas por las autoridades competentes del país que ha expedido el permiso no afectarán a la circulación internacional."));
		items_list_ginebra.add(new Item_infraccion(0, "5.", "El signo distintivo que se define en el anexo 4 figurará en el óvalo."));
		
		
		
		
		// Here the marker holds the code and the text holds the country name. The 119 rows are
		// shown in the order they are added; the code does no sorting or duplicate checking.
		items_list_ginebra2.add(new Item_infraccion(0, "AND", "Andorra"));
		items_list_ginebra2.add(new Item_infraccion(0, "DZ", "Argelia"));
		items_list_ginebra2.add(new Item_infraccion(0, "RA", "Argentina"));
		items_list_ginebra2.add(new Item_infraccion(0, "AUS", "Australia"));
		items_list_ginebra2.add(new Item_infraccion(0, "A", "Austria"));
		items_list_ginebra2.add(new Item_infraccion(0, "BDS", "Barbados"));
		items_list_ginebra2.add(new Item_infraccion(0, "B", "Bélgica"));
		items_list_ginebra2.add(new Item_infraccion(0, "RB", "Botswana"));
		items_list_ginebra2.add(new Item_infraccion(0, "BR", "Brasil"));
		items_list_ginebra2.add(new Item_infraccion(0, "BG", "Bulgaria"));
		items_list_ginebra2.add(new Item_infraccion(0, "BUR", "Birmania"));
		items_list_ginebra2.add(new Item_infraccion(0, "K", "Camboya"));
		items_list_ginebra2.add(new Item_infraccion(0, "CDN", "Canadá"));
		items_list_ginebra2.add(new Item_infraccion(0, "RCA", "República Centroafricana"));
		items_list_ginebra2.add(new Item_infraccion(0, "CL", "Ceilán"));
		items_list_ginebra2.add(new Item_infraccion(0, "RCH", "Chile"));
		items_list_ginebra2.add(new Item_infraccion(0, "RC", "China"));
		items_list_ginebra2.add(new Item_infraccion(0, "RCB", "República del Congo"));
		items_list_ginebra2.add(new Item_infraccion(0, "CGO", "República Democrática del Congo"));
		items_list_ginebra2.add(new Item_infraccion(0, "CR", "Costa Rica"));
		items_list_ginebra2.add(new Item_infraccion(0, "CY", "Chipre"));
		items_list_ginebra2.add(new Item_infraccion(0, "CS", "Checoslovaquia"));
		items_list_ginebra2.add(new Item_infraccion(0, "DY", "Dahomey"));
		items_list_ginebra2.add(new Item_infraccion(0, "DK", "Dinamarca"));
		items_list_ginebra2.add(new Item_infraccion(0, "DOM", "República Dominicana"));
		items_list_ginebra2.add(new Item_infraccion(0, "EC", "Ecuador"));
		items_list_ginebra2.add(new Item_infraccion(0, "SF", "Finlandia"));
		items_list_ginebra2.add(new Item_infraccion(0, "F", "Francia"));
		items_list_ginebra2.add(new Item_infraccion(0, "WAG", "Gambia"));
		items_list_ginebra2.add(new Item_infraccion(0, "GH", "Ghana"));
		items_list_ginebra2.add(new Item_infraccion(0, "GR", "Grecia"));
		items_list_ginebra2.add(new Item_infraccion(0, "GCA", "Guatemala"));
		items_list_ginebra2.add(new Item_infraccion(0, "RH", "Haití"));
		items_list_ginebra2.add(new Item_infraccion(0, "V", "Santa Sede"));
		items_list_ginebra2.add(new Item_infraccion(0, "H", "Hungría"));
		items_list_ginebra2.add(new Item_infraccion(0, "IS", "Islandia"));
		items_list_ginebra2.add(new Item_infraccion(0, "IND", "India"));
		items_list_ginebra2.add(new Item_infraccion(0, "RI", "Indonesia"));
		items_list_ginebra2.add(new Item_infraccion(0, "IR", "Irán"));
		items_list_ginebra2.add(new Item_infraccion(0, "IRL", "Irlanda"));
		items_list_ginebra2.add(new Item_infraccion(0, "IL", "Israel"));
		items_list_ginebra2.add(new Item_infraccion(0, "I", "Italia"));
		items_list_ginebra2.add(new Item_infraccion(0, "CI", "Costa de Marfil"));
		items_list_ginebra2.add(new Item_infraccion(0, "JA", "Jamaica"));
		items_list_ginebra2.add(new Item_infraccion(0, "J", "Japón"));
		items_list_ginebra2.add(new Item_infraccion(0, "HKJ", "Jordania"));
		items_list_ginebra2.add(new Item_infraccion(0, "EAK", "Kenia"));
		items_list_ginebra2.add(new Item_infraccion(0, "LAO", "Laos"));
		items_list_ginebra2.add(new Item_infraccion(0, "RL", "Líbano"));
		items_list_ginebra2.add(new Item_infraccion(0, "LS", "Lesotho"));
		items_list_ginebra2.add(new Item_infraccion(0, "L", "Luxemburgo"));
		items_list_ginebra2.add(new Item_infraccion(0, "RM", "Madagascar"));
		items_list_ginebra2.add(new Item_infraccion(0, "MW", "Malawi"));
		items_list_ginebra2.add(new Item_infraccion(0, "PTM", "Malasia"));
		items_list_ginebra2.add(new Item_infraccion(0, "RMM", "Malí"));
		items_list_ginebra2.add(new Item_infraccion(0, "M", "Malta"));
		items_list_ginebra2.add(new Item_infraccion(0, "MEX", "México"));
		items_list_ginebra2.add(new Item_infraccion(0, "MC", "Mónaco"));
		items_list_ginebra2.add(new Item_infraccion(0, "MA", "Marruecos"));
		items_list_ginebra2.add(new Item_infraccion(0, "NL", "Países Bajos"));
		items_list_ginebra2.add(new Item_infraccion(0, "SME", "Países Bajos: Surinam"));
		items_list_ginebra2.add(new Item_infraccion(0, "NA", "Países Bajos: Antillas neerlandesas"));
		items_list_ginebra2.add(new Item_infraccion(0, "NZ", "Nueva Zelandia"));
		items_list_ginebra2.add(new Item_infraccion(0, "NIC", "Nicaragua"));
		items_list_ginebra2.add(new Item_infraccion(0, "NIG", "Níger"));
		items_list_ginebra2.add(new Item_infraccion(0, "WAN", "Nigeria"));
		items_list_ginebra2.add(new Item_infraccion(0, "N", "Noruega"));
		items_list_ginebra2.add(new Item_infraccion(0, "PAK", "Paquistán"));
		items_list_ginebra2.add(new Item_infraccion(0, "PY", "Paraguay"));
		items_list_ginebra2.add(new Item_infraccion(0, "PE", "Perú"));
		items_list_ginebra2.add(new Item_infraccion(0, "PI", "Filipinas"));
		items_list_ginebra2.add(new Item_infraccion(0, "PL", "Polonia"));
		items_list_ginebra2.add(new Item_infraccion(0, "P", "Portugal"));
		items_list_ginebra2.add(new Item_infraccion(0, "R", "Rumania"));
		items_list_ginebra2.add(new Item_infraccion(0, "RWA", "Rwanda"));
		items_list_ginebra2.add(new Item_infraccion(0, "RSM", "San Marino"));
		items_list_ginebra2.add(new Item_infraccion(0, "SN", "Senegal"));
		items_list_ginebra2.add(new Item_infraccion(0, "WAL", "Sierra Leona"));
		items_list_ginebra2.add(new Item_infraccion(0, "SGP", "Singapur"));
		items_list_ginebra2.add(new Item_infraccion(0, "ZA", "Sudáfrica"));
		items_list_ginebra2.add(new Item_infraccion(0, "E", "España"));
		items_list_ginebra2.add(new Item_infraccion(0, "S", "Suecia"));		
		items_list_ginebra2.add(new Item_infraccion(0, "CH", "Suiza"));		
		items_list_ginebra2.add(new Item_infraccion(0, "SYR", "Siria"));		
		items_list_ginebra2.add(new Item_infraccion(0, "T", "Tailandia"));		
		items_list_ginebra2.add(new Item_infraccion(0, "TG", "Togo"));		
		items_list_ginebra2.add(new Item_infraccion(0, "TT", "Trinidad y Tabago"));		
		items_list_ginebra2.add(new Item_infraccion(0, "TN", "Túnez"));		
		items_list_ginebra2.add(new Item_infraccion(0, "TR", "Turquía"));		
		items_list_ginebra2.add(new Item_infraccion(0, "EAU", "Uganda"));		
		items_list_ginebra2.add(new Item_infraccion(0, "SU", "Unión de Repúblicas Socialistas Soviéticas"));		
		items_list_ginebra2.add(new Item_infraccion(0, "ET", "República Arabe Unida"));		
		items_list_ginebra2.add(new Item_infraccion(0, "GB", "Reino Unido"));		
		items_list_ginebra2.add(new Item_infraccion(0, "ADN", "Reino Unido: Adén"));		
		items_list_ginebra2.add(new Item_infraccion(0, "GBA", "Reino Unido: Alderney"));		
		items_list_ginebra2.add(new Item_infraccion(0, "BS", "Reino Unido: Bahamas"));		
		items_list_ginebra2.add(new Item_infraccion(0, "BH", "Reino Unido: Honduras Británica"));		
		items_list_ginebra2.add(new Item_infraccion(0, "BRU", "Reino Unido: Brunéi"));		
		items_list_ginebra2.add(new Item_infraccion(0, "GBG", "Reino Unido: Guernesey"));		
		items_list_ginebra2.add(new Item_infraccion(0, "GBZ", "Reino Unido: Gibraltar"));		
		items_list_ginebra2.add(new Item_infraccion(0, "GBJ", "Reino Unido: Jersey"));		
		items_list_ginebra2.add(new Item_infraccion(0, "HK", "Reino Unido: Hong Kong"));		
		items_list_ginebra2.add(new Item_infraccion(0, "MS", "Reino Unido: Isla Mauricio"));		
		items_list_ginebra2.add(new Item_infraccion(0, "SS", "Reino Unido: Provincia Wellesley"));		
		items_list_ginebra2.add(new Item_infraccion(0, "SY", "Reino Unido: Islas Seychelles"));		
		items_list_ginebra2.add(new Item_infraccion(0, "RSR", "Reino Unido: Rhodesia del Sur"));		
		items_list_ginebra2.add(new Item_infraccion(0, "SD", "Reino Unido: Swazilandia"));		
		items_list_ginebra2.add(new Item_infraccion(0, "WG", "Reino Unido: Islas Windward Granada"));		
		items_list_ginebra2.add(new Item_infraccion(0, "WL", "Reino Unido: Islas Windward Santa Lucia"));		
		items_list_ginebra2.add(new Item_infraccion(0, "WV", "Reino Unido: Islas Windward San Vicente"));
		items_list_ginebra2.add(new Item_infraccion(0, "EAT", "República Unida de Tanzania Tanganyika"));		
		items_list_ginebra2.add(new Item_infraccion(0, "EAZ", "República Unida de Tanzania Zanzíbar"));		
		items_list_ginebra2.add(new Item_infraccion(0, "USA", "Estados Unidos de América"));		
		items_list_ginebra2.add(new Item_infraccion(0, "U", "Uruguay"));		
		items_list_ginebra2.add(new Item_infraccion(0, "YV", "Venezuela"));		
		items_list_ginebra2.add(new Item_infraccion(0, "VN", "República de Viet-Nam"));		
		items_list_ginebra2.add(new Item_infraccion(0, "WS", "Samoa Occidental"));		
		items_list_ginebra2.add(new Item_infraccion(0, "YU", "Yugoslavia"));		
		items_list_ginebra2.add(new Item_infraccion(0, "RNR", "Zambia"));
		

		
		// Five numbered notes, built the same way as items_list_ginebra. Notes 4 and 5 refer to
		// the Geneva annex model that the list above describes.
		items_list_viena.add(new Item_infraccion(0, "1.", "El permiso nacional para conducir estará constituido por una hoja de formato A 7 (74 x 105 milímetros - 2,91 x 4,13 pulgadas) o por una hoja de formato doble (148 x 105 milímetros - 5,82 x 4,13 pulgadas) o triple (222 x 105 milímetros - 8,78 x 4,13 pulgadas) que pueda plegarse al formato A 7. Será de color rosa."));
		items_list_viena.add(new Item_infraccion(0, "2.", "El permiso estará impreso en el idioma o idiomas prescritos por la autoridad que lo expida o que autorice su expedición; no obstante, llevará en francés el título ''Permis de conduire'', acompañado o no del título en otros idiomas."));
		items_list_viena.add(new Item_infraccion(0, "3.", "Las indicaciones que aparezcan en el permiso, manuscritas o mecanografiadas figurarán en caracteres latinos o en cursiva llamada inglesa únicamente o aparecerán repetidas en dichos caracteres."));
		items_list_viena.add(new Item_infraccion(0, "4.", "Dos de las páginas del permiso se ajustarán a las páginas modelos Nº s 1 y 2 que figuran más adelante. A condición de que no se modifique la definición de las categorías A, B, C, D y E habida cuenta del párrafo 4 del artículo 41 de la presente Convención, ni sus letras de referencia ni lo esencial de las menciones relativas a la identidad del titular del permiso, se considerará atendida esta disposición aunque se hayan introducido, en comparación con esos modelos, algunas modificaciones de detalle; en especial; se considerará que cumplen las disposiciones del presente Anexo los permisos nacionales para conducir que se ajusten al modelo del Anexo 9 de la Convención sobre la circulación por carretera hecha en Ginebra el 19 de setiembre de 1949."));
		items_list_viena.add(new Item_infraccion(0, "5.", "Corresponderá a la legislación nacional determinar si la página modelo Nº 3 debe o no formar parte del permiso y si éste debe o no contener indicaciones suplementarias; de preverse un espacio para anotar los cambios de domicilio, estará situado en la parte superior del dorso de la página 3 del permiso, salvo cuando éste se ajuste al modelo del Anexo 9 de la Convención de 1949."));
		

		// All five loads share one try block, so one failure also stops every load after it.
		try {
			
			// Each call pairs one list with a LinearLayout found by ID in the current content
			// view. items_list1 goes to the ...1 container and items_list6 to the ...2 container.
			Funciones_generales.cargar_lista_estilo3(actividad,items_list1, (LinearLayout) findViewById(R.id.layout_consultas_codigos_permisos_validos1));
			Funciones_generales.cargar_lista_estilo3(actividad,items_list6, (LinearLayout) findViewById(R.id.layout_consultas_codigos_permisos_validos2));
			// The two Geneva lists go to two separate containers: the numbered notes go to
			// ..._ginebra and the code table goes to ..._ginebra2.
			Funciones_generales.cargar_lista_estilo3(actividad,items_list_ginebra, (LinearLayout) findViewById(R.id.layout_consultas_codigos_permisos_validos_ginebra));
			Funciones_generales.cargar_lista_estilo3(actividad,items_list_ginebra2, (LinearLayout) findViewById(R.id.layout_consultas_codigos_permisos_validos_ginebra2));
			// The Vienna notes go last, into their own container.
			Funciones_generales.cargar_lista_estilo3(actividad,items_list_viena, (LinearLayout) findViewById(R.id.layout_consultas_codigos_permisos_validos_viena));

			
		} catch (Exception e) {
			// Any exception from the loads is shown as a short toast with its text, and onCreate
			// then returns normally. For example, if the second call threw, items_list1 would
			// already be shown, but the lists for the ...2, Geneva and Vienna containers would not
			// be loaded.
			Toast.makeText(getApplicationContext(), "*error* " + e.toString(), Toast.LENGTH_SHORT).show();
		}
		
		
		

	}

	
	
	/**
	 * Handles action bar item taps; the only item handled here is the up arrow enabled in
	 * onCreate.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts false and is set by the branch taken; the value returned tells the framework
		// whether the tap was consumed.
		boolean manejado = false;

		switch (item.getItemId()) {
		// android.R.id.home is the ID the framework gives the up arrow when
		// setDisplayHomeAsUpEnabled(true) is set.
		case android.R.id.home:
			// finish() closes this activity, so the user returns to the activity beneath it in the
			// back stack instead of navigating up to a fixed parent.
			finish();
			manejado = true;
			break;

		default:
			// Any other item is passed to Activity's own handling, and its result is returned
			// unchanged.
			manejado = super.onOptionsItemSelected(item);
			break;
			
		}

		// Returns true for the up arrow, otherwise whatever the superclass reported.
		return manejado;

	}

}
