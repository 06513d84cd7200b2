/*
 * Shows a fixed table of Spanish province codes. onCreate sets a fullscreen window with an up
 * arrow and builds a list of Item_texto entries. It passes the list to
 * Funciones_generales.cargar_texto with layout_consultas_basico_0 as the target. The list opens
 * with one kind-1 entry holding the title and an empty second text, then kind-3 entries that pair
 * a two-digit code with a name. The only other behaviour is closing the screen from the up arrow.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class Consultas_codigos_provincias extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.layout_consultas_basico);
		ActionBar actionBar=this.getActionBar();
		actionBar.setSubtitle(Mensajes.cabecera_codigos_provincias);
		actionBar.setDisplayHomeAsUpEnabled(true);

		//Carga la lista de códigos de provincias.
		ArrayList<Item_texto> items_list1=new ArrayList<Item_texto>();
		// The heading uses kind 1 and an empty second text, unlike the code rows below it.
		items_list1.add(new Item_texto(1,"Códigos de las Provincias",""));
		// Codes are kept as strings, so the leading zero in 01 to 09 is shown exactly as written.
		items_list1.add(new Item_texto(3,"01","ALAVA"));
		items_list1.add(new Item_texto(3,"02","ALBACETE"));
		items_list1.add(new Item_texto(3,"03","ALICANTE"));
		items_list1.add(new Item_texto(3,"04","ALMERIA"));
		items_list1.add(new Item_texto(3,"05","ÁVILA"));
		items_list1.add(new Item_texto(3,"06","BADAJOZ"));
		items_list1.add(new Item_texto(3,"07","BALEARES"));
		items_list1.add(new Item_texto(3,"08","BARCELONA"));
		items_list1.add(new Item_texto(3,"09","BURGOS"));
		items_list1.add(new Item_texto(3,"10","CÁCERES"));
		items_list1.add(new Item_texto(3,"11","CÁDIZ"));
		items_list1.add(new Item_texto(3,"12","CASTELLÓN"));
		items_list1.add(new Item_texto(3,"13","CIUDAD REAL"));
		items_list1.add(new Item_texto(3,"14","CÓRDOBA"));
		items_list1.add(new Item_texto(3,"15","CORUÑA"));
		items_list1.add(new Item_texto(3,"16","CUENCA"));
		items_list1.add(new Item_texto(3,"17","GERONA"));
		items_list1.add(new Item_texto(3,"18","GRANADA"));
		items_list1.add(new Item_texto(3,"19","GUADALAJARA"));
		items_list1.add(new Item_texto(3,"20","GUIPÚZCOA"));
		items_list1.add(new Item_texto(3,"21","HUELVA"));
		items_list1.add(new Item_texto(3,"22","HUESCA"));
		items_list1.add(new Item_texto(3,"23","JAÉN"));
		items_list1.add(new Item_texto(3,"24","LEÓN"));
		items_list1.add(new Item_texto(3,"25","LÉRIDA"));
		items_list1.add(new Item_texto(3,"26","LA RIOJA"));
		items_list1.add(new Item_texto(3,"27","LUGO"));
		items_list1.add(new Item_texto(3,"28","MADRID"));
		items_list1.add(new Item_texto(3,"29","MÁLAGA"));
		items_list1.add(new Item_texto(3,"30","MURCIA"));
		items_list1.add(new Item_texto(3,"31","NAVARRA"));
		items_list1.add(new Item_texto(3,"32","ORENSE"));
		items_list1.add(new Item_texto(3,"33","ASTURIAS"));
		items_list1.add(new Item_texto(3,"34","PALENCIA"));
		items_list1.add(new Item_texto(3,"35","LAS PALMAS"));
		items_list1.add(new Item_texto(3,"36","PONTEVEDRA"));
		items_list1.add(new Item_texto(3,"37","SALAMANCA"));
		items_list1.add(new Item_texto(3,"38","SANTA CRUZ DE TENERIFE"));
		items_list1.add(new Item_texto(3,"39","CANTABRIA"));
		items_list1.add(new Item_texto(3,"40","SEGOVIA"));
		items_list1.add(new Item_texto(3,"41","SEVILLA"));
		items_list1.add(new Item_texto(3,"42","SORIA"));
		items_list1.add(new Item_texto(3,"43","TARRAGONA"));
		items_list1.add(new Item_texto(3,"44","TERUEL"));
		items_list1.add(new Item_texto(3,"45","TOLEDO"));
		items_list1.add(new Item_texto(3,"46","VALENCIA"));
		items_list1.add(new Item_texto(3,"47","VALLADOLID"));
		items_list1.add(new Item_texto(3,"48","VIZCAYA"));
		items_list1.add(new Item_texto(3,"49","ZAMORA"));
		items_list1.add(new Item_texto(3,"50","ZARAGOZA"));
		items_list1.add(new Item_texto(3,"51","CEUTA"));
		items_list1.add(new Item_texto(3,"52","MELILLA"));
		// After 53 the codes jump to 66.
		items_list1.add(new Item_texto(3,"53","OTROS TERRITORIOS ESPAÑOLES EN LA FECHA DE NACIMIENTO"));
		// EXTRANJERO is added last and so is shown last; a new entry appended after it would
		// appear below it.
		items_list1.add(new Item_texto(3,"66","EXTRANJERO"));
		// The activity, an empty string and null are passed along with the list, and the container
		// found in layout_consultas_basico receives the rows.
		Funciones_generales.cargar_texto(this, "", items_list1, (LinearLayout) findViewById(R.id.layout_consultas_basico_0), null);
	}

	/**
	 * The home (up) arrow finishes this activity and returns to the previous screen; any other
	 * item goes to the default handling.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
