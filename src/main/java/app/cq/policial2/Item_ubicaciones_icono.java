package app.cq.policial2;

public class Item_ubicaciones_icono {
	//Tipo Item de Iconos de Ubicaciones
	public int resource=0;
	public String nombre="";
	
	//Constructores
	public Item_ubicaciones_icono(Integer aresource,String anombre){
		// Unboxes aresource, so a null argument throws NullPointerException.
		resource=aresource;
		nombre=anombre;
	}
	
	
	
	
	//main
	public static void main (String[] args){
		
	}

}
