/*
 * Holds one named subtype together with the id of the type it belongs to.
 */
package app.cq.policial2;

public class Item_datos_subtipo {

    public Integer id;
    public Integer idtipo;
    public String nombre;



    public static void main(String[] args) {
    }

    public Item_datos_subtipo(Integer aid,Integer aidtipo  , String anombre ) {
        id = null;
        idtipo = null;
        nombre = "";

        id=aid;
        idtipo=aidtipo;
        nombre=anombre;
    }

    public Integer valor_id( ) {
        return this.id;
    }

    /**
     * Unboxes the id, so a null id throws NullPointerException.
     */
    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }
}
