/*
 * Holds one licence entry: id, type text, photo resource, requirements, the vehicles it allows and
 * extra text.
 */
package app.cq.policial2;

public class Item_permiso {

    public Integer id;
    public String tipo;
    public Integer foto;
    public String vehiculo_autoriza;
    public String requisitos;
    public String mas;

    public static void main(String[] args) {
    }

    /**
     * The requirements argument comes before the vehicles argument, the reverse of the field
     * order. Swapping them at a call site would store each text in the other field.
     */
    public Item_permiso(Integer aid,  String atipo,Integer afoto, String arequisitos,String avehiculo_autoriza, String amas) {
        this.id=0;
        this.tipo="";
        this.foto=0;
        this.vehiculo_autoriza="";
        this.requisitos="";
        this.mas="";

        id=aid;
        tipo=atipo;
        this.foto=afoto;
        this.vehiculo_autoriza=avehiculo_autoriza;
        this.requisitos=arequisitos;
        this.mas=amas;
    }

    public Integer valor_id( ) {
        return this.id;
    }



}
