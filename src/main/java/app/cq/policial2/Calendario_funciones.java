/*
 * Static helpers for a shift calendar kept in SQLite. They cover four tables: day entries in
 * calendario, shift types in calendario_tipos, holidays in calendario_festivos and the day's
 * asuntos. They also compute worked-day and hour totals and build AlertDialogs to add types and
 * holidays, generate patterns and pick statistics ranges. Most methods open their own connection
 * through base_datos_cqpolicial2, close the cursor and database, and catch every exception,
 * returning the default built before the try. Methods that receive an SQLiteDatabase use the
 * caller's connection and leave it open. Months are 0-based as in Calendar, except inside date
 * strings, where they are 1-based.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds only static members; the one piece of shared state is the pair of color arrays below, read
 * by the legend dialog and the color spinner.
 */
public class Calendario_funciones {

	// calendario
	public static String[] opciones_colores={"Amarillo Claro", "Amarillo", "Azul Celeste", "Azul Claro", "Azul", "Azul/Morado Claro", "Azul/Morado", "Azul Marino", "Azul Oscuro", "Dorado", "Fucsia Claro", "Fucsia", "Fucsia Fuerte", "Morado Claro", "Morado", "Naranja Claro", "Naranja", "Rojo/Naranja Claro", "Rojo/Naranja", "Rojo", "Rojo Fuerte", "Rosa Claro", "Rosa", "Rosa Fuerte", "Verde Muy Claro", "Verde Claro", "Verde", "Verde Azulado Claro", "Verde Cesped", "Verde Fuerte", "Verde Fluorescente Claro", "Verde Fluorescente", "Violeta", "Violeta Fuerte" };
	/**
	 * Parallel to opciones_colores: the same index gives a color's display name and its color
	 * resource, 34 entries each. A type's color field stores this index (the spinner position), so
	 * reordering either array changes the color of every saved type.
	 */
	public static Integer[] opciones_colores_color={R.color.calendario_amarillo1, R.color.calendario_amarillo2, R.color.calendario_azul2, R.color.calendario_azul1, R.color.calendario_azul3, R.color.calendario_azul4, R.color.calendario_azul5, R.color.calendario_azul7, R.color.calendario_azul6, R.color.calendario_naranja1, R.color.calendario_morado4, R.color.calendario_morado5, R.color.calendario_morado6, R.color.calendario_morado7, R.color.calendario_morado8, R.color.calendario_naranja2, R.color.calendario_naranja3, R.color.calendario_rojo1, R.color.calendario_rojo2, R.color.calendario_rojo3, R.color.calendario_rojo4, R.color.calendario_morado1, R.color.calendario_morado2, R.color.calendario_morado3, R.color.calendario_verde1, R.color.calendario_verde2, R.color.calendario_verde3, R.color.calendario_verde4, R.color.calendario_verde5, R.color.calendario_verde6, R.color.calendario_verde7, R.color.calendario_verde8, R.color.calendario_morado9, R.color.calendario_morado10};
	
	
	
	
	
	// funciones calendario
	
