/*
 * Holds one asunto row, with its dates kept as "dd/mm/yyyy" text and its alert time as "dd/mm/yyyy
 * h:mm" or "dd/mm/yyyy hh:mm". The helpers cut fixed character positions out of these strings to
 * get the day, month and year, to build sortable "yyyy-mm-dd" keys and display text, and to decide
 * whether the alert time has been reached. Several helpers write a default date back into the
 * field when the stored value is too short.
 */
package app.cq.policial2;

import android.app.Activity;

import java.util.Calendar;

public class Item_asuntos {
	
	/**
	 * Integer fields are boxed and the methods unbox them, so a null argument passed to the
	 * constructor fails when one of them is read.
	 */
	public Integer id = 0;
	public Integer idtipo = 0;
	public String fecha_creacion = "";
	public String fecha = "";
	public Integer anio = 0;
	public Integer marcado = 0;
	public String descripcion = "";
	public String extra = "";
	public Integer avisar = 0;
	public String fecha_aviso = "";
	
	public Item_asuntos( Integer aid, Integer aidtipo, String afecha_creacion, String afecha, Integer aanio, Integer amarcado, String adescripcion, String aextra, Integer aavisar , String afecha_aviso ) {			
		
		id = aid;
		idtipo = aidtipo;
		fecha_creacion = afecha_creacion;
		fecha = afecha;
		anio = aanio;
		marcado = amarcado;
		descripcion = adescripcion;
		extra = aextra;
		avisar = aavisar;
		fecha_aviso = afecha_aviso;
	}

	public static void main(String[] args) {
		}
	
	public Integer valor_id() { return id; }
	
	public String valor_id_string() { return Integer.toString(id); }
	
	/**
	 * Any non-zero value counts as marked; the same rule applies to avisar below.
	 */
	public boolean esta_marcado() { return marcado != 0; }
	
	public boolean tiene_que_avisar() { return avisar != 0; }
	
	public String get_tipo(Activity aactividad) { 
		String devolver = "";
		// Type ids 0 to 3 map to entries 1 to 4 of get_gestiones_tipo; any other id gives an empty
		// string.
		switch( idtipo ){
			case 0: devolver = Configuracion.get_gestiones_tipo(aactividad, 1); break;
			case 1: devolver = Configuracion.get_gestiones_tipo(aactividad, 2); break;
			case 2: devolver = Configuracion.get_gestiones_tipo(aactividad, 3); break;
			case 3: devolver = Configuracion.get_gestiones_tipo(aactividad, 4); break;
		}	
		return devolver;
	}

	public Integer get_mes(){ //Extraer el mes de la fecha, para luego colocar el divisor horizontal en la lista 
		String fecha_mes = "";
		// The fallback date is written into the field itself, so later calls also see 01/01/2013.
		if( fecha == null || fecha.length() < 10 || fecha == "null"  ) { fecha = "01/01/2013"; }
		if( fecha.length() >= 10 ) { fecha_mes = fecha.substring(3, 5); }
		// Characters 3–4 hold the month: "25/12/2014" gives "12" and returns 11, zero-based like
		// Calendar.MONTH.
		return Integer.parseInt(fecha_mes) - 1;
	}
	
	public Integer get_dia() { 
		String fecha_dia = "";
		if( fecha == null || fecha.length() < 10 || fecha == "null"  ) { fecha = "01/01/2013"; }
		// Characters 0–1 hold the day: "05/03/2014" returns 5.
		if( fecha.length() >= 10 ) { fecha_dia = fecha.substring(0, 2); }
		return Integer.parseInt(fecha_dia);
	}
	
	public String fecha_formateada() { //Para ordenar por fecha: formatearla en yyyy-mm-dd
		String campo_fecha = fecha;
		String fecha_dia = "";
		String fecha_mes = "";
		String fecha_anio = "";
		
		if( fecha == null || fecha.length() < 10 || fecha == "null"  ) { fecha = "01/01/2013"; }
		
		if( fecha.length() >= 10 ) {
			fecha_dia = fecha.substring(0, 2);
			fecha_mes = fecha.substring(3, 5);
			fecha_anio = fecha.substring(6, 10);
			// "25/12/2014" becomes "2014-12-25", so plain string order matches date order.
			campo_fecha = fecha_anio + "-" + fecha_mes + "-" + fecha_dia;
		}	
		return campo_fecha;
	}
	

