/*
 * Plain holder of an id, two integers and two strings, filled in by the constructor and exposed as
 * public fields.
 */
package app.cq.policial2;

public class Item_basico {
	public Integer id = 0;
	public Integer valor1 = 0;
	public Integer valor2 = 0;
	public String cadena1 = "";
	public String cadena2 = "";
	
	public Item_basico(Integer aid, Integer avalor1, Integer avalor2, String acadena1, String acadena2) {			
		
		id = aid;
		valor1 = avalor1;
		valor2 = avalor2;
		cadena1 = acadena1;
		cadena2 = acadena2;
	}

	public static void main(String[] args) {
		}
	
	public Integer valor_id() { return id; }
}
