/*
 * Builds PDF documents from the app's data and writes them into the Mis Documentos folder under
 * the storage path from Configuracion. There are three kinds: a listing of records with their
 * images, a single gestión, and a yearly calendar grid. Each public entry point first shows a
 * confirmation dialog. Its Continuar button calls the matching method ending in 2, which writes
 * the file with iText and then calls pregunta_por_abrir_pdf to offer opening it. All state is
 * static, so actividad and PDF are shared between calls: every path sets actividad before use, and
 * PDF must be set before pregunta_por_abrir_pdf reads it.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Every member is static, so there is no instance state, and each new call overwrites the
 * actividad, item, PDF and nombre_archivo left by the previous one.
 */
public class Pdf {
	/**
	 * Activity used for dialogs, toasts, database reads and configuration lookups; each entry
	 * point reassigns it, so listeners and helpers read the activity of the most recent call.
	 */
	public static Activity actividad = null;
	/**
	 * Record being written by insertar_contenido; it is reassigned on each loop pass and keeps the
	 * last record after the loop.
	 */
	public static Item_datos item = null;
	/**
	 * Target file of the last generation; pregunta_por_abrir_pdf shows and opens this path, so it
	 * must be assigned before that dialog is built.
	 */
	public static File PDF = null;
	/**
	 * Base name, without extension, for listing and gestión files; it is rebuilt on every
	 * generation.
	 */
	public static String nombre_archivo = ""; //nombre del archivo por defecto
	/**
	 * Prefix for calendar files; the year and ".pdf" are appended, so anio 2024 gives
	 * calendario_2024.pdf.
	 */
	public static String nombre_archivo_calendario = "calendario_"; //nombre del archivo por defecto
	public static float page_width; 
	public static float page_left_margin; 
	public static float page_right_margin; 

	
	/**
	 * Offers to open the file in PDF. Abrir sends an ACTION_VIEW intent typed application/pdf;
	 * when no installed app handles that type, startActivity throws ActivityNotFoundException,
	 * which is caught to show a toast instead.
	 */
	public static void pregunta_por_abrir_pdf () {
    	//Preguntar por abrir pdf
	    AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
	    adb.setTitle(Configuracion.version(actividad));
	    adb.setMessage("El documento se ha guardado en la memoria externa:\n" + PDF.getAbsolutePath() + "\n\n¿Desea abrirlo ahora?"); 
	    adb.setCancelable(true);
	    adb.setPositiveButton("Abrir", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
		    //Abrir el PDF
	    	dialog.cancel();
			// Uri.fromFile builds a file URI from the path held in PDF, so it reads the static
			// value at click time, not when the dialog was built.
			Uri path = Uri.fromFile(PDF);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                actividad.startActivity(pdfIntent);
            } catch (ActivityNotFoundException e) {
            	Toast.makeText(actividad.getBaseContext(),"No dispone de ninguna app para abrir los documento .pdf", Toast.LENGTH_LONG).show();
            }
	    }
	    });
	    adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    }});
	    adb.show();         	
	}
	
	/*METODOS DE GENERACION DE DOCUMENTO .PDF*/
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
	/**
	 * The four public final fonts are the ones the calendar table uses: bold blue for the title,
	 * bold for month names, normal for day cells and bold italic red for the signature.
	 */
	public final static Font font_bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
	public final static Font font_bold_blue = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, BaseColor.BLUE);
	public final static Font font_bold_red = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD | Font.ITALIC, BaseColor.RED);
	public final static Font font_normal = new Font(Font.FontFamily.TIMES_ROMAN, 9);

	
	
	public static String fecha_e_imei = "";
	/**
	 * Shown in the record and gestión confirmation dialogs and printed in red at the end of those
	 * two documents.
	 */
	public static String aviso = "IMPORTANTE:\nAl hacer uso de la aplicación CQ Policial 2, ha aceptado las condiciones y aviso legal establecidas en la misma.\nEl documento generado no está encriptado y puede contener datos e información que puedan vulnerar la Ley de Protección de Datos vigente de su país.\nActúe en consecuencia.";
	/**
	 * Entry point for record listings. It shows the aviso text and calls
	 * crear_pdf_listado_base_datos2 with the same list only on Continuar; lista is final so the
	 * anonymous listener can capture it.
	 */
	public static void crear_pdf_listado_base_datos (Activity aactividad, final ArrayList<Item_datos> lista ) {
		actividad = aactividad;
		//Preguntar para continuar al usuario
		AlertDialog.Builder adb=new AlertDialog.Builder(actividad);  
		adb.setIcon(R.drawable.ic_action_edit);
	    adb.setTitle(Configuracion.version(actividad));
	    adb.setMessage("¿Seguro que quieres generar un documento .pdf con el/los registro/s visible/s?\n" + aviso); 
	    adb.setCancelable(true);
	    adb.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    	crear_pdf_listado_base_datos2(actividad, lista);
	    }});
	    adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    }});
	    adb.show();         	

	}	
	
	/**
	 * Writes the listing without asking. With more than one record the name is a timestamped
	 * busqueda name; otherwise it comes from the first record's nombre. An empty list makes
	 * lista.get(0) throw IndexOutOfBoundsException, which the catch turns into a toast before any
	 * file is opened.
	 */
	public static void crear_pdf_listado_base_datos2 (Activity aactividad, ArrayList<Item_datos> lista ) {
		actividad = aactividad;
		try {
			if(lista.size()>1)
			{
				nombre_archivo = "busqueda_cqpolicial2_" + Funciones_generales.fecha_y_hora_de_hoy();
			}
			else
			{
				// Only the platform separator is replaced, so a nombre like "A/B" gives
				// cqpolicial2_dato_A_B instead of a subfolder path; other characters pass through
				// unchanged.
				nombre_archivo = ("cqpolicial2_dato_" + lista.get(0).nombre).replace(File.separatorChar, '_');
			}

			//Obtenemos el directorio donde guardaremos el archivo
			File sd = new File(Configuracion.get_memoria(actividad));
			//Creamos lueego la ruta del archivo
			String direccion_pdf = Configuracion.directorio_mis_documentos_en_sd + "/" + nombre_archivo + ".pdf";
			//Elaboramos la clase para crear el archivo pdf
			PDF = new File(sd, direccion_pdf);
			
            Document document = new Document();
            // The writer must be attached before open(), and metadata and content are added after
            // it.
            PdfWriter.getInstance(document, new FileOutputStream(PDF.getAbsolutePath()));
            document.open();
            document.addTitle("CQPolicial 2");
            document.addSubject("Registros de Base de Datos");
            document.addKeywords("CQPolicial 2");
            document.addAuthor("autor_ejemplo");
            document.addCreator("CQPolicial 2: App Policial para Android");    
                
            // Content goes in between open() and close(); close() also finishes the writer and its
            // output stream, so the open dialog appears only once the file is complete.
            insertar_contenido(document, lista);
            document.close();
            
            pregunta_por_abrir_pdf();
		}		
		catch(Exception e){
			//Mensaje
        	Toast.makeText(actividad.getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
		}
	}	
	
	
	/**
	 * Appends number paragraphs holding a single space, which act as blank lines; a zero or
	 * negative number adds nothing.
	 */
	private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
          paragraph.add(new Paragraph(" "));
        }
    }

	/**
	 * Builds the whole listing into one Paragraph and adds it to the document once at the end. The
	 * header holds the version title, then a text with the device IMEI, the current date and time,
	 * and the record count. Each record then gets a dashed separator, a text block with the
	 * non-empty fields of its type group, and its images. The aviso closes the content in red.
	 */
	private static void insertar_contenido(Document document, ArrayList<Item_datos> lista) throws DocumentException {
		//Insertar contenido
		Paragraph preface= new Paragraph();
		addEmptyLine(preface, 1);
        preface.add(new Paragraph(Configuracion.version(actividad), catFont));
        addEmptyLine(preface, 1);
		// Kept in the static fecha_e_imei as well, so its value remains after this call returns.
		fecha_e_imei = "Documento generado a través de la App CQPolicial 2.\nDesde el dispositivo Imei: " + Configuracion.get_imei(actividad) + "\nSiendo " + Funciones.fecha_y_hora_de_hoy_string() + ".\n" + Integer.toString(lista.size()) + " Registros impresos.";	
		preface.add(new Paragraph(fecha_e_imei, smallBold));
		addEmptyLine(preface, 1);
		
		//Recorrer los registros
		String parrafo_item = "";
        // Records are written in list order; the type and subtype names of each one come from the
        // database through Base_datos_funciones.
        for (Integer cont=0; cont<lista.size(); cont++){
        	item = lista.get(cont);
        	//Leer tipo
        	String nombre_tipo = Base_datos_funciones.nombre_tipo(actividad, item.idtipo);
        	//leer subtipo
        	String nombre_subtipo = Base_datos_funciones.nombre_subtipo(actividad, item.idtipo, item.idtipo2);
        	// The subtype is appended unless its name contains "Desconocido", so tipo "T" with
        	// subtipo "S" prints "T - S".
        	if(!nombre_subtipo.contains("Desconocido")) nombre_tipo = nombre_tipo + " - " + nombre_subtipo; 
        	//Rellenar de opciones
        	parrafo_item = "";
        	// Every record starts with ID, date and type, whatever its idtipo.
        	parrafo_item += "ID:" + item.valor_id_string_larga() + "\nFecha:" + item.valor_fecha() + "\nTipo: " + nombre_tipo;
        	
        	//Personas      	
            if(item.idtipo==0){
            	//Rellenar datos comunes
            	if(item.dni.length()>0)
            		parrafo_item += "\nDNI: " + item.dni;
            	// In the idtipo 0 group each field is appended with its label only when its length
            	// is above zero; a null field would throw in length() and end the whole listing in
            	// the caller's catch.
            	if(item.nombre.length()>0)
            		parrafo_item += "\nNombre: " + item.nombre;
            	if(item.apellidos.length()>0)
            		parrafo_item += "\nApellidos: " + item.apellidos;
            	if(item.nacionalidad.length()>0)
            		parrafo_item += "\nNacionalidad: " + item.nacionalidad;
            	if(item.fecha_nacimiento.length()>0)
            		parrafo_item += "\nFecha Nacimiento: " + item.fecha_nacimiento;
            	if(item.lugar_nacimiento.length()>0)
            		parrafo_item += "\nLugar Nacimiento: " + item.lugar_nacimiento;
            	if(item.nombre_padre.length()>0)
            		parrafo_item += "\nPadre: " + item.nombre_padre;
            	if(item.nombre_madre.length()>0)
            		parrafo_item += "\nMadre: " + item.nombre_madre;
            	if(item.domicilio.length()>0)
            		parrafo_item += "\nDomicilio: " + item.domicilio;
            	if(item.ciudad.length()>0)
            		parrafo_item += "\nCiudad: " + item.ciudad;
            	if(item.telefono1.length()>0)
            		parrafo_item += "\nTelefono 1: " + item.telefono1;
            	if(item.telefono2.length()>0)
            		parrafo_item += "\nTelefono 2: " + item.telefono2;            	
            	if(item.extra1.length()>0)
            		parrafo_item += "\nExtra 1: " + item.extra1;
            	if(item.extra2.length()>0)
            		parrafo_item += "\nExtra 2: " + item.extra2;
            }  
            
            //Vehiculos      	
            if(item.idtipo==1){
            	//Rellenar datos comunes
            	if(item.matricula.length()>0)
            		parrafo_item += "\nMatrícula: " + item.matricula;
            	// The idtipo 1 group follows the same rule with vehicle labels; domicilio is
            	// printed here as an address line too.
            	if(item.marca.length()>0)
            		parrafo_item += "\nMarca: " + item.marca;
            	if(item.modelo.length()>0)
            		parrafo_item += "\nModelo: " + item.modelo;
            	if(item.color.length()>0)
            		parrafo_item += "\nColor: " + item.color;
            	if(item.bastidor.length()>0)
            		parrafo_item += "\nNº Bastidor: " + item.bastidor;
            	if(item.domicilio.length()>0)
            		parrafo_item += "\nDocimicilio: " + item.domicilio;
            	if(item.extra1.length()>0)
            		parrafo_item += "\nExtra 1: " + item.extra1;
            	if(item.extra2.length()>0)
            		parrafo_item += "\nExtra 2: " + item.extra2;
            }  
            
            //Establecimientos      	
            if(item.idtipo==2){
            	//Rellenar datos comunes
            	if(item.establecimiento.length()>0)
            		parrafo_item += "\nEstablecimiento: " + item.establecimiento;
            	// For idtipo 2 the dni field is printed under the label CIF and domicilio under
            	// Dirección, so the same columns carry establishment data.
            	if(item.dni.length()>0)
            		parrafo_item += "\nCIF: " + item.dni;
            	if(item.domicilio.length()>0)
            		parrafo_item += "\nDirección: " + item.domicilio;
            	if(item.ciudad.length()>0)
            		parrafo_item += "\nCiudad: " + item.ciudad;           	
            	if(item.aforo.length()>0)
            		parrafo_item += "\nAforo: " + item.aforo;
            	if(item.licencia.length()>0)
            		parrafo_item += "\nLicencia: " + item.licencia;
            	if(item.telefono1.length()>0)
            		parrafo_item += "\nTeléfono: " + item.telefono1;
            	 	
            	if(item.extra1.length()>0)
            		parrafo_item += "\nExtra 1: " + item.extra1;
            	if(item.extra2.length()>0)
            		parrafo_item += "\nExtra 2: " + item.extra2;
            	
            }  
            
            //Animales      	
            if(item.idtipo==3){
            	//Rellenar datos comunes
            	if(item.nombre.length()>0)
            		parrafo_item += "\nNombre: " + item.nombre;
            	// For idtipo 3, nombre is printed as the animal's name and telefono1 as its
            	// contact phone.
            	if(item.chip.length()>0)
            		parrafo_item += "\nChip: " + item.chip;
            	if(item.tipo_animal.length()>0)
            		parrafo_item += "\nTipo Animal: " + item.tipo_animal;
            	if(item.raza.length()>0)
            		parrafo_item += "\nRaza: " + item.raza;
           	 	if(item.color.length()>0)
            		parrafo_item += "\nColor: " + item.color;
            	if(item.fecha_nacimiento.length()>0)
            		parrafo_item += "\nFecha Nacimiento: " + item.fecha_nacimiento;
            	if(item.telefono1.length()>0)
            		parrafo_item += "\nTeléfono: " + item.telefono1;
            	
            	if(item.extra1.length()>0)
            		parrafo_item += "\nExtra 1: " + item.extra1;
            	if(item.extra2.length()>0)
            		parrafo_item += "\nExtra 2: " + item.extra2;
            	
            }      
            
            //Otros      	
            if(item.idtipo==4){
            	
            	// idtipo 4 prints only extra1 and extra2; an idtipo outside 0 to 4 gets just ID,
            	// date and type.
            	if(item.extra1.length()>0)
            		parrafo_item += "\nExtra 1: " + item.extra1;
            	if(item.extra2.length()>0)
            		parrafo_item += "\nExtra 2: " + item.extra2;
            	
            }              
            
            // The separator is prefixed, so each record block, the first one included, starts
            // after a dashed line.
            parrafo_item = "\n- - -- - -- - -- - -- - -- - -- - -- - -- - -- - -- - -- - -- - -\n" + parrafo_item;
            
	        //Mostrar el item
            preface.add(new Paragraph(parrafo_item, smallBold));
        	
	        //Incluir imagens
	        ArrayList<Item_imagenes> lista_imagenes = Base_datos_funciones.leer_imagenes(actividad, item.id);
        	// Images are read by the record id, and each is followed by one blank line; a record
        	// with no images adds nothing here.
        	for (Item_imagenes imagen: lista_imagenes) {
	        	insertar_imagen(preface, imagen);
				addEmptyLine(preface, 1);
        	} 
        	
			// Three blank lines separate this record from the next one or from the aviso.
			addEmptyLine(preface, 3);
        }


        
        
        
        
        //Situar el aviso
        preface.add(new Paragraph(aviso, redFont));

		//Incluir en el documento
        document.add(preface);

        document.newPage();
       
	}		
	
	
	/**
	 * Loads one stored image by its file name from the images folder, aligns it left and scales it
	 * to fit a 300 by 300 point box while keeping its aspect ratio. A missing or unreadable file
	 * only shows a toast, and the rest of the document is still written.
	 */
	private static void insertar_imagen(Paragraph document, Item_imagenes imagen) {
		try {
            Image image = Image.getInstance(Funciones_media.carpeta_imagenes(actividad) + imagen.imagen);
            image.setAlignment(Image.ALIGN_LEFT);
            image.scaleToFit(300, 300);
            //Poner imagen
            document.add(image);
		}
		catch(Exception e){
			//Mensaje
        	Toast.makeText(actividad.getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
		}
				
	}

	
	
	/**
	 * One gestión of Asuntos_detalle, in the same flow as a record: the notice, then the file in
	 * Mis Documentos and the offer to open it.
	 */
	public static void crear_pdf_asunto (Activity aactividad, final Item_asuntos asunto ) {
		actividad = aactividad;
		AlertDialog.Builder adb=new AlertDialog.Builder(actividad);
		adb.setIcon(R.drawable.ic_action_edit);
	    adb.setTitle(Configuracion.version(actividad));
	    adb.setMessage("¿Seguro que quieres generar un documento .pdf con la gestión?\n" + aviso);
	    adb.setCancelable(true);
	    adb.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    	crear_pdf_asunto2(actividad, asunto);
	    }});
	    // A null listener is enough for Cancelar, because AlertDialog dismisses itself on any
	    // button press.
	    adb.setNegativeButton("Cancelar", null);
	    adb.show();
	}

	/**
	 * Shows what the detail screen shows: type, date, title, content, done or not, and the alert's
	 * date and time when it has one.
	 */
	public static void crear_pdf_asunto2 (Activity aactividad, Item_asuntos asunto ) {
		actividad = aactividad;
		try {
			// The same separator replacement as for records, here applied to the gestión title
			// descripcion.
			nombre_archivo = ("cqpolicial2_gestion_" + asunto.descripcion).replace(File.separatorChar, '_');
			// Same location as the listings: get_memoria is the parent and the Mis Documentos path
			// sits below it.
			PDF = new File(Configuracion.get_memoria(actividad), Configuracion.directorio_mis_documentos_en_sd + "/" + nombre_archivo + ".pdf");
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(PDF.getAbsolutePath()));
            document.open();
            document.addTitle("CQPolicial 2");
            document.addSubject("Gestión");
            document.addCreator("CQPolicial 2: App Policial para Android");

            Paragraph preface = new Paragraph();
            preface.add(new Paragraph(Configuracion.version(actividad), catFont));
            addEmptyLine(preface, 1);
            // Realizado prints Sí or No from esta_marcado(); fecha and extra are printed as
            // stored.
            String parrafo = "ID:" + asunto.valor_id_string_larga() + "\nTipo: " + asunto.get_tipo(actividad) + "\nFecha: " + asunto.fecha
            		+ "\nTítulo: " + asunto.descripcion + "\nContenido: " + asunto.extra + "\nRealizado: " + (asunto.esta_marcado() ? "Sí" : "No");
            // The Aviso line is added only when tiene_que_avisar() is true.
            if (asunto.tiene_que_avisar()) parrafo += "\nAviso: " + asunto.fecha_aviso_formateada_mostrar();
            preface.add(new Paragraph(parrafo, smallBold));
            addEmptyLine(preface, 3);
            preface.add(new Paragraph(aviso, redFont));
            // The whole content goes in as one paragraph, and close() completes the file before
            // the open dialog appears.
            document.add(preface);
            document.close();

            pregunta_por_abrir_pdf();
		}
		catch(Exception e){
        	Toast.makeText(actividad.getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	/*METODOS DE CALENDARIO ANUAL*/
	public static void crear_pdf_calendario (Activity aactividad, final int anio ) {
		// Confirmation for the yearly calendar; anio is final so the listener can pass it on.
		// Unlike the record and gestión dialogs, the message carries no aviso text.
		actividad = aactividad;
		//Preguntar para continuar al usuario
		AlertDialog.Builder adb=new AlertDialog.Builder(actividad);  
		adb.setIcon(R.drawable.ic_action_edit);
	    adb.setTitle(Configuracion.version(actividad));
	    adb.setMessage("Se va a generar un documento PDF con el calendario anual de " + Integer.toString(anio) + ".\n¿Desas continuar?"); 
	    adb.setCancelable(true);
	    adb.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    	crear_pdf_calendario2(actividad, anio);
	    }});
	    adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    	dialog.cancel();
	    }});
	    adb.show();         	

	}	
	
	/**
	 * Writes calendario_<anio>.pdf into the same folder as the other documents; FileOutputStream
	 * truncates, so an existing file for that year is replaced. The whole calendar is the single
	 * table from crear_tablas_calendario.
	 */
	public static void crear_pdf_calendario2 (Activity aactividad, final int anio ) {
		actividad = aactividad;
		try {
			//Obtenemos el directorio donde guardaremos el archivo
			File sd = new File(Configuracion.get_memoria(actividad));
			//Creamos lueego la ruta del archivo
			String direccion_pdf = Configuracion.directorio_mis_documentos_en_sd + "/" + nombre_archivo_calendario + Integer.toString(anio) + ".pdf";
			//Elaboramos la clase para crear el archivo pdf
			PDF = new File(sd, direccion_pdf);
			
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(PDF.getAbsolutePath()));
            document.open();
            document.addTitle("CQPolicial 2");
            document.addSubject("Calendario Anual " + Integer.toString(anio));
            document.addKeywords("CQPolicial 2");
            document.addAuthor("autor_ejemplo");
            document.addCreator("CQPolicial 2: App Policial para Android");    
            
            page_width = document.getPageSize().getWidth(); 
            page_left_margin = document.leftMargin(); 
            page_right_margin = document.rightMargin();
            
            PdfPTable table = crear_tablas_calendario(aactividad, anio);
            document.add(table);
                
            document.close();
            
            pregunta_por_abrir_pdf();
		}		
		catch(Exception e){
			//Mensaje
        	Toast.makeText(actividad.getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
		}
	}	
	
	
	/**
	 * Builds a 31-column table. It starts with a title row spanning all columns. Each month then
	 * adds a gray name row and three rows of 31 cells: weekday letter, day number and day-type
	 * letter. A signature row ends it. Short months are padded with empty cells so every row stays
	 * 31 wide and the months line up; February 2023, with 28 days, gets 3 empty cells per row.
	 */
	public static PdfPTable crear_tablas_calendario(Activity aactividad,  int anio){
		
		String string_anio = Integer.toString(anio);
		
	        // One column per possible day of a month; a cell with colspan 31 fills a whole row.
	        PdfPTable table = new PdfPTable(31);

	        //get 12 months cells
	        ArrayList<String> meses = new ArrayList<String>();
	        // List order matters: each position matches meses_cont, which Calendar.set takes as a
	        // 0-based month, so ENERO is month 0.
	        meses.add("ENERO");
	        meses.add("FEBRERO");
	        meses.add("MARZO");
	        meses.add("ABRIL");
	        meses.add("MAYO");
	        meses.add("JUNIO");
	        meses.add("JULIO");
	        meses.add("AGOSTO");
	        meses.add("SEPTIEMBRE");
	        meses.add("OCTUBRE");
	        meses.add("NOVIEMBRE");
	        meses.add("DICIEMBRE");
	       
	        
	        ArrayList<Item_calendario> items_mes = null;
	        //Recuperar los festivos personales y el tipo de todo el calendario una sola vez
	        ArrayList<Item_calendario_festivo> festivos_personales = Calendario_funciones.recuperar_todos_festivos(actividad);
	        ArrayList<Item_calendario_tipo> tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo(actividad);
	        
	        
	        // meses_cont counts months from 0 and advances at the end of each pass;
	        // dia_de_la_semana and cantidad_dias_del_mes carry values from the try block to the
	        // row loops.
	        int meses_cont = 0;
	        int dia_de_la_semana = 0;
	        int cantidad_dias_del_mes = 0;
		    
        	
	        //Situar el nombre de la hoja
	        Phrase titulo = new Phrase();
	        titulo.add(new Chunk("CALENDARIO ANUAL " +string_anio, font_bold_blue));
			PdfPCell cell = new PdfPCell(titulo);
			cell.setColspan(31);
		    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		    table.addCell(cell);
		    
		    
	        for(String mes:meses){
	        	//Primera fila celda con el nombre del mes
		        Phrase titulo_mes = new Phrase();
		        titulo_mes.add(new Chunk(mes + " " + string_anio, font_bold));
				cell = new PdfPCell(titulo_mes);
				cell.setGrayFill(0.9f);
				cell.setColspan(31);
			    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			    table.addCell(cell);
	        	 
			    
	            //Recuperar los días del propio mes
			    try {
				    //Recuperar items del mes
				    items_mes = new ArrayList<Item_calendario>();
				    // A database connection is opened per month and closed after that month's days
				    // are read; an exception goes to Configuracion.sacar_error, and the three rows
				    // below are still emitted.
				    SQLiteDatabase bd = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
				    
		            //Recuperar calendario para calcular los días del mes.
		            Calendar fecha = Calendar.getInstance();
		            // setFirstDayOfWeek does not change DAY_OF_WEEK numbering, which stays 1 for
		            // Sunday through 7 for Saturday.
		            fecha.setFirstDayOfWeek(Calendar.MONDAY);
		            // Set to day 1 so that DAY_OF_WEEK below gives the weekday the month starts
		            // on.
		            fecha.set(anio, meses_cont, 1);
		            //Recuperar el número de dias del mes y el día de la semana del día 1
		            Integer dia_del_mes = 1;
		            Integer dias_que_tiene_el_mes = fecha.getActualMaximum(Calendar.DAY_OF_MONTH);
		            dia_de_la_semana = fecha.get(Calendar.DAY_OF_WEEK);
				    // Incremented so the loop with < includes the last day: a 30-day month gives
				    // 31, and the loop runs for days 1 to 30.
				    dias_que_tiene_el_mes = dias_que_tiene_el_mes + 1;
			        for(dia_del_mes=1;dia_del_mes<dias_que_tiene_el_mes;dia_del_mes++){
			        	items_mes.add(Calendario_funciones.recuperar_item_calendario(actividad, bd,dia_del_mes,meses_cont,anio, festivos_personales));
			        }
		            // The count of loaded items serves as the month length for the three rows
		            // below.
		            cantidad_dias_del_mes = items_mes.size();
				    //Cerrar conexión
			        bd.close();
			    }catch (Exception e) { Configuracion.sacar_error(actividad, "Pdf.crear_tablas_calendario" +e.toString()); }
			    
			    
				//Fila con la letra del día de la semana
			    int cont = 0;
			    // Emits exactly 31 cells: cont runs 1 to 31, days up to cantidad_dias_del_mes get
			    // a letter, and the rest get an empty cell.
			    do{
			    	cont++; //contador de dias del mes
			    	if(cont<(cantidad_dias_del_mes+1))
			    	{
			    		// DAY_OF_WEEK 7 (Saturday) is folded to 0, which keeps the default S, so
			    		// values cycle 0 to 6 as S, D, L, M, X, J, V. A month starting on Friday
			    		// gives 6 for V, then 0 for S, then 1 for D.
			    		if(dia_de_la_semana>=7) dia_de_la_semana = 0;
			    		//Elegir dia de la semana
						String dia_a_poner = "S";
						//Domingo
						if (dia_de_la_semana == 1)  {	dia_a_poner = "D";	}
						//Lunes
						if (dia_de_la_semana == 2)  {	dia_a_poner = "L";	}
						//Martes
						if (dia_de_la_semana == 3)  {	dia_a_poner = "M";	}
						//Miercoles
						if (dia_de_la_semana == 4)  {	dia_a_poner = "X";	}
						//Jueves
						if (dia_de_la_semana == 5)  {	dia_a_poner = "J";	}
						//Viernes
						if (dia_de_la_semana == 6)  {	dia_a_poner = "V";	}
						//Sabado
						if (dia_de_la_semana == 7)  {	dia_a_poner = "S";	}
						//Incrementar
						dia_de_la_semana++;
						// Wrapping after the increment keeps the next day's value in 0 to 6.
						if(dia_de_la_semana>=7) dia_de_la_semana = 0;
						
						//Asignar fuente
						Phrase phrase_resultado = new Phrase();
						phrase_resultado.add(new Chunk(dia_a_poner, font_normal));
						cell = new PdfPCell(phrase_resultado);
					    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			    		table.addCell(cell);
			    	}
			    	else
			    	{
				        table.addCell("");
			    	}
			    }while(cont<31);
			    
			    
				//Fila con el número del día
			    cont = 0;
			    // Same 31-cell rule, with the day number 1 to n in each filled cell.
			    do{
			    	cont++; //contador de dias del mes
			    	if(cont<(cantidad_dias_del_mes+1))
			    	{
						//Asignar fuente
						Phrase phrase_resultado = new Phrase();
						phrase_resultado.add(new Chunk(Integer.toString(cont), font_normal));
						cell = new PdfPCell(phrase_resultado);
					    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			    		table.addCell(cell);
			    	}
			    	else
			    	{
				        table.addCell("");
			    	}
			    }while(cont<31);
		        
			    
				//Fila con el tipo de dia del día
			    cont = 0;
			    // Third row, the day-type letter: idtipo is matched against tipos. A null or 0
			    // idtipo, or one with no matching type, leaves the cell blank; if several types
			    // match, the last one wins.
			    do{
			    	cont++; //contador de dias del mes
			    	if(cont<(cantidad_dias_del_mes+1))
			    	{
			    		String resultado = "";
			    		//Recuperar el tipo del día si lo tiene
			    		Item_calendario it = items_mes.get(cont-1);//-1 porque la lista empieza en 0
							if(it.idtipo != null && it.idtipo != 0){
			            		//Buscar entre los tipo
		            			for (Item_calendario_tipo tipo: tipos) {
			            			if (tipo.id == it.idtipo){
			            				//Asignar valor
			            				resultado = tipo.letra;
			            			}
			            		}
			            	}		    		
			    		//Asignar fuente
			    		Phrase phrase_resultado = new Phrase();
						phrase_resultado.add(new Chunk(resultado, font_normal));
						cell = new PdfPCell(phrase_resultado);
					    cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			    		table.addCell(cell);
			    	}
			    	else
			    	{
				        table.addCell("");
			    	}
			    }while(cont<31);
			    
		        
			    //Incrementar el mes
			    meses_cont++;
	        }
	        
	      
	        //Firmar el documento
	        Phrase titulo2 = new Phrase();
	        // Closing row spanning all 31 columns, right-aligned, in the bold italic red font.
	        titulo2.add(new Chunk("CQPolicial 2  ", font_bold_red));
			cell = new PdfPCell(titulo2);
			cell.setColspan(31);
		    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		    table.addCell(cell);
		    
	        
	        // Returned unattached; the caller adds it to an open document.
	        return table;
	    }	
	
	
	

}
