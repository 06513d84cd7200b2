/*
 * Full-screen screen for editing the names of four management types. On creation it reads names 1
 * to 4 from Configuracion into four text fields. The save button writes all four back only when
 * each passes a length check. The screen also installs a process-wide uncaught-exception handler
 * that shows the error and then passes the exception on to the handler that was installed before.
 * On destroy it restores that earlier handler if its own is still the one installed.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

public class Asuntos_tipos extends Activity
{
	/**
	 * Static reference to the most recently created instance; the exception handler, the toasts
	 * and the Configuracion calls all use it.
	 */
	public static Activity actividad = null;
	public EditText edit1 = null;
	public EditText edit2 = null;
	public EditText edit3 = null;
	public EditText edit4 = null;
	public ScrollView scroll_listado = null;
	
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Pantalla completa.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_asuntos_tipos);
		actividad = this;
	    // The existing default handler is saved before being replaced so the new handler can chain
	    // to it and onDestroy can restore it.
	    manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
	    Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() 
	    {
	    	@Override
	    	public void uncaughtException(Thread myThread, Throwable e) 
	        {
	        	Configuracion.mostrar_error(actividad, e.toString());
	        	// Delegating after showing the error keeps whatever behaviour the earlier handler
	        	// had for the crash.
	        	if (manejador_previo != null) manejador_previo.uncaughtException(myThread, e);
	        }
	    });
	    ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Gestiones. Admin. de Tipos.");
		// Enabling Up makes the action-bar icon arrive in onOptionsItemSelected as
		// android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		try
		{	
			scroll_listado = (ScrollView)findViewById(R.id.scroll_asuntos_tipo);
			edit1 = (EditText)findViewById(R.id.edit_asuntos_tipo1);
			edit2 = (EditText)findViewById(R.id.edit_asuntos_tipo2);
			edit3 = (EditText)findViewById(R.id.edit_asuntos_tipo3);
			edit4 = (EditText)findViewById(R.id.edit_asuntos_tipo4);
			cargar_tipos();
		}catch(Exception ex)
		{
			// A failure while finding the fields or loading the names is reported through
			// sacar_error, tagged with this method's name.
			Configuracion.sacar_error(actividad, "Asuntos_tipos.onCreate");
		}
	}

	@Override
	protected void onDestroy() {
		// The handler is restored only if this screen's handler is still installed, so a handler
		// set later by another screen is not overwritten.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    switch (item.getItemId()) 
	    {
	        case android.R.id.home:
	        	// Up closes this screen, which returns to the previous one in the back stack.
	        	finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	// TIPOS
	public void cargar_tipos()
	{
		// Types are numbered 1 to 4, so array index i holds type i + 1.
		String[] array_tipos = {Configuracion.get_gestiones_tipo(actividad, 1), 
				Configuracion.get_gestiones_tipo(actividad, 2), 
				Configuracion.get_gestiones_tipo(actividad, 3), 
				Configuracion.get_gestiones_tipo(actividad, 4)};
		
		edit1.setText(array_tipos[0]);
		edit2.setText(array_tipos[1]);
		edit3.setText(array_tipos[2]);
		edit4.setText(array_tipos[3]);
	}
	
	/**
	 * Each field is checked on its own, so every failing field shows its own toast. A name of zero
	 * or one characters fails; for example "A" is rejected and "AB" passes.
	 */
	public void click_boton_guardar(View v)
	{
		String res1 = "";
		String res2 = "";
		String res3 = "";
		String res4 = "";
		boolean check = true;
		
		res1 = edit1.getText().toString();
		res2 = edit2.getText().toString();
		res3 = edit3.getText().toString();
		res4 = edit4.getText().toString();
		if(res1.length() <= 1)
		{
			check = false;
			Toast.makeText(actividad.getApplicationContext(), "El tipo de gestión nº 1 tiene una longitud incorrecta.", Toast.LENGTH_SHORT).show();
		}
		if(res2.length() <= 1)
		{
			check = false;
			Toast.makeText(actividad.getApplicationContext(), "El tipo de gestión nº 2 tiene una longitud incorrecta.", Toast.LENGTH_SHORT).show();
		}
		if(res3.length() <= 1)
		{
			check = false;
			Toast.makeText(actividad.getApplicationContext(), "El tipo de gestión nº 3 tiene una longitud incorrecta.", Toast.LENGTH_SHORT).show();
		}
		if(res4.length() <= 1)
		{
			check = false;
			Toast.makeText(actividad.getApplicationContext(), "El tipo de gestión nº 4 tiene una longitud incorrecta.", Toast.LENGTH_SHORT).show();
		}
		
		// Nothing is saved unless all four names pass, so this screen never updates only some of
		// the four settings.
		if(check == true)
		{
			Configuracion.set_gestiones_tipo(actividad, 1, res1);
			Configuracion.set_gestiones_tipo(actividad, 2, res2);
			Configuracion.set_gestiones_tipo(actividad, 3, res3);
			Configuracion.set_gestiones_tipo(actividad, 4, res4);
			Toast.makeText(actividad.getApplicationContext(), "Los nombres de gestión se han guardado con exito.", Toast.LENGTH_LONG).show();
		}
	}
}
