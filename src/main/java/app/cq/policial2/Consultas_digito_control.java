package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Computes the ICAO Doc 9303 check digit of the typed characters (document number, dates YYMMDD
 * or a whole MRZ field). It recalculates on every text edit.
 */
public class Consultas_digito_control extends Activity {

	public EditText edit_datos = null;
	public TextView text_digito = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_digito_control);

		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Seguridad Ciudadana. Calcula dígito de control ICAO.");
		actionBar.setDisplayHomeAsUpEnabled(true);

		edit_datos = (EditText) findViewById(R.id.edit_consultas_digito_control_datos);
		text_digito = (TextView) findViewById(R.id.text_consultas_digito_control_digito);

		edit_datos.addTextChangedListener(new TextWatcher() {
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

		calcular();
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
	 * Returns the check digit of datos, or -1 when it is empty or holds a character other than
	 * 0-9, A-Z and the filler '<'. Example: "L898902C3" gives 6.
	 */
	public static int digito_control(String datos) {
		if (datos.length() == 0) return -1;

		// Pesos 7, 3, 1 repetidos desde la izquierda.
		int[] pesos = {7, 3, 1};
		int suma = 0;
		for (int i = 0; i < datos.length(); i++) {
			char c = datos.charAt(i);
			int valor;
			if (c >= '0' && c <= '9') valor = c - '0';
			else if (c >= 'A' && c <= 'Z') valor = c - 'A' + 10;
			else if (c == '<') valor = 0;
			else return -1;
			suma += valor * pesos[i % 3];
		}
		return suma % 10;
	}

	public void calcular() {
		int digito = digito_control(edit_datos.getText().toString());
		if (digito >= 0) {
			text_digito.setText(Integer.toString(digito));
		}
		else {
			// "#" marks input that can not be computed, as in Consultas_letra_dni.
			text_digito.setText("#");
		}
	}
}
