/*
 * Shows a fixed reference table of diplomatic plate codes, each numeric code paired with the state
 * or international body it stands for. onCreate builds the whole list in memory as Item_infraccion
 * entries and hands it to Funciones_generales.cargar_lista_estilo3, which fills the LinearLayout
 * inside the scroll view. It then asks the scroll view to sit at its origin. The action bar's up
 * arrow closes the screen through onOptionsItemSelected. No state outlives a single onCreate call.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;

public class Consultas_cuerpos_diplomaticos extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hides the status bar for this window only, so the list gets the full screen height.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.layout_consultas_cuerpos_diplomaticos);

		// getActionBar is used without a null check, so the theme for this activity must provide
		// an action bar or the next line throws.
		ActionBar bar = getActionBar();
		bar.setSubtitle("Tráfico. Códigos Matrículas Diplomáticas.");
		// Enabling the up arrow is what makes android.R.id.home reach onOptionsItemSelected below.
		bar.setDisplayHomeAsUpEnabled(true); 
				
		// The list is rebuilt from scratch on every onCreate, including when the system recreates
		// the activity, and every entry passes 0 as its first argument.
		ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();
		//parámetros items_list: id, primer apartado, segundo apartado
		items_list1.add(new Item_infraccion(0, "1", "Santa Sede"));
		items_list1.add(new Item_infraccion(0, "2", "RF Alemania"));
		items_list1.add(new Item_infraccion(0, "3", "Arabia Saudí"));
		items_list1.add(new Item_infraccion(0, "4", "Argelia"));
		items_list1.add(new Item_infraccion(0, "5", "Argentina"));
		items_list1.add(new Item_infraccion(0, "6", "Australia"));
		items_list1.add(new Item_infraccion(0, "7", "Austria"));
		items_list1.add(new Item_infraccion(0, "8", "Bélgica"));
		items_list1.add(new Item_infraccion(0, "9", "Bolivia"));
		items_list1.add(new Item_infraccion(0, "10", "Brasil"));
		items_list1.add(new Item_infraccion(0, "11", "Bulgaria"));
		items_list1.add(new Item_infraccion(0, "12", "Camerún"));
		items_list1.add(new Item_infraccion(0, "13", "Canadá"));
		items_list1.add(new Item_infraccion(0, "14", "Colombia"));
		items_list1.add(new Item_infraccion(0, "15", "Corea"));
		items_list1.add(new Item_infraccion(0, "16", "Costa de Marfil"));
		items_list1.add(new Item_infraccion(0, "17", "Costa Rica"));
		items_list1.add(new Item_infraccion(0, "18", "Cuba"));
		items_list1.add(new Item_infraccion(0, "19", "República Checa"));
		items_list1.add(new Item_infraccion(0, "20", "Chile"));
		items_list1.add(new Item_infraccion(0, "21", "China"));
		items_list1.add(new Item_infraccion(0, "22", "Dinamarca"));
		items_list1.add(new Item_infraccion(0, "23", "Ecuador"));
		items_list1.add(new Item_infraccion(0, "24", "Egipto"));
		items_list1.add(new Item_infraccion(0, "25", "El Salvador"));
		items_list1.add(new Item_infraccion(0, "26", "Emiratos Árabes Unidos"));
		items_list1.add(new Item_infraccion(0, "27", "Estados Unidos de América"));
		items_list1.add(new Item_infraccion(0, "28", "Filipinas"));
		items_list1.add(new Item_infraccion(0, "29", "Finlandia"));
		items_list1.add(new Item_infraccion(0, "30", "Francia"));
		items_list1.add(new Item_infraccion(0, "31", "Gabón"));
		items_list1.add(new Item_infraccion(0, "32", "Reino Unido"));
		items_list1.add(new Item_infraccion(0, "33", "Grecia"));
		items_list1.add(new Item_infraccion(0, "34", "Guatemala"));
		items_list1.add(new Item_infraccion(0, "35", "Guinea Ecuatorial"));
		items_list1.add(new Item_infraccion(0, "36", "Haití"));
		items_list1.add(new Item_infraccion(0, "37", "Honduras"));
		items_list1.add(new Item_infraccion(0, "38", "Hungría"));
		items_list1.add(new Item_infraccion(0, "39", "India"));
		items_list1.add(new Item_infraccion(0, "40", "Indonesia"));
		items_list1.add(new Item_infraccion(0, "41", "Irak"));
		items_list1.add(new Item_infraccion(0, "42", "Iran"));
		items_list1.add(new Item_infraccion(0, "43", "Irlanda"));
		items_list1.add(new Item_infraccion(0, "44", "Italia"));
		items_list1.add(new Item_infraccion(0, "45", "Japón"));
		items_list1.add(new Item_infraccion(0, "46", "Jordania"));
		items_list1.add(new Item_infraccion(0, "47", "Kuwait"));
		items_list1.add(new Item_infraccion(0, "48", "Líbano"));
		items_list1.add(new Item_infraccion(0, "49", "Líbia"));
		items_list1.add(new Item_infraccion(0, "50", "Marruecos"));
		items_list1.add(new Item_infraccion(0, "51", "Mauritania"));
		items_list1.add(new Item_infraccion(0, "52", "México"));
		items_list1.add(new Item_infraccion(0, "53", "Nicaragua"));
		items_list1.add(new Item_infraccion(0, "54", "Nigeria"));
		items_list1.add(new Item_infraccion(0, "55", "Noruega"));
		items_list1.add(new Item_infraccion(0, "56", "Orden de Malta"));
		items_list1.add(new Item_infraccion(0, "57", "Países Bajos"));
		items_list1.add(new Item_infraccion(0, "58", "Pakistan"));
		items_list1.add(new Item_infraccion(0, "59", "Panamá"));
		items_list1.add(new Item_infraccion(0, "60", "Paraguay"));
		items_list1.add(new Item_infraccion(0, "61", "Perú"));
		items_list1.add(new Item_infraccion(0, "62", "Polonia"));
		items_list1.add(new Item_infraccion(0, "63", "Portugal"));
		items_list1.add(new Item_infraccion(0, "64", "Kazajstán"));
		items_list1.add(new Item_infraccion(0, "65", "República Dominicana"));
		items_list1.add(new Item_infraccion(0, "66", "Rumania"));
		items_list1.add(new Item_infraccion(0, "67", "Siria"));
		items_list1.add(new Item_infraccion(0, "68", "Sudáfrica"));
		items_list1.add(new Item_infraccion(0, "69", "Suecia"));
		items_list1.add(new Item_infraccion(0, "70", "Suiza"));
		items_list1.add(new Item_infraccion(0, "71", "Tailandia"));
		items_list1.add(new Item_infraccion(0, "72", "Túnez"));
		items_list1.add(new Item_infraccion(0, "73", "Turquía"));
		items_list1.add(new Item_infraccion(0, "74", "Rusia"));
		items_list1.add(new Item_infraccion(0, "75", "Uruguay"));
		items_list1.add(new Item_infraccion(0, "76", "Venezuela"));
		items_list1.add(new Item_infraccion(0, "77", "Serbia y Montenegro"));
		items_list1.add(new Item_infraccion(0, "78", "R.D. del Congo"));
		// Codes are kept in ascending numeric order but are not contiguous: 79 has no entry here,
		// and later runs skip more values, for example 88 to 93 and 164 to 200. They are stored as
		// strings, so any comparison done on them elsewhere is textual, not numeric.
		items_list1.add(new Item_infraccion(0, "80", "Eslovaquia"));
		items_list1.add(new Item_infraccion(0, "81", "Qatar"));
		items_list1.add(new Item_infraccion(0, "82", "Croacia"));
		items_list1.add(new Item_infraccion(0, "83", "Israel"));
		items_list1.add(new Item_infraccion(0, "84", "Malasia"));
		items_list1.add(new Item_infraccion(0, "85", "Angola"));
		items_list1.add(new Item_infraccion(0, "86", "Luxemburgo"));
		items_list1.add(new Item_infraccion(0, "88", "Bangla Desh"));
		items_list1.add(new Item_infraccion(0, "93", "Gambia"));
		items_list1.add(new Item_infraccion(0, "94", "Chipre"));
		items_list1.add(new Item_infraccion(0, "101", "Malta"));
		items_list1.add(new Item_infraccion(0, "102", "Mónaco"));
		items_list1.add(new Item_infraccion(0, "104", "Nueva Zelanda"));
		items_list1.add(new Item_infraccion(0, "105", "San Marino"));
		items_list1.add(new Item_infraccion(0, "107", "Senegal"));
		items_list1.add(new Item_infraccion(0, "116", "Omán"));
		items_list1.add(new Item_infraccion(0, "118", "Yemen"));
		items_list1.add(new Item_infraccion(0, "122", "Vietnam"));
		items_list1.add(new Item_infraccion(0, "124", "Cabo Verde"));
		items_list1.add(new Item_infraccion(0, "128", "Albania"));
		items_list1.add(new Item_infraccion(0, "131", "Lituania"));
		items_list1.add(new Item_infraccion(0, "132", "Letonia"));
		items_list1.add(new Item_infraccion(0, "133", "Eslovenia"));
		items_list1.add(new Item_infraccion(0, "135", "Georgia"));
		items_list1.add(new Item_infraccion(0, "140", "Andorra"));
		items_list1.add(new Item_infraccion(0, "142", "Bosnia y Herzegovina"));
		items_list1.add(new Item_infraccion(0, "143", "Ghana"));
		items_list1.add(new Item_infraccion(0, "144", "Ucrania"));
		items_list1.add(new Item_infraccion(0, "145", "Macedonia"));
		items_list1.add(new Item_infraccion(0, "148", "Estonia"));
		// From code 150 the entries name international organisations rather than states, in the
		// same list and the same format.
		items_list1.add(new Item_infraccion(0, "150", "Consejo Oleícola Internacional"));
		items_list1.add(new Item_infraccion(0, "151", "Oficina Eduación Iberoamericana"));
		items_list1.add(new Item_infraccion(0, "152", "Organización Mundial del Turismo"));
		items_list1.add(new Item_infraccion(0, "153", "Com. Comunidades Europeas"));
		items_list1.add(new Item_infraccion(0, "155", "Liga de Estados Árabes"));
		items_list1.add(new Item_infraccion(0, "157", "Secretaría Cooperación Iberoamericana"));
		items_list1.add(new Item_infraccion(0, "159", "Oficina Internaiconal del Trabajo"));
		items_list1.add(new Item_infraccion(0, "160", "Comisión Internacional del Atún"));
		items_list1.add(new Item_infraccion(0, "162", "Agencia Espacial Europea"));
		items_list1.add(new Item_infraccion(0, "163", "A.C.N.U.R."));
		items_list1.add(new Item_infraccion(0, "164", "Organización Iberoamericana de la Juventud"));
		items_list1.add(new Item_infraccion(0, "200", "Delegación General de Palestina"));
		items_list1.add(new Item_infraccion(0, "303", "Centro de Satélite U.E."));
		items_list1.add(new Item_infraccion(0, "304", "OTAN"));
		items_list1.add(new Item_infraccion(0, "307", "Corporación Andina de Fomento"));
		items_list1.add(new Item_infraccion(0, "309", "Oficina de Naciones Unidas para el Agua"));
		items_list1.add(new Item_infraccion(0, "310", "ITER (Fusión de la Energía)"));
		items_list1.add(new Item_infraccion(0, "311", "COMJIB (Conferencia de Ministros de Justicia de los Países Iberoamericanos)"));
		// From 400 the codes name states again, so the kind of holder cannot be inferred from a
		// code range alone.
		items_list1.add(new Item_infraccion(0, "400", "Kenia"));
		items_list1.add(new Item_infraccion(0, "405", "Sudán"));
		items_list1.add(new Item_infraccion(0, "406", "Afganistán"));
		items_list1.add(new Item_infraccion(0, "412", "Mozambique"));
		items_list1.add(new Item_infraccion(0, "414", "República de Uzbekistán"));
		items_list1.add(new Item_infraccion(0, "415", "Armenia"));
		items_list1.add(new Item_infraccion(0, "419", "Azerbaiyán"));
		
		// Any exception thrown while inflating the rows is caught here and shown to the user as a
		// short toast, so the screen stays open instead of the activity crashing.
		try {
			// The activity itself is passed as the context for the views the helper creates, and
			// the target layout must exist in layout_consultas_cuerpos_diplomaticos or the cast
			// receives null.
			Funciones_generales.cargar_lista_estilo3(this, items_list1, (LinearLayout) findViewById(R.id.layout_consultas_cuerpos_diplomaticos1));
		} catch (Exception e) {
			// The message is the exception's toString, so it shows the exception class name
			// followed by its message.
			Toast.makeText(getApplicationContext(),"*error* "+e.toString(), Toast.LENGTH_SHORT).show();
		}
		// The boxed Integer values are unboxed to int for smoothScrollTo, and (0, 0) is the
		// top-left corner of the scroll content.
		Integer X=0;
		Integer Y=0;
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_cuerpos_diplomaticos);
		cap.smoothScrollTo(X, Y);
 	}	

	//pulsaciones en la action bar
	@Override
	public boolean onOptionsItemSelected(MenuItem item){

        // Only the up arrow is handled here; every other item id falls through to the default
        // Activity behaviour.
        switch (item.getItemId()) {
        
        case android.R.id.home:

            // finish pops this screen off the back stack and returns to whatever activity started
            // it, instead of launching a parent.
            finish();    	
            return true;                

        default:
            return super.onOptionsItemSelected(item);
    }   
}	

}
