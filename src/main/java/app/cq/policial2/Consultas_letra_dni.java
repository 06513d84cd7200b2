/*
 * Calculates the control letter of a Spanish DNI or NIE while the user types. A change in the
 * number field and a change of document type both call calcular. calcular checks the input length,
 * turns the NIE prefix X or Y into the leading digit 0 or 1, takes the number modulo 23, and maps
 * the remainder to a letter. The letter field shows "#" until at least 7 characters have been
 * entered.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public class Consultas_letra_dni extends Activity {

	public Spinner spinner_tipo = null;
	public EditText edit_numeros = null;
	public TextView text_letra = null;

	/**
	 * calcular relies on these positions: 0 is DNI, 1 is NIE with X, and 2 is NIE with Y.
	 */
	public String[] tipos = {"DNI:", "NIE: X-", "NIE: Y-"};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
       	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_letra_dni);
		
       	ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Seguridad Ciudadana. Calcula Letra DNI / NIE");
       	
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		edit_numeros = (EditText) findViewById(R.id.edit_consultas_letra_dni_numeros);
		text_letra = (TextView) findViewById(R.id.text_consultas_letra_dni_letra);
		spinner_tipo = (Spinner) findViewById(R.id.spinner_consultas_letra_dni_tipo);

		// Spinner - Añadir los tipos de documento a la lista del spinner.
		ArrayAdapter<String> adaptador_tipos = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tipos);
		adaptador_tipos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_tipo.setAdapter(adaptador_tipos);
		spinner_tipo.setSelection(0);
		
		
		// afterTextChanged runs after every edit, so the letter updates on each keystroke; the
		// other two callbacks are left empty.
		edit_numeros.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				calcular();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		
		
		// Recalcular al cambiar la selección de tipo.
		spinner_tipo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            	// Also fires for the initial selection, which shows "#" while the number field is
            	// still empty.
            	calcular();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
		
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_letra_dni);
		cap.smoothScrollTo(0, 0);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	    case android.R.id.home:
	        finish();
	        return true;    
	    default:
	        return super.onOptionsItemSelected(item);
		}
	}
	
	
	/**
	 * Checks only the text length; for example, "123456" gives false and "1234567" gives true.
	 */
	public boolean comprobar_campos() {
		boolean e = true;
		
		// Comprobar que el número tenga al menos 7 dígitos.
		if (edit_numeros.getText().toString().length() < 7) {
			e = false;
		}
	
		
		return e;
	}
	
	public void calcular() {
		
		if (comprobar_campos()) {
			Integer cod_tipo = spinner_tipo.getSelectedItemPosition();
			String dni = edit_numeros.getText().toString();
			
			if (cod_tipo == 0) {
				
			}
			// NIE: X equivale a 0, Y equivale a 1.
			if (cod_tipo == 1) {
				// Example: NIE X-1234567 becomes "01234567", which is 1234567, and 1234567 % 23 =
				// 19, giving L; with Y, "11234567" % 23 = 10, giving X.
				dni = "0" + dni;
			}
			if (cod_tipo == 2) {
				dni = "1" + dni;
			}
			
			// An 8-digit DNI, or a 7-digit NIE with its prefix digit, is well within the range of
			// int.
			Integer num_dni = Integer.parseInt(dni);
			// Example: DNI 12345678 % 23 = 14, which maps to Z below; a non-negative number always
			// leaves a remainder from 0 to 22, and each of those values has exactly one letter.
			Integer resto_dni = num_dni % 23;
			
			String letra = "";
			if (resto_dni == 0) letra = "T";
			if (resto_dni == 1) letra = "R";
			if (resto_dni == 2) letra = "W";
			if (resto_dni == 3) letra = "A";
			if (resto_dni == 4) letra = "G";
			if (resto_dni == 5) letra = "M";
			if (resto_dni == 6) letra = "Y";
			if (resto_dni == 7) letra = "F";
			if (resto_dni == 8) letra = "P";
			if (resto_dni == 9) letra = "D";
			if (resto_dni == 10) letra = "X";
			if (resto_dni == 11) letra = "B";
			if (resto_dni == 12) letra = "N";
			if (resto_dni == 13) letra = "J";
			if (resto_dni == 14) letra = "Z";
			if (resto_dni == 15) letra = "S";
			if (resto_dni == 16) letra = "Q";
			if (resto_dni == 17) letra = "V";
			if (resto_dni == 18) letra = "H";
			if (resto_dni == 19) letra = "L";
			if (resto_dni == 20) letra = "C";
			if (resto_dni == 21) letra = "K";
			if (resto_dni == 22) letra = "E";
			
			
			text_letra.setText(letra);
		}
		else {
			// Placeholder shown while the number is too short to calculate.
			text_letra.setText("#");
		}
	}
	
	
}
