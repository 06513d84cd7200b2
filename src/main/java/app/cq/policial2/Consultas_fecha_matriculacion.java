/*
 * Estimates a vehicle's registration date from its plate by scanning two tables built in code.
 * cargar_array holds the current format, a number plus three letters. cargar_array_antiguos holds
 * the older provincial format: a province code, a number and one or two letters. onCreate builds
 * both tables, fills the province spinner and shows the current-format panel, and
 * click_cambiar_formato swaps the two panels. Each calculate handler validates its fields, builds
 * item_seleccionado and takes the date of the first row the plate is not later than, judged by
 * es_mas_nueva or es_mas_nueva_antiguas, then shows it in an AlertDialog.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * All state sits in public instance fields filled in onCreate. The click handlers read those views
 * and tables without null checks, so they only work after onCreate has run.
 */
public class Consultas_fecha_matriculacion extends Activity
{
	/**
	 * Set to this in onCreate so the anonymous spinner listener can hand the activity to
	 * Configuracion; it is null until then.
	 */
	public Activity actividad = null;
	/**
	 * Current-format table from cargar_array, ordered from oldest to newest plate.
	 * click_calcular_actuales depends on that order because it stops at the first row the input
	 * does not exceed.
	 */
	public ArrayList<Item_fecha_matriculacion> items = null;
	/**
	 * Old-format table from cargar_array_antiguos: every province's rows in one list, grouped by
	 * province. click_calcular_antiguas keeps only the rows whose tipo equals the spinner
	 * position.
	 */
	public ArrayList<Item_fecha_matriculacion> items_antiguos = null;
	/**
	 * The plate last entered, rebuilt by each calculate handler with -1 and SELECCIONADO as
	 * constructor arguments; it is only read inside the handler call that built it.
	 */
	public Item_fecha_matriculacion item_seleccionado = null;
	/**
	 * A code's position here is the province index, so this array must keep the same order as the
	 * cod_prov blocks in cargar_array_antiguos: VI is 0, AB is 1, and so on up to Z at 51, 52
	 * entries in all. Reordering or inserting an entry here without the same change there makes
	 * the spinner select another province's rows. click_calcular_antiguas also prints the code at
	 * that index in the dialog title.
	 */
	public String [] codigos_provincias = {"VI", "AB", "A", "AL", "AV", "BA", "PM/B", "B",  "BU", "CC", "CA", "CS", "CE", "CR", "CO", "C", "CU", "GE/GI", "GR", "GU", "SS", "H", "HU", "J", "LE", "L", "LO", "LU", "M", "MA", "ML", "MU", "NA", "OR/OU", "O", "P", "GC", "PO", "SA", "TF", "S", "SG", "SE", "SO", "T", "TE", "TO", "V", "VA", "BI", "ZA", "Z"};
	/**
	 * Full names in the same 52 positions as codigos_provincias, e.g. index 7 pairs B with
	 * Barcelona and index 28 pairs M with Madrid.
	 */
	public String [] nombre_provincias = {"Álava", "Albacete", "Alicante", "Almería", "Avila", "Badajoz", "Baleares",  "Barcelona", "Burgos", "Cáceres", "Cádiz", "Castellón", "Ceuta", "Ciudad Real", "Córdoba", "La Coruña", "Cuenca", "Gerona", "Granada", "Guadalajara", "Guipúzcoa", "Huelva", "Huesca", "Jaén", "León", "Lérida", "La Rioja", "Lugo", "Madrid", "Málaga", "Melilla", "Murcia", "Navarra", "Orense", "Asturias", "Palencia", "Las Palmas", "Pontevedra", "Salamanca", "S.C. Tenerife", "Cantabria", "Segovia", "Sevilla", "Soria", "Tarragona", "Teruel",  "Toledo", "Valencia", "Valladolid", "Vizcaya", "Zamora", "Zaragoza"};
	/**
	 * Current-format inputs. comprobar_campos rewrites edit_letras in upper case before
	 * click_calcular_actuales reads it again.
	 */
	public EditText edit_numeros = null;
	public EditText edit_letras  = null;
	/**
	 * Old-format counterparts inside layout_antiguas. They are checked by
	 * comprobar_campos_antiguas, which accepts as little as one letter.
	 */
	public EditText edit_numeros_antiguas = null;
	public EditText edit_letras_antiguas  = null;
	/**
	 * Lists codigos_provincias; its selected position is the province index used to filter
	 * items_antiguos.
	 */
	public Spinner spinner_codigos_provincias = null;
	/**
	 * The two input panels. onCreate and click_cambiar_formato always leave one of them VISIBLE
	 * and the other INVISIBLE.
	 */
	public LinearLayout layout_actuales = null;
	public LinearLayout layout_antiguas = null;
	/**
	 * Label of the format switch, rewritten on each toggle to name the format the next tap will
	 * show.
	 */
	public TextView text_cambiar_formato = null;

