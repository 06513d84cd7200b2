/*
 * Shows one Spanish driving licence class at a time. A spinner filled from the opciones_permisos
 * string array lists the classes. Picking an entry takes the Item_permiso at the same position in
 * lista_items and copies its requirements, authorised vehicles, extra notes and picture into the
 * layout's views. The list is built once, when the instance is created, and the Up button closes
 * the activity. Spinner positions index straight into the list, so the resource array and
 * crear_listado_permisos must keep the same order, and the array must not have more entries than
 * the list.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class Consultas_permisos extends Activity {

	/**
	 * Built by a field initializer while the object is constructed, before onCreate runs; the
	 * builder reads only resource ids and constructors. It holds 11 entries at indices 0 to 10, so
	 * AM is 0, B is 4 and BTP is 10.
	 */
	public ArrayList<Item_permiso> lista_items = crear_listado_permisos();
	/**
	 * Holds the last entry the spinner picked and stays null until the listener first runs; the
	 * listener may also overwrite the mas field of that entry.
	 */
	public Item_permiso item_seleccionado = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.layout_consultas_permisos);

		// ACTIONBAR
		ActionBar actionbar = getActionBar();
		actionbar.setSubtitle("Tráfico. Permisos de conducción.");
		actionbar.setDisplayHomeAsUpEnabled(true); // up indicator para volver a
													// atrás.

		final Spinner spinner = (Spinner) findViewById(R.id.opciones_permisos);
		// The adapter supplies only the labels shown in the spinner; the data shown comes from
		// lista_items at the chosen position.
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.opciones_permisos,
				android.R.layout.simple_spinner_item);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int posicion, long id) {
				// The position is used directly as a list index; a spinner entry past index 10
				// would throw IndexOutOfBoundsException.
				item_seleccionado = lista_items.get(posicion);
				TextView text_requisitos = (TextView) findViewById(R.id.item_permiso_requisitos);
				TextView text_vehiculos = (TextView) findViewById(R.id.item_permiso_vehiculos);
				TextView text_mas = (TextView) findViewById(R.id.item_permiso_mas);
				ImageView imagen = (ImageView) findViewById(R.id.item_permiso_imagen);

				// Each target view is null-checked, so a layout that lacks one of them just skips
				// that field instead of failing.
				if (text_requisitos != null)
					text_requisitos.setText(item_seleccionado.requisitos);
				if (text_vehiculos != null)
					text_vehiculos.setText(item_seleccionado.vehiculo_autoriza);
				if (text_mas != null) {
					// Notes shorter than 2 characters, such as the "" of every class except AM,
					// become "Ninguna." on the shared item itself, so later selections of that
					// class already see the replacement.
					if (item_seleccionado.mas.length() < 2)
						item_seleccionado.mas = "Ninguna.";
					// The two trailing newlines leave blank space under the last text block.
					text_mas.setText(item_seleccionado.mas + "\n\n");
				}
				if (imagen != null)
					imagen.setImageResource(item_seleccionado.foto);

				// Jumps back to the top so a newly chosen class is read from its start, even after
				// scrolling down through a long previous one.
				ScrollView s = (ScrollView) findViewById(R.id.scroll_permisos_unico);
				s.smoothScrollTo(0, 0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Makes index 4, class B, the initial choice, so the listener fills the views with B's
		// data when the screen first appears.
		spinner.setSelection(4);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the Up/home item is handled here; it closes the activity and returns true to
		// consume the event. Every other item goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:// Respond to the action bar's Up/Home button
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The order of the additions is the order the spinner positions map to. The leading numbers, 2
	 * to 12, are not read anywhere in this activity. A new list is built on each call, and the
	 * only call is the field initializer.
	 */
	public ArrayList<Item_permiso> crear_listado_permisos() {

		ArrayList<Item_permiso> lista = new ArrayList<Item_permiso>();

		// AM is the only class with a non-empty note, so it is the only one that does not end up
		// showing "Ninguna.".
		lista.add(new Item_permiso(
				2,
				"AM",
				R.drawable.permiso_am,
				"- 15 años.",
				"- Ciclomotores:\n   - De dos o tres ruedas cuya cilindrada no supere los 50 cc.\n   - Cuadriciclos ligeros cuya velocidad no sobrepase los 45 km/h.",
				"Sólo podrá transportar pasajeros cuando el conductor tenga la edad mínima de 18 años."));

		lista.add(new Item_permiso(
				3,
				"A1",
				R.drawable.permiso_a1,
				"- 16 años.",
				"- Motocicletas ligeras SIN sidecar con:\n   - Cilindrada máxima de 125 cc.\n   - Potencia máxima de 11 kW (15 CV).\n   - Una relación potencia/masa no superior a 0,1 kW/kg.\n\n- Triciclos de motor con una potencia máxima de 15 kW. (Se considera triciclo de motor todo cuadriciclo de mma hasta 400 kg. o 550 kg. si se usa para carga y cuya potencia máxima sea de 15 kW)\n\n- Todos los vehículos que se permite con el Permiso AM.",
				""));

		lista.add(new Item_permiso(
				4,
				"A2",
				R.drawable.permiso_a2,
				"- 18 años.",
				"- Motocicletas, con o sin sidecar. De potencia máxima de 35 kW (47CV) o motocicletas con o sin sidecar que no tengan una relación potencia/masa superior a 0,2 kW/kg.\n\n- En caso de motocicletas de potencia limitada, no podrán circular con motocicletas cuya potencia sin limitar sea superior al doble de la potencia limitada.\n\n- Todos los vehículos autorizados por el permiso de la clase AM y A1.",
				""));

		lista.add(new Item_permiso(
				5,
				"A",
				R.drawable.permiso_a,
				"- 20 años.\n\n- Haber estado en posesión del Permiso A2 durante, como mínimo, 2 años.",
				"- Motocicletas de cualquier potencia y peso.\n\n- Todos los vehículos autorizados por los permisos AM, A1 y A2.",
				""));

		// Index 4, the class selected when the screen opens.
		lista.add(new Item_permiso(
				6,
				"B",
				R.drawable.permiso_b,
				"- 18 años.",
				"- Vehículos de dos o tres ruedas y cuadriciclos de motor de hasta 3500 kg de mma.\n\n- Automóviles cuya mma no exceda de 3500 kg y cuyo número de asientos, incluido el del conductor, no exceda de 9. Podrán llevar enganchado:\n   - Un remolque cuya mma no exceda de 750 kg siempre que la mma del conjunto no exceda los 4250 kg.\n   - Un remolque cuya mma exceda de 750 kg siempre que la mma del conjunto no exceda de 3500 kg. (4250 kg cuando el conductor posea el código armonizado 96)\n\n- Las personas que estén en posesión del permiso de la calse B en vigor, con una antigüedad de 3 años, podrán conducir (en España) las motocicletas cuya conducción autoriza el permiso de la clase A1.",
				""));

		lista.add(new Item_permiso(
				7,
				"C1",
				R.drawable.permiso_c1,
				"- 18 años.\n\n- Ser titular del permiso de la clase B en vigor.",
				"- Automóviles cuya masa máxima autorizada exceda de 3.500 kg y no sobrepase los 7.500 kg y cuyo número de asientos, incluido el del conductor, no exceda de nueve.\n\n- Dichos automóviles podrán llevar enganchado un remolque cuya masa máxima autorizada no exceda de 750 kg.",
				""));

		lista.add(new Item_permiso(
				8,
				"C",
				R.drawable.permiso_c,
				"- 21 años.\n\n- (18 años en el caso de tener Certificado de Aptitud Profesional y ser titular de un permiso de la clase B en vigor)",
				"- Automóviles cuya masa máxima autorizada exceda de 3.500 kg y cuyo número de asientos, incluido el del conductor, no exceda de nueve. Dichos automóviles podrán llevar enganchado un remolque o semiremolque cuya masa máxima autorizada no exceda de 750 kg.",
				""));

		lista.add(new Item_permiso(
				9,
				"D1",
				R.drawable.permiso_d1,
				"- 21 años.\n\n- Ser titular del permiso de la clase B en vigor",
				"- Automóviles destinados al transporte de personas cuyo número de asientos, incluido el del conductor, sea superior a nueve y no exceda de diecisiete. Dichos automóviles podrán llevar enganchado un remolque cuya masa máxima autorizada no exceda de 750 kg.",
				""));

		lista.add(new Item_permiso(
				10,
				"D",
				R.drawable.permiso_d,
				"- 24 años.\n\n- Ser titular del permiso de la clase B en vigor.",
				"- Automóviles destinados al transporte de personas cuyo número de asientos, incluido el del conductor, sea superior a nueve. Dichos automóviles podrán llevar enganchado un remolque cuya masa máxima autorizada no exceda de 750 kg.\n\n- Trolebuses.",
				""));

		lista.add(new Item_permiso(
				11,
				"E",
				R.drawable.permiso_e,
				"- 18 años para el B+E.\n\n- 18 años para el C1+E y C+E con Certificado de Aptitud Profesional.\n\n- 21 años para el D1+E, D+E, C1+E y C+E.",
				"- Autoriza la conducción por vias publicas de conjuntos de vehículos formados por un remolque o semiremolque de más de 750Kg. de Masa Máxima Autorizada.",
				""));

		// Last entry, index 10.
		lista.add(new Item_permiso(
				12,
				"BTP",
				R.drawable.permiso_btp,
				"- 18 años.\n\nSer titular del permiso de la clase B en vigor, con una antigüedad de un año o tener el CAP.",
				"- Vehículos especiales.\n\n- Vehículos prioritarios.\n\n- Taxis.\n\n- Turismos de transporte escolar.\n\n- Turismos de alquiler con conductor.",
				""));

		return lista;
	}
}