	public String fecha_aviso_formateada() { //Para ordenar por fecha: formatearla en yyyy-mm-dd hh:mm
		
		String campo_fecha = fecha_aviso;
		String fecha_dia = "";
		String fecha_mes = "";
		String fecha_anio = "";
		String fecha_horas = "";
		String fecha_minutos = "";
		
		// A null or short alert date becomes 01/01/2013 and then takes the 10:00 default time.
		if( fecha_aviso == null || fecha_aviso.length() < 10 || fecha_aviso == "null"  ) { fecha_aviso = "01/01/2013"; }
		
		if( fecha_aviso.length() >= 10 ) {
			fecha_dia = fecha_aviso.substring(0, 2);
			fecha_mes = fecha_aviso.substring(3, 5);
			fecha_anio = fecha_aviso.substring(6, 10);
			
			// 10:00 is used when the string has no time part.
			fecha_horas = "10";
			fecha_minutos = "00";
			
			// Length 15 means a one-digit hour: "25/12/2014 9:30" gives hours "09" and minutes
			// "30".
			if( fecha_aviso.length() == 15 ){ 
				fecha_horas = "0" + fecha_aviso.substring(11, 12);
				fecha_minutos = fecha_aviso.substring(13, 15);
			}
			// "25/12/2014 19:30" produces "2014-12-25 19:30".
			if( fecha_aviso.length() >= 16 ){ 
				fecha_horas = fecha_aviso.substring(11, 13);
				fecha_minutos = fecha_aviso.substring(14, 16);
			}
			
			campo_fecha = fecha_anio + "-" + fecha_mes + "-" + fecha_dia + " " + fecha_horas + ":" + fecha_minutos;
		}	
		return campo_fecha;
	}
	
	/**
	 * Same parsing and defaults as fecha_aviso_formateada, but the pieces are reassembled in
	 * day/month/year order for display.
	 */
	public String fecha_aviso_formateada_mostrar() { //Para mostrar: formatearla en pantalla: dd/mm/yyyy hh:mm
		
		String campo_fecha = fecha_aviso;
		String fecha_dia = "";
		String fecha_mes = "";
		String fecha_anio = "";
		String fecha_horas = "";
		String fecha_minutos = "";
		
		if( fecha_aviso == null || fecha_aviso.length() < 10 || fecha_aviso == "null"  ) { fecha_aviso = "01/01/2013"; }
		
		if( fecha_aviso.length() >= 10 ) {
			fecha_dia = fecha_aviso.substring(0, 2);
			fecha_mes = fecha_aviso.substring(3, 5);
			fecha_anio = fecha_aviso.substring(6, 10);
			
			fecha_horas = "10";
			fecha_minutos = "00";
			if( fecha_aviso.length() == 15 ){ 
				fecha_horas = "0" + fecha_aviso.substring(11, 12);
				fecha_minutos = fecha_aviso.substring(13, 15);
			}
			if( fecha_aviso.length() >= 16 ){ 
				fecha_horas = fecha_aviso.substring(11, 13);
				fecha_minutos = fecha_aviso.substring(14, 16);
			}	 
			
			campo_fecha = fecha_dia + "/" + fecha_mes + "/" + fecha_anio + " " + fecha_horas + ":" + fecha_minutos;
		}	
		return campo_fecha;
	}
	
	public String valor_id_string_larga() { 
			String valor_id = Integer.toString(id);
			// Left-pads with zeros to four digits: 7 becomes "0007"; ids of four or more digits
			// are unchanged.
			while( valor_id.length() < 4 ) { valor_id = "0" + valor_id; }
			return valor_id; }
	
	public boolean tiene_que_saltar_alarma() {
		// Reads fixed positions with no fallback, so it needs the full "dd/mm/yyyy hh:mm" form.
		Integer fecha_dia = Integer.parseInt( fecha_aviso.substring(0, 2) );
		Integer fecha_mes = Integer.parseInt( fecha_aviso.substring(3, 5) );
		Integer fecha_anio= Integer.parseInt( fecha_aviso.substring(6, 10) );
		Integer fecha_horas= Integer.parseInt( fecha_aviso.substring(11, 13) );
		Integer fecha_minutos= Integer.parseInt( fecha_aviso.substring(14, 16) );
		boolean resultado = false;
		
		Calendar c = Calendar.getInstance();
		Integer act_dia = c.get(Calendar.DAY_OF_MONTH);
		Integer act_mes = c.get(Calendar.MONTH);
		Integer act_anio = c.get(Calendar.YEAR);
		Integer act_horas = c.get(Calendar.HOUR_OF_DAY);
		Integer act_minutos = c.get(Calendar.MINUTE);
		
		Calendar cal1 = Calendar.getInstance();
		// The current time is rebuilt from its own fields at minute resolution, the same fields
		// set on the alert calendar below.
		cal1.set(act_anio,act_mes,act_dia,act_horas,act_minutos);
		
		Calendar cal2 = Calendar.getInstance();
		// One is subtracted from the month because Calendar months start at 0.
		cal2.set(fecha_anio, (fecha_mes-1), fecha_dia,fecha_horas,fecha_minutos);
		
		// True once the alert time is now or already past.
		if( cal2.compareTo(cal1) <= 0 ) { resultado = true; }

		return resultado;
	}
	
	public Integer get_anio(){ //Extraer el año de la fecha
		// Unlike the other date helpers, this one has no fallback for a short or null date.
		return	Integer.parseInt(fecha.substring(6, 10));
	}

}