	/**
	 * Builds the screen, finds every view, seeds the province spinner and fills both tables. The
	 * fields must be set here before any click handler runs, since the handlers dereference them
	 * directly.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Hides the status bar for this activity's window; the flag is applied before
		// setContentView installs the layout.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_fecha_matriculacion);

		actividad = this;

		// Needs a theme that provides an action bar: getActionBar returns null otherwise, and the
		// setSubtitle call would throw NullPointerException.
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Calcula la Fecha de Matriculación.");
		// Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);

		layout_actuales  = (LinearLayout) findViewById(R.id.layout_consultas_fecha_matriculacion_actuales);
		layout_antiguas  = (LinearLayout) findViewById(R.id.layout_consultas_fecha_matriculacion_antiguas);
		// Starts in the current format. click_cambiar_formato decides its branch by testing
		// layout_actuales against INVISIBLE, so this initial state determines what the first tap
		// shows.
		layout_actuales.setVisibility(View.VISIBLE);
		layout_antiguas.setVisibility(View.INVISIBLE);

		edit_numeros     = (EditText) findViewById(R.id.edit_consultas_fecha_matriculacion_calcular_actuales_numeros);
		edit_letras      = (EditText) findViewById(R.id.edit_consultas_fecha_matriculacion_calcular_actuales_letras);
		spinner_codigos_provincias = (Spinner) findViewById(R.id.spinner_consultas_fecha_matriculacion_calcular_antiguas_codigos_provincias);
		edit_numeros_antiguas     = (EditText) findViewById(R.id.edit_consultas_fecha_matriculacion_calcular_antiguas_numeros);
		edit_letras_antiguas      = (EditText) findViewById(R.id.edit_consultas_fecha_matriculacion_calcular_antiguas_letras);
		text_cambiar_formato = (TextView) findViewById(R.id.text_consultas_fecha_matriculacion_cambiar_formato);

		// cargo el spinner de provincias
		ArrayAdapter<String> adaptador_codigos_provincias = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, codigos_provincias);
		// simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item each row
		// of the open list; both show the code strings exactly as stored.
		adaptador_codigos_provincias.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_codigos_provincias.setAdapter(adaptador_codigos_provincias);
		// Preselects the index returned by
		// Configuracion.get_matricula_defecto_fecha_matriculacion, so the province chosen earlier
		// through the listener below comes back. This call runs before the listener is attached.
		spinner_codigos_provincias.setSelection(Configuracion.get_matricula_defecto_fecha_matriculacion(actividad));

		// Each new selection is passed on at once, whether or not a calculation follows.
		spinner_codigos_provincias.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{
				// position is the index into codigos_provincias, the same value
				// click_calcular_antiguas reads back through getSelectedItemPosition.
				Configuracion.set_matricula_defecto_fecha_matriculacion(actividad, position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0){}
		});



		// Both tables are built in full, from code alone, each time onCreate runs: 181
		// current-format rows and 531 old-format rows across 52 provinces.
		items = cargar_array();
		items_antiguos = cargar_array_antiguos();

  	// para mantener la pantalla desde el principio en lo más alto
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_fecha_matriculacion);
		// Asks the ScrollView to start at its top.
		cap.smoothScrollTo(0, 0);
	}


	/**
	 * Handles only the up arrow enabled in onCreate, by finishing this activity; every other item
	 * goes to Activity's own handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	// cargo los arrays con las matrículas antiguas
	public ArrayList<Item_fecha_matriculacion> cargar_array_antiguos()
	{
		// Builds the old-format table as one block of rows per province, each tagged with
		// cod_prov. Within a block the rows must rise from oldest to newest plate, because
		// click_calcular_antiguas stops at the first row of the chosen province that the input
		// does not exceed. A plate equal to a row takes that row's year. The worked examples below
		// read each row's letter string as the letra_1, letra_2 and cantidad_letras that
		// es_mas_nueva_antiguas compares.
		ArrayList<Item_fecha_matriculacion> items_list = new ArrayList<Item_fecha_matriculacion>();

		// cod_prov starts at 0 and is incremented once before each later block, so a block's tag
		// is its position in codigos_provincias. Adding or removing a block shifts every province
		// after it.
		Integer cod_prov = 0;
		// cadena_fecha[n] holds the label for year 1990 + n, e.g. [1] is Año 1991 and [10] is Año
		// 2000.
		String  cadena_fecha[] = {"Año 1990", "Año 1991", "Año 1992", "Año 1993", "Año 1994", "Año 1995", "Año 1996", "Año 1997", "Año 1998", "Año 1999", "Año 2000"};

		//VI
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9274, "M", cadena_fecha[1]));
		// cod_prov 0, VI. A VI plate N 5000 passes row M because N comes after M, then stops here
		// because the letters match and 5000 ≤ 8783, giving Año 1992. N 9000 passes this row as
		// well and stops at O, giving Año 1993.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8783, "N", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5358, "O", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7030, "P", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7510, "S", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7595, "T", cadena_fecha[6]));
		// With a number as low as 60, only V 0000 to V 0060 get Año 1997; V 0061 and above pass on
		// to W 3265 and get Año 1998.
		items_list.add(new Item_fecha_matriculacion(cod_prov,   60, "V", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3265, "W", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8061, "X", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8538, "Y", cadena_fecha[10]));

		// AB
		cod_prov++;
		// cod_prov 1, AB: the only block with rows for Año 1980 to Año 1990, 21 rows in all. Where
		// a letter repeats, the number alone separates the years. E 8000 passes E 7910 and stops
		// at E 9270, giving Año 1981. E 9500 passes both E rows and stops at F 3798, giving Año
		// 1982.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7910, "E", "Año 1980"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9270, "E", "Año 1981"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3798, "F", "Año 1982"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8080, "F", "Año 1983"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1843, "G", "Año 1984"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6472, "G", "Año 1985"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1987, "H", "Año 1986"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9438, "H", "Año 1987"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8082, "I", "Año 1988"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8712, "J", "Año 1989"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9036, "K", "Año 1990"));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8682, "L", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8325, "M", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5251, "N", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2825, "O", cadena_fecha[4]));
		// O appears twice. O 2000 stops at O 2825 and gets Año 1994; O 5000 passes that row and
		// stops here, at Año 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9182, "O", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6351, "P", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5515, "S", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6446, "T", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9374, "U", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8538, "V", cadena_fecha[10]));

		// A
		cod_prov++;
		// cod_prov 2, A, letter pairs only. CH 1000 passes CB (H after B) and CG 2426 (H after G),
		// then stops at CK 5206 because H comes before K, giving Año 1993.
		items_list.add(new Item_fecha_matriculacion(cod_prov,  646, "CB", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2426, "CG", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5206, "CK", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8969, "CP", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3919, "CW", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3788, "DC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4488, "DK", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8145, "DU", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6606, "EF", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1794, "EN", cadena_fecha[10]));

		// AL
		cod_prov++;
		// cod_prov 3, AL: single letters up to Z, then pairs. Z 5000 passes Z 3699 on the number,
		// then stops at AC 1181. AC's two letters make it later than any one-letter plate, so the
		// result is Año 1997.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7125, "S", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1587, "U", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2884, "V", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6187, "W", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8802, "X", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3699, "Z", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1181, "AC", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2195, "AF", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6517, "AH", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6517, "AH", cadena_fecha[10]));

		// AV
		cod_prov++;
		// cod_prov 4, AV. G 7000 passes both F rows, then G 2762 and G 6167, and stops at G 9032,
		// giving Año 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5325, "F", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9693, "F", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2762, "G", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6167, "G", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9032, "G", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2196, "H", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5753, "H", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9911, "H", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4784, "I", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8209, "I", cadena_fecha[10]));

		// BA
		cod_prov++;
		// cod_prov 5, BA. A letter with no row of its own lands on the next row: Y 5000 passes X
		// 8436 and stops at Z 1364 because Y comes before Z, giving Año 1997.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4245, "S", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9267, "T", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9066, "U", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9410, "V", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8442, "W", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8436, "X", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1364, "Z", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6703, "AB", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5926, "AD", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,   32, "AG", cadena_fecha[10]));

		// PM/B
		cod_prov++;
		// cod_prov 6; the spinner shows PM/B as a single entry. BM 5000 passes BK 8135 (M after K)
		// and stops at BP 1131, giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8135, "BK", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1131, "BP", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9225, "BT", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2086, "BY", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9700, "CD", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2625, "CL", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1229, "CU", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5500, "DB", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9480, "DK", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5745, "DT", cadena_fecha[10]));

		// B
		cod_prov++;
		// cod_prov 7, B. PA 0100 passes MX, NW and ON on the first letter. At PH 3114 the P
		// matches and A comes before H, so it stops there with Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1288, "MX", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4123, "NW", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  158, "ON", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3114, "PH", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9408, "PZ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7804, "SV", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1802, "TV", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1949, "UY", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5972, "WH", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4819, "XG", cadena_fecha[10]));

		// BU
		cod_prov++;
		// cod_prov 8, BU. U 3000 passes U 2361 on the number and stops at V 1410, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5036, "O", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6430, "P", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4651, "S", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4200, "T", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2361, "U", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1410, "V", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2080, "W", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4814, "X", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9565, "Y", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9509, "Z", cadena_fecha[10]));

		// CC
		cod_prov++;
		// cod_prov 9, CC. L 0200 stops at the first row and gets Año 1991, as does any one-letter
		// plate before L. M 5000 passes M 930 and stops at M 8361, giving Año 1993.
		items_list.add(new Item_fecha_matriculacion(cod_prov,  304, "L", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  930, "M", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8361, "M", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6155, "N", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2691, "O", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9893, "O", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8613, "P", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8834, "S", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1137, "U", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9834, "U", cadena_fecha[10]));

		// CA
		cod_prov++;
		// cod_prov 10, CA. AN 5000 passes AM 9330 on the second letter (N after M), even though
		// 5000 is lower. It then stops at AS 7415, giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9330, "AM", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7415, "AS", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6238, "AU", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6581, "AW", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5004, "AY", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6832, "BB", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4075, "BF", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6992, "BJ", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7172, "BN", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6701, "BT", cadena_fecha[10]));

		// CS
		cod_prov++;
		// cod_prov 11, CS. AB 1000 has more letters than row Z, so it counts as later whatever the
		// letters are. It then stops at AC 2643, giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4957, "Z", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2643, "AC", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5607, "AD", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1714, "AG", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7254, "AH", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4272, "AK", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4152, "AM", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8056, "AP", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6468, "AU", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6737, "AW", cadena_fecha[10]));

		// CE
		cod_prov++;
		// cod_prov 12, CE. F appears four times, split by number. F 6000 passes F 753, F 2909 and
		// F 5018 and stops at F 7235, giving Año 1996. F 8000 goes on to G 686, giving Año 1997.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5739, "E", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8516, "E", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  753, "F", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2909, "F", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5018, "F", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7235, "F", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  686, "G", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4516, "G", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8455, "G", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1131, "H", cadena_fecha[10]));

		// CR
		cod_prov++;
		// cod_prov 13, CR. T 5000 passes T 1945 and stops at T 9321, giving Año 1995. W has no
		// row, so W 1000 passes V and stops at X 847, giving Año 1998.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3993, "O", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5957, "P", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3701, "S", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1945, "T", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9321, "T", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7879, "U", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8380, "V", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  847, "X", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5459, "Y", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5805, "Z", cadena_fecha[10]));

		// CO
		cod_prov++;
		// cod_prov 14, CO. AJ 0100 passes AI 5535 (J after I) and stops at AK 8996, giving Año
		// 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2543, "AC", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4554, "AF", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9572, "AG", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5535, "AI", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8996, "AK", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4690, "AM", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4437, "AP", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6976, "AT", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3055, "AW", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2155, "AY", cadena_fecha[10]));

		// C
		cod_prov++;
		// cod_prov 15, C. AZ 0001 passes AY 7352 and stops at BC 9929, where the first letter
		// decides, giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7352, "AY", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9929, "BC", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5681, "BG", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3940, "BK", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9558, "BM", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8532, "BS", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1267, "BW", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8358, "BZ", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1846, "CG", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1397, "CK", cadena_fecha[10]));

		// CU
		cod_prov++;
		// cod_prov 16, CU. H 9500 passes all three H rows, the last of them H 9352, and stops at I
		// 2863, giving Año 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6157, "G", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1503, "H", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5233, "H", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9352, "H", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2863, "I", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6495, "I", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1032, "J", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6542, "J", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2960, "K", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7433, "K", cadena_fecha[10]));

		// GE/GI
		cod_prov++;
		// cod_prov 17; the spinner shows GE/GI as a single entry. AW 3000 passes AV 8034 and stops
		// at AX 7892, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7271, "AP", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  592, "AU", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8034, "AV", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7892, "AX", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7221, "AZ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8735, "BC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5382, "BG", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7464, "BK", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4080, "BP", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8826, "BT", cadena_fecha[10]));

		// GR
		cod_prov++;
		// cod_prov 18, GR. Because the AK row has the number 49, only AK 0000 to AK 0049 get Año
		// 1995. AK 0050 and above stop at AL 7947 and get Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5989, "Z", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  239, "AD", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6988, "AF", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4833, "AH", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,   49, "AK", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7947, "AL", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  380, "AP", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7565, "AT", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9160, "AW", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1874, "AZ", cadena_fecha[10]));

		// GU
		cod_prov++;
		// cod_prov 19, GU. G 5000 passes G 1277 and G 4844 and stops at G 7910, giving Año 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3399, "F", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8026, "F", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1277, "G", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4844, "G", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7910, "G", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1193, "H", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5178, "H", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9880, "H", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5864, "I", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  333, "J", cadena_fecha[10]));

		// SS
		cod_prov++;
		// cod_prov 20, SS. AM 2000 passes AL 9167 on the second letter and stops at AN 8931,
		// giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9167, "AL", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8931, "AN", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4509, "AS", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2100, "AU", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8270, "AV", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5814, "AX", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8154, "AZ", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4896, "BD", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5451, "BH", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6261, "BK", cadena_fecha[10]));

		// H
		cod_prov++;
		// cod_prov 21, H. Y 4000 passes X 6108 and stops at Z 2664, giving Año 1999. Two-letter
		// plates pass Z on the letter count, and those up to AB 4575 get Año 2000.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6121, "O", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7054, "P", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4931, "S", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3808, "T", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2004, "U", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1341, "V", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2760, "W", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6108, "X", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2664, "Z", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4575, "AB", cadena_fecha[10]));

		// HU
		cod_prov++;
		// cod_prov 22, HU. L 3000 passes L 637 and stops at L 6364, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9066, "J", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5607, "K", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  637, "L", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6364, "L", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1668, "M", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7592, "M", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4787, "N", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3214, "O", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2932, "P", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9747, "P", cadena_fecha[10]));

		// J
		cod_prov++;
		// cod_prov 23, J. AC 0300 stops at AC 353 and gets Año 1998. AC 0400 passes that row and
		// stops at AF 270, giving Año 1999; 400 being greater than 270 does not matter there,
		// because C comes before F.
		items_list.add(new Item_fecha_matriculacion(cod_prov,  569, "S", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6020, "T", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7039, "U", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8323, "V", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7522, "W", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8612, "X", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3344, "Z", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  353, "AC", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  270, "AF", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4209, "AG", cadena_fecha[10]));

		// LE
		cod_prov++;
		// cod_prov 24, LE. Z 9500 passes Z 9191, then meets AC 668, which has more letters, giving
		// Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1831, "V", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6010, "W", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6956, "X", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9275, "Y", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9191, "Z", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  668, "AC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3761, "AD", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9019, "AF", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6598, "AH", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8797, "AJ", cadena_fecha[10]));

		// L
		cod_prov++;
		// cod_prov 25, L. AD 1000 passes AC 7790 (D after C) and stops at AF 3880, giving Año
		// 1998.
		items_list.add(new Item_fecha_matriculacion(cod_prov,  422, "V", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3577, "W", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3213, "X", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3685, "Y", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3607, "Z", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4546, "AB", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7790, "AC", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3880, "AF", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2319, "AH", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4069, "AJ", cadena_fecha[10]));

		// LO
		cod_prov++;
		// cod_prov 26, LO. M 5000 passes M 2925 and stops at M 8781, giving Año 1993. M 9000 goes
		// on to N 5525, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4809, "L", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2925, "M", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8781, "M", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5525, "N", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2043, "O", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9886, "O", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9164, "P", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9789, "S", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2246, "U", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1001, "V", cadena_fecha[10]));

		// LU
		cod_prov++;
		// cod_prov 27, LU. P 2000 passes P 1105 and stops at P 9576, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3278, "N", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3522, "O", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1105, "P", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9576, "P", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6839, "S", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5098, "T", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4474, "U", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5220, "V", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7674, "W", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6360, "X", cadena_fecha[10]));

		// M
		cod_prov++;
		// cod_prov 28, M. OM 1000 passes MW, then passes OC 591 on the second letter (M after C),
		// and stops at OZ 5694, giving Año 1993.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8107, "MW", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  591, "OC", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5694, "OZ", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2362, "SB", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8628, "TB", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1247, "UF", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2118, "VK", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9093, "WW", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9248, "YN", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6814, "ZX", cadena_fecha[10]));

		// MA
		cod_prov++;
		// cod_prov 29, MA. CD 5000 passes CB 3187 and stops at CH 3249, giving Año 1997.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4964, "BD", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6812, "BH", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2850, "BL", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8630, "BP", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9282, "BV", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3187, "CB", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3249, "CH", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1170, "CP", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2017, "CY", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8932, "DF", cadena_fecha[10]));

		// ML
		cod_prov++;
		// cod_prov 30, ML. D repeats four times. D 5000 passes D 2218 and D 4215 and stops at D
		// 6207, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9720, "C", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2218, "D", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4215, "D", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6207, "D", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8188, "D", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  309, "E", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2802, "E", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5701, "E", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9402, "E", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1931, "F", cadena_fecha[10]));

		// MU
		cod_prov++;
		// cod_prov 31, MU. BK 0500 passes BJ 8900 and stops at BM 8897, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3104, "AW", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4284, "AZ", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7661, "BC", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3391, "BG", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8900, "BJ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8897, "BM", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7666, "BT", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4607, "BY", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9833, "CF", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9921, "CK", cadena_fecha[10]));

		// NA
		cod_prov++;
		// cod_prov 32, NA. AV 0100 stops at AV 171 and gets Año 1997. AV 0200 passes that row and
		// stops at AX 6493, giving Año 1998.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1673, "AF", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4579, "AH", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1986, "AK", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9848, "AL", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7106, "AN", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7014, "AS", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  171, "AV", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6493, "AX", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6076, "BB", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7541, "BD", cadena_fecha[10]));

		// OR/OU
		cod_prov++;
		// cod_prov 33; the spinner shows OR/OU as a single entry. S 0300 stops at S 308 and gets
		// Año 1995; S 0400 goes on to S 8524 and gets Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5989, "M", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5933, "N", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4015, "O", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2865, "P", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  308, "S", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8524, "S", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7799, "T", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8246, "U", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9984, "V", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8069, "W", cadena_fecha[10]));

		// O
		cod_prov++;
		// cod_prov 34, O. CH 5000 passes CG 4403 and stops at CK 610, where the letters decide,
		// giving Año 2000.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5359, "BC", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7706, "BG", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2079, "BK", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9032, "BN", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1537, "BS", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6143, "BU", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4470, "BX", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6970, "CB", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4403, "CG", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  610, "CK", cadena_fecha[10]));

		// P
		cod_prov++;
		// cod_prov 35, P. I 6000 passes I 2151 and I 5619 and stops at I 9466, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9227, "G", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4301, "H", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7981, "H", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2151, "I", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5619, "I", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9466, "I", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4254, "J", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9926, "J", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6318, "K", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  849, "L", cadena_fecha[10]));

		// GC
		cod_prov++;
		// cod_prov 36, GC. CH 1000 passes CB 6165 and stops at CJ 682, giving Año 1999.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4664, "AW", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3982, "AZ", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6358, "BC", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9014, "BG", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2406, "BL", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8667, "BP", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  743, "BW", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6165, "CB", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  682, "CJ", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7889, "CM", cadena_fecha[10]));

		// PO
		cod_prov++;
		// cod_prov 37, PO. BS 9000 stops at the last row, BU 126, on the letters and gets Año
		// 2000. BU 0127 and above pass every row and get the fallback text.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4655, "AN", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  938, "AT", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  799, "AV", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3276, "AX", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3535, "AZ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7615, "BC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4862, "BG", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7012, "BK", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3702, "BP", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  126, "BU", cadena_fecha[10]));

		// SA
		cod_prov++;
		// cod_prov 38, SA. T 0400 passes S 2243 and stops at T 494, giving Año 1997. T 0500 goes
		// on to T 9776, giving Año 1998.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4831, "M", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3645, "N", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  885, "O", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8817, "O", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5190, "P", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2243, "S", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  494, "T", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9776, "T", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  679, "V", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8295, "V", cadena_fecha[10]));

		// TF
		cod_prov++;
		// cod_prov 39, TF. BZ 0100 stops at BZ 157 and gets Año 1999. BZ 0200 passes that row and
		// stops at CD 1308, giving Año 2000.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5965, "AT", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2927, "AW", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1606, "AY", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9591, "BB", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8299, "BF", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9422, "BJ", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4954, "BN", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5333, "BU", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  157, "BZ", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1308, "CD", cadena_fecha[10]));

		// S
		cod_prov++;
		// cod_prov 40, S. Z 0100 passes Y 5113, then meets AB 831, which has two letters, giving
		// Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5113, "Y", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  831, "AB", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2569, "AC", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5076, "AD", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6918, "AF", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  149, "AH", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6156, "AJ", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5872, "AL", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9612, "AN", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6756, "AS", cadena_fecha[10]));

		// SG
		cod_prov++;
		// cod_prov 41, SG. H 5000 passes H 619 and H 3617 and stops at H 7112, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8958, "F", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3437, "G", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6785, "G", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  619, "H", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3617, "H", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7112, "H", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  981, "I", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5638, "I", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  776, "J", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4434, "J", cadena_fecha[10]));

		// SE
		cod_prov++;
		// cod_prov 42, SE. CN 0100 stops at CN 137 and gets Año 1995. CP 0100 passes that row on
		// the second letter and stops at CT 9463, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4211, "BU", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8265, "BZ", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2768, "CF", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8083, "CJ", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  137, "CN", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9463, "CT", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6554, "CY", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4254, "DG", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4803, "DP", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7129, "DW", cadena_fecha[10]));

		// SO
		cod_prov++;
		// cod_prov 43, SO. E appears five times. E 0050 stops at the first row, E 96, and gets Año
		// 1991. E 9500 passes all five E rows and stops at F 1596, giving Año 1996.
		items_list.add(new Item_fecha_matriculacion(cod_prov,   96, "E", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2988, "E", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5178, "E", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7433, "E", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9415, "E", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1596, "F", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4337, "F", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7563, "F", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  974, "G", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3367, "G", cadena_fecha[10]));

		// T
		cod_prov++;
		// cod_prov 44, T. AL 2000 passes AK 8292 and stops at AP 3991, giving Año 1995.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3506, "AG", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6532, "AH", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3721, "AJ", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8292, "AK", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3991, "AP", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2665, "AT", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6277, "AV", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4741, "AY", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8378, "BC", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1425, "BG", cadena_fecha[10]));

		// TE
		cod_prov++;
		// cod_prov 45, TE. H 0100 stops at H 119 and gets Año 1996. H 0200 passes that row and
		// stops at H 4007, giving Año 1997.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4397, "F", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8400, "F", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1438, "G", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4517, "G", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7112, "G", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  119, "H", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4007, "H", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8371, "H", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3525, "I", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7164, "I", cadena_fecha[10]));

		// TO
		cod_prov++;
		// cod_prov 46, TO. T 5000 passes S 6466 and stops at U 1524, giving Año 1992.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6466, "S", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1524, "U", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1899, "V", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3394, "W", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3033, "X", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3800, "Y", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6962, "Z", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2969, "AC", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2562, "AF", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6753, "AG", cadena_fecha[10]));

		// V
		cod_prov++;
		// cod_prov 47, V. GK 0075 stops at GK 75 and gets Año 1998. GK 0076 passes that row and
		// stops at GY 2431, giving Año 1999.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1794, "DZ", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5855, "EJ", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7169, "EP", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7985, "EX", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5540, "FF", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8782, "FM", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6751, "FX", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,   75, "GK", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2431, "GY", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1257, "HJ", cadena_fecha[10]));

		// VA
		cod_prov++;
		// cod_prov 48, VA. AB 0100 passes Y 7669 on the letter count and stops at AB 166, giving
		// Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2144, "W", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6518, "X", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7669, "Y", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  166, "AB", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  811, "AC", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2776, "AD", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6765, "AF", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4047, "AH", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4361, "AK", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8654, "AL", cadena_fecha[10]));

		// BI
		cod_prov++;
		// cod_prov 49, BI. CT 0017 stops at CT 17 and gets Año 1999. CT 0018 stops at CV 9894 and
		// gets Año 2000, while CW and later pairs find no row and get the fallback text.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7321, "BK", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1643, "BP", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6743, "BT", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6405, "BW", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,  945, "BZ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7792, "CC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9518, "CG", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7422, "CL", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov,   17, "CT", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9894, "CV", cadena_fecha[10]));

		// ZA
		cod_prov++;
		// cod_prov 50, ZA. The row H 9999 closes the letter, so every H plate gets Año 1993 at the
		// latest. I 1000 stops at I 3807, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4855, "H", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 8935, "H", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9999, "H", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3807, "I", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7561, "I", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1708, "J", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 6390, "J", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1573, "K", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7557, "K", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 1665, "L", cadena_fecha[10]));

		// Z
		cod_prov++;
		// cod_prov 51, Z: the last block, matching the last index of codigos_provincias. AW 1000
		// passes AV 3281 and stops at AX 4409, giving Año 1994.
		items_list.add(new Item_fecha_matriculacion(cod_prov, 7355, "AN", cadena_fecha[1]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3515, "AT", cadena_fecha[2]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3281, "AV", cadena_fecha[3]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 4409, "AX", cadena_fecha[4]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3806, "AZ", cadena_fecha[5]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5397, "BC", cadena_fecha[6]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 2264, "BG", cadena_fecha[7]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 3002, "BK", cadena_fecha[8]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 9473, "BN", cadena_fecha[9]));
		items_list.add(new Item_fecha_matriculacion(cod_prov, 5428, "BT", cadena_fecha[10]));


		// Nothing here sorts or checks the rows; the order written above is the order the lookup
		// scans.
		return items_list;
	}


	// cargo el array con las matrículas actuales
	public ArrayList<Item_fecha_matriculacion> cargar_array()
	{
		// Every row has tag 0 and there is one row per month from Septiembre 2000 to Septiembre
		// 2015. The letter triples rise from row to row, which click_calcular_actuales relies on
		// when it stops at the first row the input does not exceed. A row's number is the
		// inclusive cut-off within its letter group: a plate with the same letters at or below
		// that number gets the row's month.
		ArrayList<Item_fecha_matriculacion> items_list = new ArrayList<Item_fecha_matriculacion>();

		// 1500 BBS stops here and gets Septiembre 2000, as does any plate with earlier letters,
		// such as 9000 BBF. 5000 BBS passes this row (same letters, 5000 > 1680) and stops at BCM,
		// giving Octubre 2000.
		items_list.add(new Item_fecha_matriculacion(0, 1680, "BBS", "Septiembre 2000"));
		items_list.add(new Item_fecha_matriculacion(0, 2131, "BCM", "Octubre 2000"));
		items_list.add(new Item_fecha_matriculacion(0, 7366, "BDH", "Noviembre 2000"));
		items_list.add(new Item_fecha_matriculacion(0, 7900, "BDT", "Diciembre 2000"));
		items_list.add(new Item_fecha_matriculacion(0, 6950, "BFV", "Enero 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 3189, "BGP", "Febrero 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 7278, "BHN", "Marzo 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 5431, "BJJ", "Abril 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 9805, "BKF", "Mayo 2001"));
		items_list.add(new Item_fecha_matriculacion(0,  321, "BLF", "Junio 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 2249, "BMF", "Julio 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 7549, "BMX", "Agosto 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 9405, "BNP", "Septiembre 2001"));
		items_list.add(new Item_fecha_matriculacion(0,   60, "BPL", "Octubre 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 2465, "BRD", "Noviembre 2001"));
		items_list.add(new Item_fecha_matriculacion(0,  246, "BRX", "Diciembre 2001"));
		items_list.add(new Item_fecha_matriculacion(0, 1004, "BSN", "Enero 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 9588, "BTF", "Febrero 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 2696, "BVB", "Marzo 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 3859, "BVV", "Abril 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 3207, "BWR", "Mayo 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 7153, "BXL", "Junio 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 3342, "BYL", "Julio 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 1150, "BZF", "Agosto 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 1908, "BZX", "Septiembre 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 5050, "CBR", "Octubre 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 9173, "CCJ", "Noviembre 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 8223, "CDC", "Diciembre 2002"));
		items_list.add(new Item_fecha_matriculacion(0, 6405, "CDV", "Enero 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 7743, "CFM", "Febrero 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 1643, "CGJ", "Marzo 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 4045, "CHD", "Abril 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 9312, "CHY", "Mayo 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 5038, "CJX", "Junio 2003"));
		items_list.add(new Item_fecha_matriculacion(0,  143, "CKZ", "Julio 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 6828, "CLS", "Agosto 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 7663, "CMK", "Septiembre 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 9442, "CNG", "Octubre 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 4142, "CPB", "Noviembre 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 4585, "CPX", "Diciembre 2003"));
		items_list.add(new Item_fecha_matriculacion(0, 6333, "CRR", "Enero 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 2118, "CSN", "Febrero 2004"));
		items_list.add(new Item_fecha_matriculacion(0,  838, "CTR", "Marzo 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 6893, "CVN", "Abril 2004"));
		items_list.add(new Item_fecha_matriculacion(0,  927, "CWN", "Mayo 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 9941, "CXR", "Junio 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 9751, "CYW", "Julio 2004"));
		items_list.add(new Item_fecha_matriculacion(0,   84, "CZP", "Agosto 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 5560, "DBJ", "Septiembre 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 1281, "DCJ", "Octubre 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 7378, "DDJ", "Noviembre 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 3744, "DFK", "Diciembre 2004"));
		items_list.add(new Item_fecha_matriculacion(0, 1316, "DGF", "Enero 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 4982, "DHB", "Febrero 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 8847, "DJC", "Marzo 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 3754, "DKD", "Abril 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 6948, "DLF", "Mayo 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 7998, "DMK", "Junio 2005"));
		items_list.add(new Item_fecha_matriculacion(0,  253, "DNR", "Julio 2005"));
		items_list.add(new Item_fecha_matriculacion(0,  999, "DPL", "Agosto 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 6813, "DRG", "Septiembre 2005"));
		items_list.add(new Item_fecha_matriculacion(0,  240, "DSD", "Octubre 2005"));
		items_list.add(new Item_fecha_matriculacion(0,  996, "DTC", "Noviembre 2005"));
		items_list.add(new Item_fecha_matriculacion(0, 1552, "DVC", "Diciembre 2005"));
		items_list.add(new Item_fecha_matriculacion(0,  264, "DVY", "Enero 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 8414, "DWV", "Febrero 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 2341, "DYB", "Marzo 2006"));
		items_list.add(new Item_fecha_matriculacion(0,   47, "DZB", "Abril 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 4867, "FBD", "Mayo 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 1655, "FCK", "Junio 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 2565, "FDP", "Julio 2006"));
		items_list.add(new Item_fecha_matriculacion(0,  763, "FFK", "Agosto 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 9712, "FGD", "Septiembre 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 6047, "FHC", "Octubre 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 9723, "FJC", "Noviembre 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 6206, "FKC", "Diciembre 2006"));
		items_list.add(new Item_fecha_matriculacion(0, 4918, "FKY", "Enero 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 7307, "FLV", "Febrero 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 1986, "FNB", "Marzo 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 2406, "FNY", "Abril 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 9116, "FRB", "Mayo 2007"));
		items_list.add(new Item_fecha_matriculacion(0,  620, "FSJ", "Junio 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 6365, "FTP", "Julio 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 8317, "FVJ", "Agosto 2007"));
		// From here to Agosto 2011 every row uses 1000, so each month's boundary sits at number
		// 1000 of its letter group. 0999 FXB gives Octubre 2007, while 1001 FXB passes on to FXM
		// and gives Noviembre 2007.
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FVZ", "Septiembre 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FXB", "Octubre 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FXM", "Noviembre 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FYM", "Diciembre 2007"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FZM", "Enero 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "FZZ", "Febrero 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GBP", "Marzo 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GCM", "Abril 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GDM", "Mayo 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GFF", "Junio 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GGB", "Julio 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GGZ", "Agosto 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GHM", "Septiembre 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GHZ", "Octubre 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GJP", "Noviembre 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GKD", "Diciembre 2008"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GKR", "Enero 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GKX", "Febrero 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GLC", "Marzo 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GLN", "Abril 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GLY", "Mayo 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GMN", "Junio 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GNH", "Julio 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GNZ", "Agosto 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GPK", "Septiembre 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GPY", "Octubre 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GRN", "Noviembre 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GSD", "Diciembre 2009"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GST", "Enero 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GTD", "Febrero 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GTV", "Marzo 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GVP", "Abril 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GWD", "Mayo 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GWW", "Junio 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GXR", "Julio 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GYF", "Agosto 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GYN", "Septiembre 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GZF", "Octubre 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GZK", "Noviembre 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "GZV", "Diciembre 2010"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HBG", "Enero 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HBR", "Febrero 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HCB", "Marzo 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HCR", "Abril 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HDC", "Mayo 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HDR", "Junio 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HFF", "Julio 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HFV", "Agosto 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 7998, "HGL", "Septiembre 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 7785, "HGW", "Octubre 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 9074, "HHH", "Noviembre 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 5200, "HHT", "Diciembre 2011"));
		items_list.add(new Item_fecha_matriculacion(0, 2527, "HJC", "Enero 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 8000, "HJM", "Febrero 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 6000, "HKB", "Marzo 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 7240, "HKK", "Abril 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 8248, "HKW", "Mayo 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 2500, "HLK", "Junio 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 6748, "HLV", "Julio 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 9027, "HMD", "Agosto 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 2800, "HML", "Septiembre 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 7000, "HMT", "Octubre 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 1700, "HNC", "Noviembre 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 6500, "HNK", "Diciembre 2012"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HNT", "Enero 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 3000, "HPC", "Febrero 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 2500, "HPN", "Marzo 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 5000, "HPY", "Abril 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 7600, "HRK", "Mayo 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 3000, "HRX", "Junio 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 4000, "HSK", "Julio 2013"));
		// A number of 0 leaves only 0000 HSS in Agosto 2013. 0001 HSS is later, so it passes on to
		// HSZ 4000 and gets Septiembre 2013.
		items_list.add(new Item_fecha_matriculacion(0, 0, "HSS", "Agosto 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 4000, "HSZ", "Septiembre 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "HTK", "Octubre 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 2000, "HTV", "Noviembre 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "HVF", "Diciembre 2013"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "HVN", "Enero 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "HVZ", "Febrero 2014"));
		// With 9999 no HWL plate exceeds this row, so every HWL plate gets Marzo 2014. So does any
		// plate whose letters fall between HVZ and HWL, such as 5000 HWB.
		items_list.add(new Item_fecha_matriculacion(0, 9999, "HWL", "Marzo 2014"));
		// Only 0000 HXB to 0008 HXB get Abril 2014; 0009 HXB moves on to HXN and gets Mayo 2014.
		items_list.add(new Item_fecha_matriculacion(0, 8, "HXB", "Abril 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 9200, "HXN", "Mayo 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 6000, "HYD", "Junio 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 320, "HYT", "Julio 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 4500, "HZB", "Agosto 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 6000, "HZL", "Septiembre 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 3000, "HZZ", "Octubre 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 2000, "JBL", "Noviembre 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "JBY", "Diciembre 2014"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "JCK", "Enero 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 1000, "JCY", "Febrero 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 7500, "JDR", "Marzo 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 1500, "JFG", "Abril 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "JFX", "Mayo 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 0, "JGR", "Junio 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 5000, "JHJ", "Julio 2015"));
		items_list.add(new Item_fecha_matriculacion(0, 6500, "JHT", "Agosto 2015"));
		// Last row. Any plate above 0000 JJH is later than every row, so the scan ends without a
		// match and the fallback text of click_calcular_actuales is shown.
		items_list.add(new Item_fecha_matriculacion(0, 0, "JJH", "Septiembre 2015"));


		return items_list;
	}



	// muestra la Fecha de Matriculación
	public void mostrar_fecha_matriculacion(String matricula, String fecha)
	{
		// Both callers pass the plate as typed, joined with dashes (e.g. 5000-BCM or A-0700-CB),
		// plus either a row's date text or their fallback message.
		String titulo = "" + matricula;
		String mensaje = "La fecha aprox. de matriculación es:\n\n" + fecha + ".\n";

		// diálogo
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(mensaje);
		adb.setTitle(titulo);
		// Lets the Back key dismiss the dialog without using its button.
		adb.setCancelable(true);
		// The dialog's only button is a negative one, and it simply cancels; there is no result
		// for the caller to act on.
		adb.setNegativeButton("Cerrar", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});

		// show builds and displays the dialog without waiting, so the calling click handler
		// returns at once.
		adb.show();
	}



	/**
	 * Checks the current-format fields by length only. Each failed check shows its own Toast, so
	 * both messages can appear together, and the method returns false if either check fails.
	 */
	public boolean comprobar_campos()
	{
		boolean ok = true;

		// cambio las minúsculas a mayúsculas
		String letras = edit_letras.getText().toString();
		// The upper-cased text is written back before the checks, so click_calcular_actuales,
		// which reads the field again, gets capitals to compare with the capital letters in the
		// table.
		edit_letras.setText(letras.toUpperCase());

		// compruebo si hay al menos 3 números
		if(edit_numeros.getText().toString().length() < 3)
		{
			// Passes with 3 or more characters, so a 3-digit entry such as 123 is accepted and
			// compared as the number 123; no upper length is checked.
			ok = false;
			Toast.makeText(getApplicationContext(), "Introduce 4 números para la matrícula.", Toast.LENGTH_LONG).show();
		}

		// compruebo si hay al menos 3 letras
		if(edit_letras.getText().toString().length() < 3)
		{
			// At least 3 characters are needed because click_calcular_actuales reads charAt(0) to
			// charAt(2); any letters after the third are ignored there.
			ok = false;
			Toast.makeText(getApplicationContext(), "Introduce 3 letras para la matrícula.", Toast.LENGTH_LONG).show();
		}

		return ok;
	}


