/*
 * Holds a location type with a name, an icon value and a visibility flag stored as an Integer. The
 * boolean constructor stores true as 1 and false as 0. es_visible treats any nonzero value as
 * visible.
 */
package app.cq.policial2;

public class Item_ubicaciones_tipo {
	//Tipo Item de Tipos de Ubicaciones
	public Integer id=null;
	public String nombre="";
	public Integer icono=0;
	public Integer visible=0;
	
	//Constructores
	public Item_ubicaciones_tipo(Integer aid, String anombre,Integer aicono, Integer avisible){
		id=aid;
		nombre=anombre;
		icono=aicono;
		visible=avisible;
	}
	public Item_ubicaciones_tipo(Integer aid, String anombre,Integer aicono, boolean avisible){
		id=aid;
		nombre=anombre;
		icono=aicono;
		// Converts the boolean to the 0/1 form used by the Integer constructor, so both
		// constructors give the same es_visible result.
		if (avisible){
			visible=1;
		}else{
			visible=0;
		}
	}
	
	
	
	
	//main
	public static void main (String[] args){
		
	}
	
	
	
	//***********Metodos de la clase****************//
	public Integer valor_id(){
		return id;
	}
	
	public String valor_id_string(){
		return Integer.toString(id);
	}
	
	public boolean es_visible(){
		// A value of 2 from the Integer constructor also reads as visible.
		return (visible!=0 ? true:false);
	}
}
