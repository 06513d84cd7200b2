/*
 * Holds one transport-card entry as six texts: code, article, concept, qualification, amount and
 * comment. It has no id and no accessors.
 */
package app.cq.policial2;

public class Item_tarjeta_transporte {

    public String codigo;
    public String articulo;
    public String concepto;
    public String calificacion;
    public String cuantia;
    public String comentario;


    public static void main(String[] args) {
    }



    /**
     * The arguments are stored in the same order as the parameters, so callers must pass code,
     * article, concept, qualification, amount and comment in that order.
     */
    public Item_tarjeta_transporte(String acodigo, String aarticulo,String aconcepto,String acalificacion,String acuantia, String acomentario) {
        codigo="";
        articulo="";
        concepto="";
        calificacion="";
        cuantia="";
        comentario="";

        codigo=acodigo;
        articulo=aarticulo;
        concepto=aconcepto;
        calificacion=acalificacion;
        cuantia=acuantia;
        comentario=acomentario;

    }
}
