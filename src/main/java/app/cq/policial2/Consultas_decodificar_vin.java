/*
 * Shows a screen that explains VIN structure and, when asked, decodes a typed VIN into region,
 * country, maker and model year, then shows them in a dialog. onCreate builds the static text
 * through Funciones_generales.cargar_texto and keeps the two containers and the input field in
 * fields. click_boton_decodificar reads the field, checks the length and passes the text to
 * decodificar_vin, which reads only the first 17 characters and matches them against hard-coded
 * character tables. Every result starts as "Desconocido", and later matches overwrite earlier
 * ones, so the order of the checks decides the outcome. The raw text and the four results are
 * written into an inflated layout shown in an AlertDialog.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * All decoding values are local variables of decodificar_vin, so the only state kept between
 * decodes is the three view references below.
 */
public class Consultas_decodificar_vin extends Activity {
	
	/**
	 * Container for the explanatory block; set in onCreate and after that only passed to
	 * cargar_texto.
	 */
	public LinearLayout layout1 = null;
	/**
	 * Container for the second block, which gets a single item with empty text.
	 */
	public LinearLayout layout2 = null;
	/**
	 * Input read by click_boton_decodificar; it stays null until onCreate runs findViewById, so
	 * the handler depends on onCreate having run.
	 */
	public EditText edit = null;
	
/**
 * Builds the static part of the screen and sets the three fields that the button handler and the
 * layout helpers use later.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Puts this window in full-screen mode, which hides the status bar while the screen is open.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.layout_consultas_decodificar_vin);
    // The Up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
    ActionBar actionBar = getActionBar();
    actionBar.setSubtitle("Tráfico. Decodifica el nº de bastidor.");
    actionBar.setDisplayHomeAsUpEnabled(true);
    // findViewById searches the content view set just above, so these lookups must stay after
    // setContentView or they return null; the ids must exist in layout_consultas_decodificar_vin.
    layout1 = (LinearLayout) findViewById(R.id.layout_decodificar_vin1);
	layout2 = (LinearLayout) findViewById(R.id.layout_decodificar_vin2);
	edit  = (EditText) findViewById(R.id.edit_decodificar_vin);

	// BLOQUE 1: informacion
	ArrayList<Item_texto> items_list = new ArrayList<Item_texto>();
	// The 17-character count in this text matches the minimum length enforced in
	// click_boton_decodificar and the seventeen charAt reads in decodificar_vin.
	items_list.add(new Item_texto(2,"","Hay 17 número y letras en un nº VIN (comunmente conocido como bastidor) que se pueden dividir en tres grupos:" +
			"\nWMI (World Manufacturer Identifier)\nVDS(Vehicle Descriptor Section)\nVIS(Vehicle Identifier Section)"));
	// The same helper is called again below for layout2, each time with its own list and
	// container.
	Funciones_generales.cargar_texto(this,"",items_list,layout1,null);
	
	// BLOQUE 2: VIN
	items_list = new ArrayList<Item_texto>();
	// items_list was reassigned to a new list just above, so the first block's item is not passed
	// a second time with this one.
	items_list.add(new Item_texto(2,"",""));
	Funciones_generales.cargar_texto(this,"",items_list,layout2,null);
	
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Only the Up arrow is handled: finish() closes this screen, and returning true marks the
    // event as consumed. Any other item goes to the Activity default.
    switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
    }
}

/**
 * Entry point for the decode button. Nothing in this class calls it; a public void method taking
 * one View is the shape Android's android:onClick layout attribute requires.
 */
public void click_boton_decodificar(View boton){
	// The text is used as typed, with no trimming or upper-casing. Spaces count toward the length,
	// and lower-case letters match none of the upper-case tables in decodificar_vin, so they come
	// out as Desconocido.
	String VIN = edit.getText().toString();
	// Only a lower bound is checked. A 16-character entry shows the toast. A 20-character entry
	// passes: decoding reads indices 0 to 16, and the dialog still shows all 20 characters.
	if(VIN.length()>=17){
		decodificar_vin(VIN);	
	}else{
		// Short input ends here with a long toast built from the application context; no dialog is
		// created.
		Toast toast1 =	Toast.makeText(getApplicationContext(), "No válido.\nEl número VIN debe tener 17 caracteres.", Toast.LENGTH_LONG);
		toast1.show();
	}
}

/**
 * Requires VIN.length() >= 17, because charAt(16) throws StringIndexOutOfBoundsException on
 * anything shorter; click_boton_decodificar checks this before calling. Region and country come
 * from C1 and C2, the maker from the first two or three characters, and the year from C7 and C10.
 */
public void decodificar_vin(String VIN){
	// Each result starts at the text shown when nothing matches. A VIN with an unknown prefix
	// therefore still gets a dialog, with Desconocido in every row that found no match.
	String REGION = "Desconocido";
	String PAIS = "Desconocido";
	String MARCA = "Desconocido";
	String ANIO = "Desconocido";
	
	// Seventeen fixed reads at indices 0 to 16; these reads are what make the 17-character minimum
	// necessary.
	char C1 = VIN.charAt(0);
	char C2 = VIN.charAt(1);
	char C3 = VIN.charAt(2);
	char C4 = VIN.charAt(3);
	char C5 = VIN.charAt(4);
	char C6 = VIN.charAt(5);
	char C7 = VIN.charAt(6);
	char C8 = VIN.charAt(7);
	char C9 = VIN.charAt(8);
	char C10 = VIN.charAt(9);
	char C11 = VIN.charAt(10);
	char C12 = VIN.charAt(11);
	char C13 = VIN.charAt(12);
	char C14 = VIN.charAt(13);
	char C15 = VIN.charAt(14);
	char C16 = VIN.charAt(15);
	char C17 = VIN.charAt(16);
	
	// Prefixes for the maker tables. Each one has exactly the length of the literals it is tested
	// against, so contains() works as an equality test here: WMI2.contains("JA") is true only when
	// the VIN starts with JA.
	String WMI2 = VIN.substring(0,2);
	String WMI3 = VIN.substring(0,3);
	// AFRICA
	if(C1=='A' || C1=='B' || C1=='C' || C1=='D' || C1=='E' || C1=='F' || C1=='G' || C1=='H'){
		// The C1 sets of the six region blocks do not overlap, so at most one block runs. Inside
		// each block the C2 sets are also disjoint, so at most one country is assigned and the
		// order of the country checks does not matter.
		REGION = "África";
		if(C1=='A'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E' || C2=='F' || C2=='G' || C2=='H'){
				PAIS = "Sudáfrica";
			}
			if(C2=='J' || C2=='K' || C2=='L' || C2=='M' || C2=='N'){
				PAIS = "Costa de Marfíl";
			}
		}
		if(C1=='B'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Angola";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Kenia";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='Q' || C2=='R'){
				PAIS = "Tanzania";
			}
		}
		// REGION is set from C1 alone. A VIN with C1 'C' and C2 'Z' gets region África but keeps
		// country Desconocido, because no C2 set under 'C' contains 'Z'.
		if(C1=='C'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Benin";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Madagascar";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='Q' || C2=='R'){
				PAIS = "Túnez";
			}
		}
		if(C1=='D'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Egipto";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Marruecos";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Zambia";
			}
		}
		if(C1=='E'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Etiopía";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Mozambique";
			}
		}
		if(C1=='F'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Ghana";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Nigeria";
			}
		}
	}
	// ASIA
	if(C1=='J' || C1=='K' || C1=='L' || C1=='M' || C1=='N' || C1=='P' || C1=='R'){
		REGION = "Asia";
		// J here, like L below, maps to one country for every C2; the other letters in this block
		// depend on C2.
		if(C1=='J'){
			PAIS = "Japón";
		}
		if(C1=='K'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Sri Lanka";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Israel";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Korea";
			}
		}
		if(C1=='L'){
			PAIS = "China";
		}
		if(C1=='M'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "India";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Indonesia";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Tailandia";
			}
		}
		// Under N only C2 'F' to 'R' are listed, so C2 'A' to 'E' leaves PAIS Desconocido while
		// REGION is still Asia.
		if(C1=='N'){
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Pakistan";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Turquía";
			}
		}
		if(C1=='P'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Filipinas";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Singapur";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Malasia";
			}
		}
		if(C1=='R'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Emiratos Árabes Unidos";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Taiwan";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Vietnam";
			}
			if(C2=='0' || C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Arabia Saudí";
			}
		}
	}
	// EUROPA
	if(C1=='S' || C1=='T' || C1=='U' || C1=='V' || C1=='W' || C1=='X' || C1=='Y' || C1=='Z'){
		REGION = "Europa";
		if(C1=='S'){
			if(C2=='1' || C2=='2' || C2=='3' || C2=='4'){
				PAIS = "Letonia";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E' || C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K' || C2=='L' || C2=='M'){
				PAIS = "Gran Bretaña";
			}
			if(C2=='N' || C2=='P' || C2=='R' || C2=='S' || C2=='T'){
				PAIS = "Alemania";
			}
			if(C2=='U' || C2=='V' || C2=='W' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Polonia";
			}			
		}
		if(C1=='T'){
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E' || C2=='F' || C2=='G' || C2=='H'){
				PAIS = "Suiza";
			}
			if(C2=='J' || C2=='K' || C2=='L' || C2=='M' || C2=='N' || C2=='P'){
				PAIS = "República Checa";
			}
			if(C2=='R' || C2=='S' || C2=='T' || C2=='U' || C2=='V'){
				PAIS = "Hungría";
			}
			if(C2=='1' || C2=='W' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Portugal";
			}
		}
		if(C1=='U'){
			if(C2=='5' || C2=='6' || C2=='7'){
				PAIS = "Eslovaquia";
			}
			if(C2=='H' || C2=='J' || C2=='K' || C2=='L' || C2=='M'){
				PAIS = "Dinamarca";
			}
			if(C2=='N' || C2=='P' || C2=='R' || C2=='S' || C2=='T'){
				PAIS = "Irlanda";
			}
			if(C2=='U' || C2=='V' || C2=='W' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Rumanía";
			}
		}
		if(C1=='V'){
			// Both '0' and the digits '6' to '9' give Estonia. Because the sets are disjoint,
			// reordering these checks does not change the result.
			if(C2=='0'){
				PAIS = "Estonia";
			}
			if(C2=='1' || C2=='2' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Serbia";
			}
			if(C2=='3' || C2=='4' || C2=='5'){
				PAIS = "Croacia";
			}
			if(C2=='6' || C2=='7' || C2=='8' || C2=='9'){
				PAIS = "Estonia";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Austria";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K' || C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Francia";
			}
			if(C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "España";
			}
		}
		// W gives Alemania for every C2; S with C2 'N' to 'T' above gives the same country.
		if(C1=='W'){
			PAIS = "Alemania";
		}
		if(C1=='X'){
			if(C2=='0' || C2=='3' || C2=='4' || C2=='5' || C2=='6' || C2=='7' || C2=='8' || C2=='9'){
				PAIS = "Rusia";
			}
			if(C2=='1' || C2=='2' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Luxemburgo";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Bulgaria";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Grecia";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Países Bajos";
			}
			if(C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "USSR";
			}
		}
		if(C1=='Y'){
			if(C2=='0' || C2=='6' || C2=='7' || C2=='8' || C2=='9'){
				PAIS = "Ucrania";
			}
			if(C2=='1' || C2=='2'){
				PAIS = "Noruega";
			}
			if(C2=='3' || C2=='4' || C2=='5'){
				PAIS = "Bielorrusia";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Bélgica";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Finlandia";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Malta";
			}
			if(C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "Suecia";
			}
			if(C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Noruega";
			}
		}
		if(C1=='Z'){
			// Under Z, C2 'S' to 'W' and any digit leave PAIS Desconocido.
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E' || C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K' || C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Italia";
			}
			if(C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Eslovenia";
			}
		}
	}
	// NORTE America
	if(C1=='1' || C1=='2' || C1=='3' || C1=='4' || C1=='5'){
		// C1 '1', '4' and '5' share one country; only '3' splits by C2.
		REGION = "Norte América";
		if(C1=='1' || C1=='4' || C1=='5'){
			PAIS = "Estados Unidos";
		}
		if(C1=='2'){
			PAIS = "Canada";
		}
		if(C1=='3'){
			if(C2=='0' || C2=='8' || C2=='9'){
				PAIS = "Islas Caimán";
			}
			if(C2=='1' || C2=='2' || C2=='3' || C2=='4' || C2=='5' || C2=='6' || C2=='7' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Costa Rica";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E' || C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K' || C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R' || C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "México";
			}
		}
	}
	// OCEANIA
	if(C1=='6' || C1=='7'){
		REGION = "Oceanía";
		if(C1=='6'){
			PAIS = "Australia";
		}
		if(C1=='7'){
			PAIS = "Nueva Zelanda";
		}		
	}
	// SUR America
	if(C1=='8' || C1=='9'){
		// C1 '0', 'I', 'O', 'Q' and any lower-case letter fall in none of the six region sets,
		// which leaves both REGION and PAIS as Desconocido.
		REGION = "Sur América";
		if(C1=='8'){
			if(C2=='1' || C2=='2' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Venezuela";
			}
			if(C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Argentina";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Chile";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Ecuador";
			}
			if(C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "Perú";
			}
		}
		if(C1=='9'){
			if(C2=='1' || C2=='2' || C2=='X' || C2=='Y' || C2=='Z'){
				PAIS = "Trinidad";
			}
			if(C2=='3' || C2=='4' || C2=='5' || C2=='6' || C2=='7' || C2=='8' || C2=='9' || C2=='A' || C2=='B' || C2=='C' || C2=='D' || C2=='E'){
				PAIS = "Brasil";
			}
			if(C2=='F' || C2=='G' || C2=='H' || C2=='J' || C2=='K'){
				PAIS = "Colombia";
			}
			if(C2=='L' || C2=='M' || C2=='N' || C2=='P' || C2=='R'){
				PAIS = "Paraguay";
			}
			if(C2=='S' || C2=='T' || C2=='U' || C2=='V' || C2=='W'){
				PAIS = "Uruguay";
			}
		}
	}
	