	/**
	 * Same pattern for the old-format fields, except that a single letter is enough.
	 */
	public boolean comprobar_campos_antiguas()
	{
		boolean ok = true;

		// cambio las minúsculas a mayúsculas
		String letras = edit_letras_antiguas.getText().toString();
		edit_letras_antiguas.setText(letras.toUpperCase());

		// compruebo si hay al menos 3 números
		if(edit_numeros_antiguas.getText().toString().length() < 3)
		{
			ok = false;
			Toast.makeText(getApplicationContext(), "Introduce 4 números para la matrícula.", Toast.LENGTH_LONG).show();
		}

		// compruebo si hay al menos 1 letra
		if(edit_letras_antiguas.getText().toString().length() < 1)
		{
			ok = false;
			// Rejecting an empty entry means click_calcular_antiguas always receives at least one
			// letter.
			Toast.makeText(getApplicationContext(), "Introduce 1 o 2 letras para la matrícula.", Toast.LENGTH_LONG).show();
		}

		return ok;
	}




	// comprueba si la matrícula introducida es más moderna que la comprobada del loop
	public boolean es_mas_nueva(Item_fecha_matriculacion item_introducida, Item_fecha_matriculacion item_loop)
	{
		// Compares (letra_1, letra_2, letra_3, numero) in that order: the first field that differs
		// decides, and the number only counts when all three letters match. True means the input
		// is strictly later. A full tie returns false, so a row's own plate belongs to that row.
		// For example, BCN 0000 is later than row BCM 2131 because N follows M, while BCM 2131 is
		// not later than that same row.
		boolean resultado = false;

		// Each level pairs <= with a nested ==. A lower input letter leaves resultado false, an
		// equal one moves on to the next field, and a higher one takes the else and sets true.
		if(item_introducida.letra_1 <= item_loop.letra_1)
		{
			if(item_introducida.letra_1 == item_loop.letra_1)
			{
				if(item_introducida.letra_2 <= item_loop.letra_2)
				{
					if(item_introducida.letra_2 == item_loop.letra_2)
					{
						if(item_introducida.letra_3 <= item_loop.letra_3)
						{
							if(item_introducida.letra_3 == item_loop.letra_3)
							{
								// Reached only when all three letters match; equal numbers leave
								// the result false.
								if(item_introducida.numero > item_loop.numero)
								{
									resultado = true;
								}
							}
						}
						else
							resultado = true;
					}
				}
				else
					resultado = true;
			}
		}
		else
			resultado = true;

		return resultado;
	}



