/*
 * Holds a text entry with an id, a section name, its content and an optional image id. The image
 * id is 0 when no image is given.
 */
package app.cq.policial2;

public class Item_texto {
	public Integer id=0;
	public String apartado="";
	public String contenido="";
	public Integer id_imagen=0;
	
	//Constructores
	public Item_texto(Integer aid,String aapartado,String acontenido){
		id=aid;
		apartado=aapartado;
		contenido=acontenido;
		// The three-argument form resets id_imagen to 0, so a zero id_imagen means the entry has
		// no image.
		id_imagen=0;
	}
	public Item_texto(Integer aid,String aapartado,String acontenido,Integer aid_imagen){
		id=aid;
		apartado=aapartado;
		contenido=acontenido;
		id_imagen=aid_imagen;
	}
	
	
	
	
	//main
	public static void main (String[] args){
		
	}
	
	
	
	//***********Metodos de la clase****************//
	public Integer valor_id(){
		return id;
	}
}
