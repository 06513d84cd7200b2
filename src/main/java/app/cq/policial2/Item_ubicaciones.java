/*
 * Holds a map location with a type id, a name, a description and coordinates. A Google Maps LatLng
 * is built from the same latitude and longitude for direct use as a marker position.
 */
package app.cq.policial2;

import com.google.android.gms.maps.model.LatLng;

public class Item_ubicaciones {
	//Tipo Item de Ubicaciones
	public Integer id=null;
	public Integer idtipo=0;
	public String nombre="";
	public String descripcion="";
	public double latitud=0;
	public double longitud=0;
	public LatLng posicion=null;
	
	//Constructores
	public Item_ubicaciones(Integer aid,Integer aidtipo,String anombre,String adescripcion,double alatitud,double alongitud){
		id=aid;
		idtipo=aidtipo;
		nombre=anombre;
		descripcion=adescripcion;
		latitud=alatitud;
		longitud=alongitud;
		// posicion is built only here, so later changes to the public latitud or longitud fields
		// do not update it.
		posicion=new LatLng(alatitud, alongitud);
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
}