	public static Integer getanio_actual(){
		// Read from a fresh Calendar, so the year follows the device's default time zone at the
		// moment of the call.
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR);
	}
	
	/**
	 * mes is 0-based to match Calendar.MONTH, e.g. 0 for January; both year and month must match
	 * for true.
	 */
	public static boolean es_mes_y_anio_actual(Integer mes, Integer anio){
		boolean es=false;
		Calendar c=Calendar.getInstance();
		if (c.get(Calendar.YEAR)==anio && c.get(Calendar.MONTH)==mes) es=true;
		
		return es;
		
	}
	
	/**
	 * Lists the asuntos whose fecha falls on the given day, ordered by idtipo. It formats the day
	 * as dd/mm/yyyy and compares it with strftime('%d/%m/%Y', fecha), so the match ignores any
	 * time part stored in fecha. The month arrives 0-based and gets 1 added, so dia 5, mes 2
	 * becomes "05/03/" plus the year. The method opens and closes its own connection, even when
	 * reached from a caller that already holds one.
	 */
	public static ArrayList<Item_asuntos> asuntos_del_dia(Context aactividad, Integer dia, Integer mes, Integer anio){
		Item_asuntos item;
		ArrayList<Item_asuntos> list_asuntos=new ArrayList<Item_asuntos>();
		
		try{
			
			String fecha_dia=Integer.toString(dia);
			String fecha_mes=Integer.toString(mes+1);
			String fecha_anio=Integer.toString(anio);
			
		    // Zero padding is required because strftime always yields two-digit day and month; an
		    // unpadded "5/3" would never match.
		    if (fecha_mes.length()<2) fecha_mes="0" + fecha_mes;
		    if (fecha_dia.length()<2) fecha_dia="0" + fecha_dia;		
			String campo_fecha= fecha_dia + "/" + fecha_mes + "/" + fecha_anio;
			
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
		    String sql_select="SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y', fecha_aviso) FROM asuntos WHERE strftime('%d/%m/%Y', fecha)='"+ campo_fecha +"' ORDER BY idtipo ASC";	
		    Cursor fila = bd.rawQuery(sql_select, null);

		    // An empty result leaves the list empty rather than null.
		    if (fila.moveToFirst()) {
		    	do{
		    		item=new Item_asuntos(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getInt(4), fila.getInt(5), fila.getString(6), fila.getString(7), fila.getInt(8), fila.getString(9));
		    		list_asuntos.add(item);		    	    
		    	} while(fila.moveToNext());
		    }
		    fila.close();
		    bd.close();
		    
		}catch(Exception e){
			// On failure the list is returned with whatever rows were added before the exception.
			Configuracion.sacar_error(aactividad, "Calendario_funciones.asuntos_del_dia");
		}
		return list_asuntos;
	}
	
	/**
	 * Checks day, then 0-based month, then year against today; all three must match.
	 */
	public static boolean es_dia_actual(Integer dia, Integer mes, Integer anio){
		boolean resultado=false;
		Calendar c=Calendar.getInstance();

		if (dia.intValue()==c.get(Calendar.DAY_OF_MONTH)){
			if (mes.intValue()==c.get(Calendar.MONTH)){
				if (anio.intValue()==c.get(Calendar.YEAR)){
					resultado=true;
				}
			}
		}
		
		return resultado;
	}
	
	/**
	 * Maps a 0-based month to its Spanish name and appends a space and the year. A mes outside 0
	 * to 11 leaves the name empty, so the result is just a space followed by the year.
	 */
	public static String getnombre_mes_y_anio(Integer mes, Integer anio){
		String resultado="";
		
		switch (mes)
		{
			case 0: resultado="Enero";
		    	break;

			case 1: resultado="Febrero";
		   		break;

			case 2: resultado="Marzo";
		   		break;
			case 3: resultado="Abril";
		   		break;
			case 4: resultado="Mayo";
		   		break;
			case 5: resultado="Junio";
		   		break;

			case 6: resultado="Julio";
		   		break;

			case 7: resultado="Agosto";
		   		break;
			case 8: resultado="Septiembre";
		   		break;

			case 9: resultado="Octubre";
		   		break;

			case 10: resultado="Noviembre";
		   		break;

			case 11: resultado="Diciembre";
		   		break;
		}
		return resultado + " " + Integer.toString(anio);
	}
	
	/**
	 * Same 0-based mapping without the year; a value outside 0 to 11 returns an empty string.
	 */
	public static String getnombre_mes(Integer mes){
		String resultado="";
		
		switch (mes)
		{
			case 0: resultado="Enero";
		    	break;

			case 1: resultado="Febrero";
		   		break;

			case 2: resultado="Marzo";
		   		break;
			case 3: resultado="Abril";
		   		break;
			case 4: resultado="Mayo";
		   		break;
			case 5: resultado="Junio";
		   		break;

			case 6: resultado="Julio";
		   		break;

			case 7: resultado="Agosto";
		   		break;
			case 8: resultado="Septiembre";
		   		break;

			case 9: resultado="Octubre";
		   		break;

			case 10: resultado="Noviembre";
		   		break;

			case 11: resultado="Diciembre";
		   		break;
		}
		return resultado;
	}
	
	/**
	 * True when any calendario row in any year has a type (idtipo above 0); rows with idtipo 0 do
	 * not count. Returns false if the query fails.
	 */
	public static boolean hay_datos_metidos(Activity aactividad){
		boolean hay=false;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
		    
		    String sql_select="SELECT dia, mes, anio, nota FROM calendario WHERE idtipo>0";
		    Cursor fila = bd.rawQuery(sql_select, null);
		    
		    if (fila.getCount()>0){
		    	hay=true;
		    }
		    fila.close();
	      	bd.close();
			
		} catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.hay_datos_metidos");
		}
		return hay;
	}
	
	/**
	 * Counts calendario rows for one year and one type id; returns 0 when there are none or when
	 * the query fails.
	 */
	public static Integer dias_del_tipo(Activity aactividad, Integer anio, Integer idtipo){
		Integer resultado=0;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
		    String sql_select="SELECT COUNT(*) FROM calendario WHERE anio=" + Integer.toString(anio) +" AND idtipo="+ Integer.toString(idtipo);
		    Cursor fila = bd.rawQuery(sql_select, null);
		    if (fila.moveToFirst()){
				resultado=fila.getInt(0);
			}
		    
		    fila.close();
	      	bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.dias_del_tipo");
		}
		return resultado;
	}
	
	/**
	 * Builds the monthly summary for a 0-based month. The types are loaded once, then each day is
	 * read through one shared connection and matched to its type. A typed day counts as worked
	 * only when its type carries some hours or minutes. Worked days are split into normal days,
	 * holidays on Sunday and holidays on other weekdays, and are also counted per weekday. Hours
	 * and minutes are summed over typed days and minutes are carried into hours at the end.
	 */
	public static Item_calendario_estadistica_mes estadistica_de_mes_y_anio(Activity aactividad, Integer ames, Integer aanio, ArrayList<Item_calendario_festivo> festivos_personales){
		Item_calendario_estadistica_mes item=new Item_calendario_estadistica_mes(ames, aanio);
	
		try{
			
			Integer temp_dias_normales_trabajados=0;
			Integer temp_dias_festivos_trabajados_domingos=0;
			Integer temp_dias_festivos_trabajados_no_domingos=0;
			Integer temp_dias_descansados=0;
			Integer temp_horas=0;
			Integer temp_minutos=0;
			
			ArrayList<Item_calendario_tipo> tipos=recuperar_todos_item_calendario_tipo(aactividad);
			
			Item_calendario item_temp;
			Integer dias_que_tiene_el_mes=0;

			Calendar fecha=Calendar.getInstance();
			fecha.setFirstDayOfWeek(Calendar.MONDAY);
			// Setting day 1 before asking for the actual maximum gives the length of the requested
			// month rather than the current one; e.g. month 1 in a leap year gives 29.
			fecha.set(aanio, ames , 1);
			dias_que_tiene_el_mes=fecha.getActualMaximum(Calendar.DAY_OF_MONTH);

			Integer dia_del_mes=1;
			
			Item_calendario_tipo item_tipo=null;
			
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
			
		    // Turns the day count into an exclusive loop bound, so a 30-day month walks days 1 to
		    // 30.
		    dias_que_tiene_el_mes=dias_que_tiene_el_mes + 1;
		    
		    while(dia_del_mes < dias_que_tiene_el_mes){
		    	
		    	item_temp=recuperar_item_calendario(aactividad, bd, dia_del_mes, ames, aanio, festivos_personales);
		    	// Days with no row or with idtipo 0 are skipped entirely and end up counted as
		    	// rested below.
		    	if (item_temp.idtipo>0){
		    		
		    		// tipos
		    		for (Integer cont=0;cont<tipos.size();cont ++){
		    			Item_calendario_tipo temp_tipo=tipos.get(cont);
		    			
		    			if (temp_tipo.id==item_temp.idtipo){
		    				item_tipo=temp_tipo;
		    				// Forcing cont to the list size ends the search at the first type
		    				// whose id matches.
		    				cont=tipos.size();
		    			}
		    		}
		    		
		    		// A type with 0 hours and 0 minutes, e.g. a rest type, keeps the day out of
		    		// every worked counter even though it is typed.
		    		if (item_tipo.horas>0 || item_tipo.minutos>0){
		    			if (item_temp.festivo){
		    				// The holiday flag and the weekday value come from the Item_calendario
		    				// built by recuperar_item_calendario with the personal holidays passed
		    				// in; value 7 is treated as Sunday.
		    				if (item_temp.dia_de_la_semana==7){ //domingo
		    					temp_dias_festivos_trabajados_domingos=temp_dias_festivos_trabajados_domingos+1;
		    				}else{
		    					temp_dias_festivos_trabajados_no_domingos=temp_dias_festivos_trabajados_no_domingos+1;
		    				}
		    			}else{
		    				temp_dias_normales_trabajados=temp_dias_normales_trabajados+1;
		    			}
		    			
		    			// dias semana
		    			if (item_temp.dia_de_la_semana==1){
		    				item.lunes_trabajados=item.lunes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==2){
		    				item.martes_trabajados=item.martes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==3){
		    				item.miercoles_trabajados=item.miercoles_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==4){
		    				item.jueves_trabajados=item.jueves_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==5){
		    				item.viernes_trabajados=item.viernes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==6){
		    				item.sabado_trabajados=item.sabado_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==7){	// domingo
		    				item.domingo_trabajados=item.domingo_trabajados + 1;
		    			}    			
		    		}
		    		
		    		// Summed for every typed day, but a zero-hour type adds nothing, so only
		    		// worked days affect the totals.
		    		temp_horas=temp_horas+item_tipo.horas;
		    		temp_minutos=temp_minutos+item_tipo.minutos;

		    	}	
		    	dia_del_mes=dia_del_mes + 1;
		    }
		    
		    // Rested days are every day of the month minus the worked ones; the bound is reduced
		    // by 1 again to undo the earlier increment. Example: 31-day month with 18 normal, 1
		    // Sunday holiday and 2 other holidays worked gives 31 - 21 = 10 rested.
		    temp_dias_descansados=(dias_que_tiene_el_mes-1)-temp_dias_festivos_trabajados_domingos-temp_dias_festivos_trabajados_no_domingos-temp_dias_normales_trabajados;
		    
		    item.dias_totales_trabajados=temp_dias_festivos_trabajados_domingos+temp_dias_festivos_trabajados_no_domingos+temp_dias_normales_trabajados;
		    item.dias_festivos_trabajados_domingos=temp_dias_festivos_trabajados_domingos;
		    item.dias_festivos_trabajados_no_domingos=temp_dias_festivos_trabajados_no_domingos;
		    item.dias_normales_trabajados=temp_dias_normales_trabajados;
		    item.dias_descansados=temp_dias_descansados;
		    
		    // horas
		    while (temp_minutos>=60){
		    	temp_horas=temp_horas+1;
		    	temp_minutos=temp_minutos-60;
		    }
		    item.horas=temp_horas;
		    item.minutos=temp_minutos; 
		    
		    // The connection is closed only on the success path; the catch below does not close
		    // it.
		    bd.close();
		    
		}catch(Exception e){
			// On failure the item is returned with the fields filled so far, possibly all at their
			// initial values.
			Configuracion.sacar_error(aactividad, "Calendario_funciones.estadistica_de_mes_y_anio");
		}
		
		return item;

	}
	
	/**
	 * Same counting as the monthly summary, but over a range. It starts at the first date and
	 * steps one day at a time up to and including the second date. Months are 0-based.
	 */
	public static Item_calendario_estadistica_mes estadistica_entre_fechas(Activity aactividad, Integer adia1, Integer ames1, Integer aanio1, Integer adia2, Integer ames2, Integer aanio2, ArrayList<Item_calendario_festivo> festivos_personales){
		// Month and year are passed as 0 because the result covers a range rather than a single
		// month.
		Item_calendario_estadistica_mes item=new Item_calendario_estadistica_mes(0, 0);
		
		try{
			
			Integer temp_dias_normales_trabajados=0;
			Integer temp_dias_festivos_trabajados_domingos=0;
			Integer temp_dias_festivos_trabajados_no_domingos=0;
			Integer temp_dias_descansados=0;
			Integer temp_horas=0;
			Integer temp_minutos=0;
			
			ArrayList<Item_calendario_tipo> tipos=recuperar_todos_item_calendario_tipo(aactividad);
			
			Item_calendario item_temp;

			Calendar fecha1=Calendar.getInstance();
			fecha1.setFirstDayOfWeek(Calendar.MONDAY);
			fecha1.set(aanio1, ames1 , adia1);
			
			// Cloning first gives both calendars the same time-of-day fields, so after() compares
			// only the dates; two separate getInstance calls could differ by milliseconds.
			Calendar fecha2=(Calendar)fecha1.clone();
			fecha2.setFirstDayOfWeek(Calendar.MONDAY);
			fecha2.set(aanio2, ames2 , adia2);
			
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
			
		    Item_calendario_tipo item_tipo=null;
		    Integer total_dias_contados=0;

		    // The loop is inclusive of the end date, and add() on DAY_OF_YEAR carries across month
		    // and year ends. If the end date is before the start, the loop never runs and every
		    // counter stays 0.
		    while(!fecha1.after(fecha2)){
		    	
		    	item_temp=recuperar_item_calendario(aactividad, bd, fecha1.get(Calendar.DAY_OF_MONTH), fecha1.get(Calendar.MONTH), fecha1.get(Calendar.YEAR), festivos_personales);
		    	if (item_temp.idtipo>0){
		    		for (Integer cont=0;cont<tipos.size();cont ++){
		    			Item_calendario_tipo temp_tipo=tipos.get(cont);
		    			
		    			if (temp_tipo.id==item_temp.idtipo){
		    				item_tipo=temp_tipo;
		    				cont=tipos.size();
		    			}
		    		}
		    		
		    		// Same worked-day rule as the monthly summary: only types with nonzero hours
		    		// or minutes count as worked.
		    		if (item_tipo.horas>0 || item_tipo.minutos>0){
		    			if (item_temp.festivo){
		    				if (item_temp.dia_de_la_semana==7){ //domingo
		    					temp_dias_festivos_trabajados_domingos=temp_dias_festivos_trabajados_domingos+1;
		    				}else{
		    					temp_dias_festivos_trabajados_no_domingos=temp_dias_festivos_trabajados_no_domingos+1;
		    				}
		    			}else{
		    				temp_dias_normales_trabajados=temp_dias_normales_trabajados+1;
		    			}
		    			
		    			// dias semana
		    			if (item_temp.dia_de_la_semana==1){
		    				item.lunes_trabajados=item.lunes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==2){
		    				item.martes_trabajados=item.martes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==3){
		    				item.miercoles_trabajados=item.miercoles_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==4){
		    				item.jueves_trabajados=item.jueves_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==5){
		    				item.viernes_trabajados=item.viernes_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==6){
		    				item.sabado_trabajados=item.sabado_trabajados + 1;
		    			}
		    			if (item_temp.dia_de_la_semana==7){	// domingo
		    				item.domingo_trabajados=item.domingo_trabajados + 1;
		    			}    			
		    		}
		    		temp_horas=temp_horas+item_tipo.horas;
		    		temp_minutos=temp_minutos+item_tipo.minutos;
		    		// Records the type id of each typed day in date order, including zero-hour
		    		// types; untyped days add nothing here.
		    		item.dias_marcados.add(item_tipo.id);
		    	}
		    	
		    	// dias contados
		    	total_dias_contados=total_dias_contados + 1;
		    	
		    	// siguiente dia
		    	fecha1.add(Calendar.DAY_OF_YEAR, 1);
		    }
		    
		    // dias descansados
		    temp_dias_descansados=total_dias_contados-temp_dias_festivos_trabajados_domingos-temp_dias_festivos_trabajados_no_domingos-temp_dias_normales_trabajados;
		    
		    // The rested total computed just above is the number of days walked minus the worked
		    // days. Example: a 14-day range with 9 worked days gives 5 rested, and untyped and
		    // zero-hour days both land in that figure.
		    item.dias_totales_trabajados=temp_dias_festivos_trabajados_domingos+temp_dias_festivos_trabajados_no_domingos+temp_dias_normales_trabajados;
		    item.dias_festivos_trabajados_domingos=temp_dias_festivos_trabajados_domingos;
		    item.dias_festivos_trabajados_no_domingos=temp_dias_festivos_trabajados_no_domingos;
		    item.dias_normales_trabajados=temp_dias_normales_trabajados;
		    item.dias_descansados=temp_dias_descansados;
		    
		    // horas
		    while (temp_minutos>=60){
		    	temp_horas=temp_horas+1;
		    	temp_minutos=temp_minutos-60;
		    }
		    item.horas=temp_horas;
		    item.minutos=temp_minutos;
		    
		    bd.close();
		    
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.estadistica_entre_fechas");
		}
		
		return item;

	}
	
	
	/**
	 * Reads the type and note of one day through the caller's open database, which is left open.
	 * The day's asuntos are loaded through their own connection. With no row the item keeps
	 * idtipo 0 and an empty note, meaning a day with no type.
	 */
	public static Item_calendario recuperar_item_calendario(Context aactividad, SQLiteDatabase bd, Integer adia, Integer ames, Integer aanio, ArrayList<Item_calendario_festivo> festivos_personales){
		// The item starts with a null idtipo and an empty note; the null is replaced by 0 right
		// inside the try.
		Item_calendario item=new Item_calendario(aactividad, 0, 0, Integer.toString(adia), ames, aanio, null, "", festivos_personales);

		try{
			item.idtipo=0;
			
		    // Only the first returned row is used, so if duplicate rows exist for one date, the
		    // remaining ones are ignored.
		    Cursor fila = bd.rawQuery("SELECT idtipo, nota FROM calendario WHERE dia="+ Integer.toString(adia) +" AND mes=" + Integer.toString(ames) +" AND anio=" + Integer.toString(aanio) + " ORDER BY dia DESC", null);
		    if (fila.moveToFirst()){
		    	item.idtipo=fila.getInt(0);
		    	item.nota=fila.getString(1);
		    }
		    fila.close();
		    
		    // The asuntos are fetched for the same 0-based month, through asuntos_del_dia's own
		    // connection.
		    item.list_asuntos=asuntos_del_dia(aactividad, adia, ames, aanio);
		    
		} catch(Exception e){
			// On failure the item keeps idtipo 0 and an empty note unless the row was already
			// read.
			Configuracion.sacar_error(aactividad, e.toString() + "\nCalendario_funciones.recuperar_item_calendario");
		}
		
		return item;
	}
	
	/**
	 * Builds one item per day from 1 to dias_del_mes - 1, so dias_del_mes is an exclusive bound,
	 * e.g. 31 for a 30-day month. Calendar rows are read in ascending day order.
	 */
	public static ArrayList<Item_calendario> recuperar_item_mes_calendario(Context aactividad, SQLiteDatabase bd, Integer ames, Integer aanio, int dias_del_mes, ArrayList<Item_calendario_festivo> festivos_personales){
		// Merges the month's stored rows with the list of days. The rows come sorted by day, and
		// contador_temp walks them in step with the day counter, consuming a row only when its day
		// equals the current day. Example: with rows for days 3 and 7, days 1 and 2 get idtipo 0,
		// day 3 takes the first row, days 4 to 6 get 0, and day 7 takes the second.
		ArrayList<Item_calendario> items=new ArrayList<Item_calendario>();
		ArrayList<Item_calendario> items_temp=new ArrayList<Item_calendario>();
		Item_calendario item;
		Item_calendario item_aux=null;
		int contador_temp=0;
		
		try{
		    Cursor fila = bd.rawQuery("SELECT idtipo, nota, dia FROM calendario WHERE mes=" + Integer.toString(ames) +" AND anio=" + Integer.toString(aanio) + " ORDER BY dia ASC", null);

		    if (fila.moveToFirst()) {
		    	do{
			    	// The cast requires an Activity context; with any other Context the catch
			    	// returns the list as built so far, which is empty at this point. The caller's
			    	// connection is never closed here.
			    	item=new Item_calendario((Activity)aactividad, 0, 0, Integer.toString(fila.getInt(2)), ames, aanio, fila.getInt(0), fila.getString(1), festivos_personales);
			    	items_temp.add(item);   
		    	} while(fila.moveToNext());

		    }
		    fila.close();
		    
		    contador_temp=0;
		    
		    // Rows whose day is at or beyond dias_del_mes are never reached by the merge and are
		    // dropped.
		    for (int cont=1;cont<dias_del_mes;cont ++){
		    	
		    	item_aux=new Item_calendario((Activity)aactividad, 0, 0, Integer.toString(cont), ames, aanio, null, "", festivos_personales);
		    	item_aux .idtipo=0;
		    	
		    	//comprobar si hay dia metido en items_temp
		    	if (contador_temp<items_temp.size() && items_temp.get(contador_temp).dia.intValue()==item_aux.dia.intValue()){
		    		item_aux.idtipo=items_temp.get(contador_temp).idtipo;
		    		item_aux.nota=items_temp.get(contador_temp).nota;
		    		contador_temp++;
		    	}
		    	
		    	items.add(item_aux);
		    }
		    
		    
		    return items;
			
		} catch(Exception e){
			Configuracion.sacar_error(aactividad, e.toString() + "\nCalendario_funciones.recuperar_item_calendario");
		}   
		
		return items;
	}
	/**
	 * Returns every type ordered by id. Constructor arguments follow the column order id, fondo,
	 * color, letra, nota, horario, horas, minutos. Failures are swallowed without any report and
	 * return the types read so far.
	 */
	public static ArrayList<Item_calendario_tipo> recuperar_todos_item_calendario_tipo(Context aactividad){
		Item_calendario_tipo item;
		ArrayList<Item_calendario_tipo> items_list=new ArrayList<Item_calendario_tipo>();
		
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
			
			String sql_select = "SELECT id, fondo, color, letra, nota, horario, horas, minutos FROM calendario_tipos ORDER BY id ASC";

			Cursor fila = bd.rawQuery(sql_select, null);
		    if (fila.moveToFirst()) {
		    	do{
		    		item=new Item_calendario_tipo(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3), fila.getString(4), fila.getString(5), fila.getInt(6), fila.getInt(7));
		    		items_list.add(item);
		    		
		    	} while(fila.moveToNext());
		    }
		    fila.close();	
		    bd.close();
		    
		}catch(Exception e){
			
		}
		return items_list;
	}
	
	/**
	 * Returns every holiday in ascending stored-date order. The date is rendered as dd-mm-yyyy,
	 * which is the form eliminar_calendario_festivo expects.
	 */
	public static ArrayList<Item_calendario_festivo> recuperar_todos_festivos(Context aactividad){
		Item_calendario_festivo item;
		ArrayList<Item_calendario_festivo> items_list=new ArrayList<Item_calendario_festivo>();
		
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
			
			String sql_select = "SELECT strftime('%d-%m-%Y', fecha), nombre FROM calendario_festivos ORDER BY fecha ASC";

			Cursor fila = bd.rawQuery(sql_select, null);
		    if (fila.moveToFirst()) {
		    	do{
		    		item=new Item_calendario_festivo(fila.getString(0), fila.getString(1));
		    		items_list.add(item);
		    	} while(fila.moveToNext());
		    }
		    fila.close();
		    
		    bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.recuperar_todos_festivos");
		}
		return items_list;
	}
	/**
	 * Limits holidays to one year by comparing fecha with date() bounds in ISO yyyy-mm-dd form.
	 * ISO order sorts the same way as time, so the range check is a plain string comparison.
	 * Results are returned as dd-mm-yyyy.
	 */
	public static ArrayList<Item_calendario_festivo> recuperar_festivos_del_anio(Activity aactividad, Integer anio){
		Item_calendario_festivo item;
		ArrayList<Item_calendario_festivo> items_list=new ArrayList<Item_calendario_festivo>();
		
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    
		    // fechas en formato SQLite (meses 01-12)
		    String campo_fecha_inicio=anio + "-" + "01" + "-" + "01";
		    String campo_fecha_fin=anio + "-" + "12" + "-" + "31";
			
			String sql_select = "SELECT strftime('%d-%m-%Y', fecha), nombre FROM calendario_festivos WHERE fecha>=date('" + campo_fecha_inicio + "') AND fecha<=date('" + campo_fecha_fin + "') ORDER BY fecha ASC";

			Cursor fila = bd.rawQuery(sql_select, null);
		    if (fila.moveToFirst()) {
		    	do{
		    		item=new Item_calendario_festivo(fila.getString(0), fila.getString(1));
		    		items_list.add(item);
		    	} while(fila.moveToNext());
		    }
		    fila.close();
		    
		    bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.recuperar_todos_item_calendario_tipo");
		}
		return items_list;
	}
	
	/**
	 * Saves a type. A null id means insert; any other id means update by that id. Text fields are
	 * bound as parameters, while the numeric fields are concatenated into the SQL. An update whose
	 * id matches no row changes nothing and raises no error.
	 */
	public static void insertar_calendario_tipo(Activity aactividad, Item_calendario_tipo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    String sql_ejecutar="";
		    // Bind order letra, nota, horario matches the three placeholders in both the INSERT
		    // and the UPDATE.
		    Object[] valores=new Object[]{item.letra, item.nota, item.horario};
		    
			// sin id: se crea con el siguiente id libre
		    if(item.id==null){
		    	Integer siguiente_id=1;
		    	Cursor fila = bd.rawQuery("SELECT id FROM calendario_tipos ORDER BY id DESC", null);
			    if (fila.moveToFirst()){
			    	// The first row of the descending query is the highest id, so existing ids 1,
			    	// 2 and 5 give 6; an empty table keeps 1.
			    	siguiente_id=fila.getInt(0) + 1;
			    }
			    // Writing the new id back into the item lets the caller see which id was stored.
			    item.id=siguiente_id;
			    // The positional VALUES rely on the table's column order id, fondo, color, letra,
			    // nota, horario, horas, minutos.
			    sql_ejecutar="INSERT INTO calendario_tipos VALUES ("+ Integer.toString(item.id) +", "+ Integer.toString(item.fondo) +", "+ Integer.toString(item.color) +", ?, ?, ?, "+ Integer.toString(item.horas) +", "+ Integer.toString(item.minutos) +")";
			    
			    fila.close();	
			    
		    }else{
		    sql_ejecutar="UPDATE calendario_tipos SET fondo="+ Integer.toString(item.fondo) +", color="+ Integer.toString(item.color) +", letra=?, nota=?, horario=?, horas="+ Integer.toString(item.horas) +", minutos="+ Integer.toString(item.minutos) +"  WHERE id="+ Integer.toString(item.id);		    	
		    }
		    bd.execSQL(sql_ejecutar, valores);
		    bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.insertar_calendario_tipo");
		}
	}
	
	/**
	 * Saves a holiday keyed by date: if a row with the same normalized date exists, its name is
	 * replaced, otherwise a row is inserted. item.fecha must be a form SQLite's date() accepts,
	 * such as the yyyy-mm-dd built by pedir_nuevo_festivo_calendario.
	 */
	public static void insertar_calendario_festivo(Activity aactividad, Item_calendario_festivo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    String sql_ejecutar="";
		    Object[] valores;
		    
			// si EXISTE
		    Cursor fila = bd.rawQuery("SELECT fecha, nombre FROM calendario_festivos WHERE fecha=date(?) ORDER BY fecha DESC", new String[]{String.valueOf(item.fecha)});
		    if(fila.moveToFirst()){
			    sql_ejecutar="UPDATE calendario_festivos SET fecha=date(?), nombre=? WHERE fecha=date(?)";
			    valores=new Object[]{item.fecha, item.nombre, item.fecha};
		    }else{
		    	sql_ejecutar="INSERT INTO calendario_festivos VALUES (date(?), ?)";
		    	valores=new Object[]{item.fecha, item.nombre};
		    }
		    fila.close();
		    // The inner finally closes the database even when execSQL throws, before the outer
		    // catch runs.
		    try{
		    	bd.execSQL(sql_ejecutar, valores);
		    }finally{
		    	bd.close();
		    }
		}catch(Exception e){
			// This message is shown for any failure in the method, not only for duplicate dates.
			Configuracion.sacar_error(aactividad, "La fecha seleccionada ya existe como festivo.");
		}
	}
	
	/**
	 * Deletes a type only when no calendario row still refers to its id. Any reference, in any
	 * year, blocks the delete and shows a toast instead, so the referring days must be retyped or
	 * cleared first.
	 */
	public static void eliminar_calendario_tipo(Activity aactividad, Item_calendario_tipo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    
		    Cursor fila = bd.rawQuery("SELECT dia, mes, anio FROM calendario WHERE idtipo="+ Integer.toString(item.id), null);
		    if (fila.getCount()>0){
		    	Toast.makeText(aactividad.getApplicationContext(), "NO se puede eliminar el tipo seleccionado.\nTodavía existen días enlazados al tipo.", Toast.LENGTH_LONG).show();
		    }else{
			    String sql_ejecutar="DELETE FROM calendario_tipos WHERE id="+ Integer.toString(item.id);
			    bd.execSQL(sql_ejecutar);
			    
				Toast.makeText(aactividad.getApplicationContext(), "Tipo eliminado con exito", Toast.LENGTH_LONG).show();
		    }
		    fila.close();	    
			bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.eliminar_calendario_tipo");
		}
	}
	
	/**
	 * Matches on the stored date rendered as dd-mm-yyyy, so item.fecha must be in that form, as
	 * returned by recuperar_todos_festivos and recuperar_festivos_del_anio. The success toast
	 * appears even when no row matched.
	 */
	public static void eliminar_calendario_festivo(Activity aactividad, Item_calendario_festivo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    	    	
			    String sql_ejecutar="DELETE FROM calendario_festivos WHERE strftime('%d-%m-%Y', fecha)=?";
			    bd.execSQL(sql_ejecutar, new Object[]{item.fecha});
			    
				Toast.makeText(aactividad.getApplicationContext(), "Festivo eliminado con exito", Toast.LENGTH_LONG).show();

			bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.eliminar_calendario_festivo");
		}
	}
	
	/**
	 * anio 0 means any year. The result is true when at least one row with a type exists, and
	 * false when none exists or the query fails.
	 */
	public static boolean hay_registros_calendario(Activity aactividad, Integer anio){
		boolean resultado=true;
		
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
			String sql_select;
			
			if (anio==0){
				sql_select="SELECT dia, mes, anio FROM calendario WHERE idtipo>0";
			}else{
				sql_select="SELECT dia, mes, anio FROM calendario WHERE idtipo>0 AND anio="+ Integer.toString(anio);
			}
			
		    Cursor fila = bd.rawQuery(sql_select, null);
		    
		    if (fila.moveToFirst()){
		        
		    }else{
		    	resultado=false;
		    }
		    fila.close();
		    bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.hay_registros_calendario");
			resultado=false;
		}
		return resultado;
	}
	
	
	/**
	 * Upserts the day identified by dia, mes and anio, with the month 0-based as elsewhere. An
	 * existing row gets its type and note replaced; otherwise a row is inserted in column order
	 * dia, mes, anio, idtipo, nota. Setting idtipo 0 keeps the row rather than deleting it.
	 */
	public static void insertar_item_calendario(Context aactividad, Item_calendario item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	
		    
		    String sql_where="WHERE dia="+ Integer.toString(item.dia) +" AND mes="+ Integer.toString(item.mes) +" AND anio="+ Integer.toString(item.anio);

		    boolean existe=false;
		    // comprobar si EXISTE
		    Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM calendario "+ sql_where +" ORDER BY dia DESC", null);
		    if (fila.moveToFirst()){
		    	if (fila.getInt(0)>0) existe=true;
		    }
		    
		    String sql_ejecutar="";
			// si NO EXISTE hacemos el insert
		    if (!existe){
			    sql_ejecutar="INSERT INTO calendario VALUES ("+ Integer.toString(item.dia) +", "+ Integer.toString(item.mes) +", "+ Integer.toString(item.anio) +", "+ Integer.toString(item.idtipo) +",?)";
		    }else{
		    	sql_ejecutar="UPDATE calendario SET idtipo="+ item.idtipo +", nota=? "+ sql_where;
		    }
		    fila.close();
		    // The note is the only bound value and fills the single placeholder in both the INSERT
		    // and the UPDATE.
		    bd.execSQL(sql_ejecutar, new Object[]{item.nota});
			bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.insertar_item_calendario");
		}
	}
	
	/**
	 * Plain insert on the caller's connection with no existence check and no catch; any SQL error
	 * reaches the caller, who also owns closing the database.
	 */
	public static void insertar_item_calendario_festivo(SQLiteDatabase bd, Item_calendario_festivo item){
		String sql_insert="INSERT INTO calendario_festivos VALUES (date(?), ?)";
		bd.execSQL(sql_insert, new Object[]{item.fecha, item.nombre});
	}
	
	/**
	 * Inserts with the id already set in the item, unlike insertar_calendario_tipo, which assigns
	 * one; errors propagate to the caller.
	 */
	public static void insertar_item_calendario_tipo(SQLiteDatabase bd, Item_calendario_tipo item){
		String sql_insert="INSERT INTO calendario_tipos VALUES ("+ Integer.toString(item.id) +", "+ Integer.toString(item.fondo) +", "+ Integer.toString(item.color) +", ?, ?, ?, "+ Integer.toString(item.horas) +", "+ Integer.toString(item.minutos) +")";
		bd.execSQL(sql_insert, new Object[]{item.letra, item.nota, item.horario});
	}
	
	/**
	 * Plain insert with no upsert check; an existing row for the same day is not consulted, and
	 * errors propagate to the caller.
	 */
	public static void insertar_item_calendario(SQLiteDatabase bd, Item_calendario item){
		String sql_insert="INSERT INTO calendario VALUES ("+ Integer.toString(item.dia) +", "+ Integer.toString(item.mes) +", "+ Integer.toString(item.anio) +", "+ Integer.toString(item.idtipo) +",?)";
		bd.execSQL(sql_insert, new Object[]{item.nota});
	}
	
	
	/**
	 * Shows a legend dialog with two types per row. An even index only stores its color and name;
	 * the following odd index then draws a row holding the stored pair and itself. Example: 5
	 * types give rows (0,1) and (2,3), and type 4 is drawn after the loop with the right half
	 * hidden. An empty list shows a dialog with no rows.
	 */
	public static void mostrar_leyenda(Activity aactividad, ArrayList<Item_calendario_tipo> tipos){
		
        try{
             LayoutInflater li = LayoutInflater.from(aactividad);
             View promptsView = li.inflate(R.layout.layout_dialogo_vacio, null);
            
             AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aactividad);
            
             // vista del dialogo
             alertDialogBuilder.setView(promptsView);
             
             // layout principal
             LinearLayout layout_leyenda=(LinearLayout) promptsView.findViewById(R.id.layout_dialogo_vacio);
             layout_leyenda.removeAllViews();
             
             // aux ...
             Integer color1=0, color2=0;
             String texto1="", texto2="";
                     
             Integer cont=0;
             
             // se pintan los tipos de dos en dos por fila
             for (cont=0; cont<tipos.size(); cont ++){
            	 
            	 Item_calendario_tipo item_tipo=tipos.get(cont);
            	 
            	 if (cont%2 != 0 && cont!=0){
            		 color2=item_tipo.color;
            		 texto2=item_tipo.nota;

            		 // layout leyenda
            		 View view = aactividad.getLayoutInflater().inflate(R.layout.layout_calendario_leyenda_item, null, false);
            		 
            		 // cargar datos en las vistas
            		 
            		 // item1
            		 ImageView leyenda_color_item1=(ImageView) view.findViewById(R.id.item_calendario_leyenda_color1);
            		 // The type's color is an index into opciones_colores_color, so a value
            		 // outside 0 to 33 throws and the catch reports it.
            		 leyenda_color_item1.setBackgroundColor(aactividad.getResources().getColor(opciones_colores_color[color1]));
            		 TextView leyenda_texto1=(TextView) view.findViewById(R.id.item_calendario_leyenda_texto1);
            		 leyenda_texto1.setText(texto1);
            		 
            		 // item2
            		 ImageView leyenda_color_item2=(ImageView) view.findViewById(R.id.item_calendario_leyenda_color2);
            		 leyenda_color_item2.setBackgroundColor(aactividad.getResources().getColor(opciones_colores_color[color2]));
            		 TextView leyenda_texto2=(TextView) view.findViewById(R.id.item_calendario_leyenda_texto2);
            		 leyenda_texto2.setText(texto2);
            		 
            		 // añadir view al padre
            		 layout_leyenda.addView(view);
            	 }else{
            		 color1=item_tipo.color;
            		 texto1=item_tipo.nota;
            	 }
            	 
             } // fin bucle for
             
             
             // tipo suelto al final (numero impar de tipos)
             if (cont%2 != 0){
        		 // layout leyenda
        		 View view = aactividad.getLayoutInflater().inflate(R.layout.layout_calendario_leyenda_item, null, false);
        		 
        		 // cargar datos en las vistas
        		 
        		 // item1
        		 ImageView leyenda_color_item1=(ImageView) view.findViewById(R.id.item_calendario_leyenda_color1);
        		 leyenda_color_item1.setBackgroundColor(aactividad.getResources().getColor(opciones_colores_color[color1]));
        		 TextView leyenda_texto1=(TextView) view.findViewById(R.id.item_calendario_leyenda_texto1);
        		 leyenda_texto1.setText(texto1);
        			 		 
        		 // item2
        		 ImageView leyenda_color_item2=(ImageView) view.findViewById(R.id.item_calendario_leyenda_color2);
        		 // INVISIBLE rather than GONE keeps the right half's space, so the single entry
        		 // lines up with the rows above.
        		 leyenda_color_item2.setVisibility(View.INVISIBLE);
        		 TextView leyenda_texto2=(TextView) view.findViewById(R.id.item_calendario_leyenda_texto2);
        		 leyenda_texto2.setVisibility(View.INVISIBLE);
        		 
        		 // añadir view al padre
        		 layout_leyenda.addView(view);
             }
        	
             // set dialog message
             alertDialogBuilder
             .setIcon(R.drawable.ic_action_go_to_today)
             .setTitle("Leyenda")
             .setCancelable(true)
             .setNegativeButton("Cancelar",
               new DialogInterface.OnClickListener() {
               // Cancel only dismisses the legend dialog; nothing is saved.
               public void onClick(DialogInterface dialog,int id) {
                    dialog.cancel();
               }
             });
            
             // create alert dialog
             AlertDialog alertDialog = alertDialogBuilder.create();
            
             // show it
             alertDialog.show();   
        }catch (Exception e) {
        	Configuracion.sacar_error(aactividad, e.toString() + "Calendario_funciones.mostrar_leyenda");
        
       }
	}
	
	
	/**
	 * Spinner adapter that shows each color name beside a swatch. BaseAdapter's default drop-down
	 * view calls getView, so the closed spinner and the open list share the same row layout.
	 */
	public static class Adaptador_spinner_colores extends BaseAdapter {
		private String[] items;
		private Integer[] items2;
		LayoutInflater inflater;
		private Context context_;

		/**
		 * items sets the count and items2 is read at the same positions, so items2 must be at
		 * least as long as items.
		 */
		public Adaptador_spinner_colores(Context context, String[] items, Integer[] items2) {
		    this.context_=context;
			this.items = items;
			this.items2 = items2;
		    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			return items.length;
		}
		
		@Override
		public Object getItem(int position) {
			// Returns the color name; the spinner position is what callers store as the type's
			// color.
			return items[position];
		}

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }
	 
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        return getCustomView(position, convertView, parent);
	    }
	 
	    public View getCustomView(int position, View convertView, ViewGroup parent) {
	        // A new row is inflated on every call and convertView is not reused, which is
	        // acceptable for this short fixed list.
	        View row = inflater.inflate(R.layout.layout_calendario_spinner_colores, parent, false);
	        String nombre_color = items[position];
	        Integer color = items2[position];
	        
	        TextView nombre =(TextView)row.findViewById(R.id.item_calendario_spinner_colores_nombre);
	        ImageView img= (ImageView) row.findViewById(R.id.item_calendario_spinner_colores_img);
	        
	        nombre.setText(nombre_color);
	        // The color resource id is applied as the swatch background.
	        img.setBackgroundResource(color);        	

	        return row;
	    }
	} 
	
	/**
	 * Opens a dialog for a start date, an end date and a "duplicate until" choice, all prefilled
	 * with today. On Generar it parses both dates by fixed positions and reads the two endpoint
	 * days with an empty holiday list. It accepts start equal to or before end, then passes the
	 * two items and the spinner position to Calendario_async_generar_patron.
	 */
	public static void patron_avanzado(final Activity aactividad, final Integer anio_seleccionado){
		try{
	     LayoutInflater li = LayoutInflater.from(aactividad);
	     View promptsView = li.inflate(R.layout.layout_dialogo_patron_avanzado, null);
	
	     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aactividad);
	     
	     // vista del dialogo
	     alertDialogBuilder.setView(promptsView);

			// campos del dialogo
			Calendar c=Calendar.getInstance();
			final Spinner spinner_duplicar_hasta =(Spinner) promptsView.findViewById(R.id.spinner_patron_avanzado_duplicar_hasta);
			final EditText edit_fecha1=(EditText) promptsView.findViewById(R.id.edit_fecha1);
			ImageButton edit_fecha_btn1=(ImageButton) promptsView.findViewById(R.id.edit_fecha_btn1);
			Asuntos_funciones.cargar_evento_fecha(aactividad, edit_fecha1, edit_fecha_btn1);

			final EditText edit_fecha2=(EditText) promptsView.findViewById(R.id.edit_fecha2);
			ImageButton edit_fecha_btn2=(ImageButton) promptsView.findViewById(R.id.edit_fecha_btn2);
			Asuntos_funciones.cargar_evento_fecha(aactividad, edit_fecha2, edit_fecha_btn2);
			
			// Zero padding keeps the dd/mm/yyyy text at fixed offsets, e.g. day 7 becomes "07", so
			// the substring parsing below finds the fields.
			String valor_dia=Integer.toString(c.get(Calendar.DAY_OF_MONTH)); 
			while (valor_dia.length()<2) valor_dia="0" + valor_dia;
			
			String valor_mes=Integer.toString(c.get(Calendar.MONTH)+1); 
			while (valor_mes.length()<2) valor_mes="0" + valor_mes;
			
			// cargar fechas
			edit_fecha1.setText(valor_dia +"/"+ valor_mes +"/"+ c.get(Calendar.YEAR));
			edit_fecha2.setText(valor_dia +"/"+ valor_mes +"/"+ c.get(Calendar.YEAR));
			
			// arrays spinner
			ArrayAdapter<String> adaptador = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, Mensajes.array_patron_duplicar_hasta); 
			adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
			spinner_duplicar_hasta.setAdapter(adaptador);
			
			// Position 0 is the initial "duplicate until" choice; the selected position itself,
			// not its text, is passed on.
			spinner_duplicar_hasta.setSelection(0);
			
	     alertDialogBuilder
	     .setIcon(R.drawable.ic_action_sort_by_size)
			    .setTitle("Generar Patrón Avanzado")
			     .setCancelable(true)
			     .setPositiveButton("Generar", new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog,int id) {
		        	// encontrar elementos
			        Integer duplicar_hasta=spinner_duplicar_hasta.getSelectedItemPosition();
		        	
		        	// Characters 0 to 2 are the day, 3 to 5 the month (1 is subtracted to make it
		        	// 0-based) and 6 to 10 the year, so the text must be exactly dd/mm/yyyy.
		        	int dia1=Integer.parseInt(edit_fecha1.getText().toString().substring(0, 2));
		        	int mes1=Integer.parseInt(edit_fecha1.getText().toString().substring(3, 5))-1;
		        	int anio1=Integer.parseInt(edit_fecha1.getText().toString().substring(6, 10));
		        	
		        	int dia2=Integer.parseInt(edit_fecha2.getText().toString().substring(0, 2));
		        	int mes2=Integer.parseInt(edit_fecha2.getText().toString().substring(3, 5))-1;
		        	int anio2=Integer.parseInt(edit_fecha2.getText().toString().substring(6, 10));
		        	
			        base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
				    // A separate connection is opened just for reading the two endpoint days and
				    // is closed once both have been read.
				    SQLiteDatabase bd = admin.getWritableDatabase();
		        	
				    Item_calendario test_dia_primero=recuperar_item_calendario(aactividad, bd, dia1, mes1, anio1, new ArrayList<Item_calendario_festivo>());
				    Item_calendario test_dia_ultimo=recuperar_item_calendario(aactividad, bd, dia2, mes2, anio2, new ArrayList<Item_calendario_festivo>());
				    bd.close();
		        	
		        	ArrayList<Item_calendario> items_checkeados_2=new ArrayList<Item_calendario>();
		        	items_checkeados_2.add(test_dia_primero);
		        	items_checkeados_2.add(test_dia_ultimo);
		        	
		        	boolean ok=true;
		        	// The comparison works year, then month, then day, so equal dates pass and a
		        	// start one day after the end fails.
		        	if (anio2<anio1){
		        		ok=false;
		        	}else if (anio2==anio1){
			        	if (mes2<mes1){
			        		ok=false;
			        	}else if (mes2==mes1){
			        		if (dia2<dia1){
			        			ok=false;
			        		}
			        	}
		        	}

			        if(ok){
				        //  ejecutar tarea asinc
				        Calendario_async_generar_patron patron=new Calendario_async_generar_patron(aactividad, items_checkeados_2, duplicar_hasta);
				        patron.execute();
			        }else{
			        	Toast.makeText(aactividad.getApplicationContext(), "Hay un error en las fechas seleccionadas.\nLa fecha de inicio debe ser anterior a la fecha de fin.", Toast.LENGTH_LONG).show();
			        }
			        
			       }
			     })
			     .setNegativeButton("Cancelar",
			       new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog,int id) {
			            dialog.cancel();
			       }
			     });	
	     // create alert dialog
	     AlertDialog alertDialog = alertDialogBuilder.create();
	     
	     // show it
	     alertDialog.show();  
		} catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.patron_avanzado " + e.toString());
		}
	     
	}
	
	/**
	 * Same two-date form as the pattern dialog. Here both dates go into Calendar objects and the
	 * start must be strictly earlier, so equal dates are rejected. On success it opens
	 * Calendario_estadistica_detalle with six ints in the bundle, months 0-based.
	 */
	public static void estadistica_avanzada(final Activity aactividad){
		try{
		     LayoutInflater li = LayoutInflater.from(aactividad);
		     View promptsView = li.inflate(R.layout.layout_dialogo_estadistica_avanzada, null);
		
		     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aactividad);
		     
		     // vista del dialogo
		     alertDialogBuilder.setView(promptsView);
	
			 // campos del dialogo
		     final EditText edit_fecha1, edit_fecha2;
			 Calendar c=Calendar.getInstance();
			 edit_fecha1=(EditText) promptsView.findViewById(R.id.edit_fecha1);
			 ImageButton edit_fecha_btn1=(ImageButton) promptsView.findViewById(R.id.edit_fecha_btn1);
			 Asuntos_funciones.cargar_evento_fecha(aactividad, edit_fecha1, edit_fecha_btn1);

			 edit_fecha2=(EditText) promptsView.findViewById(R.id.edit_fecha2);
			 ImageButton edit_fecha_btn2=(ImageButton) promptsView.findViewById(R.id.edit_fecha_btn2);
			 Asuntos_funciones.cargar_evento_fecha(aactividad, edit_fecha2, edit_fecha_btn2);
			
			 String valor_dia=Integer.toString(c.get(Calendar.DAY_OF_MONTH)); 
			 while (valor_dia.length()<2) valor_dia="0" + valor_dia;
			
			 String valor_mes=Integer.toString(c.get(Calendar.MONTH)+1); 
			 while (valor_mes.length()<2) valor_mes="0" + valor_mes;
			
			 // cargar fechas
			 edit_fecha1.setText(valor_dia +"/"+ valor_mes +"/"+ c.get(Calendar.YEAR));
			 edit_fecha2.setText(valor_dia +"/"+ valor_mes +"/"+ c.get(Calendar.YEAR));
				
		     alertDialogBuilder
		     .setIcon(R.drawable.ic_action_data_usage)
				    .setTitle("Generar Estadística Avanzada")
				     .setCancelable(true)
				     .setPositiveButton("Generar", new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int id) {
			        	// encontrar elementos
			        	int dia1=Integer.parseInt(edit_fecha1.getText().toString().substring(0, 2));
			        	int mes1=Integer.parseInt(edit_fecha1.getText().toString().substring(3, 5))-1;
			        	int anio1=Integer.parseInt(edit_fecha1.getText().toString().substring(6, 10));
			        	
			        	int dia2=Integer.parseInt(edit_fecha2.getText().toString().substring(0, 2));
			        	int mes2=Integer.parseInt(edit_fecha2.getText().toString().substring(3, 5))-1;
			        	int anio2=Integer.parseInt(edit_fecha2.getText().toString().substring(6, 10));
			        	
			        	boolean ok=true;
			        	Calendar fecha1=Calendar.getInstance();
			        	fecha1.setFirstDayOfWeek(Calendar.MONDAY);
			        	// Calendar is lenient by default, so an out-of-range day such as 31 in a
			        	// 30-day month rolls into the next month instead of failing.
			        	fecha1.set(anio1, mes1, dia1);
			        	
			        	// Cloning makes both dates share the same time-of-day fields, so before()
			        	// compares the dates alone.
			        	Calendar fecha2=(Calendar)fecha1.clone();
			        	fecha2.setFirstDayOfWeek(Calendar.MONDAY);
			        	fecha2.set(anio2, mes2, dia2);

			        	if (fecha1.before(fecha2)==false) ok=false;
		
				        if(ok){
		                      Intent intent=new Intent();
		                      
			                  intent.setComponent(new ComponentName(aactividad, Calendario_estadistica_detalle.class));
			                  Bundle bundle = new Bundle();
			                  // The keys dia1, mes1, anio1, dia2, mes2 and anio2 must match the
			                  // names the detail activity reads.
			                  bundle.putInt("dia1", dia1);
			                  bundle.putInt("mes1", mes1);
			                  bundle.putInt("anio1", anio1);
			                  bundle.putInt("dia2", dia2);
			                  bundle.putInt("mes2", mes2);
			                  bundle.putInt("anio2", anio2);
			                  intent.putExtras(bundle);
			                  aactividad.startActivity(intent);
				        }else{
				        	Toast.makeText(aactividad.getApplicationContext(), "Hay un error en las fechas seleccionadas.\nLa fecha de inicio debe ser anterior a la fecha de fin.", Toast.LENGTH_LONG).show();
				        }
				        
				       }
				     })
				     .setNegativeButton("Cancelar",
				       new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int id) {
				            dialog.cancel();
				       }
				     });	
		     // create alert dialog
		     AlertDialog alertDialog = alertDialogBuilder.create();
		     
		     // show it
		     alertDialog.show();  
			} catch(Exception e){
				Configuracion.sacar_error(aactividad, "Calendario_funciones.patron_avanzado " + e.toString());
			}
	}
	
	/**
	 * Asks for a holiday date and name, then saves it through insertar_calendario_festivo. If the
	 * hosting activity is Calendario_admin_festivos, it then reloads that list. The name is stored
	 * as typed, including an empty one.
	 */
	public static void pedir_nuevo_festivo_calendario(final Activity aactividad){
		try{
			String titulo_cabecera;
			String opcion_ok;
			int icono;
			
			// variables según selección
			titulo_cabecera="Nuevo Festivo";
			opcion_ok="Guardar";
			icono=R.drawable.ic_action_new;

		     LayoutInflater li = LayoutInflater.from(aactividad);
		     View promptsView = li.inflate(R.layout.layout_dialogo_nuevo_festivo_calendario, null);
		
		     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aactividad);
		     
		     // vista del dialogo
		     alertDialogBuilder.setView(promptsView);
		
		     final DatePicker date_fecha = (DatePicker) promptsView.findViewById(R.id.fecha_admin_festivos_fecha);
		     final EditText edit_nombre =(EditText) promptsView.findViewById(R.id.edit_admin_festivos_nombre);	     

		     // valores default
		     Calendar c=Calendar.getInstance();
		     try {
		    	 // Any Throwable from hiding the calendar view is ignored, so the dialog still
		    	 // opens.
		    	 date_fecha.setCalendarViewShown(false);
			} catch (Throwable e) {}
		     
		     // Starts on today's date with no change listener; the value is read only when Guardar
		     // is pressed.
		     date_fecha.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
		     edit_nombre.setText("");
		    
		     // set dialog message
		     alertDialogBuilder
		     .setIcon(icono)
		     .setTitle(titulo_cabecera)
		     .setCancelable(true)
		     .setPositiveButton(opcion_ok,new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog,int id) {
		    	   	
		        	// encontrar elementos
		        	String fecha_dia=Integer.toString(date_fecha.getDayOfMonth());
		            String fecha_mes=Integer.toString(date_fecha.getMonth()+1);
		            String fecha_anio=Integer.toString(date_fecha.getYear());
		            
		            if (fecha_mes.length()<2) fecha_mes="0" + fecha_mes;
		            if (fecha_dia.length()<2) fecha_dia="0" + fecha_dia;		
					// Built as yyyy-mm-dd with padding because the insert passes it through
					// SQLite's date(), which expects that form; e.g. month 2 from the picker
					// becomes "03".
					String campo_fecha= fecha_anio + "-" + fecha_mes + "-" + fecha_dia;	        		   
		        		   
		            Item_calendario_festivo item;
		               
		            item=new Item_calendario_festivo(campo_fecha, edit_nombre.getText().toString());
		            Calendario_funciones.insertar_calendario_festivo(aactividad, item);

		            // The cast fails when the dialog is hosted by another activity; that exception
		            // is ignored and the list refresh is skipped.
		            try{
		            	((Calendario_admin_festivos) aactividad).cargar_festivos();
		            }catch(Exception e){}
			        
		            dialog.cancel();
		           
		           }
		     })
		     .setNegativeButton("Cancelar",
		       new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog,int id) {
		            dialog.cancel();
		       }
		     });
		    
		     // create alert dialog
		     AlertDialog alertDialog = alertDialogBuilder.create();
		    
		     // show it
		     alertDialog.show(); 
		} catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.pedir_nuevo_festivo_calendario. " + e.toString());
		}
	}
	
	/**
	 * Opens the type editor: a null tipo_a_modificar creates a new type, otherwise the dialog
	 * edits that one and keeps its id. The hours and minutes spinners show the text arrays while
	 * the matching arrays ending in 2 hold the stored values, read at the same positions.
	 */
	public static void pedir_nuevo_tipo_calendario(final Activity aactividad, final Item_calendario_tipo tipo_a_modificar){
		try{
			String titulo_cabecera;
			String opcion_ok;
			int icono;
			
			// variables según selección
			opcion_ok="Guardar";
			if (tipo_a_modificar==null){
				titulo_cabecera="Nuevo Tipo";
				icono=R.drawable.ic_action_new;
			}else{
				titulo_cabecera="Editar Tipo";
				icono=R.drawable.ic_action_edit;
			}
			

		     LayoutInflater li = LayoutInflater.from(aactividad);
		     View promptsView = li.inflate(R.layout.layout_dialogo_nuevo_tipo_calendario, null);
		
		     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aactividad);
		     
		     // vista del dialogo
		     alertDialogBuilder.setView(promptsView);
		
		     final EditText edit_iniciales =(EditText) promptsView.findViewById(R.id.edit_calendario_admin_tipos_iniciales);
		     final EditText edit_nombre =(EditText) promptsView.findViewById(R.id.edit_calendario_admin_tipos_nombre);
		     final EditText edit_horario =(EditText) promptsView.findViewById(R.id.edit_calendario_admin_tipos_horario);
		     final Spinner spinner_color=(Spinner) promptsView.findViewById(R.id.spinner_calendario_admin_tipos_color);
		     final Spinner spinner_horas=(Spinner) promptsView.findViewById(R.id.spinner_calendario_admin_tipos_horas);
		     final Spinner spinner_minutos=(Spinner) promptsView.findViewById(R.id.spinner_calendario_admin_tipos_minutos);
		     
		     // horario
	        	ArrayAdapter<String> adaptador_horas = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, Calendario_admin_tipos.opciones_horas); 
	        	adaptador_horas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
	        	spinner_horas.setAdapter(adaptador_horas);
	        	
	        	ArrayAdapter<String> adaptador_minutos = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, Calendario_admin_tipos.opciones_minutos); 
	        	adaptador_minutos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
	        	spinner_minutos.setAdapter(adaptador_minutos);
	        	
			 // colores
	        	Adaptador_spinner_colores adapter = new Adaptador_spinner_colores(aactividad, opciones_colores, opciones_colores_color);
	        	spinner_color.setAdapter(adapter);
		     
		     // valores default o modificar
		     if (tipo_a_modificar!= null){
		    	 edit_nombre.setText(tipo_a_modificar.nota);
		    	 edit_iniciales.setText(tipo_a_modificar.letra);
		    	 edit_horario.setText(tipo_a_modificar.horario);
		    	 
		    	 // horas
		    	 for (Integer cont=0;cont<Calendario_admin_tipos.opciones_horas2.length;cont++){
		    		 if (tipo_a_modificar.horas==Calendario_admin_tipos.opciones_horas2[cont]){
		    			 spinner_horas.setSelection(cont);
		    			 cont=Calendario_admin_tipos.opciones_horas2.length;
		    		 }
		    	 }
		    	 
		    	 // minutos
		    	 for (Integer cont=0;cont<Calendario_admin_tipos.opciones_minutos2.length;cont++){
		    		 if (tipo_a_modificar.minutos==Calendario_admin_tipos.opciones_minutos2[cont]){
		    			 spinner_minutos.setSelection(cont);
		    			 cont=Calendario_admin_tipos.opciones_minutos2.length;
		    		 }
		    	 }
		    	 
		    	 // The stored color is the spinner position, so it selects directly into
		    	 // opciones_colores.
		    	 spinner_color.setSelection(tipo_a_modificar.color);

		     }else{
		    	 edit_nombre.setText("Nuevo Tipo");
		    	 edit_iniciales.setText("");
		    	 edit_horario.setText("");
		    	 spinner_color.setSelection(0);
		    	 // New types start at hours position 12 of opciones_horas and the first minutes
		    	 // option.
		    	 spinner_horas.setSelection(12);
		    	 spinner_minutos.setSelection(0);
		     }
			 
		    
		     // set dialog message
		     alertDialogBuilder
		     .setIcon(icono)
		     .setTitle(titulo_cabecera)
		     .setCancelable(true)
		     .setPositiveButton(opcion_ok,new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog,int id) {
		    	   	
		        	// encontrar elementos y comprobar campos
		        	boolean comprobar_campos=true;
		        	
		        	String iniciales=edit_iniciales.getText().toString();
		        	String nombre =edit_nombre.getText().toString();
		        	
		        	// Single and double quotes are removed from the initials and the name before
		        	// validation; the horario text is not filtered.
		        	iniciales=iniciales.replace("'", "");
		        	nombre =nombre.replace("'", "");
		        	
		        	iniciales=iniciales.replace("\"", "");
		        	nombre =nombre.replace("\"", "");
		        	
		        	// The cleaned values are written back to the fields, with the initials
		        	// upper-cased, so the checks and the save below read the cleaned text.
		        	edit_iniciales.setText(iniciales.toUpperCase());
		        	edit_nombre.setText(nombre);
		        	
		        	// iniciales
		        	if (edit_iniciales.getText().toString().length()<=0){
		        		comprobar_campos=false;
		        		Toast.makeText(aactividad.getApplicationContext(), "No se puede guardar.\nIntroduce 'iniciales'", Toast.LENGTH_LONG).show();
		        	}
		        	
		        	// nombre tipo
		        	if (edit_nombre.getText().toString().length()<=1){
		        		comprobar_campos=false;
		        		Toast.makeText(aactividad.getApplicationContext(), "No se puede guardar.\nIntroduce 'nombre de tipo'", Toast.LENGTH_LONG).show();
		        	}	        	
		           
		            if(comprobar_campos){
		               Item_calendario_tipo item;
		               
		               if (tipo_a_modificar==null){
		            	   // The color position is stored as both fondo and color.
		            	   item=new Item_calendario_tipo(null, spinner_color.getSelectedItemPosition(), spinner_color.getSelectedItemPosition(), edit_iniciales.getText().toString(), edit_nombre.getText().toString(), edit_horario.getText().toString(), Calendario_admin_tipos.opciones_horas2[spinner_horas.getSelectedItemPosition()], Calendario_admin_tipos.opciones_minutos2[spinner_minutos.getSelectedItemPosition()]);
		               }else{
		            	   item=new Item_calendario_tipo(tipo_a_modificar.id, spinner_color.getSelectedItemPosition(), spinner_color.getSelectedItemPosition(), edit_iniciales.getText().toString(), edit_nombre.getText().toString(), edit_horario.getText().toString(), Calendario_admin_tipos.opciones_horas2[spinner_horas.getSelectedItemPosition()], Calendario_admin_tipos.opciones_minutos2[spinner_minutos.getSelectedItemPosition()]);
		               }
		               // Id assignment for a new type happens inside insertar_calendario_tipo,
		               // which fills item.id.
		               Calendario_funciones.insertar_calendario_tipo(aactividad, item);
			        
			            // The refresh runs only when the host is Calendario_admin_tipos; other
			            // hosts make the cast fail silently.
			            try{
			            	((Calendario_admin_tipos) aactividad).cargar_tipos();
			            }catch(Exception e){}
			            dialog.cancel();
			       }
		      
		           }
		     })
		     .setNegativeButton("Cancelar",
		       new DialogInterface.OnClickListener() {
		       public void onClick(DialogInterface dialog,int id) {
		            dialog.cancel();
		       }
		     });
		    
		     // create alert dialog
		     AlertDialog alertDialog = alertDialogBuilder.create();
		    
		     // show it
		     alertDialog.show(); 
		} catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.pedir_nuevo_tipo_calendario. " + e.toString());
		}
	}
	
	
	/**
	 * Counts every calendario row, including those with idtipo 0; any failure returns 0 without a
	 * report.
	 */
	public static Integer total_registros(Context aactividad){
		Integer res=0;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();		
		    
		    String sql_select="SELECT COUNT(*) FROM calendario";
		    Cursor fila = bd.rawQuery(sql_select, null);
		    
			if (fila.moveToFirst())
				res=fila.getInt(0);
		    
		    fila.close();
	      	bd.close();
			
		} catch(Exception e){
		}
		return res;
	}
	
	/**
	 * Counts rows in a database file at the given path instead of the app's database.
	 * openOrCreateDatabase creates the file if it is missing, and the query then fails on the
	 * missing table, giving 0. The database is closed on both paths.
	 */
	public static Integer total_registros(Context aactividad, String url_backup){
		Integer res=0;
		SQLiteDatabase bd = null;
		try{
			bd = SQLiteDatabase.openOrCreateDatabase(new File(url_backup), null); 
		    
		    String sql_select="SELECT COUNT(*) FROM calendario";
		    Cursor fila = bd.rawQuery(sql_select, null);
		    
			if (fila.moveToFirst())
				res=fila.getInt(0);
		    
		    fila.close();
	      	bd.close();
			
		} catch(Exception e){
			if (bd != null) bd.close();
		}
		return res;
	}
	
	/**
	 * Removes every calendario row, typed or not, with no confirmation; types and holidays stay.
	 */
	public static void eliminar_todos_registros_calendario_sin_preguntar(Context aactividad){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
		    SQLiteDatabase bd = admin.getWritableDatabase();	 
		    
		    String sql_ejecutar="DELETE FROM calendario";
		    bd.execSQL(sql_ejecutar);
		    
			bd.close();
		}catch(Exception e){
			Configuracion.sacar_error(aactividad, "Calendario_funciones.eliminar_todos_registros_calendario_sin_preguntar");
		}
	}
	
	/**
	 * Same delete against the given database file, which openOrCreateDatabase creates if absent;
	 * the connection is closed on both paths.
	 */
	public static void eliminar_todos_registros_calendario_sin_preguntar(Context aactividad, File archivo_base_datos){
		SQLiteDatabase bd = null;
		try{
			bd = SQLiteDatabase.openOrCreateDatabase(archivo_base_datos, null); 
		    
		    String sql_ejecutar="DELETE FROM calendario";
		    bd.execSQL(sql_ejecutar);
		    
			bd.close();
		}catch(Exception e){
			if (bd != null) bd.close();
			Configuracion.sacar_error(aactividad, "Calendario_funciones.eliminar_todos_registros_calendario_sin_preguntar");
		}
	}	
}
