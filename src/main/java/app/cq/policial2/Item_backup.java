/*
 * Describes one backup file found on storage. The constructor reads a "yyyyMMddHHmm" timestamp
 * from the start of the file name into display and sortable forms, and takes the readable name
 * from the text after it. compareTo orders items by that timestamp.
 */
package app.cq.policial2;

public class Item_backup implements Comparable<Item_backup> {
	
	public Integer id = 0;
	public String nombre = "";
	public String nombre_fichero = "";
	public String carpeta = "";
	public String url =  "";
	public String fecha = "";
	public String tamanio = "";
	
	public String fecha_comp = "";
	
	public Item_backup( Integer aid, String anombre_fichero, String acarpeta, String aurl, String atamanio ) {			
		
		id = aid;
		nombre_fichero = anombre_fichero;
		carpeta = acarpeta;
		url = aurl;
		tamanio = atamanio;
		
		//Si el nombre del archivo no tiene el formato esperado se ignoran los errores
		try{
			// For "201403251830_Mi_copia.cq2" with id 1: fecha "25/03/2014 18:30", fecha_comp
			// "201403251830", nombre "Mi copia".
			String anio = anombre_fichero.substring(0, 4);
			String mes = anombre_fichero.substring(4, 6);
			String dia = anombre_fichero.substring(6, 8);
			String hora = anombre_fichero.substring(8, 10);
			String minuto = anombre_fichero.substring(10, 12);
			String afecha = dia + "/" + mes + "/" + anio + " " + hora + ":" + minuto;
			String afechacomp = anio + mes + dia + hora + minuto;
				fecha = afecha;
				// fecha_comp belongs to each item and holds its own date for ordering.
				fecha_comp = afechacomp; 
			
			int pos = 0;
			if( id==0 ){ pos = anombre_fichero.indexOf(".cqp"); }
			if( id==1 ){ pos = anombre_fichero.indexOf(".cq2"); }
			if( id==2 ){ pos = anombre_fichero.indexOf("[data].cq2"); }
				
			// The name starts at index 13, just after the separator. If the extension is not
			// found, or the id is 3, the substring throws, the error is ignored, and nombre stays
			// "".
			nombre = anombre_fichero.substring(13, pos).replaceAll("_", " ");
				
			}catch(Exception e){}
		}
	
	public static void main(String[] args) {
		}
	
	public Integer valor_id() { return id; }
	
	public String valor_id_string() { return Integer.toString(id); }
	
	public int compareTo(Item_backup otroItem_fecha) {
		// Fixed-width digit keys make string order chronological; items whose timestamp failed to
		// parse keep "" and sort first.
		return fecha_comp.compareTo(otroItem_fecha.fecha_comp);
	}
	
	/**
	 * Id codes: 0 for a .cqp file, 1 for .cq2, 2 for [data].cq2, 3 for CSV.
	 */
	public boolean es_cqpolicial1() { return id == 0; }

	public boolean es_cqpolicial2() { return id == 1; }
	
	public boolean es_cqpolicial2_solo_datos() { return id == 2; }
	
	public boolean es_csv() { return id == 3; }
}
