/*
 * Holds one infraction entry as an id, a section label and its text.
 */
package app.cq.policial2;

public class Item_infraccion {

    public Integer id;
    public String apartado;
    public String contenido;


    public static void main(String[] args) {
    }

    /**
     * Each default is replaced by its argument, nulls included.
     */
    public Item_infraccion(Integer aid,String aapartado  , String acontenido ) {
        id = 0;
        apartado = "";
        contenido = "";

        id=aid;
        apartado=aapartado;
        contenido=acontenido;
    }

    public  Integer valor_id( ) {
        return this.id;
    }


}
