/*
 * Shows a tabbed reference about potentially dangerous dogs. Configuracion.actionbar_poner_tabs
 * receives this activity and the tab titles from Mensajes.array_tabs_perros. onTabSelected then
 * shows only the scroll view whose number matches the tab position. onCreate fills three
 * containers of the shared basic layout through Funciones_generales.cargar_texto. Container 0 gets
 * the listed breeds with pictures, container 1 the Annex II physical traits, and container 2 the
 * infractions and fines under the legal reference heading.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Implements TabListener so that tab changes are handled in this activity.
 */
public class Consultas_perros extends Activity implements TabListener {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This layout must provide scroll_consultas_basico_0 to 7 and layout_consultas_basico_0 to
		// 2, because their lookups are used without null checks.
		setContentView(R.layout.layout_consultas_basico);

		// ACTIONBAR
		ActionBar actionbar = getActionBar();
		// The subtitle text is kept in Mensajes, not written here.
		actionbar.setSubtitle(Mensajes.cabecera_perros);

		actionbar.setDisplayHomeAsUpEnabled(true); // up indicator para volver a
													// atrás.

		Configuracion.actionbar_poner_tabs(this, actionbar, Mensajes.array_tabs_perros); // Poner
																			// tabs
																			// al
																			// actionbar

		// La siguiente orden es necesaria para llamar al Listener y hacer que se cargue
		// la primera tab sin hacer nada.
		actionbar.setSelectedNavigationItem(0); // Se llama al Listener
		

		// Used as the heading of the infractions container only; the other two containers get an
		// empty heading.
		String reg_juridico = "Real Decreto 287/2002, de 22 de marzo, por el que se desarrolla la Ley 50/1999, de 23 de diciembre, sobre el régimen jurídico de la tenencia de animales potencialmente peligrosos";
		// Each breed uses the four-argument Item_texto form: type 5, an empty label, the breed
		// name and its picture.
		ArrayList<Item_texto> items_list0 = new ArrayList<Item_texto>();

		items_list0.add(new Item_texto(5, "", "Akita Inu", R.drawable.perro_akita_inu200px));
		items_list0.add(new Item_texto(5, "", "American Staffordshire Terrier", R.drawable.perro_american_staffordshire_terrier200px));
		items_list0.add(new Item_texto(5, "", "Dogo Argentino", R.drawable.perro_dogo_argentino200px));
		items_list0.add(new Item_texto(5, "", "Fila Brasileiro", R.drawable.perro_fila_brasileiro200px));
		items_list0.add(new Item_texto(5, "", "Pit Bull Terrier", R.drawable.perro_pit_bull_terrier200px));
		items_list0.add(new Item_texto(5, "", "Rottweiler", R.drawable.perro_rottweiler200px));
		items_list0.add(new Item_texto(5, "", "Staffordshire Bull Terrier", R.drawable.perro_staffordshire_bull_terrier200px));
		items_list0.add(new Item_texto(5, "", "Tosa Inu", R.drawable.perro_tosa_inu200px));


