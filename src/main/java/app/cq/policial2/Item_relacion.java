/*
 * Pairs two ids with a text that describes how they are related.
 */
package app.cq.policial2;

public class Item_relacion {

    public Integer id1;
    public Integer id2;
    public String relacion;


    public static void main(String[] args) {
    }

    /**
     * Each default is replaced by its argument, nulls included.
     */
    public Item_relacion(Integer aid1, Integer aid2, String arelacion) {
        id1=0;
        id2=0;
        relacion="";

        id1=aid1;
        id2=aid2;
        this.relacion=arelacion;

    }


}
