/*
 * Holds one bastidor entry: an id, marca, localizacion and an image id, set by the constructor and
 * read through the valor_ accessors.
 */
package app.cq.policial2;

public class Item_bastidor {
	public Integer id = 0;
	public String marca = "";
	public String localizacion = "";
	public Integer imagen_id = 0; 
	
	public Item_bastidor( int aid, String amarca, String alocalizacion, Integer aimagen ) {			
		id = aid;
		marca = amarca;
		localizacion = alocalizacion;
		imagen_id = aimagen;
	}

	public static void main(String[] args) {
		}
	
	public Integer valor_id() { return id; }
	
	public String valor_id_string() { return Integer.toString(id); }
	
	public Integer valor_imagen_id() { return imagen_id; }
}