// MARCA basada en los dos o tres primeros caracteres (WMI)
	// ASIA
	if(WMI2.contains("JA")){
		// The maker lookup runs in two passes: all two-character prefixes first, then all
		// three-character ones. Each test is a separate if without else, so the last match wins. A
		// VIN starting with 1G1 is first set to General Motors USA by the 1G test, then
		// overwritten with Chevrolet USA by the 1G1 test. Moving a two-character test after the
		// three-character ones would reverse that.
		MARCA = "Isuzu";
	}
	if(WMI2.contains("JF")){
		MARCA = "Fuji Heavy Industries (Subaru)";
	}
	if(WMI2.contains("JK")){
		MARCA = "Kawasaki (motorcycles)";
	}
	if(WMI2.contains("JM")){
		MARCA = "Mazda";
	}
	if(WMI2.contains("JN")){
		MARCA = "Nissan";
	}
	if(WMI2.contains("JS")){
		MARCA = "Suzuki";
	}
	if(WMI2.contains("JT")){
		MARCA = "Toyota";
	}
	if(WMI2.contains("KL")){
		MARCA = "Daewoo General Motors South Korea";
	}
	// NORTH AMERICA
	if(WMI2.contains("1G")){
		MARCA = "General Motors USA";
	}
	if(WMI2.contains("1H")){
		MARCA = "Honda USA";
	}
	if(WMI2.contains("1L")){
		MARCA = "Lincoln USA";
	}
	if(WMI2.contains("1N")){
		MARCA = "Nissan USA";
	}
	if(WMI2.contains("2G")){
		MARCA = "General Motors Canada";
	}
	if(WMI2.contains("2M")){
		MARCA = "Mercury";
	}
	if(WMI2.contains("2T")){
		MARCA = "Toyota Canada";
	}
	if(WMI2.contains("3G")){
		MARCA = "General Motors Mexico";
	}
	if(WMI2.contains("3H")){
		MARCA = "Honda Mexico";
	}
	if(WMI2.contains("3N")){
		MARCA = "Nissan Mexico";
	}
	if(WMI2.contains("4F")){
		MARCA = "Mazda USA";
	}
	if(WMI2.contains("4M")){
		MARCA = "Mercury";
	}
	if(WMI2.contains("4S")){
		MARCA = "Subaru-Isuzu Automotive";
	}
	if(WMI2.contains("4T")){
		MARCA = "Toyota";
	}
	if(WMI2.contains("5F")){
		MARCA = "Honda USA-Alabama";
	}
	if(WMI2.contains("5L")){
		MARCA = "Lincoln";
	}
	if(WMI2.contains("5T")){
		MARCA = "Toyota USA - trucks";
	}
	// AFRICA
	if(WMI3.contains("AFA")){
		// Every literal from here on has three characters and none appears twice, so at most one
		// test in this pass matches. Its position only has to stay after the two-character pass.
		// For example, JA first yields Isuzu, then JA3 replaces it with Mitsubishi.
		MARCA = "Ford South Africa";
	}
	if(WMI3.contains("AAV")){
		MARCA = "Volkswagen South Africa";
	}
	// ASIA
	if(WMI3.contains("JA3")){
		MARCA = "Mitsubishi";
	}
	if(WMI3.contains("JHM")){
		MARCA = "Honda";
	}
	if(WMI3.contains("JHG")){
		MARCA = "Honda";
	}
	if(WMI3.contains("JHL")){
		MARCA = "Honda";
	}
	if(WMI3.contains("KM8")){
		MARCA = "Hyundai";
	}
	if(WMI3.contains("KMH")){
		MARCA = "Hyundai";
	}
	if(WMI3.contains("KNA")){
		MARCA = "Kia";
	}
	if(WMI3.contains("KNB")){
		MARCA = "Kia";
	}
	if(WMI3.contains("KNC")){
		MARCA = "Kia";
	}
	if(WMI3.contains("KNM")){
		MARCA = "Renault Samsung";
	}
	if(WMI3.contains("KPA")){
		MARCA = "Ssangyong";
	}
	if(WMI3.contains("KPT")){
		MARCA = "Ssangyong";
	}
	if(WMI3.contains("L56")){
		MARCA = "Renault Samsung";
	}
	if(WMI3.contains("L5Y")){
		MARCA = "Merato Motorcycle Taizhou Zhongneng";
	}
	if(WMI3.contains("LDY")){
		MARCA = "Zhongtong Coach, China";
	}
	if(WMI3.contains("LGH")){
		MARCA = "Dong Feng (DFM), China";
	}
	if(WMI3.contains("LKL")){
		MARCA = "Suzhou King Long, China";
	}
	if(WMI3.contains("LSY")){
		MARCA = "Brilliance Zhonghua";
	}
	if(WMI3.contains("LTV")){
		MARCA = "Toyota Tian Jin";
	}
	if(WMI3.contains("LVS")){
		MARCA = "Ford Chang An";
	}
	if(WMI3.contains("LVV")){
		MARCA = "Chery, China";
	}
	if(WMI3.contains("LZM")){
		MARCA = "MAN China";
	}
	if(WMI3.contains("LZE")){
		MARCA = "Isuzu Guangzhou, China";
	}
	if(WMI3.contains("LZG")){
		MARCA = "Shaanxi Automobile Group, China";
	}
	if(WMI3.contains("LZY")){
		MARCA = "Yutong Zhengzhou, China";
	}
	if(WMI3.contains("MA1")){
		MARCA = "Mahindra";
	}
	if(WMI3.contains("MA3")){
		MARCA = "Suzuki India";
	}
	if(WMI3.contains("MA7")){
		MARCA = "Honda Siel Cars India";
	}
	if(WMI3.contains("MAL")){
		MARCA = "Hyundai";
	}
	if(WMI3.contains("MHR")){
		MARCA = "Honda Indonesia";
	}
	if(WMI3.contains("MNB")){
		MARCA = "Ford Thailand";
	}
	if(WMI3.contains("MNT")){
		MARCA = "Nissan Thailand";
	}
	if(WMI3.contains("MMB")){
		MARCA = "Mitsubishi Thailand";
	}
	if(WMI3.contains("MMM")){
		MARCA = "Chevrolet Thailand";
	}
	if(WMI3.contains("MMT")){
		MARCA = "Mitsubishi Thailand";
	}
	if(WMI3.contains("MM8")){
		MARCA = "Mazda Thailand";
	}
	if(WMI3.contains("MPA")){
		MARCA = "Isuzu Thailand";
	}
	if(WMI3.contains("MP1")){
		MARCA = "Isuzu Thailand";
	}
	if(WMI3.contains("MRH")){
		MARCA = "Honda Thailand";
	}
	if(WMI3.contains("MR0")){
		MARCA = "Toyota Thailand";
	}
	if(WMI3.contains("NLE")){
		MARCA = "Mercedes-Benz Turk Truck";
	}
	if(WMI3.contains("NM0")){
		MARCA = "Ford Turkey";
	}
	if(WMI3.contains("NM4")){
		MARCA = "Tofas Turk";
	}
	if(WMI3.contains("NMT")){
		MARCA = "Toyota Turkiye";
	}
	if(WMI3.contains("PE1")){
		MARCA = "Ford Phillipines";
	}
	if(WMI3.contains("PE3")){
		MARCA = "Mazda Phillipines";
	}
	if(WMI3.contains("PL1")){
		MARCA = "Proton, Malaysia";
	}
	// EUROPA
	if(WMI3.contains("SAL")){
		MARCA = "Land Rover";
	}
	if(WMI3.contains("SAJ")){
		MARCA = "Jaguar";
	}
	if(WMI3.contains("SAR")){
		MARCA = "Rover";
	}
	if(WMI3.contains("SCA")){
		MARCA = "Rolls Royce";
	}
	if(WMI3.contains("SCC")){
		MARCA = "Lotus Cars";
	}
	if(WMI3.contains("SCE")){
		MARCA = "DeLorean Motor Cars N. Ireland (UK)";
	}
	if(WMI3.contains("SCF")){
		MARCA = "Aston";
	}
	if(WMI3.contains("SDB")){
		MARCA = "Peugeot UK";
	}
	if(WMI3.contains("SFD")){
		MARCA = "Alexander Dennis UK";
	}
	if(WMI3.contains("SHS")){
		MARCA = "Honda UK";
	}
	if(WMI3.contains("SJN")){
		MARCA = "Nissan UK";
	}
	if(WMI3.contains("SU9")){
		MARCA = "Solaris Bus & Coach (Poland)";
	}
	if(WMI3.contains("TK9")){
		MARCA = "SOR (Czech Republic)";
	}
	if(WMI3.contains("TDM")){
		MARCA = "QUANTYA Swiss Electric Movement (Switzerland)";
	}
	if(WMI3.contains("TMB")){
		MARCA = "\u008akoda (Czech Republic)";
	}
	if(WMI3.contains("TMK")){
		MARCA = "Karosa (Czech Republic)";
	}
	if(WMI3.contains("TMP")){
		MARCA = "\u008akoda trolleybuses (Czech Republic)";
	}
	if(WMI3.contains("TMT")){
		MARCA = "Tatra (Czech Republic)";
	}
	if(WMI3.contains("TM9")){
		MARCA = "\u008akoda trolleybuses (Czech Republic)";
	}
	if(WMI3.contains("TN9")){
		MARCA = "Karosa (Czech Republic)";
	}
	if(WMI3.contains("TRA")){
		MARCA = "Ikarus Bus";
	}
	if(WMI3.contains("TRU")){
		MARCA = "Audi Hungary";
	}
	if(WMI3.contains("TSE")){
		MARCA = "Ikarus Egyedi Autobuszgyar, (Hungary)";
	}
	if(WMI3.contains("TSM")){
		MARCA = "Suzuki, (Hungary)";
	}
	if(WMI3.contains("UU1")){
		MARCA = "Renault Dacia, (Romania)";
	}
	if(WMI3.contains("VF1")){
		MARCA = "Renault";
	}
	if(WMI3.contains("VF3")){
		MARCA = "Peugeot";
	}
	if(WMI3.contains("VF6")){
		MARCA = "Renault (Trucks & Buses)";
	}
	if(WMI3.contains("VF7")){
		MARCA = "Citroën";
	}
	if(WMI3.contains("VF8")){
		MARCA = "Matra";
	}
	if(WMI3.contains("VLU")){
		MARCA = "Scania France";
	}
	if(WMI3.contains("VNE")){
		MARCA = "Irisbus (France)";
	}
	if(WMI3.contains("VSE")){
		MARCA = "Suzuki Spain (Santana Motors)";
	}
	if(WMI3.contains("VSK")){
		MARCA = "Nissan Spain";
	}
	if(WMI3.contains("VSS")){
		MARCA = "SEAT";
	}
	if(WMI3.contains("VSX")){
		MARCA = "Opel Spain";
	}
	if(WMI3.contains("VS6")){
		MARCA = "Ford Spain";
	}
	if(WMI3.contains("VS9")){
		MARCA = "Carrocerias Ayats (Spain)";
	}
	if(WMI3.contains("VV9")){
		MARCA = "TAUROSpain";
	}
	if(WMI3.contains("VWV")){
		MARCA = "Volkswagen Spain";
	}
	if(WMI3.contains("VX1")){
		MARCA = "Zastava / Yugo Serbia";
	}
	if(WMI3.contains("WAG")){
		MARCA = "Neoplan";
	}
	if(WMI3.contains("WAU")){
		MARCA = "Audi";
	}
	if(WMI3.contains("WBA")){
		MARCA = "BMW";
	}
	if(WMI3.contains("WBS")){
		MARCA = "BMW M";
	}
	if(WMI3.contains("WDB")){
		MARCA = "Mercedes-Benz";
	}
	if(WMI3.contains("WDC")){
		MARCA = "DaimlerChrysler";
	}
	if(WMI3.contains("WDD")){
		MARCA = "McLaren";
	}
	if(WMI3.contains("WEB")){
		MARCA = "Evobus GmbH (Mercedes-Bus)";
	}
	if(WMI3.contains("WF0")){
		MARCA = "Ford Germany";
	}
	if(WMI3.contains("WMA")){
		MARCA = "MAN Germany";
	}
	if(WMI3.contains("WMW")){
		MARCA = "MINI";
	}
	if(WMI3.contains("WP0")){
		MARCA = "Porsche";
	}
	if(WMI3.contains("W0L")){
		MARCA = "Opel";
	}
	if(WMI3.contains("WVW")){
		MARCA = "Volkswagen";
	}
	if(WMI3.contains("WV1")){
		MARCA = "Volkswagen Commercial Vehicles";
	}
	if(WMI3.contains("WV2")){
		MARCA = "Volkswagen Bus/Van";
	}
	if(WMI3.contains("XL9")){
		MARCA = "Spyker";
	}
	if(WMI3.contains("XMC")){
		MARCA = "Mitsubishi (NedCar)";
	}
	if(WMI3.contains("XTA")){
		MARCA = "Lada/AutoVaz (Russia)";
	}
	if(WMI3.contains("YK1")){
		MARCA = "Saab";
	}
	if(WMI3.contains("YS2")){
		MARCA = "Scania AB";
	}
	if(WMI3.contains("YS3")){
		MARCA = "Saab";
	}
	if(WMI3.contains("YS4")){
		MARCA = "Scania Bus";
	}
	if(WMI3.contains("YV1")){
		MARCA = "Volvo Cars";
	}
	if(WMI3.contains("YV4")){
		MARCA = "Volvo Cars";
	}
	if(WMI3.contains("YV2")){
		MARCA = "Volvo Trucks";
	}
	if(WMI3.contains("YV3")){
		MARCA = "Volvo Buses";
	}
	if(WMI3.contains("ZAM")){
		MARCA = "Maserati Biturbo";
	}
	if(WMI3.contains("ZAP")){
		MARCA = "Piaggio/Vespa/Gilera";
	}
	if(WMI3.contains("ZAR")){
		MARCA = "Alfa Romeo";
	}
	if(WMI3.contains("ZCG")){
		MARCA = "Cagiva SpA";
	}
	if(WMI3.contains("ZDM")){
		MARCA = "Ducati Motor Holdings SpA";
	}
	if(WMI3.contains("ZDF")){
		MARCA = "Ferrari Dino";
	}
	if(WMI3.contains("ZD4")){
		MARCA = "Aprilia";
	}
	if(WMI3.contains("ZFA")){
		MARCA = "Fiat";
	}
	if(WMI3.contains("ZFC")){
		MARCA = "Fiat V.I.";
	}
	if(WMI3.contains("ZFF")){
		MARCA = "Ferrari";
	}
	if(WMI3.contains("ZHW")){
		MARCA = "Lamborghini";
	}
	if(WMI3.contains("ZLA")){
		MARCA = "Lancia";
	}
	if(WMI3.contains("ZOM")){
		MARCA = "OM";
	}
	// NORTE AMERICA
	if(WMI3.contains("1C3")){
		MARCA = "Chrysler";
	}
	if(WMI3.contains("1C6")){
		MARCA = "Chrysler";
	}
	if(WMI3.contains("1D3")){
		MARCA = "Dodge";
	}
	if(WMI3.contains("1FA")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FB")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FC")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FD")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FM")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FT")){
		MARCA = "Ford Motor Company";
	}
	if(WMI3.contains("1FU")){
		MARCA = "Freightliner";
	}
	if(WMI3.contains("1FV")){
		MARCA = "Freightliner";
	}
	if(WMI3.contains("1F9")){
		MARCA = "FWD Corp.";
	}
	if(WMI3.contains("1GC")){
		MARCA = "Chevrolet Truck USA";
	}
	if(WMI3.contains("1GT")){
		MARCA = "GMC Truck USA";
	}
	if(WMI3.contains("1G1")){
		MARCA = "Chevrolet USA";
	}
	if(WMI3.contains("1G2")){
		MARCA = "Pontiac USA";
	}
	if(WMI3.contains("1G3")){
		MARCA = "Oldsmobile USA";
	}
	if(WMI3.contains("1G4")){
		MARCA = "Buick USA";
	}
	if(WMI3.contains("1G6")){
		MARCA = "Cadillac USA";
	}
	if(WMI3.contains("1GM")){
		MARCA = "Pontiac USA";
	}
	if(WMI3.contains("1G8")){
		MARCA = "Saturn USA";
	}
	if(WMI3.contains("1HD")){
		MARCA = "Harley-Davidson";
	}
	if(WMI3.contains("1J4")){
		MARCA = "Jeep";
	}
	if(WMI3.contains("1ME")){
		MARCA = "Mercury USA";
	}
	if(WMI3.contains("1M1")){
		MARCA = "Mack Truck USA";
	}
	if(WMI3.contains("1M2")){
		MARCA = "Mack Truck USA";
	}
	if(WMI3.contains("1M3")){
		MARCA = "Mack Truck USA";
	}
	if(WMI3.contains("1M4")){
		MARCA = "Mack Truck USA";
	}
	if(WMI3.contains("1NX")){
		MARCA = "NUMMI USA";
	}
	if(WMI3.contains("1P3")){
		MARCA = "Plymouth USA";
	}
	if(WMI3.contains("1R9")){
		MARCA = "Roadrunner Hay Squeeze USA";
	}
	if(WMI3.contains("1VW")){
		MARCA = "Volkswagen USA";
	}
	if(WMI3.contains("1XK")){
		MARCA = "Kenworth USA";
	}
	if(WMI3.contains("1XP")){
		MARCA = "Peterbilt USA";
	}
	if(WMI3.contains("1YV")){
		MARCA = "Mazda USA (AutoAlliance International)";
	}
	if(WMI3.contains("2C3")){
		MARCA = "Chrysler Canada";
	}
	if(WMI3.contains("2CN")){
		MARCA = "CAMI";
	}
	if(WMI3.contains("2D3")){
		MARCA = "Dodge Canada";
	}
	if(WMI3.contains("2FA")){
		MARCA = "Ford Motor Company Canada";
	}
	if(WMI3.contains("2FB")){
		MARCA = "Ford Motor Company Canada";
	}
	if(WMI3.contains("2FC")){
		MARCA = "Ford Motor Company Canada";
	}
	if(WMI3.contains("2FM")){
		MARCA = "Ford Motor Company Canada";
	}
	if(WMI3.contains("2FT")){
		MARCA = "Ford Motor Company Canada";
	}
	if(WMI3.contains("2FU")){
		MARCA = "Freightliner";
	}
	if(WMI3.contains("2FV")){
		MARCA = "Freightliner";
	}
	if(WMI3.contains("2FZ")){
		MARCA = "Sterling";
	}
	if(WMI3.contains("2G1")){
		MARCA = "Chevrolet Canada";
	}
	if(WMI3.contains("2G2")){
		MARCA = "Pontiac Canada";
	}
	if(WMI3.contains("2G3")){
		MARCA = "Oldsmobile Canada";
	}
	if(WMI3.contains("2G4")){
		MARCA = "Buick Canada";
	}
	if(WMI3.contains("2HG")){
		MARCA = "Honda Canada";
	}
	if(WMI3.contains("2HK")){
		MARCA = "Honda Canada";
	}
	if(WMI3.contains("2HM")){
		MARCA = "Hyundai Canada";
	}
	if(WMI3.contains("2NV")){
		MARCA = "Nova Bus Canada";
	}
	if(WMI3.contains("2P3")){
		MARCA = "Plymouth Canada";
	}
	if(WMI3.contains("2V4")){
		MARCA = "Volkswagen Canada";
	}
	if(WMI3.contains("2WK")){
		MARCA = "Western Star";
	}
	if(WMI3.contains("2WL")){
		MARCA = "Western Star";
	}
	if(WMI3.contains("2WM")){
		MARCA = "Western Star";
	}
	if(WMI3.contains("3D3")){
		MARCA = "Dodge Mexico";
	}
	if(WMI3.contains("3FA")){
		MARCA = "Ford Motor Company Mexico";
	}
	if(WMI3.contains("3FE")){
		MARCA = "Ford Motor Company Mexico";
	}
	if(WMI3.contains("3P3")){
		MARCA = "Plymouth Mexico";
	}
	if(WMI3.contains("3VW")){
		MARCA = "Volkswagen Mexico";
	}
	if(WMI3.contains("4RK")){
		MARCA = "Nova Bus USA";
	}
	if(WMI3.contains("4US")){
		MARCA = "BMW USA";
	}
	if(WMI3.contains("4UZ")){
		MARCA = "Frt-Thomas Bus";
	}
	if(WMI3.contains("4V1")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4V2")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4V3")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4V4")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4V5")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4V6")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4VL")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4VM")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("4VZ")){
		MARCA = "Volvo";
	}
	if(WMI3.contains("5N1")){
		MARCA = "Nissan USA";
	}
	if(WMI3.contains("5NP")){
		MARCA = "Hyundai USA";
	}
	// OCEANIA
	if(WMI3.contains("6AB")){
		MARCA = "MAN Australia";
	}
	if(WMI3.contains("6F4")){
		MARCA = "Nissan Motor Company Australia";
	}
	if(WMI3.contains("6F5")){
		MARCA = "Kenworth Australia";
	}
	if(WMI3.contains("6FP")){
		MARCA = "Ford Motor Company Australia";
	}
	if(WMI3.contains("6G1")){
		MARCA = "General Motors-Holden (post Nov 2002)";
	}
	if(WMI3.contains("6G2")){
		MARCA = "Pontiac Australia (GTO & G8)";
	}
	if(WMI3.contains("6H8")){
		MARCA = "General Motors-Holden (pre Nov 2002)";
	}
	if(WMI3.contains("6MM")){
		MARCA = "Mitsubishi Motors Australia";
	}
	if(WMI3.contains("6T1")){
		MARCA = "Toyota Motor Corporation Australia";
	}
	if(WMI3.contains("6U9")){
		MARCA = "Privately Imported car in Australia";
	}
	// SUR AMERICA
	if(WMI3.contains("8AG")){
		MARCA = "Chevrolet Argentina";
	}
	if(WMI3.contains("8GG")){
		MARCA = "Chevrolet Chile";
	}
	if(WMI3.contains("8AP")){
		MARCA = "Fiat Argentina";
	}
	if(WMI3.contains("8AF")){
		MARCA = "Ford Motor Company Argentina";
	}
	if(WMI3.contains("8AD")){
		MARCA = "Peugeot Argentina";
	}
	if(WMI3.contains("8GD")){
		MARCA = "Peugeot Chile";
	}
	if(WMI3.contains("8A1")){
		MARCA = "Renault Argentina";
	}
	if(WMI3.contains("8AK")){
		MARCA = "Suzuki Argentina";
	}
	if(WMI3.contains("8AJ")){
		MARCA = "Toyota Argentina";
	}
	if(WMI3.contains("8AW")){
		MARCA = "Volkswagen Argentina";
	}
	if(WMI3.contains("93U")){
		MARCA = "Audi Brazil";
	}
	if(WMI3.contains("9BG")){
		MARCA = "Chevrolet Brazil";
	}
	if(WMI3.contains("935")){
		MARCA = "Citroën Brazil";
	}
	if(WMI3.contains("9BD")){
		MARCA = "Fiat Brazil";
	}
	if(WMI3.contains("9BF")){
		MARCA = "Ford Motor Company Brazil";
	}
	if(WMI3.contains("93H")){
		MARCA = "Honda Brazil";
	}
	if(WMI3.contains("9BM")){
		MARCA = "Mercedes-Benz Brazil";
	}
	if(WMI3.contains("936")){
		MARCA = "Peugeot Brazil";
	}
	if(WMI3.contains("93Y")){
		MARCA = "Renault Brazil";
	}
	if(WMI3.contains("9BS")){
		MARCA = "Scania Brazil";
	}
	if(WMI3.contains("93R")){
		MARCA = "Toyota Brazil";
	}
	if(WMI3.contains("9BW")){
		MARCA = "Volkswagen Brazil";
	}
	if(WMI3.contains("9FB")){
		MARCA = "Renault Colombia";
	}
	
	// AÑO DEL MODELO: posición 10; si la posición 7 es numérica, años 1980 a 2009, si no, 2010 a 2039
	if(!(C7=='0' || C7=='1' || C7=='2' || C7=='3' || C7=='4' || C7=='5' || C7=='6' || C7=='7' || C7=='8' || C7=='9')){
		// Position 7 is C7 (index 6) and the year code is C10 (index 9). The cycle has 30 codes: A
		// to H, J to N, P, R to T, V to Y, then 1 to 9. I, O, Q, U, Z and 0 are not in it and
		// leave ANIO as "Desconocido". Each code in this branch gives a year exactly 30 after the
		// same code in the else branch. For example, C10 'E' gives 2014 when C7 is 'A' and 1984
		// when C7 is '5'. Any C7 that is not an ASCII digit lands here, including letters, symbols
		// and lower-case characters.
		if(C10=='A'){
			ANIO = "2010";
		}
		if(C10=='B'){
			ANIO = "2011";
		}
		if(C10=='C'){
			ANIO = "2012";
		}
		if(C10=='D'){
			ANIO = "2013";
		}
		if(C10=='E'){
			ANIO = "2014";
		}
		if(C10=='F'){
			ANIO = "2015";
		}
		if(C10=='G'){
			ANIO = "2016";
		}
		if(C10=='H'){
			ANIO = "2017";
		}
		if(C10=='J'){
			ANIO = "2018";
		}
		if(C10=='K'){
			ANIO = "2019";
		}
		if(C10=='L'){
			ANIO = "2020";
		}
		if(C10=='M'){
			ANIO = "2021";
		}
		if(C10=='N'){
			ANIO = "2022";
		}
		if(C10=='P'){
			ANIO = "2023";
		}
		if(C10=='R'){
			ANIO = "2024";
		}
		if(C10=='S'){
			ANIO = "2025";
		}
		if(C10=='T'){
			ANIO = "2026";
		}
		if(C10=='V'){
			ANIO = "2027";
		}
		if(C10=='W'){
			ANIO = "2028";
		}
		if(C10=='X'){
			ANIO = "2029";
		}
		if(C10=='Y'){
			ANIO = "2030";
		}
		if(C10=='1'){
			ANIO = "2031";
		}
		if(C10=='2'){
			ANIO = "2032";
		}
		if(C10=='3'){
			ANIO = "2033";
		}
		if(C10=='4'){
			ANIO = "2034";
		}
		if(C10=='5'){
			ANIO = "2035";
		}
		if(C10=='6'){
			ANIO = "2036";
		}
		if(C10=='7'){
			ANIO = "2037";
		}
		if(C10=='8'){
			ANIO = "2038";
		}
		if(C10=='9'){
			ANIO = "2039";
		}
	}else{
		// Any C7 that is an ASCII digit lands here.
		if(C10=='A'){
			// Worked example for this branch: C7 '3' with C10 'Y' gives 2000, while a letter in C7
			// with the same C10 gives 2030 in the branch above.
			ANIO = "1980";
		}
		if(C10=='B'){
			ANIO = "1981";
		}
		if(C10=='C'){
			ANIO = "1982";
		}
		if(C10=='D'){
			ANIO = "1983";
		}
		if(C10=='E'){
			ANIO = "1984";
		}
		if(C10=='F'){
			ANIO = "1985";
		}
		if(C10=='G'){
			ANIO = "1986";
		}
		if(C10=='H'){
			ANIO = "1987";
		}
		if(C10=='J'){
			ANIO = "1988";
		}
		if(C10=='K'){
			ANIO = "1989";
		}
		if(C10=='L'){
			ANIO = "1990";
		}
		if(C10=='M'){
			ANIO = "1991";
		}
		if(C10=='N'){
			ANIO = "1992";
		}
		if(C10=='P'){
			ANIO = "1993";
		}
		if(C10=='R'){
			ANIO = "1994";
		}
		if(C10=='S'){
			ANIO = "1995";
		}
		if(C10=='T'){
			ANIO = "1996";
		}
		if(C10=='V'){
			ANIO = "1997";
		}
		if(C10=='W'){
			ANIO = "1998";
		}
		if(C10=='X'){
			ANIO = "1999";
		}
		if(C10=='Y'){
			ANIO = "2000";
		}
		if(C10=='1'){
			ANIO = "2001";
		}
		if(C10=='2'){
			ANIO = "2002";
		}
		if(C10=='3'){
			ANIO = "2003";
		}
		if(C10=='4'){
			ANIO = "2004";
		}
		if(C10=='5'){
			ANIO = "2005";
		}
		if(C10=='6'){
			ANIO = "2006";
		}
		if(C10=='7'){
			ANIO = "2007";
		}
		if(C10=='8'){
			ANIO = "2008";
		}
		if(C10=='9'){
			ANIO = "2009";
		}
	}


    
	// The whole dialog build is wrapped, so an exception from inflation, a missing view or show()
	// goes to Configuracion.sacar_error instead of propagating out of the click handler.
	try {
		LayoutInflater li = LayoutInflater.from(this);
	    // Inflated with a null root, detached from any parent; setView below attaches it to the
	    // dialog.
	    View promptsView = li.inflate(R.layout.layout_dialogo_consultas_descodificar_vin, null);
	    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	    
		// set layout to alert dialog
	    alertDialogBuilder.setView(promptsView);

		    // The five views are filled in a fixed order: raw input, region, country, maker, year.
		    // If an id is missing, findViewById returns null, the setText call below throws, and
		    // the catch handles it.
		    TextView text1 = (TextView) promptsView.findViewById(R.id.text_dialogo_consultas_decodificar_vin);
		    TextView text2 = (TextView) promptsView.findViewById(R.id.text_dialogo_consultas_decodificar_vin_1);
		    TextView text3 = (TextView) promptsView.findViewById(R.id.text_dialogo_consultas_decodificar_vin_2);
		    TextView text4 = (TextView) promptsView.findViewById(R.id.text_dialogo_consultas_decodificar_vin_3);
		    TextView text5 = (TextView) promptsView.findViewById(R.id.text_dialogo_consultas_decodificar_vin_4);			    		 
		    // The full typed string is shown, including any characters after the seventeenth that
		    // decoding ignored.
		    text1.setText(VIN);
		    text2.setText(REGION);
		    text3.setText(PAIS);
		    text4.setText(MARCA);
		    text5.setText(ANIO);
		    
		    // The only button is the negative Cerrar button; setCancelable(true) also lets the
		    // back key dismiss the dialog.
		    alertDialogBuilder
				.setIcon(R.drawable.ic_launcher)
		        .setTitle("Datos de bastidor:")
		        .setCancelable(true)
				.setNegativeButton("Cerrar",
				  new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// cancel() runs a cancel listener if one is set and then dismisses the
						// dialog; this builder sets no listener.
						dialog.cancel();
					}
				  });
			// Each call to decodificar_vin builds and shows a new dialog; none is kept in a field.
			AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
							
	} catch (Exception e) { 
		// The exception's toString() text (class name plus message) is passed with this Activity
		// as context; the decoded values are not shown on this path.
		Configuracion.sacar_error(this, ""+e.toString()); 
	}
		
}

}
