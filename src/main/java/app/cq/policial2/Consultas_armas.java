/*
 * Shows a full-screen reference screen on weapons rules, where a spinner picks which of four
 * scrollable panels is visible. onCreate sets up the window and action bar and binds the spinner
 * to array_opciones. It then builds four lists of Item_infraccion entries holding the regulation
 * text and passes each one, with a target LinearLayout, to
 * Funciones_generales.cargar_lista_estilo1. The spinner listener switches the visibility of four
 * ScrollViews by position, so the order of array_opciones, the switch cases and the pairing of
 * lists to layouts must all agree. Tapping the action bar's up arrow closes the activity.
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
 * A plain framework Activity, so it uses getActionBar and the framework menu callback. All of its
 * state is set up in onCreate, and nothing is written to or read from the saved-state Bundle.
 */
public class Consultas_armas extends Activity{

    /**
     * Holds the spinner found in onCreate. It stays null until onCreate reaches the lookup, so no
     * code should use it before then.
     */
    public Spinner spinner_opciones = null;

    /**
     * Spinner labels, in the order their positions reach onItemSelected: position 0 shows the
     * infractions panel, 1 the categories, 2 the prohibited weapons and 3 the licences. Reordering
     * or adding an entry here needs a matching change to the switch below, or a label will show
     * the wrong panel or none at all.
     */
    public String[] array_opciones = {"Codificado de Infracciones", "Categorías de Armas", "Armas Prohibidas", "Clases de Licencias de Armas"};



