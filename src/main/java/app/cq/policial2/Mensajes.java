/*
 * Holds the app's shared Spanish interface strings: month lists, duplication limits, legislation
 * categories, autonomous communities, and screen headers with their tab titles. Everything is
 * static, so the arrays are read without creating an instance.
 */
package app.cq.policial2;

import android.app.Activity;

public class Mensajes {
	public static Activity actividad=null;
	
	public static String[] array_meses_para_busqueda={"Todo el año","Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
	public static String[] array_meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
	public static String[] array_patron_duplicar_hasta={"Fin de año","Dos años","Tres años","Cuatro años","Cinco años"};
	/**
	 * Lists the twelve categories in the same order as the Legislacion tile ids 1 to 12, so id n
	 * matches index n-1. For example, id 9 matches "CCAA" at index 8.
	 */
	public static String[] array_opciones_legislacion={"Tráfico","Seguridad Ciudadana","Penal","Administrativa","Extranjeria","Manuales","Normativa Interna","Seguridad Privada","CCAA","O.M. Albacete","Mas Utilidades","Mis Documentos"};
	/**
	 * Legislacion indexes this array with the configured community, so its 19 entries cover
	 * indices 0 to 18.
	 */
	public static String[] array_ccaa={"Andalucía","Aragón","Principado de Asturias","Baleares","Canarias","Cantabria","Castilla-La Mancha","Castilla y León","Cataluña","Comunidad Valenciana","Extremadura","Galicia","La Rioja","Comunidad de Madrid","Comunidad Foral de Navarra","País Vasco","Región de Murcia","Ceuta","Melilla"};
	public static String cabecera_codigos_permisos="Tráfico. Códigos Armonizados de los Permisos.";
	public static String[] array_tabs_codigos_permisos={"Códigos Comunitarios Armonizados","Códigos Nacionales Armonizados"};
	public static String cabecera_perros="Administrativa. Animales peligrosos.";
	public static String[] array_tabs_perros={"Fotografías","Características","Infracciones"};
	public static String cabecera_codigos_provincias="Más Utilidades. Códigos de las Provincias.";
	public static String cabecera_telefonos="Más Utilidades. Teléfonos de interés.";
	public static String[] array_tabs_neumaticos={"Calculadora Compatibles","Info. Neumáticos","Cod. Velocidad y Carga"};
	public static String cabecera_neumaticos="Tráfico. Calculadora y Códigos de Neumáticos.";
	public static String cabecera_tipo_vehiculos="Tráfico. Clasificación tipos de vehículos.";
	public static String[] array_tabs_tipo_vehiculos={"Info.","Por Construcción","Por Utilización"};
	
	/**
	 * The field is static, so each new instance replaces the activity for all users of Mensajes,
	 * and the last one created wins.
	 */
	public Mensajes(Activity aactividad){
		actividad=aactividad;
	}
}
