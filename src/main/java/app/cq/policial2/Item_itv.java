/*
 * Holds one inspection entry as an id, a vehicle description, an interval text and an image
 * resource number. The fields are declared after the constructor, which Java allows.
 */
package app.cq.policial2;

public class Item_itv {

    public static void main(String[] args) {
    }

    public Item_itv(Integer aid, String avehiculo, String aperiodicidad,int aimagen) {
        this.id=0;
        this.vehiculo="";
        this.periodicidad="";
        this.imagen=0;
        id=aid;
        vehiculo=avehiculo;
        periodicidad=aperiodicidad;
        this.imagen=aimagen;


    }


    public Integer id;
    public String vehiculo;
    public String periodicidad;
    /**
     * A primitive int, so it is 0 rather than null when it is not set.
     */
    public int imagen;
}