    /**
     * Builds the whole screen in one pass: first the window and action bar, then the spinner and
     * its listener, then the four content lists. Any exception thrown while the lists are loaded
     * is shown as a toast and does not stop the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must come first, because Activity requires the super call from onCreate and throws if it
        // is skipped.
        super.onCreate(savedInstanceState);

        // Hides the status bar while this activity is shown. Passing the same value as flags and
        // mask turns on only that one flag and leaves the other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflates the layout that every findViewById in this class searches. The spinner, the
        // four ScrollViews and the four LinearLayouts looked up below must exist in it, or the
        // lookups return null and the calls made on them throw.
        setContentView(R.layout.layout_consultas_armas);

        // The subtitle is fixed text. The up arrow enabled two lines below reaches
        // onOptionsItemSelected with the id android.R.id.home.
        ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Seguridad Ciudadana. Armas.");
        actionBar.setDisplayHomeAsUpEnabled(true);



        // The cast relies on opciones_armas being a Spinner in the inflated layout.
        spinner_opciones = (Spinner) findViewById(R.id.opciones_armas);
        // Adapter over array_opciones that uses the platform's one-line item layout for the closed
        // spinner. Adapter positions equal array indexes, which is what the switch in
        // onItemSelected depends on.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(Consultas_armas.this, android.R.layout.simple_spinner_item, array_opciones);
        // Sets a separate platform layout for the rows of the open drop-down list. The closed
        // spinner keeps the item layout given above.
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_opciones.setAdapter(adaptador);

        // This listener alone decides which panel is visible. A Spinner also reports its initial
        // selection once it is laid out, so position 0, the infractions panel, is applied at
        // start-up without any user action.
        spinner_opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // posicion is the index into array_opciones; view and id are not used. The four
            // ScrollViews are looked up again on every call rather than being kept in fields.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int posicion, long id)
            {
                // Only the panel of the selected option stays visible
                ScrollView scroll_categorias, scroll_codificado, scroll_prohibidas, scroll_licencias;
                scroll_categorias = (ScrollView)findViewById(R.id.scroll_armas_categorias);
                scroll_codificado = (ScrollView)findViewById(R.id.scroll_armas_codificado);
                scroll_prohibidas = (ScrollView)findViewById(R.id.scroll_armas_prohibidas);
                scroll_licencias = (ScrollView)findViewById(R.id.scroll_armas_licencias);
                // Every case sets all four panels, one VISIBLE and three INVISIBLE, so the result
                // never depends on the previous selection. INVISIBLE hides a view but keeps its
                // space in the layout, unlike GONE. With no default case, a position outside 0 to
                // 3 would leave visibility unchanged, but array_opciones has exactly four entries.
                switch (posicion)
                {
                    // Position 0, "Codificado de Infracciones": shows the codificado panel, whose
                    // id matches the layout that items_list2 is loaded into.
                    case 0:
                        scroll_codificado.setVisibility(View.VISIBLE);
                        scroll_categorias.setVisibility(View.INVISIBLE);
                        scroll_prohibidas.setVisibility(View.INVISIBLE);
                        scroll_licencias.setVisibility(View.INVISIBLE);
                        break;
                    // Position 1, "Categorías de Armas": shows the categorías panel, matching the
                    // layout that receives items_list1.
                    case 1:
                        scroll_codificado.setVisibility(View.INVISIBLE);
                        scroll_categorias.setVisibility(View.VISIBLE);
                        scroll_prohibidas.setVisibility(View.INVISIBLE);
                        scroll_licencias.setVisibility(View.INVISIBLE);
                        break;
                    // Position 2, "Armas Prohibidas": shows the prohibidas panel, matching the
                    // layout that receives items_list3.
                    case 2:
                        scroll_codificado.setVisibility(View.INVISIBLE);
                        scroll_categorias.setVisibility(View.INVISIBLE);
                        scroll_prohibidas.setVisibility(View.VISIBLE);
                        scroll_licencias.setVisibility(View.INVISIBLE);
                        break;
                    // Position 3, "Clases de Licencias de Armas": shows the licencias panel,
                    // matching the layout that receives items_list4.
                    case 3:
                        scroll_codificado.setVisibility(View.INVISIBLE);
                        scroll_categorias.setVisibility(View.INVISIBLE);
                        scroll_prohibidas.setVisibility(View.INVISIBLE);
                        scroll_licencias.setVisibility(View.VISIBLE);
                        break;
                }

            }
            // Left empty, so if the selection goes away the panels keep whatever visibility the
            // last selection gave them.
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Weapon categories list. Each Item_infraccion gets an int, a title and a body. In all
        // four lists, 1 appears only with an empty body on heading rows, and 0 appears on every
        // entry that carries a full text.
        ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();

        // Heading row that opens the categories list, with flag 1 and an empty body.
        items_list1.add(new Item_infraccion(1,"CATEGORIAS",""));


        // Seven category entries follow, PRIMERA through SÉPTIMA. Bodies with several numbered
        // points separate them with a blank line written as "\n\n" inside the string.
        items_list1.add(new Item_infraccion(0,"PRIMERA","Armas de fuego cortas: Comprende las pistolas y revólveres."));

        items_list1.add(new Item_infraccion(0,"SEGUNDA", "1. Armas de fuego largas para cigilancia y guardería: Son las armas largas que reglamentariamente se determinen por Orden del Ministerio del Interior o mediante decisión adoptada a propuesta o de conformidad con el mismo, como específicas para desempeñar funciones de vigilancia y guardería.\n\n2. Armas de fuego largas rayadas: Se comprenden aquellas armas utilizables para caza mayor. También comprende los cañones estriados adaptables a escopetas de caza, con recámara para cartuchos metálicos, siempre que, en ambos supuestos, no estén clasificadas como armas de guerra."));

        items_list1.add(new Item_infraccion(0,"TERCERA","1. Armas de fuego largas rayadas para tipo deportivo, de calibre 5,6 milímetros (22 americano), de percusión anular, bien sean de un disparo, bien de repetición o semiautomáticas.\n\n2. Escopetas y demás armas de fuego largas de ánima lisa, o que tengan cañón con rayas para facilitar el plomeo, que los bancos de pruebas reconocidos hayan marcado con punzón de escopeta de caza, no incluidas entre las armas de guerra.\n\n3. Armas accionadas por aire y otro gas comprimido, sean lisas o rayadas, siempre que la energía cinética del proyectil en boca exceda de 24,2 julios."));

        items_list1.add(new Item_infraccion(0,"CUARTA","1. Carabinas y pistolas, de tiro semiautomático y de repetición; y revólveres de doble acción, accionadas por aire u otro gas comprimido no asimiladas a escopetas.\n\n2. Carabinas y pistolas, de ánima lisa o rayada, y de un solo tiro, y revólveres de acción simple, accionadas por aire u otro gas comprimido no asimiladas a escopetas."));

        items_list1.add(new Item_infraccion(0,"QUINTA","1. Las armas blancas y en general las de hoja cortante o punzante no prohibidas.\n\n2. Los cuchillos o machetes usados por unidades militares o que sean imitación de los mismos."));

        items_list1.add(new Item_infraccion(0,"SEXTA","1. Armas de fuego antiguas o históricas, sus reproducciones y asimiladas, conservadas en museos autorizados por el Ministerio de Defensa, si son dependientes de cualquiera de los tres Ejércitos, y por el Ministerio del Interior, en los restantes casos.\n\n2. Las armas de fuego cuyo modelo o cuyo año de fabricación sean anteriores al 1 de enero de 1890, y las reproducciones y réplicas de las mismas, a menos que puedan disparar municiones destinadas a armas de guerra o a armas prohibidas.\n\n3. La antigüedad será fijada por el Ministerio de Defensa, que aprobará los prototipos o copias de los originales, comunicándolo a la Dirección General de la Policía y de la Guardia Civil, ámbito de la Guardia Civil.\n\n4. Las restantes armas de fuego que se conserven por su carácter histórico o artístico, dando cumplimiento a lo prevenido en los artículos 107 y 108 del presente Reglamento.\n\n5. En general, las armas de avancarga."));

        items_list1.add(new Item_infraccion(0,"SÉPTIMA","1. Armas de inyección anestésica capaces de lanzar proyectiles que faciliten la captura o control de animales, anestesiándolos a distancia durante algún tiempo.\n\n2. Las ballestas.\n\n3. Las armas para lanzar cabos.\n\n4. Las armas de sistema Flobert.\n\n5. Los arcos, las armas para lanzar líneas de pesca y los fusiles de pesca submarina que sirvan para disparar flechas o arpones, eficaces para la pesca y para otros fines deportivos.\n\n6. Los revólveres o pistolas detonadoras y las pistolas lanzabengalas."));


        // Infractions list. It holds a title heading, then three severity headings, each followed
        // by its article entries: 155 under muy graves, 156 under graves and 157 under leves.
        ArrayList<Item_infraccion> items_list2 = new ArrayList<Item_infraccion>();

        // Two heading rows in a row: the overall title, then the first severity group.
        items_list2.add(new Item_infraccion(1,"INFRACCIONES AL REGLAMENTO DE ARMAS",""));

        items_list2.add(new Item_infraccion(1,"INFRACCIONES MUY GRAVES",""));

        // Articles 155.A1 to 155.D. Fine amounts are plain text with dots for thousands and commas
        // for decimals, and nothing here parses them as numbers.
        items_list2.add(new Item_infraccion(0,"Art. 155.A1:","La fabricación, reparación, almacenamiento y comercio: De armas de fuego prohibidas o de armas de guerra sin la adecuada habilitación, con multa de 30.050,61 a 601.012,1 euros, incautación de las armas y de los instrumentos o efectos utilizados para la comisión de la infracción y clausura de las fábricas, locales o establecimientos, desde seis meses y un día hasta dos años de duración."));
        items_list2.add(new Item_infraccion(0,"Art. 155.A2:","La fabricación, reparación, almacenamiento y comercio: armas de fuego de defensa personal, de armas largas rayadas, de armas de vigilancia y guardería y de armas largas de ánima lisa, sin la pertinente autorización, con multas de 30.050,61 a 300.506,05 euros, incautación de las armas, de los instrumentos o efectos utilizados para la comisión de la infracción, y clausura de las fábricas, locales o establecimientos, desde seis meses y un día hasta un año de duración."));
        items_list2.add(new Item_infraccion(0,"Art. 155.B:","El uso de armas de fuego prohibidas, con multa de 30.050,61 a 60.101,21 euros e incautación de las armas utilizadas y de sus municiones."));
        items_list2.add(new Item_infraccion(0,"Art. 155.C:","El uso de armas de fuego cortas, careciendo de la licencia, autorización especial o de la guía de pertenencia, con multa de 30.050,61 a 60.101,21 euros e incautación de las armas utilizadas y de sus municiones."));
        items_list2.add(new Item_infraccion(0,"Art. 155.D:","La omisión, insuficiencia o ineficacia de las medidas o precauciones obligatorias para garantizar la seguridad en las fases de fabricación, reparación, almacenamiento, distribución y comercio, de armas de defensa personal, de armas de vigilancia y guardería o de armas largas rayadas, con multa de 30.050,61 a 300.506,05 de euros, conjunta o alternativamente con suspensión temporal de las autorizaciones, desde seis meses y un día hasta un año de duración. Si como consecuencia de la infracción se hubiera producido pérdida, sustracción o robo de armas, además de la multa, se impondrá la clausura de las fábricas, locales o establecimientos, desde seis meses y un día hasta dos años de duración."));

        // Second severity heading, followed by articles 156.A to 156.J.
        items_list2.add(new Item_infraccion(1,"INFRACCIONES GRAVES",""));

        items_list2.add(new Item_infraccion(0,"Art. 156.A:","Cuando se trate de armas blancas, de aire comprimido o de las demás comprendidas en las categorías 4 a 7 del presente Reglamento, la fabricación, reparación, almacenamiento, distribución y comercio de armas prohibidas o de armas reglamentadas sin autorización, con multas de 300,52 a 30.050,61 euros, clausura de las fábricas, locales y establecimientos de hasta seis meses de duración e incautación de los instrumentos o efectos utilizados para la comisión de la infracción."));
        items_list2.add(new Item_infraccion(0,"Art. 156.B:","La omisión, insuficiencia o ineficacia de las medidas o precauciones obligatorias para garantizar la seguridad en las fases de fabricación, reparación, almacenamiento, circulación y comercio de armas largas de ánima lisa o de otras armas cuya tenencia requiera licencia E, con multa de 300,52 a 30.050,61 euros. Si como consecuencia de la infracción se hubiera producido pérdida, sustracción o robo de armas, además de la multa, se impondrá la clausura de las fábricas, locales o establecimientos de hasta seis meses de duración."));
        items_list2.add(new Item_infraccion(0,"Art. 156.C:","La omisión, insuficiencia o ineficacia de las medidas o precauciones obligatorias para garantizar la seguridad de las armas que posean los particulares, en los domicilios o lugares de uso, o en circulación, si es de armas de defensa personal, de armas de vigilancia y guardería o de armas largas rayadas, con multa de 300,52 a 3.005,06 euros. Si como consecuencia de la infracción se hubiera producido pérdida, sustracción o robo de las armas, las sanciones serán de hasta 6.010,12 euros y retirada de las licencias o permisos correspondientes a aquéllas, de hasta seis meses de duración."));
        items_list2.add(new Item_infraccion(0,"Art. 156.D:","La omisión, insuficiencia o ineficacia de las medidas o precauciones obligatorias para garantizar la seguridad de las armas en los domicilios o lugares de uso, o en circulación, con multa de 300,52 a 1.502,53 euros, si se trata de armas largas de ánima lisa, y con multa de hasta 3.005,06 euros, si como consecuencia se hubiera producido pérdida, sustracción o robo de las armas."));
        items_list2.add(new Item_infraccion(0,"Art. 156.E:","El impedimento o la omisión de la colaboración obligatoria para la realización de los controles o inspecciones prevenidos sobre la fabricación, reparación, almacenamiento, distribución, comercio, tenencia y utilización, con multa de 300,52 a 30.050,61 euros, conjunta o alternativamente con suspensión temporal de hasta seis meses de duración, si se trata de armas de defensa personal, de armas de vigilancia y guardería, de armas largas rayadas o de armas largas de ánima lisa."));
        items_list2.add(new Item_infraccion(0,"Art. 156.F:","La adquisición, tenencia, cesión o enajenación de armas por particulares, sin tener las autorizaciones o licencias prevenidas al efecto o la alegación de datos o circunstancias falsos para su obtención, con multa de 300,52 a 1.202,02 euros, si se trata de armas de defensa personal, de armas de vigilancia y guardería, de armas largas rayadas o de armas de ánima lisa."));
        items_list2.add(new Item_infraccion(0,"Art. 156.G:","El uso de cualesquiera clase de armas de fuego reglamentadas no incluidas en los apartados b y c del artículo 155, careciendo de la licencia, autorización o de la guía de pertenencia, con multas de 300,52 a 601,01 euros e incautación de las armas."));
        items_list2.add(new Item_infraccion(0,"Art. 156.H:","El uso de cualesquiera clase de armas de fuego reglamentarias, con omisión o insuficiencia de las medidas o precauciones obligatorias para garantizar la seguridad de las personas y de las cosas, con multas de 300,52 a 6.010,12 euros y retirada de las armas y municiones objeto de la infracción, así como de las licencias y guías de pertenencia correspondientes a las mismas, desde seis meses y un día hasta dos años de duración."));
        items_list2.add(new Item_infraccion(0,"Art. 156.I:","Portar armas de fuego o de cualesquiera otra clase en establecimientos públicos y lugares de reunión, concentración, recreo o esparcimiento, salvo en los lugares habilitados para su uso, con multas de 300,52 a 450,76 euros, incautación de las armas y, en su caso, retirada de las licencias o permisos correspondientes."));
        items_list2.add(new Item_infraccion(0,"Art. 156.J:","Utilizar armas de fuego o de cualesquiera otra clase, sin adoptar las medidas o precauciones necesarias para no causar peligro, daños, perjuicios o molestias a terceras personas o a sus bienes, o contraviniendo las prohibiciones establecidas en el artículo 146 de este Reglamento, con multas de 300,52 a 601,01 euros, incautación de las armas y, en su caso, retirada de las licencias o autorizaciones correspondientes."));


        // Third severity heading, followed by articles 157.A to 157.F. Some of these bodies put
        // each numbered sub-point after a single "\n".
        items_list2.add(new Item_infraccion(1,"INFRACCIONES LEVES",""));

        items_list2.add(new Item_infraccion(0,"Art. 157.A:","Las tipificadas en los apartados b a f del artículo anterior, referidas a armas blancas, de aire comprimido, o las demás comprendidas en las categorías 4 a 7, con multas de hasta 300,51 euros."));
        items_list2.add(new Item_infraccion(0,"Art. 157.B:","La omisión de las revistas, de los depósitos o de la exhibición de las armas a los agentes de la autoridad, cuando sean obligatorios:\n1.Con multa de hasta 300,51 euros y retirada de las armas, cuando se trate de armas de las categorías 1 y 2.\n2.Con multa de hasta 150,25 euros y retirada de las armas, cuando se trate de las restantes armas sometidas a revista."));
        items_list2.add(new Item_infraccion(0,"Art. 157.C:","El incumplimiento de la obligación de dar cuenta a la Guardia Civil de la pérdida, destrucción, robo o sustracción de las armas:\n1.Con multa de hasta 300,51 euros y retirada de la licencia correspondiente, cuando se trate de armas que la precisen.\n2.Con multas de hasta 150,25 euros, cuando se trate de armas que no precisen licencia."));
        items_list2.add(new Item_infraccion(0,"Art. 157.D:","El incumplimiento de la obligación de dar cuenta a la Guardia Civil de la pérdida, destrucción, robo o sustracción de las licencias o guías de pertenencia, con multa de hasta 150,25 euros y retirada de las armas."));
        items_list2.add(new Item_infraccion(0,"Art. 157.E:","La omisión de cualquiera otra clase de información o de las declaraciones que sean obligatorias:\n1.Con multa de hasta 300,51 euros, cuando se trate de armeros profesionales.\n2.Con multa de hasta 150,25 euros, cuando se trate de particulares."));
        items_list2.add(new Item_infraccion(0,"Art. 157.F:","Las demás contravenciones del presente Reglamento no tipificadas como infracciones muy graves o graves, con multas de hasta 300,51 euros, conjunta o alternativamente con incautación de los instrumentos o efectos utilizados o retirada de las armas o de sus documentaciones."));

        // Prohibited weapons list: one heading, then three article entries whose bodies are points
        // starting with "- " and separated by blank lines.
        ArrayList<Item_infraccion> items_list3 = new ArrayList<Item_infraccion>();

        items_list3.add(new Item_infraccion(1,"ARMAS PROHIBIDAS (Reglamento Armas)",""));

        items_list3.add(new Item_infraccion(0,"Artículo 4: (Armas prohibidas)","- Las armas de fuego que sean resultado de modificar sustancialmente las características de fabricación u origen de otras armas, sin la reglamentaria autorización de modelo o prototipo.\n\n- Las armas largas que contengan dispositivos especiales, en su culata o mecanismos, para alojar pistolas u otras armas.- Las pistolas y revólveres que lleven adaptado un culatín.\n\n- Las armas de fuego para alojar o alojadas en el interior de bastones u otros objetos.\n\n- Las armas de fuego simuladas bajo apariencia de cualquier otro objeto.\n\n- Los bastones-estoque, los puñales de cualquier clase y las navajas llamadas automáticas. Se considerarán puñales a estos efectos las armas blancas de hoja menor de 11 centímetros, de dos filos y puntiaguda.\n\n- Las armas de fuego, de aire u otro gas comprimido, reales o simuladas, combinadas con armas blancas.\n\n- Las defensas de alambre o plomo; los rompecabezas; las llaves de pugilato, con o sin púas; los tiragomas y cerbatanas perfeccionados; los munchacos y xiriquetes, así como cualesquiera otros instrumentos especialmente peligrosos para la integridad física de las personas."));

        items_list3.add(new Item_infraccion(0,"Artículo 5: (Armas prohibidas salvo para funcionarios especialmente autorizados)","- Las armas semiautomáticas de las categorías 2.2 y 3.2, cuya capacidad de carga sea superior a cinco cartuchos, incluido el alojado en la recámara, o cuya culata sea plegable o eliminable.\n\n- Los sprays de defensa personal y todas aquellas armas que despidan gases o aerosoles, así como cualquier dispositivo que comprenda mecanismos capaces de proyectar sustancialmente estupefacientes, tóxicas o corrosivas. De lo dispuesto en el presente apartado se exceptúan los sprays de defensa personal que, en virtud de la correspondiente aprobación del Ministerio de Sanidad y Consumo, previo informe de la Comisión Interministerial Permanente de Armas y Explosivos, se consideren permitidos, en cuyo caso podrán venderse en las armerías a personas que acrediten su mayoría de edad mediante la presentación del documento nacional de identidad, pasaporte, autorización o tarjeta de residencia.\n\n- Las defensas eléctricas, de goma, tonfas o similares.\n\n- Los silenciadores aplicables a armas de fuego.\n\n- La cartuchería con balas perforantes, explosivas o incendiarias, así como los proyectiles correspondientes.\n\n- Las municiones para pistolas y revólveres con proyectiles dum-dum o de punta hueca, así como los propios proyectiles.\n\n- Las armas de fuego largas de cañones recortados."));

        items_list3.add(new Item_infraccion(0,"Artículo 6: (Armas de guerra)","- Armas de fuego o sistemas de armas de fuego de calibre igual o superior a 20 milímetros.\n\n- Armas de fuego o sistemas de armas de fuego de calibre inferior a 20 milímetros, cuyos calibres sean considerados por el Ministerio de Defensa como de guerra.\n\n- Armas de fuego automáticas.\n\n- Las municiones para las armas indicadas en los apartados a y b.\n\n- Los conjuntos, subconjuntos y piezas fundamentales de las armas y municiones indicadas en los apartados a a d), así como, en su caso, sus sistemas entrenadores o subcalibres.\n\n- Bombas de aviación, misiles, cohetes, torpedos, minas, granadas, así como sus subconjuntos y piezas fundamentales.\n\n- Las no incluidas en los apartados anteriores y que se consideren como de guerra por el Ministerio de Defensa.\n\n- Cuchillos, machetes y demás armas blancas que formen parte de armamentos debidamente aprobados por autoridades u organismos competentes. Se prohíbe la comercialización, publicidad, compraventa, tenencia y uso de las navajas no automáticas cuya hoja exceda de 11 centímetros, medidos desde el reborde o tope del mango hasta el extremo."));

        // Licence classes list: one heading, then nine entries in the order A, B, C, D, E, F, AE,
        // AEM and L.
        ArrayList<Item_infraccion> items_list4 = new ArrayList<Item_infraccion>();
        items_list4.add(new Item_infraccion(1,"LICENCIAS DE ARMAS",""));

        // Bodies in this list use "\n-" lines for the weapons each licence covers, with blank
        // lines between paragraphs.
        items_list4.add(new Item_infraccion(0,"Licencia A:","Es una licencia para profesionales. Sólo pueden obtenerla miembros de las Fuerzas Armadas, Fuerzas y Cuerpos de Seguridad y el Servicio de Vigilancia Aduanera.\n\nEsta licencia permite a las fuerzas del orden poder utilizar las siguientes armas:\n-Armas cortas (pistolas y revólveres)\n-Rifles (armas largas rayadas)\n-Escopetas (armas largas lisas)\n\nPor otro lado, la licencia A es la más completa de las 9 que recoge el reglamento español. En este sentido, sus titulares también están autorizados a utilizar las siguientes armas:\n-Armas para tiro deportivo y armas de aire comprimido en las que la energía cinética del proyectil supere los 24,2 julios\n-Armas antiguas e históricas (armas de avancarga)\n-Ballestas\n-Armas para lanzar cabos y el lanzador de ayudas\n-Armas que emplean el sistema \u0093Flobert\u0094"));

        items_list4.add(new Item_infraccion(0,"Licencia B:","Es la licencia básica para el uso de armas cortas por parte de particulares. Su principal razón de ser es la autodefensa. La concede el Director General de la Guardia Civil a personas que consideran que su vida o la de su familia puede verse amenazada (abogados, políticos, etc). Tiene una vigencia de 3 años, aunque se reduce a 2 para los mayores de 60 años y a 1 año para los mayores de 70.\nEs necesaria para:\n-Poseer una única arma corta (pistola o revólver)"));

        items_list4.add(new Item_infraccion(0,"Licencia C:","Licencia para profesionales de seguridad y vigilancia. Es necesaria para poder utilizar las siguientes armas:\n-Armas cortas (pistolas y revólveres)\n-Armas largas utilizadas para servicios de vigilancia y guarda\n-Escopetas y armas con cañón liso\n\nEstas armas van a nombre de la empresa de seguridad que contrata a los vigilantes."));

        items_list4.add(new Item_infraccion(0,"Licencia D:","Es la licencia básica para poder usar un arma larga rayada para caza mayor. La concede el Director General de la Guardia Civil. Tiene una vigencia de 5 años, aunque se reduce a 2 para los mayores de 60 años y a 1 año para los mayores de 70.\n\nNecesaria para:\n-Llevar o utilizar hasta 5 armas largas con cañón rayado destinadas a la caza mayor. Esto implica que se pueden poseer un número indeterminado de rifles, pero sólo se pueden llevar a la montaña como máximo 5."));

        items_list4.add(new Item_infraccion(0,"Licencia E:","Licencia necesaria para poder disponer de un arma para caza menor. La conceden los delegados o subdelegados del Gobierno en cada provincia. Vigencia de 5 años, aunque se reduce a 2 para los mayores de 60 años y a 1 año para los mayores de 70.\n\nNecesaria para poder contar con las siguientes armas:\n-Hasta 6 armas largas con cañón rayado empleadas en el tiro deportivo. Deben poseer un calibre 5,6mm (.22) y su munición debe ser de fuego anular.\n-Hasta 6 escopetas y armas con cañón liso destinadas a la caza.\n-Hasta 12 armas de aire comprimido en las que la energía cinética de su proyectil en boca supere los 24,2 julios.\n-Ballestas (12 máximo).\n-Armas para lanzar cabos y el lanzador de ayudas (12 máximo).\n\nEl número total de armas por licencia nunca debe superar las 12 unidades."));

        items_list4.add(new Item_infraccion(0,"Licencia F:","Licencia obligatoria para los tiradores deportivos asociados a una Federación de tiro. Concedida por el Director General de la Guardia Civil, posee una vigencia de 3 años. El tirador que obtenga esta licencia podrá disponer de un máximo de 10 armas denominadas \u0093de concurso\u0094. Así, en función de su categoría pueden distinguirse:\n-Tirador de 3ª: sólo podrá obtener un arma\n-Tirador de 2ª: podrá contar con un máximo de 6 armas\n-Tirador de 1ª: dispondrá de hasta 10 armas para competir"));

        items_list4.add(new Item_infraccion(0,"Licencia AE (Autorización Especial):","Destinada a particulares que quieran disponer de una de las siguientes armas:\n-Armas antiguas e históricas conservadas en museos (armas de avancarga)\n-Armas que emplean el sistema \u0093Flobert\u0094\n\nConcedida por el delegado o subdelegado del Gobierno, posee una vigencia de 5 años."));

        items_list4.add(new Item_infraccion(0,"Licencia AEM (Autorización Especial para Menores):","Esta es una licencia especial que autoriza el uso de armas a jóvenes de edades comprendidas entre los 14 y 18 años. Los titulares de esta licencia sólo podrán utilizar las armas para caza o competiciones deportivas especiales. Además, siempre deberán estar acompañados por una persona mayor de edad con licencia D, E, o F.\n\nEsta licencia especial autoriza el uso de las siguientes armas:\n-Armas largas con cañón rayado destinadas a la caza mayor.\n-Armas largas con cañón rayado empleadas en el tiro deportivo. Deben poseer un calibre 5,6mm (.22) y su munición debe ser de fuego anular.\n-Escopetas y armas con cañón liso destinadas a la caza.\n-Armas de aire comprimido. La energía cinética de su proyectil en boca debe superar los 24,2 julios.\n\nEl titular de esta licencia sólo podrá poseer una única autorización para un arma de cada clase."));

        items_list4.add(new Item_infraccion(0,"Licencia L:","En realidad se trata de un libro-registro para particulares que sean coleccionistas de armas. La concede el Director General de la Guardia Civil y su vigencia es indefinida. El titular de esta licencia puede poseer las siguientes armas:\n-Armas antiguas e históricas conservadas en museos (armas de avancarga).\n-Armas que emplean el sistema \u0093Flobert\u0094\n\nEstas armas no pueden utilizarse para disparar y el número de armas por titular es ilimitado."));

        // All four loads share one try block. If a call throws, the calls after it are skipped,
        // those panels stay as the layout defines them, and the error appears in a toast.
        try
        {

            // Each call passes this activity, an empty string, the list, the target LinearLayout
            // and null. Here the categories list goes to the layout tied to the panel shown for
            // spinner position 1.
            Funciones_generales.cargar_lista_estilo1(Consultas_armas.this, "", items_list1, (LinearLayout)findViewById(R.id.layout_consultas_armas_categorias), null);
            // The infractions list goes to the codificado layout, which is tied to position 0, the
            // panel shown first.
            Funciones_generales.cargar_lista_estilo1(Consultas_armas.this, "", items_list2, (LinearLayout)findViewById(R.id.layout_consultas_armas_codificado), null);
            // The prohibited weapons list goes to the prohibidas layout, tied to position 2.
            Funciones_generales.cargar_lista_estilo1(Consultas_armas.this, "", items_list3, (LinearLayout)findViewById(R.id.layout_consultas_armas_prohibidas), null);
            // The licences list goes to the licencias layout, tied to position 3. A wrong id here
            // would put text under the wrong spinner label.
            Funciones_generales.cargar_lista_estilo1(Consultas_armas.this, "", items_list4, (LinearLayout)findViewById(R.id.layout_consultas_armas_licencias), null);



        }
        catch (Exception ex)
        {
            // Uses the application context and shows ex.toString(), which gives the exception
            // class and message, after the "*error* " prefix, for the short duration. The activity
            // keeps running with the panels that loaded before the failure.
            Toast.makeText(getApplicationContext(), "*error* " + ex.toString(), Toast.LENGTH_SHORT).show();
        }

    }





    /**
     * Handles action bar clicks. The up arrow is the only item handled here, and every other id
     * goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The id the framework gives the up arrow enabled by setDisplayHomeAsUpEnabled in
            // onCreate.
            case android.R.id.home:
                // Closes this activity, so the user returns to whatever is below it in the task's
                // back stack; no parent activity is started. Returning true marks the click as
                // consumed.
                finish();
                return true;

            // Any other item goes to Activity's own handling, and its result is returned
            // unchanged.
            default:
                return super.onOptionsItemSelected(item);
        }
    }





}
