/*
 * Shows a detainee's rights in one of seventeen languages picked from a spinner, and rebuilds a
 * scrollable list of text views each time the choice changes. onCreate connects the spinner to an
 * adapter over array_idiomas. The selection listener then builds a fresh list of Item_infraccion
 * entries for the chosen name and passes it to the static cargar_lista_derechos. That method
 * clears the target layout and adds one styled row per entry, chosen by the entry's kind code. The
 * listener reads the scroll and lay fields, so onCreate must assign them before the first
 * selection is delivered, and the action bar Up arrow closes the screen.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Activity that owns the spinner, the language names and the two views the rights list is drawn
 * into; the rendering method is static and receives its activity and target layout as arguments,
 * so it keeps no state of its own between calls.
 */
public class Consultas_lectura_derechos extends Activity {
	/**
	 * Assigned in onCreate from the inflated layout and null until then; the listener is attached
	 * to it right after.
	 */
	public Spinner spinner_idiomas = null;
	/**
	 * Display names, one per spinner position. The listener turns a position back into its text
	 * through array_idiomas[position] and appends the block whose contains test matches that text.
	 * Renaming an entry here without changing the matching test leaves that language with an empty
	 * list.
	 */
	public String[] array_idiomas = { "Aleman", "Búlgaro" , "Checo-Eslovaco" , "Español" , "Estonio" , "Frances" , "Georgiano" , "Holandés" , 
		"Húngaro" , "Inglés" , "Italiano" , "Polaco" , "Portugués" , "Rumano" , "Ruso" , "Tagalo-Filipino" , "Ucraniano" };		
	/**
	 * Spinner position applied at start-up. Counting from 0 (Aleman 0, Búlgaro 1, Checo-Eslovaco
	 * 2), index 3 is "Español", so the screen opens on the Spanish text; inserting or reordering
	 * names before that entry shifts the index, and this value must follow.
	 */
	public int codigo_espania = 3;
	/**
	 * Scroll container around lay; the listener scrolls it back to the top after each rebuild so a
	 * new language does not open halfway down.
	 */
	ScrollView scroll = null;
	/**
	 * Target layout whose children are all replaced on each language change by
	 * cargar_lista_derechos.
	 */
	LinearLayout lay = null;	
	/**
	 * Activity reference that the anonymous listener passes to cargar_lista_derechos; inside the
	 * listener a bare this would refer to the listener object, not the activity.
	 */
	public Activity actividad = this;  
    /**
     * Sets up the window, action bar and spinner; the rights list itself is not built here but by
     * the selection listener once the initial position set at the end of this method is delivered.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
    	// Hides the status bar for this window, leaving the screen height to the action bar and
    	// the scrolling list.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout that must contain scroll_lectura_derechos,
        // layout_consultas_lectura_derechos and spinner_lectura_derechos; findViewById below
        // returns null for any id missing from it.
        setContentView(R.layout.layout_consultas_lectura_derechos);
		// The action bar comes from the activity theme; its subtitle labels the screen and the Up
		// arrow enabled below is handled in onOptionsItemSelected.
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Seguridad Ciudadana. Lectura de Derechos. Art. 520 Lec. en idiomas.");
		actionBar.setDisplayHomeAsUpEnabled(true);
		// The listener reads scroll and lay when it runs, so both are assigned here, before the
		// first selection reaches it.
		scroll = (ScrollView) findViewById(R.id.scroll_lectura_derechos);
		lay = (LinearLayout) findViewById(R.id.layout_consultas_lectura_derechos);
		spinner_idiomas = (Spinner) findViewById(R.id.spinner_lectura_derechos);
	    // Adapter built straight over array_idiomas, so spinner position n always shows
	    // array_idiomas[n], which is the mapping the listener relies on.
	    final ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array_idiomas);
		// Separate row resource for the open dropdown, while the closed spinner shows
		// simple_spinner_item.
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The adapter is attached before the listener and before setSelection, so the position
		// later set and delivered is a valid index into array_idiomas.
		spinner_idiomas.setAdapter(adaptador);
		// Rebuilds the whole rights list on every selection; nothing from the previous language
		// survives, because a new list is created per call and the target layout is cleared by
		// cargar_lista_derechos.
		spinner_idiomas.setOnItemSelectedListener(new OnItemSelectedListener() {
			// Called for the initial selection applied at the end of onCreate and again for each
			// later choice; position indexes array_idiomas.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// New list for each selection. Kind codes used below: 1 is the heading, 0 a
				// lettered paragraph in the chosen language, and 2 the Spanish text of the
				// paragraph just before it, shown in parentheses. For every name in array_idiomas
				// exactly one block below matches.
				ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();
				// The tests are independent ifs, not an else-if chain, so all of them run on every
				// selection. Only one block is appended because no name in array_idiomas contains
				// another as a substring. An added entry such as "Inglés-Español" would satisfy
				// two tests and get both blocks appended one after the other.
				if (array_idiomas[position].contains("Aleman")) {
					// German block: one heading, then six paragraphs lettered A to F, each
					// followed by its Spanish counterpart as kind 2, thirteen entries in all.
					items_list1.add(new Item_infraccion(1,"Das Lesen von Rechten","")); 
					// Each kind 0 paragraph is immediately followed by its kind 2 line; the
					// renderer draws rows strictly in list order, so the pairs must stay adjacent
					// for the Spanish line to sit under the paragraph it matches.
					items_list1.add(new Item_infraccion(0,"A","Direkt schweigsames erklären zu behalten, wenn he/she nicht will, zum nicht Beantworten von einigen oder einigen Fragen, die formuliert werden, oder diesen alleinen he/she zu zeigen, der vor dem Richter erklärt wird."));
					// The renderer adds the parentheses around kind 2 text, so the stored Spanish
					// text carries none.
					items_list1.add(new Item_infraccion(2,"","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Direkt zum nicht Erklären gegen sich und zu nicht werdend schuldig zugegeben."));
					items_list1.add(new Item_infraccion(2,"","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					// Paragraph C holds an embedded \n, so it renders as two lines inside a single
					// text view rather than as two rows.
					items_list1.add(new Item_infraccion(0,"C","Direkt Anwalt zu kennzeichnen und um ihre Gegenwart zu bitten, damit es die Polizei und gerichtliche Fleiß von Erklärung besucht, und schreitet in aller Anerkennung von Identität ein, daß es Gegenstand ist. Wenn der Häftling keinen Anwalt kennzeichnet, werden Sie zu seinem Beruf-Termin weitergehen.\n-Trotzdem der Häftling oder der Häftling, wird fähig sein, auf der obligatorischen Anwesenheit von Gebildet zu geben wenn ihre Haft der fuere für anfällige Tatsachen von Sein ausschließlich tipificados, als Verbrechen Gegen die Sicherheit im Verkehr."));
					items_list1.add(new Item_infraccion(2,"","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Direkt zu diesem he/she setzt auf im Wissen des Verwandten oder Person, die he/she will, die Tatsache von der Haft und der Stelle der Obhut in diesem he/she ist in jedem Moment. Die Ausländer werden zu berechtigt werden, daß die vorausgehenden Umstände zum konsularischen Büro ihres Landes kommunizieren."));
					items_list1.add(new Item_infraccion(2,"","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Direkt interpretiert unentgeltlich für einen he/she besucht zu werden, wenn es ein Ausländer ist, der nicht versteht, oder die Castilian sprechen nicht."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Direkt vom gerichtlichen Arzt oder gesetzlichem Ersatz erkannt zu werden und, in ihrem Defekt, für das von der Institution in diesem he/she ist oder für irgendeinen anderen Büroangestellten des Staates oder von anderen öffentlichen Verwaltungen."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}
				// Bulgarian block: heading plus four paragraphs A to D, each paired with the
				// shorter four-paragraph Spanish wording used by most languages here; nine
				// entries.
				if (array_idiomas[position].contains("Búlgaro")) {
					items_list1.add(new Item_infraccion(1,"LECTURA DE DERECHOS","")); 
					items_list1.add(new Item_infraccion(0,"A","Дa нe gaBa nokaзaнuя, ako жeΛae, ga нe gaBa nokaзaнuя cpeщy ceбe cu u ga нe ce npuзнaBa зa BuнoBeн, ga нe omaoBapя нa някou/u om зagageнume му Bъпpocu uΛu ga зaянBu,чe щe gage nokaзaнuя caмo npeg cъga."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Дa nocoчu agBokam u ga ucka нesoBomo npucъmBue no Bpeмe нa gaBaнemo нa nokaзaнuя u npu Bcяko ycmaнoBяBянe нa caмoΛчнocmma му. B npomuBeн cayчau щe му бъge нaзнaчeн cΛyжeбeн agBokam."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Дa nocoчu Λuцe, koemo жeΛae ga бъgе yBegoмeнo зa зagъpжaнemo му u зa мяcmomo, kъgemo e зagъpжaн. B cΛyчau чe e yчжgeнeц, uмa npaBo meзu gaннu ga бъgam cъoбщeнu нa koнcyΛckomo npegcmaBumeΛcmBo, a u cъщu нa бeзnΛameн npeBogaч."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Дa бъgе npeaΛegaн om cъgeбeн Λekap uΛu gpyz Λekap, cъzΛacнo paзnopegбume нa Зakoнa."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}
				// Czech-Slovak block: heading and four paragraph pairs A to D, nine entries,
				// sharing the same four Spanish kind 2 texts as the Bulgarian block.
				if (array_idiomas[position].contains("Checo-Eslovaco")) {
					items_list1.add(new Item_infraccion(1,"PRÁVECH ZATCENÉ OSOBY","")); 
					items_list1.add(new Item_infraccion(0,"A","Nevypovédet, jestlize nechce Nevypovédet proti sobé Nepriznat se vinným Neodpovédet na nékteré otázky, které ji budou zadány Oznámit, jestli chce vypovédet pred soudcem."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Jménovat svého právniho zástupce, advokáta, a zádat, aby byl pritomen pri zjistováni, totoznosti, která budou zatcenému vykonány. Vopacném prípadé mu bude pridélen urden advokát."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Urcit osobu, které bude oznámeno zatcení a místo vysetrovací vazby Jestlí je zacená os6ba cizinec, má právo na oznámení své situace príslusmínu zastupitelskémú úradu, to jest Velvyslanectví anebo Konzulátu své republiky. Taky rná právo na bezplatnou s1uzbu1umocnika ve svém matérinském jazyku."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Být vysetren soudním lékarem, prípadne jiným 1ékarem který byl k tomu zákonem ustanoven."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece"));
				}					
				// Spanish block: a heading and six kind 0 paragraphs A to F, with no kind 2 rows
				// because the text is already Spanish; seven entries, and the list shown at
				// start-up through codigo_espania.
				if (array_idiomas[position].contains("Español")) {
					items_list1.add(new Item_infraccion(1,"LECTURA DE DERECHOS","")); 
					items_list1.add(new Item_infraccion(0,"A","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					items_list1.add(new Item_infraccion(0,"C","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}
				// Estonian block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Estonio")) {
					items_list1.add(new Item_infraccion(1,"VAHISTATULE","")); 
					items_list1.add(new Item_infraccion(0,"A","Võite keelduda ütluste andmisest, võite keelduda ütluste andmisest enda vastu, võite mitte vastata Teile esitatud küsimustele, võite teatada, et annate ütlusi ainult kohtu ees."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Võite nimetada/valida kaitseadvokaadi ja taotleda kaitsja kohalolekut tunnistuste andmise jures ja ka Teie isiku tuvastamise ajal. Juhul kui Te ei soovi, või teil ei ole või teil ei ole võimalik endale kaitsjat määrata, siis määratakse see Teile riigi poolt."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Võite nimetada isiku kellele teatatakse teie vahistamisest ja viibimisest kinnipidamiskohas. Välisriigi kodanikuna on Teil õigus nõuda, et Teie vahistamisest teatatakse Teie riigi konsulaarasutusele/saatkonnale. Samuti on Teil õigus nõuda tasuta tõlgi kohalviibimist menetlustoimingute jures."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Teil on õigus nõuda arstlikku läbivaatust seadusega määratud piirides."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}	
				// French block follows the six-paragraph layout of the German one, A to F, with
				// the longer Spanish wording as its kind 2 rows; thirteen entries.
				if (array_idiomas[position].contains("Frances")) {
					items_list1.add(new Item_infraccion(1,"LIRE DE DROITS","")); 
					items_list1.add(new Item_infraccion(0,"A","Redressez pour garder pas ne déclarer pas silencieux si l'he/she ne veut pas, í\u00a0 pas ne répondre pas quelques-uns ou quelques questions qui sont formulées, ou manifester cet he/she seul déclaré avant le juge."));
					items_list1.add(new Item_infraccion(2,"","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Redressez í\u00a0 pas ne déclarer pas contre il et í\u00a0 pas n'íªtre pas admis coupable"));
					items_list1.add(new Item_infraccion(2,"","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					items_list1.add(new Item_infraccion(0,"C","Redressez désigner l'avocat et demander leur présence afin qu'il assiste í\u00a0 la police et assiduités judiciaires de déclaration et intervient dans toute la reconnaissance d'identité que c'est objet. Si le détenu ne désigne pas avocat vous continuerez í\u00a0 son rendez-vous de l'occupation.\n-Néanmoins le détenu ou prisonnier, sera capable de donner en haut l'assistance obligatoire de Lettré si leur détention le fuere pour faits susceptibles d'existence exclusivement tipificados, comme Infractions Contre la Sécurité dans la Circulation."));
					items_list1.add(new Item_infraccion(2,"","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Redressez à cet he/she met dans la connaissance du parent ou personne que l'he/she veut, le fait de la détention et place de la garde dans cet he/she est dans chaque moment. Les étrangers seront intitulés à que les circonstances antérieures communiquent au bureau consulaire de leur pays."));
					items_list1.add(new Item_infraccion(2,"","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Redressez pour être assisté pour un he/she gratuitement interprète quand c'est un étranger qui ne comprend pas ou le Castillan ne parle pas."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Redressez pour être reconnu par le docteur judiciaire ou remplaçant légal et, dans leur défaut, pour cela de l'institution dans cet he/she est ou pour tout autre employé de l'état ou d'autres administrations publiques."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}
				// Georgian block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Georgiano")) {
					items_list1.add(new Item_infraccion(1,"დაკავებულის უფლებები","")); 
					items_list1.add(new Item_infraccion(0,"A","არ მისცეს ჩვენება, თუ არ სურს, არ მისცეს ჩვენება საკუთარი თავის წინააღმდეგ და არ აღიაროს თავი დამნაშავედ, არ უპასუხოს დასმულ კითხვებს ან მათ ნაწილს, ან განაცხადოს, რომ ჩვენებას მისცემს მხოლოდ მოსამართლის წინაშე."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","დანიშნოს ადვოკატი და მოითხოვოს მისი დასწრება ჩვენების მიცემისას და პიროვნების ამოცნობის ყველა პროცედურაში. წინააღმდეგ შემთხვევაში, ადვოკატი დაენიშნება სახელმწიფოს მიერ."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","დაასახელოს პირი, რომელსაც სურს აცნობონ მისი დაკავების ფაქტი და დაკავების ადგილი. თუ უცხოელია, აქვს უფლება, ეს შეტყობინება გადაეცეს საკონსულო დაწესებულებას და ისარგებლოს თარჯიმნის უფასო დახმარებით."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","გაიაროს სასამართლო-სამედიცინო ექსპერტის ან კანონით დადგენილი სხვა ექიმის შემოწმება."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}
				// Dutch block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Holandés")) {
					items_list1.add(new Item_infraccion(1,"RECHTEN LEZEN","")); 
					items_list1.add(new Item_infraccion(0,"A","U don \u0301t moet aankondigen of u don \u0301t, u don wil \u0301t moet pleiten schuldig, u don \u0301t moet beantwoorden enig vragen en die u kiezen kan enkel de aanwezigheid van de Rechter aan te kondigen."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","U kan een advocaat van uw eigen verkiezing kiezen om aan u te helpen; een beambte die een voor u ontworpen worden zal."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","U kan zeggen die u van uw arrestatie en plaats waar u verteld worden wil bent; indien u buitenlander bent, u kan dit bericht laten maken door het Consulaat en u kan laten tolk bevrijden."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","U kan door een Dokter geholpen worden indien u wens."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}
				// Hungarian block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Húngaro")) {
					items_list1.add(new Item_infraccion(1,"JOGOKAT OLVASÁS","")); 
					items_list1.add(new Item_infraccion(0,"A","Amennyiben nem kiván, nem kell;vallomást tennien; nem kell vallania saját maga ellen es nem kell bünósnek vallania rnagat; nem kell válaszolnia a neki feltett kérdés/ek/re, viszont kinyilváníthatja, hogj csak a biró elött kivan vallomast tenni."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Joga van ügyvédet kijelölni és kérni, hogy val]omásánál jelen Icgyen, illetve kózrernüködjön a személyazonossága megállapításaban. Miden cgyéb esetben hivatalból rendelnck ki védót."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Joga van megjelölni azt a szcmélyt, akivel tudatni kivánja örizetbevételénck tényét, illetve órizeténck helyét. Amennyiben külfóldi, joga van hozzá, hogy e közléts a Konzuli Hivatal felé tegyék meg és ingyenes tolmács megillesse."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Joga van ahhoz, hogy a törvénysszéki orvos, illetve más, a tórvény által meghatározott szakorvos megvizsgñálja."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}				
				// English block uses the six-paragraph layout, A to F, with the longer Spanish
				// kind 2 texts; thirteen entries.
				if (array_idiomas[position].contains("Inglés")) {
					items_list1.add(new Item_infraccion(1,"READING OF RIGHTS","")); 
					items_list1.add(new Item_infraccion(0,"A","Correct to continue declaring silent if he/she doesn't want, for not to answer some or some questions that they are formulated, or to only manifest that he/she declared before the judge."));
					items_list1.add(new Item_infraccion(2,"","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Correct it not declaring against himself and for culprit not to be admitted."));
					items_list1.add(new Item_infraccion(2,"","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					items_list1.add(new Item_infraccion(0,"C","Correct to designate the lawyer and to ask the presence deles/delas so that this he/she attends the diligences policeman and judicial of declaration and it intervenes in the whole identity recognition that is object. If the detento doesn't designate the lawyer that you will proceed to the commitment of occupation of him.\n-Nevertheless the detento or prisoner, he/she can give the Well educated obligatory frequency if the detention deles/delas the fuere for susceptible facts of being exclusively tipificados, as Crimes Against the Safety in the Traffic."));
					items_list1.add(new Item_infraccion(2,"","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Correct to that he/she it dresses in the relative's knowledge or person that he/she wants, the fact of the detention and place of the custody in that he/she is in every moment. The foreigners will be entitled that the previous circumstances communicate to the consular office of the country deles/delas."));
					items_list1.add(new Item_infraccion(2,"","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Correct to be attended gratuitously for a he/she he/she interprets when he/she is a foreigner that doesn't understand or the Castilian doesn't speak."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Right to be recognized by the forensic doctor or legal substitute and, in their defect, goes that of the institution in that he/she i or it goes any other clerk of the state or of other public administrations."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}
				// Italian block: heading and six paragraph pairs A to F.
				if (array_idiomas[position].contains("Italiano")) {
					items_list1.add(new Item_infraccion(1,"DIRITTI DI LETTURA","")); 
					items_list1.add(new Item_infraccion(0,"A","Raddrizzi tenere dichiarando zitto se he/she non vuole, a non rispondendo a alcuni o delle domande che sono formulate, o manifestare da solo quello he/she dichiararono di fronte al giudice."));
					items_list1.add(new Item_infraccion(2,"","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Raddrizzi a non dichiarando contro lui e a non essendo ammesso colpevole"));
					items_list1.add(new Item_infraccion(2,"","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					items_list1.add(new Item_infraccion(0,"C","Raddrizzi designare avvocato e richiedere la loro presenza così che frequenta la polizia e diligenze giudiziali di dichiarazione e interviene in tutto il riconoscimento di identità che è oggetto. Se il detainee non designa avvocato Lei procederà al suo appuntamento dell'occupazione.\nCiononostante il detainee o prigioniero, potrà dare sulla presenza obbligatoria di Erudito se il loro l'esser trattenuto il fuere per fatti suscettibili di essere esclusivamente il tipificados, come Crimini Contro la Sicurezza nel Traffico."));
					items_list1.add(new Item_infraccion(2,"","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Raddrizzi a quel he/she porsi nella conoscenza del parente o persona che he/she vuole, il fatto del l'esser trattenuto e luogo della custodia in quel he/she è in ciascuno momento. Gli stranieri si intitoleranno che le circostanze precedenti comunicano all'ufficio consolare del loro paese."));
					items_list1.add(new Item_infraccion(2,"","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Raddrizzi essere frequentato gratuitamente per un he/she interpreta quando è un straniero che non capisce o il Castigliano non parla."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Raddrizzi essere riconosciuto dal dottore forense o sostituto legale e, nel loro difetto, per quello dell'istituzione in quel he/she è o per qualsiasi altro impiegato dello stato o di altre amministrazioni pubbliche."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}				
				// Polish block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Polaco")) {
					items_list1.add(new Item_infraccion(1,"PRAWA DO CZYTANIA","")); 
					items_list1.add(new Item_infraccion(0,"A","Nie zeznawac, jesli nie chce, nie zernawc przcciw samemu sobie, nie przyznawac sie do winy, nie odpowiadad na zadawa ne pytania, lub odpowiadac tylko w obecnsci Sedziego."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Wskazac Adwokata i prosic o jego obcnescé przy zeznaniu, i udzial we wszelkim rozpoznaniu tozsamosci. Wprzeciwnyo razie, zestanie wyznaczony Adwokat z urzedu."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Wskazac osobe: ktéra sie zawiadomi o zatrzymanio i minjscu, pobytu. Jesli jest cudzoziemcem; ma prawo, aby to zawtado mienje zostalo przekazane do konsularu. Ma równiez prawo do korzystania z pomocy bezplaynego tlumacza."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Zostac zbadanym(a) przez Iekarza przysieghego, lub innego specjaliste przewdzianego przez Prawo."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}					
				// Portuguese block: heading and six paragraph pairs A to F; thirteen entries.
				if (array_idiomas[position].contains("Portugués")) {
					items_list1.add(new Item_infraccion(1,"DIREITOS DE LEITURA","")); 
					items_list1.add(new Item_infraccion(0,"A","Corrija para continuar declarando silencioso se he/she não quer, para não responder alguns ou algumas perguntas que são formuladas, ou manifestar aquele he/she só declarado antes do juiz."));
					items_list1.add(new Item_infraccion(2,"","Derecho a guardar silencio no declarando si no quiere, a no contestar alguna o algunas preguntas que se le formulen, o a manifestar que solo declarara ante el juez."));
					items_list1.add(new Item_infraccion(0,"B","Corrija a não declarando contra si mesmo e para não ser admitido culpado."));
					items_list1.add(new Item_infraccion(2,"","Derecho a no declarar contra sí­ mismo y a no confesarse culpable."));
					items_list1.add(new Item_infraccion(0,"C","Corrija designar o advogado e pedir a presença deles/delas de forma que isto assiste as diligências policial e judiciais de declaração e intervem em todo o reconhecimento de identidade que é objeto. Se o detento não designa o advogado que você procederá ao compromisso de ocupação dele.\nNão obstante o detento ou prisioneiro, poderá dar a freqüência obrigatória de Instruído se a detenção deles/delas o fuere para fatos suscetíveis de ser exclusivamente tipificados, como Crimes Contra a Segurança no Tráfico."));
					items_list1.add(new Item_infraccion(2,"","Derecho a designar abogado y a solicitar su presencia para que asista a las diligencias policiales y judiciales de declaración e intervenga en todo reconocimiento de identidad de que sea objeto. Si el detenido no designa abogado se procederá a su designación de oficio.\n-No obstante el detenido o preso, podrá renunciar a la preceptiva asistencia de Letrado si su detención lo fuere por hechos susceptibles de ser tipificados exclusivamente, como Delitos Contra la Seguridad en el Tráfico."));
					items_list1.add(new Item_infraccion(0,"D","Corrija àquele he/she veste no conhecimento do parente ou pessoa que he/she quer, o fato da detenção e lugar da custódia naquele he/she está em cada momento. Os estrangeiros serão intitulados que as circunstâncias prévias comunicam ao escritório consular do país deles/delas."));
					items_list1.add(new Item_infraccion(2,"","Derecho a que se ponga en conocimiento del familiar o persona que desee, el hecho de la detención y lugar de la custodia en que se halle en cada momento. Los extranjeros tendrán derecho a que las circunstancias anteriores se comuniquen a la oficina consular de su paí\u00ads."));
					items_list1.add(new Item_infraccion(0,"E","Corrija para ser assistido gratuitously para um he/she interpreta quando é um estrangeiro que não entende ou o castelhano não fala."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser asistido gratuitamente por un interprete cuando se trate de un extranjero que no comprenda o no hable el castellano."));
					items_list1.add(new Item_infraccion(0,"F","Direito a ser reconhecido pelo médico forense ou pelo seu substituto legal e, na falta deste, pelo da instituição em que se encontre ou por qualquer outro funcionário do Estado ou de outras administrações públicas."));
					items_list1.add(new Item_infraccion(2,"","Derecho a ser reconocido por el médico forense o sustituto legal y, en su defecto, por el de la institución en que se encuentre o por cualquier otro dependiente del estado o de otras administraciones públicas."));
				}						
				// Romanian block: heading and four pairs A to D; paragraph B contains an embedded
				// \n that shows as a line break within its row.
				if (array_idiomas[position].contains("Rumano")) {
					items_list1.add(new Item_infraccion(1,"DREPTURI DE CITIRE","")); 
					items_list1.add(new Item_infraccion(0,"A","A un declara dacà un doruste,a un declara îempotriva sa însusi si a un se considera culpabil,a un raspunde la una/san únele întrebàri care se formuleazà san de a manifesta cà va declara numai în fata Indecàtorului."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","A desemna un avocat si a solicita cà sà fie arezent în momentul declaratiei sale si ca acesta sà intervinà în toate verificarile identitatii sale pe care pot sà i se le efectuare.\nIn caz contrar,i se va desemna mul din oficiu."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","A desemna o persoanà pe care o doreste sà infórmese despre arestul sàu si locoul de custod.Fiind cetatean stràin,are dreptul sà comunic despre acuosta lo Consulta si sà fe asistat gran de un traducàtor."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","A fi consultat de un medic legal san de alti medici conform legii."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}	

				// Russian block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Ruso")) {
					items_list1.add(new Item_infraccion(1,"Права чтения","")); 
					items_list1.add(new Item_infraccion(0,"A","Не объявлять если он не хочет, не объявлять против да само и виновник не делать признание, не отвечать в alguna/s вопросов, которые формулировали его, или заявлять, что он только заявит перед судьей."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Помочься адвокатом, который назначил, или который, в другом случае, обеспечил его ему офисом, в заявлениях или мерах, которые практиковались бы связанные с мотивом его задержания."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Назначать человек, которому я захотел помещать в знание факт его задержания и место охраны. Того, чтобы быть иностранцем, он имеет право, состоящее в том, чтобы эта коммуникация осуществила в Консульскую Контору, и на то, чтобы помочься бесплатно переводчиком."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Признавать судебным врачом или другими медиков, что закон устанавливает."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}
				// Tagalog-Filipino block: heading and four paragraph pairs A to D.
				if (array_idiomas[position].contains("Tagalo-Filipino")) {
					items_list1.add(new Item_infraccion(1,"KARAPATAN PAGBABASA","")); 
					items_list1.add(new Item_infraccion(0,"A","Ang naka kulong ay maykarapatan magkaroon ng impórmasiyon, kaaqad na kung bakit siya okinulcng.Anq naka kulong ay may karapatan manatiling tahimik, o di kayat huwaq magdeclarasiyon kunq ayaw niya, o di kayat huwag sagutin ang mga tanon na itinatanon sa kanya o sabihin niya na sa harap lamang ng jues siya magsasalita. Karapatan ng naka kulongna huwag mag declarasiyon na contra sa sarili niya o di kayat huwag aminin na kasalan niya."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","Karapatan ng naka kulong na magkaroon ng isang abogado upanq tulungan siya sa pagdeclarasiyon at sa pag sulat sa pulis at sa hudisial na dapat gawin kunq hndi siya makabayat ng isañg abogado."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","Karapatan ng naka kulong na impormahan ang pamilia niya tungkol sa kinaroroongang niya sa lahat ng oras."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","Karapatan sa asistensiya ng isang mangagamot s abansa na kinaroroonan niya."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}	
				// Ukrainian block: heading and four pairs A to D; it is the last test, after which
				// items_list1 holds the full list for the chosen name.
				if (array_idiomas[position].contains("Ucraniano")) {
					items_list1.add(new Item_infraccion(1,"Права читання","")); 
					items_list1.add(new Item_infraccion(0,"A","ви не мати висловлюватися ви не хотіти до, ви, не мати виправдуватися вина, ви, не мати відповiдь який питання але ви могти вибирати висловлюватися єдиний наявність про суддя."));
					items_list1.add(new Item_infraccion(2,"","No declarar si no quiere, no declarar contra sí­ mismo y no confesarse culpable, no contestar alguna/s de las preguntas que se le formulen o manifestar que sólo declarará ante el Juez."));
					items_list1.add(new Item_infraccion(0,"B","ви могти вибирати правник про тебе-вас свій вибори to допомога ви; службовий один воля проект для ви."));
					items_list1.add(new Item_infraccion(2,"","Designar abogado y solicitar que esté presente en su declaración e intervenga en todo reconocimiento de identidad que se le efectúe. En otro caso, se le designará de oficio."));
					items_list1.add(new Item_infraccion(0,"C","ви могти говорити кому ви хотіти бути говорив про тебе-вас заарештовувати але місце де, куди ви заяць; якщо ви заяць чужинець, ви могти мати цей, повідомлення зроблений через консульство, але але могти мати інтерпретатор вільний."));
					items_list1.add(new Item_infraccion(2,"","Designar la persona a la que desee poner en conocimiento el hecho de su detención y el lugar de custodia. De ser extranjero, tiene derecho a que esta comunicación se realice a la Oficina Consular y a ser asistido gratuitamente por un intérprete."));
					items_list1.add(new Item_infraccion(0,"D","ви могти бути допомагати при доктор якщо ви бажати."));
					items_list1.add(new Item_infraccion(2,"","Ser reconocido por el médico forense u otro de los facultativos que la ley establece."));
				}					
				// A failure while rendering is reported as a short toast with the exception text,
				// instead of propagating out of the listener.
				try {
					// Passes the activity field, an empty title so no extra heading row is added,
					// the list just built, and lay as the layout to fill.
					cargar_lista_derechos(actividad, "", items_list1, lay);
				} catch (Exception e) {
					// The toast uses the application context, so it does not depend on the
					// activity reference held by the listener.
					Toast.makeText(getApplicationContext(),"*error* "+e.toString(),Toast.LENGTH_SHORT).show();
				}
				// Returns to the top after each rebuild, so a new language does not open at the
				// old scroll offset; it runs even when rendering failed.
				scroll.smoothScrollTo(0,0);
			}
			// Required by OnItemSelectedListener; nothing is done when the selection is cleared,
			// so the last list stays on screen.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {					
			}
        });	
	    // Selects the Spanish entry; the selection listener receives this position and draws the
	    // first list, so no separate initial call to cargar_lista_derechos is needed.
	    spinner_idiomas.setSelection(codigo_espania);		
	}	
	/**
	 * Handles the action bar Up arrow enabled in onCreate by closing this activity; every other
	 * item id goes to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true, meaning handled, which is what the home case returns.
		boolean retval = true;
		switch (item.getItemId()) {
		// finish() ends this activity; break then leaves retval true so the framework treats the
		// item as consumed.
		case android.R.id.home: finish(); 
			break;
		// Any other id lets the superclass decide, and its answer becomes the return value.
		default: retval = super.onOptionsItemSelected(item);
		} 
		return retval;
	}	
	/**
	 * Static renderer that clears destino, adds a heading for titulo_norma when it is long enough,
	 * then appends one vertical LinearLayout per entry in list order. Kind 0 draws a bold centred
	 * label over body text, kind 1 a larger heading in texto_rojo, and kind 2 a small italic line
	 * in texto_gris inside parentheses; any other id adds nothing. titulo_norma must be non-null,
	 * since its length is read.
	 */
	public static void cargar_lista_derechos(Activity actividad,String titulo_norma,ArrayList<Item_infraccion> items_list,LinearLayout destino) {
		// Clearing first makes each call replace the previous list; without it, switching
		// languages would stack one list below another.
		destino.removeAllViews();
		// A heading is only added for titles of two or more characters; the listener passes "",
		// length 0, so this branch never runs from this screen, and a one-character title would be
		// skipped too.
		if (titulo_norma.length() > 1) {
			final TextView tv1 = new TextView(actividad);
			// setPadding takes plain pixels, so padding here and below varies with screen density,
			// while text sizes use density-independent units.
			tv1.setPadding(5, 15, 5, 2);
			tv1.setTextColor(actividad.getResources().getColor(R.color.texto_titulo));
			tv1.setText(titulo_norma);
			// 16 dip, between paragraph text at 15 and the kind 1 heading at 17.
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
			tv1.setTypeface(null, Typeface.BOLD);
			LinearLayout ly1 = new LinearLayout(actividad);
			ly1.setGravity(Gravity.LEFT);
			ly1.setOrientation(LinearLayout.VERTICAL);
			ly1.setWeightSum(1);
			ly1.addView(tv1);
			destino.addView(ly1);			
		}
		// Walks the list by index, so rows appear top to bottom in the order the listener added
		// them; the German list of thirteen entries produces thirteen wrapper layouts.
		for (Integer cont=0;cont < items_list.size();cont++) {
			// The three id tests that follow compare the same value with 0, 1 and 2, so an entry
			// matches at most one of them.
			Item_infraccion item = items_list.get(cont);
			// id 0: apartado con su texto en el idioma elegido
			if (item.id == 0) { 
				// tv1 shows the paragraph letter and tv2 the paragraph text, stacked in one
				// wrapper so they stay together as a single row.
				final TextView tv1 = new TextView(actividad);				
				final TextView tv2 = new TextView(actividad);
				tv1.setPadding(7,10,5,2);
				// Letter and body share the texto colour; only weight, size and position tell them
				// apart.
				tv1.setTextColor(actividad.getResources().getColor(R.color.texto));
				tv1.setText(item.apartado);				
				tv1.setTypeface(null,Typeface.BOLD);
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
				// setWidth fixes tv1 at 40 pixels, so the centred letter sits in a narrow box at
				// the left edge of its row instead of centring across the screen.
				tv1.setWidth(40);
				// Left padding of 20 pixels indents the body text past the letter column above it.
				tv2.setPadding(20,0,5,2);
				tv2.setTextColor(actividad.getResources().getColor(R.color.texto));
				// Embedded \n sequences in contenido, as in paragraph C of several languages,
				// start new lines inside this one view.
				tv2.setText(item.contenido);
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
				// Each paragraph gets its own vertical wrapper; removeAllViews at the top drops
				// all of these wrappers at once.
				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(Gravity.LEFT);
				ly1.setOrientation(LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				ly1.addView(tv2);
				// Added straight to destino, so row order on screen is exactly the order of
				// items_list.
				destino.addView(ly1);
			} 
			// id 1: titulo de la lectura
			if (item.id == 1) { 
				// Heading row for kind 1; only apartado is read, so any contenido on a heading
				// entry is ignored.
				final TextView tv1 = new TextView(actividad);
				tv1.setPadding(2,5,2,2);
				// Coloured from texto_rojo, unlike the texto colour used by paragraphs.
				tv1.setTextColor(actividad.getResources().getColor(R.color.texto_rojo));
				tv1.setText(item.apartado);
				// Centred horizontally and, at 17 dip, the largest text this method produces.
				tv1.setGravity(Gravity.CENTER_HORIZONTAL);
				tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
				tv1.setTypeface(null,Typeface.BOLD);
				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(Gravity.LEFT);
				ly1.setOrientation(LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv1);
				destino.addView(ly1);
			}
			// id 2: traduccion al castellano entre parentesis
			if (item.id == 2) {
				// Kind 2 rows get their own wrapper placed directly after whatever row came
				// before, so their pairing with a paragraph depends only on list order.
				final TextView tv2 = new TextView(actividad);
				tv2.setPadding(5,3,5,2);
				tv2.setTextColor(actividad.getResources().getColor(R.color.texto_gris));
				// Parentheses are added here around the stored text: a contenido of "Texto" is
				// shown as "(Texto)".
				tv2.setText("("+item.contenido+")");
				// 12 dip italic in texto_gris sets the Spanish line apart from the 15 dip
				// paragraph above it.
				tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
				tv2.setTypeface(null,Typeface.ITALIC);
				LinearLayout ly1 = new LinearLayout(actividad);
				ly1.setGravity(Gravity.LEFT);
				ly1.setOrientation(LinearLayout.VERTICAL);
				ly1.setWeightSum(1);
				ly1.addView(tv2);
				// Appended like the other kinds; a kind 2 entry placed first in the list would
				// appear with no paragraph above it.
				destino.addView(ly1);				
			}
		}
	}     	
}
