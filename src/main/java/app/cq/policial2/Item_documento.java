/*
 * Describes one downloadable document: its file name, base location, the full download path made
 * by joining the two, its size in bytes, a type code, and an optional regional code. The type code
 * is compared with constants in Documentos to sort the document into one of four groups.
 */
package app.cq.policial2;

public class Item_documento {

    public Integer id;
    public String archivo;
    public String url_base;
    public String url_descarga;
    public long bytes;
    public Integer tipo;
    public Integer ccaa;



    /**
     * This constructor leaves ccaa null. Use the other one when the document has a regional code.
     */
    public Item_documento(Integer aid, String aurl_base, String aarchivo, long abytes, Integer atipo) {
        id = 0;
        archivo = "";
        url_base = "";
        url_descarga = "";
        bytes=0;
        tipo=0;
        ccaa=null;

        this.id=aid;
        this.url_base = aurl_base;
        this.archivo = aarchivo;
        // The base and the file name are joined with nothing between them, so base "docs/" and
        // file "a.pdf" give "docs/a.pdf". A missing trailing separator is not added.
        this.url_descarga = aurl_base + aarchivo;
        this.bytes = abytes;
        this.tipo=atipo;
    }


    public Item_documento(Integer aid, String aurl_base, String aarchivo, long abytes, Integer atipo, Integer accaa) {
        id = 0;
        archivo = "";
        url_base = "";
        url_descarga = "";
        bytes=0;
        tipo=0;
        ccaa=null;

        this.id=aid;
        this.url_base = aurl_base;
        this.archivo = aarchivo;
        this.url_descarga = aurl_base + aarchivo;
        this.bytes = abytes;
        this.tipo = atipo;
        this.ccaa = accaa;
    }

    public boolean es_ccaa()
    {
         if (this.tipo==Documentos.comunidad_autonoma)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    public boolean es_om_albacete()
    {
        if (this.tipo==Documentos.om_albacete)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    public boolean es_instruccion_dgt()
    {
        if (this.tipo==Documentos.instrucciones_dgt)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * True exactly when es_ccaa, es_om_albacete and es_instruccion_dgt are all false, so a type
     * code that matches none of the three constants counts as normal.
     */
    public boolean es_normal()
    {
        if (this.tipo!=Documentos.comunidad_autonoma && this.tipo!=Documentos.om_albacete && this.tipo!=Documentos.instrucciones_dgt   )
        {
            return true;
        }
        else
        {
            return false;
        }

    }



    public Integer valor_id( ) {
        return this.id;
    }

    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }
}