		// Container 0 is the one shown under tab 0.
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_consultas_basico_0);
		// Empty heading, and null as the last argument, same as for container 1.
		Funciones_generales.cargar_texto(this, "", items_list0, layout, null);
		

		
		// Despite its suffix, this list fills container 1, which is shown under tab 1.
		ArrayList<Item_texto> items_list4 = new ArrayList<Item_texto>();

		// One type 1 entry holds the annex heading text, and each following trait is a type 3
		// entry labelled "-".
		items_list4.add(new Item_texto(1, "ANEXO II: establece que también se consideran potencialmente peligrosos los que reunan las siguientes características", ""));
		items_list4.add(new Item_texto(3, "-", "Fuerte musculatura, aspecto poderoso, robusto, configuración atlética, agilidad, vigor y resistencia."));
		items_list4.add(new Item_texto(3, "-", "Marcado carácter y gran valor."));
		items_list4.add(new Item_texto(3, "-", "Pelo corto."));
		items_list4.add(new Item_texto(3, "-", "Perímetro torácico comprendido entre 60 y 80 centímetros, altura a la cruz entre 50 y 70 centímetros y peso superior a 20 kg."));
		items_list4.add(new Item_texto(3, "-", "Cabeza voluminosa, cuboide, robusta, con cráneo ancho y grande y mejillas musculosas y abombadas. Mandíbulas grandes y fuertes, boca robusta, ancha y profunda."));
		items_list4.add(new Item_texto(3, "-", "Cuello ancho, musculoso y corto."));
		items_list4.add(new Item_texto(3, "-", "Pecho macizo, ancho, grande, profundo, costillas arqueadas y lomo musculado y corto."));
		items_list4.add(new Item_texto(3, "-", "Extremidades anteriores paralelas, rectas y robustas y extremidades posteriores muy musculosas, con patas relativamente largas formando un ángulo moderado."));
		// ANEXO II del Real Decreto 287/2002

		LinearLayout layout4 = (LinearLayout) findViewById(R.id.layout_consultas_basico_1);
		Funciones_generales.cargar_texto(this, "", items_list4, layout4, null);

		// Grouped by severity. Each group opens with a type 1 entry whose text is in the first
		// field, followed by type 0 entries pairing an article number with its wording. A final
		// type 2 entry carries the note on additional penalties.
		ArrayList<Item_texto> items_list1 = new ArrayList<Item_texto>();

		items_list1.add(new Item_texto(1, "INFRACCIONES LEVES", ""));
		items_list1.add(new Item_texto(0, "Art. 13.4:",
						"El inclumplimiento de cualquiera de las obligaciones establecidas en la Ley 50/99, no comprendidas en los número 1 y 2 de este artículo."));
		items_list1.add(new Item_texto(1, "INFRACCIONES GRAVES", ""));
		items_list1.add(new Item_texto(0, "Art. 13.2A:", "Dejar suelto un animal potencialmente peligroso o no haber adoptado las medidas necesarias para evitar su escapada o extravío."));
		items_list1.add(new Item_texto(0, "Art. 13.2B:", "Incumplir la obligación de identificar el animal."));
		items_list1.add(new Item_texto(0, "Art. 13.2C:", "Omitir la inscripción en el Registro."));
		items_list1.add(new Item_texto(0, "Art. 13.2D:", "Hallarse el perro potencialmente peligroso en "
						+ "lugares públicos sin bozal o no sujeto con cadena (no superior a 2 metros)."));
		items_list1.add(new Item_texto(0, "Art. 13.2E:", "El transporte de animales potencialmente peligrosos "
						+ "con vulneración de lo dispuesto en el art.10 de esta Ley."));
		items_list1.add(new Item_texto(0, "Art. 13.2F:", "La negativa o resistencia a suministrar datos o "
						+ "facilitar la información requerida por las autoridades competentes o "
						+ "sus agentes, en orden al cumplimiento de funciones establecidas en esta "
						+ "Ley, así como el suministro de información inexacta o documentación falsa."));
		items_list1.add(new Item_texto(1, "INFRACCIONES MUY GRAVES", ""));
		items_list1.add(new Item_texto(0, "Art. 13.1A:", "Abandonar un animal potencialmente peligroso."));
		items_list1.add(new Item_texto(0, "Art. 13.1B:", "Tener perros o animales potencialmente peligrosos sin licencia."));
		items_list1.add(new Item_texto(0, "Art. 13.1C:", "Vender o transmitir por cualquier título un perro o "
						+ "animal potencialmente peligroso a quien carezca de licencia."));
		items_list1.add(new Item_texto(0, "Art. 13.1D:", "Adiestrar animales para activar su agresividad o "
						+ "para finalidades prohibidas."));
		items_list1.add(new Item_texto(0, "Art. 13.1E:", "Adiestrar animales potencialmente peligrosos por "
						+ "quien carezca de certificado de capacitación."));
		items_list1.add(new Item_texto(0, "Art. 13.1F:", "La organización o celebración de concursos, ejercicios, "
						+ "exhibiciones o espectáculos de animales potencialmente peligrosos, "
						+ "o su participación en ellos, destinados a demostrar la agresividad de "
						+ "los animales."));
		items_list1.add(new Item_texto(1, "SANCIONES", ""));
		// The amounts are plain display text, not numbers that the code reads.
		items_list1.add(new Item_texto(0, "Infracciones leves:", "Desde 150,25 hasta 300,50 euros. (Alcaldía)"));
		items_list1.add(new Item_texto(0, "Infracciones graves:", "Desde 300,50 hasta 2404,04 euros. (Delegación del Gobierno)"));
		items_list1.add(new Item_texto(0, "Infracciones muy graves:",
						"Desde 2404,04 hasta 15025,30 euros. (Dirección General competente en animales de compañia)"));
		items_list1.add(new Item_texto(2, "Nota:", "Las infracciones graves y muy graves, podrán llevar aparejadas "
						+ "como sanciones accesorias "
						+ "la confiscación, decomiso, esterilización o sacrificio de los animales "
						+ "potencialmente peligrosos, la clausura del establecimiento y la "
						+ "suspensión temporal o definitiva de la licencia para la tenencia de animales "
						+ "potencialmente peligrosos o del certificado de capacitación de adiestrador."));

		// Container 2 is shown under tab 2.
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.layout_consultas_basico_2);
		// The only call that passes a non-empty heading, the legal reference.
		Funciones_generales.cargar_texto(this, reg_juridico, items_list1, layout1, null);

		
	}

	/**
	 * Handles only the Up/home item: it closes the activity and returns true, and any other item
	 * goes to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:// Respond to the action bar's Up/Home button
			finish();

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// ===============================================================//
	// METODOS DE TABAS
	// ===============================================================//

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
		
	}

	/**
	 * Called when the initial tab is selected in onCreate and on each later tab change. It hides
	 * all eight scroll views, then shows the one whose number equals the tab position, so one view
	 * is visible for positions 0 to 7 and none for any other position.
	 */
	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		// All eight views are looked up again on every tab change; none are kept in fields.
		ScrollView scroll0, scroll1, scroll2, scroll3, scroll4, scroll5, scroll6, scroll7;
		scroll0 = (ScrollView) findViewById(R.id.scroll_consultas_basico_0);
		scroll1 = (ScrollView) findViewById(R.id.scroll_consultas_basico_1);
		scroll2 = (ScrollView) findViewById(R.id.scroll_consultas_basico_2);
		scroll3 = (ScrollView) findViewById(R.id.scroll_consultas_basico_3);
		scroll4 = (ScrollView) findViewById(R.id.scroll_consultas_basico_4);
		scroll5 = (ScrollView) findViewById(R.id.scroll_consultas_basico_5);
		scroll6 = (ScrollView) findViewById(R.id.scroll_consultas_basico_6);
		scroll7 = (ScrollView) findViewById(R.id.scroll_consultas_basico_7);

		// Hiding every view first keeps the previously shown one from staying visible under the
		// new one. INVISIBLE keeps each view's space in the layout, unlike GONE.
		scroll0.setVisibility(View.INVISIBLE);
		scroll1.setVisibility(View.INVISIBLE);
		scroll2.setVisibility(View.INVISIBLE);
		scroll3.setVisibility(View.INVISIBLE);
		scroll4.setVisibility(View.INVISIBLE);
		scroll5.setVisibility(View.INVISIBLE);
		scroll6.setVisibility(View.INVISIBLE);
		scroll7.setVisibility(View.INVISIBLE);

		// At most one of these conditions can match, because the position is a single value.
		if (tab.getPosition() == 0)
			scroll0.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 1)
			scroll1.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 2)
			scroll2.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 3)
			scroll3.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 4)
			scroll4.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 5)
			scroll5.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 6)
			scroll6.setVisibility(View.VISIBLE);
		if (tab.getPosition() == 7)
			scroll7.setVisibility(View.VISIBLE);
	}

	/**
	 * Nothing to undo here, because onTabSelected hides every view before showing the new one.
	 */
	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		
	}
}