	// comprueba si la matrícula introducida es más moderna que la comprobada del loop
	public boolean es_mas_nueva_antiguas(Item_fecha_matriculacion item_introducida, Item_fecha_matriculacion item_loop)
	{
		// The same test for the older provincial format. The letter counts of the input and the
		// row pick which branch runs.
		boolean resultado = false;

		// A higher cantidad_letras than the row means newer and a lower one older, whatever the
		// letters are. So within a province, every plate with more letters counts as later than
		// every plate with fewer.
		if(item_introducida.cantidad_letras > item_loop.cantidad_letras)
		{
			resultado = true;
		}
		else if(item_introducida.cantidad_letras < item_loop.cantidad_letras)
		{
			resultado = false;
		}
		else if(item_introducida.cantidad_letras == 1)
		{
			// Input and row both have one letter. Only letra_1 and the number are compared here;
			// letra_2 is never read.
			if(item_introducida.letra_1 <= item_loop.letra_1)
			{
				if(item_introducida.letra_1 == item_loop.letra_1)
				{
					if(item_introducida.numero > item_loop.numero)
					{
						resultado = true;
					}
				}
			}
			else
				resultado = true;
		}
		else
		{
			// Runs when the input and the row have the same count, other than 1. It compares
			// letra_1, then letra_2, then the number. A full tie returns false, so the row's own
			// plate gets that row's year.
			if(item_introducida.letra_1 <= item_loop.letra_1)
			{
				if(item_introducida.letra_1 == item_loop.letra_1)
				{
					if(item_introducida.letra_2 <= item_loop.letra_2)
					{
						if(item_introducida.letra_2 == item_loop.letra_2)
						{
							// With both letters equal, for example, CB 0700 is later than row CB
							// 646 and goes on to the next row, while CB 0600 is not later and
							// takes this row's year.
							if(item_introducida.numero > item_loop.numero)
							{
								resultado = true;
							}
						}
					}
					else
						resultado = true;
				}
			}
			else
				resultado = true;
		}

		return resultado;
	}



