/*
 * Holds one coded entry (norma, calificacion, cuantia, articulo, contenido) and keeps a copy of
 * contenido with the accented vowels replaced.
 */
package app.cq.policial2;

public class Item_codificado {

    public String norma;
    public String cuantia;
    public String calificacion;
    public String articulo;
    public String contenido;
    /**
     * Set only by quitar_acentos. It goes stale if contenido is changed later and that method is
     * not run again.
     */
    public String contenido_sin_acentos;


    public Item_codificado(String anorma, String acalificacion,String acuantia,String aarticulo,String acontenido) {
        norma="";
        calificacion = "";
        cuantia = "";
        articulo = "";
        contenido = "";
        contenido_sin_acentos = "";

        norma=anorma;
        calificacion=acalificacion;
        cuantia=acuantia;
        articulo=aarticulo;
        contenido=acontenido;
        // The accent-free copy is built as soon as contenido is stored. A null contenido throws
        // NullPointerException here.
        quitar_acentos();
    }


    public static void main(String[] args) {
    }
    /**
     * Replaces á é í ó ú and their capitals with the plain lowercase vowel, so "Árbol" becomes
     * "arbol". Any other letter, including ñ and ü, is left as it is, and plain letters keep their
     * case.
     */
    public void quitar_acentos( )
    {
        String  sdescripcion;
        sdescripcion=this.contenido.replaceAll("á","a");
        sdescripcion=sdescripcion.replaceAll("é","e");
        sdescripcion=sdescripcion.replaceAll("í","i");
        sdescripcion=sdescripcion.replaceAll("ó","o");
        sdescripcion=sdescripcion.replaceAll("ú","u");
        sdescripcion=sdescripcion.replaceAll("Á","a");
        sdescripcion=sdescripcion.replaceAll("É","e");
        sdescripcion=sdescripcion.replaceAll("Í","i");
        sdescripcion=sdescripcion.replaceAll("Ó","o");
        sdescripcion=sdescripcion.replaceAll("Ú","u");
        this.contenido_sin_acentos=sdescripcion;
    }


}
