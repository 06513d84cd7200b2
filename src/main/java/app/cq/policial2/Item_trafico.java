/*
 * Holds one traffic offence record: its article references, classification, fine amount, points,
 * responsible party and extra notes. Each constructor lowercases descripcion, responsable and
 * extra, then calls quitar_acentos. That call fills descripcion_sin_acentos and extra_sin_acentos
 * from the lowercased text, so each search copy always matches the stored text at construction.
 * The three constructors fill different subsets of fields and leave the rest at their declared
 * defaults.
 */
package app.cq.policial2;

public class Item_trafico {
	//Tipo Item, con datos de las infracciones de trafico
	public Integer id=0;
	public Integer idtipo=0;
	public Integer idtipo2=0;
	public Integer chuleta=0;
	public String articulo_ley="";
	public String articulo="";
	public String calificacion="";
	public String opcion="";
	public String descripcion="";
	public String descripcion_sin_acentos="";
	public String cuantia="";
	public String puntos="";
	public String responsable="";
	public String extra="";
	public String extra_sin_acentos="";
	public String norma="";
	
	//Constructores
	public Item_trafico(Integer aid,Integer aidtipo,Integer aidtipo2,Integer achuleta,String aarticulo_ley,String aarticulo,String acalificacion,String aopcion,String adescripcion,
						String acuantia,String apuntos,String aresponsable,String aextra){
		id=aid;
		idtipo=aidtipo;
		idtipo2=aidtipo2;
		chuleta=achuleta;
		articulo_ley=aarticulo_ley;
		articulo=aarticulo;
		calificacion=acalificacion;
		opcion=aopcion;
		// toLowerCase is called on adescripcion, aresponsable and aextra, so passing null for any
		// of them throws NullPointerException.
		descripcion=adescripcion.toLowerCase();
		cuantia=acuantia;
		puntos=apuntos;
		responsable=aresponsable.toLowerCase();
		extra=aextra.toLowerCase();
		// This must run after descripcion and extra are assigned, because it reads those fields to
		// build the unaccented copies.
		quitar_acentos();
	}
	/**
	 * Leaves id, idtipo, idtipo2, chuleta, articulo_ley and norma at their defaults, so valor_id
	 * returns 0 and es_chuleta returns false.
	 */
	public Item_trafico(String aarticulo,String acalificacion,String aopcion,String adescripcion,String acuantia,String apuntos,String aresponsable,String aextra){
		articulo=aarticulo;
		calificacion=acalificacion;
		opcion=aopcion;
		descripcion=adescripcion.toLowerCase();
		cuantia=acuantia;
		puntos=apuntos;
		responsable=aresponsable.toLowerCase();
		extra=aextra.toLowerCase();
		quitar_acentos();
	}
	/**
	 * The parameter order differs from the other constructors: articulo comes before articulo_ley,
	 * and puntos before calificacion. Callers must match this order. id and the type fields stay
	 * at 0.
	 */
	public Item_trafico(String aarticulo,String aarticulo_ley,String aopcion,String apuntos,String acalificacion,String atexto_hecho_infringido,String acuantia,String aresponsable,String acomentario,String anorma){
		articulo_ley=aarticulo_ley;
		articulo=aarticulo;
		calificacion=acalificacion;
		opcion=aopcion;
		descripcion=atexto_hecho_infringido.toLowerCase();
		cuantia=acuantia;
		puntos=apuntos;
		responsable=aresponsable.toLowerCase();
		extra=acomentario.toLowerCase();
		norma=anorma;
		quitar_acentos();
	}
	
	
	
	//main
	public static void main (String[] args){
		
	}
	
	
	
	//***********Metodos de la clase****************//
	public Integer valor_id(){
		return id;
	}
	
	public String valor_id_string(){
		return Integer.toString(id);
	}
	
	/**
	 * Any nonzero chuleta counts as true, not just 1.
	 */
	public boolean es_chuleta(){
		return (chuleta!=0 ? true:false);
	}
	
	public void quitar_acentos(){
		// Each replaceAll maps one accented vowel to its plain lowercase form. For example, "señal
		// en vía" becomes "señal en via": ñ and ü are left alone. The uppercase replacements have
		// no effect here, because the constructors already lowercased the text.
		String sdescripcion=descripcion.replaceAll("á","a").replaceAll("é","e").replaceAll("í","i").replaceAll("ó","o").replaceAll("ú","u").replaceAll("Á","a").replaceAll("É","e").replaceAll("Í","i").replaceAll("Ó","o").replaceAll("Ú","u");
		String sextra=extra.replaceAll("á","a").replaceAll("é","e").replaceAll("í","i").replaceAll("ó","o").replaceAll("ú","u").replaceAll("Á","a").replaceAll("É","e").replaceAll("Í","i").replaceAll("Ó","o").replaceAll("Ú","u");
		descripcion_sin_acentos=sdescripcion;
		extra_sin_acentos=sextra;
	}
}