	// cambio el formato introducido (antiguo o actual)
	public void click_cambiar_formato(View botton)
	{
		// Only layout_actuales is tested, so the current state is read from the views themselves
		// rather than from a separate flag.
		if(layout_actuales.getVisibility() == View.INVISIBLE)
		{
			// Going back to the current format, the label now offers the old one; the else branch
			// does the reverse.
			text_cambiar_formato.setText("Cambiar a matrículas antiguas");
			layout_actuales.setVisibility(View.VISIBLE);
			layout_antiguas.setVisibility(View.INVISIBLE);
		}
		else
		{
			text_cambiar_formato.setText("Cambiar a matrículas actuales");
			layout_actuales.setVisibility(View.INVISIBLE);
			layout_antiguas.setVisibility(View.VISIBLE);
		}
	}



	// cálculo la fecha de matriculación (actuales)
	public void click_calcular_actuales(View botton)
	{
		// When validation fails nothing is computed; comprobar_campos has already shown its Toast.
		if(comprobar_campos())
		{
			// Integer.parseInt below throws NumberFormatException if the number field holds
			// anything other than an integer; comprobar_campos checks only the length.
			String numeros = edit_numeros.getText().toString();
			String letras  = edit_letras.getText().toString();
			// The letters are passed as separate chars, so only the first three typed letters
			// become letra_1 to letra_3.
			item_seleccionado = new Item_fecha_matriculacion(-1, Integer.parseInt(numeros), letras.charAt(0), letras.charAt(1), letras.charAt(2), "SELECCIONADO");

			// This text is kept when the input is later than every row, that is, beyond 0000 JJH.
			String fecha_resultado = "- No se ha podido calcular. Es posible que la matrícula introducida sea posterior a Octubre 2015. -";

			// recorro toda la lista
			for(Integer cont = 0; cont < items.size(); cont++)
			{
				// si la matrícula introducida no es más reciente
				if(!es_mas_nueva(item_seleccionado, items.get(cont)))
				{
					// Since the table is ordered, this first row the input does not exceed gives
					// the earliest month whose boundary covers the plate.
					fecha_resultado = items.get(cont).fecha_matriculacion;
					// Pushing cont past size ends the loop after this match, as a break would, so
					// later rows cannot overwrite the result.
					cont = items.size()+1;
				}
			}

			// The title is the number and the upper-cased letters as typed, e.g. 5000-BCM.
			mostrar_fecha_matriculacion(numeros + "-" + letras, fecha_resultado);
		}
	}


