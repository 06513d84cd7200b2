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

import java.util.ArrayList;

/*
 * Road-sign lookup screen: a spinner picks a sign category and the list is
 * reloaded with the matching signs.
 */
public class Consultas_senales extends Activity {

	static ArrayList<String> palabras_clave = new ArrayList<String>();
	public Activity actividad = this;
	public ArrayList<Item_senal> items = null;
	public LinearLayout destino = null;
	public Spinner spinner_opciones = null;

	/**
	 * Positions in this array are the indices handled by the switch in onItemSelected, so
	 * reordering or inserting an entry means updating that mapping too.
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
	public Integer idtipo = -1;
	public Integer idsubtipo = -1;
	public Integer idsubtipo2 = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_senales);

		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Señales de Circulación.");
		actionBar.setDisplayHomeAsUpEnabled(true);

		destino = (LinearLayout) findViewById(R.id.layout_consultas_senales);

		spinner_opciones = (Spinner) findViewById(R.id.opciones_senales);

		ArrayAdapter<String> adaptador_de_spinner = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, array_opciones);
		adaptador_de_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_opciones.setAdapter(adaptador_de_spinner);

		spinner_opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int index, long id) {

				// Reset first so that index 0 ("Todas las señales") and any position without a
				// case leave all three filters at -1. idsubtipo2 is never set here and stays -1.
				idtipo = -1;
				idsubtipo = -1;
				idsubtipo2 = -1;

				// Map the spinner position to the type/subtype filter (-1 means no filter)
				switch(index)
				{
				// Header rows set only a type, and indented rows add a subtype. For example, index
				// 7 "- Amarillas" gives idtipo 1, idsubtipo 1.
				case 1:
					idtipo = 0;
					break;
				case 2:
					idtipo = 0;
					idsubtipo = 0;
					break;
				case 3:
					idtipo = 0;
					idsubtipo = 1;
					break;
				case 4:
					idtipo = 0;
					idsubtipo = 2;
					break;
				case 5:
					idtipo = 1;
					break;
				case 6:
					idtipo = 1;
					idsubtipo = 0;
					break;
				case 7:
					idtipo = 1;
					idsubtipo = 1;
					break;
				case 8:
					idtipo = 1;
					idsubtipo = 2;
					break;
				case 9:
					idtipo = 1;
					idsubtipo = 3;
					break;
				case 10:
					idtipo = 2;
					break;
				case 11:
					idtipo = 2;
					idsubtipo = 0;
					break;
				case 12:
					idtipo = 2;
					idsubtipo = 1;
					break;
				case 13:
					idtipo = 2;
					idsubtipo = 2;
					break;
				case 14:
					idtipo = 3;
					break;
				}
				recargar();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// items is assigned before the setSelection below, which fires onItemSelected and so
		// recargar().
		items = cargar_items();
		cargar_evento_busqueda_por_palabra_clave_senales(Consultas_senales.this);

		// The screen opens on position 1, "SEÑALES VERTICALES" (idtipo 0), not on the unfiltered
		// list.
		spinner_opciones.setSelection(1);


		ScrollView cap = (ScrollView) findViewById(R.id.scroll_senales);
		cap.smoothScrollTo(0, 0);

	}




	@Override
	public boolean onOptionsItemSelected ( MenuItem item ) {

		switch ( item.getItemId() ) {
		// The up arrow closes this screen. Other items go to the superclass.
		case android.R.id.home:
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}


}
