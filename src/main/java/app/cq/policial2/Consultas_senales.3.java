package app.cq.policial2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Consultas_senales extends Activity {

	//Datos
	public ArrayList<Item_senal> items = null;
	public LinearLayout destino = null;
	public Integer idtipo = -1;
	public Integer idsubtipo = -1;
	
	//Var Auxiliares
	public Activity actividad = this;
	/**
	 * Static, so the keyword list is shared by every instance of this activity and survives it. It
	 * is rebuilt on each edit of the search field.
	 */
	static ArrayList<String> palabras_clave = new ArrayList<String>();

	//Funciones *****************************************************************
	public Integer poner_items(){
		//Funcion: 	Cargar en el linear destino los items que coinciden con las palabras clave y el tipo... devolver el nro de items cargados
		Integer resultados = 0;
		
		//Vaciar el linear destino
		destino.removeAllViews();
		
		//Recorrer todos los items de entrada
		for (Integer cont = 0;cont < items.size();cont++){
			Item_senal item = items.get(cont);
			//Volcar el item si coinciden las palabras y el tipo
			if((this.contiene_concurrencias(item))&&(this.coinciden_tipos(item))){
				View itempreocu = this.getLayoutInflater().inflate(R.layout.layout_consultas_senales_item, null, false);
				
				//Volcar los parametros
				Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), item.imagen);
				// Always 100x100, whatever the source's aspect ratio.
				bMap = Bitmap.createScaledBitmap(bMap, 100, 100, true);
				
				((ImageView)itempreocu.findViewById(R.id.item_senal_imagen)).setImageBitmap(bMap);
				((TextView)itempreocu.findViewById(R.id.item_senal_codigo)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.codigo, palabras_clave));
				((TextView)itempreocu.findViewById(R.id.item_senal_nombre)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.nombre, palabras_clave));
				((TextView)itempreocu.findViewById(R.id.item_senal_descripcion)).setText(Funciones_generales.marcar_palabras_de_texto(this.actividad,item.descripcion, palabras_clave));
				
				destino.addView(itempreocu);
				resultados++;
			}
		}
		
		return resultados;
	}
	
	public boolean contiene_concurrencias(Item_senal item){
		boolean tiene = false;
		//Mirar si el texto del item contiene alguna palabra clave; sin palabras clave vale todo
		if(Consultas_senales.palabras_clave.size() > 0) {
			// The three fields are joined with no separator, so a keyword can match across the end
			// of one field and the start of the next.
			if(Funciones_generales.contar_concurrencias_palabras_de_texto(item.codigo + item.nombre+ item.descripcion,Consultas_senales.palabras_clave) > 0){
				tiene = true;
			}
		} else {
			tiene = true;
		}
		return tiene;
	}
	
	public boolean coinciden_tipos(Item_senal item){
		boolean coinciden;
		
		// A negative idtipo turns off type filtering. The subtype is checked only once the type
		// matches, and a negative idsubtipo accepts any subtype.
		if (idtipo < 0){
			coinciden = true;
		} else {
			if (idtipo == item.idtipo){
				if (idsubtipo < 0){
					coinciden = true;
				}else if (idsubtipo == item.idsubtipo){
					coinciden = true;
				}else {
					coinciden = false;
				}
			} else {
				coinciden = false;
			}
		}
		return coinciden;
	}
	
	//Cargar evento
	public void cargar_evento_busqueda_por_palabra_clave_senales(Activity aactividad){
		// Any exception here leaves the field without a listener, with no message.
		try{
			//Cargar el listener del campo para buscar por palabras clave
			EditText busqueda = (EditText)aactividad.findViewById(R.id.edit_buscador_senales);
			busqueda.addTextChangedListener(new TextWatcher(){
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		
				@Override
				public void afterTextChanged(Editable s) {
					// Cleared first so words from earlier text never remain. Text of 0 or 1
					// characters leaves the list empty, and then every item passes the keyword
					// test.
					Consultas_senales.palabras_clave.clear();
					//Capturar el texto del campo y generar las palabras clave de cada palabra
					if(s.toString().length()>1){
						//Separar por espacios
						 StringTokenizer st = new StringTokenizer(s.toString());
						 while(st.hasMoreTokens()) {
							 palabras_clave.addAll(Funciones_generales.generar_palabras_clave_de_palabra(st.nextToken()));
						 }
					}
					
					// Every edit rebuilds the whole list and resets the scroll.
					recargar();
				}
			});

		}catch(Exception e){}
	}
	
	public void recargar(){
		Integer resultados = this.poner_items();
		
    	//Resultados
    	TextView resultado = (TextView)Consultas_senales.this.findViewById(R.id.text_buscador_senales);
    	resultado.setText(resultados.toString() + " Resultados");
    	
    	//Scroll arriba
    	final ScrollView cap = (ScrollView)Consultas_senales.this.findViewById(R.id.scroll_senales);
    	cap.smoothScrollTo(0,0);
	}
}