	// cálculo la fecha de matriculación (antiguas)
	public void click_calcular_antiguas(View botton)
	{
		// When validation fails nothing is computed; comprobar_campos_antiguas has already shown
		// its Toast.
		if(comprobar_campos_antiguas())
		{
			String numeros = edit_numeros_antiguas.getText().toString();
			String letras  = edit_letras_antiguas.getText().toString();
			// The spinner position serves as the province tag. It equals cod_prov for the right
			// block only while codigos_provincias and cargar_array_antiguos keep the same order.
			Integer cod_provincia = spinner_codigos_provincias.getSelectedItemPosition();
			// Uses the same letter-string constructor as the table rows, so the input's letter
			// fields and count are derived from the whole typed text in the same way as theirs.
			item_seleccionado = new Item_fecha_matriculacion(-1, Integer.parseInt(numeros), letras, "SELECCIONADO");

			// This text is kept when the province has no row the input does not exceed, that is,
			// when the plate is later than the province's last row.
			String fecha_resultado = "- No se ha podido calcular. Es posible que la matrícula introducida sea anterior a 1991 o sea incorrecta. -";

			// recorro toda la lista
			for(Integer cont = 0; cont < items_antiguos.size(); cont++)
			{
				// si es de la provincia seleccionada
				if(items_antiguos.get(cont).tipo == cod_provincia)
				{
					// si la matrícula introducida no es más reciente
					if(!es_mas_nueva_antiguas(item_seleccionado, items_antiguos.get(cont)))
					{
						// The first row of this province the input does not exceed gives the year;
						// the blocks are ordered, so it is the earliest matching year.
						fecha_resultado = items_antiguos.get(cont).fecha_matriculacion;
						// Ends the loop after the match, as a break would, so later rows cannot
						// overwrite the result.
						cont = items_antiguos.size()+1;
					}
				}
			}

			// The title starts with the province code at the same index, then the number and
			// letters as typed, e.g. A-0700-CB.
			mostrar_fecha_matriculacion(codigos_provincias[cod_provincia] + "-" + numeros + "-" + letras, fecha_resultado);
		}
	}
}
