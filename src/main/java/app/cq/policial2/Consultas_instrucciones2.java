/*
 * Shows a full-screen list of traffic instructions and queries as Item_legislacion2 rows, and runs
 * one action per row type when a row is tapped. That action can be opening another activity
 * through ir_a, fetching or opening a PDF through Documentos.abrir_pdf, viewing a local PDF or DOC
 * with an ACTION_VIEW intent, or showing a toast. onCreate wires the click listener and then calls
 * llenar_listview. llenar_listview wraps a fresh list from cargar_arraylist in the inner adapter,
 * and onRestart calls it again so every row is redrawn. The adapter shows a download icon only on
 * type-1 rows whose document Documentos.existe_el_documento reports as absent. The action bar adds
 * a help entry and an up button, both handled in onOptionsItemSelected.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class Consultas_instrucciones2 extends Activity {
    /**
     * Both contexto and actividad point to this activity once onCreate runs and are null before
     * that. The click listener and the adapter reach the activity through them.
     */
    public Context contexto			= null;
    public Activity actividad			= null;
    public ListView listado			= null;
	public ArrayList<Item_legislacion2> contenido;
	public ActionBar actionBar;
	/**
	 * Checked before a type-1 row starts its document action: while true, the tap shows a
	 * "download in progress" toast instead of calling Documentos.abrir_pdf.
	 */
	public boolean esta_descargando = false;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Sets the fullscreen window flag before the content view is inflated, so this screen is
		// shown without the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_instrucciones2);  
		
		// Must be assigned before llenar_listview runs, because hacer_listado_justo_justo and the
		// adapter's existence check both receive actividad.
		actividad = this;
		contexto = this;
			
		// Relies on the theme providing an action bar; if getActionBar returned null, the next
		// call would throw before the list is built.
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Tráfico. Instrucciones y Consultas DGT.");
		
		// indica que si esta disponible el boton prev
		actionBar.setDisplayHomeAsUpEnabled(true);

		// The list view is looked up once here, then reused by the listener and by every later
		// llenar_listview call.
		listado	 =	 (ListView) findViewById(R.id.list_consultas_instrucciones2);
		
		listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The tapped row is read back from the adapter and its id picks the branch. Any
			// exception thrown in a branch is caught below and shown as a toast rather than ending
			// the activity.
			public void onItemClick(AdapterView<?> parent, final View v, int pos,long id) {
				try {
					// The cast holds because llenar_listview only ever installs an
					// AdaptadorItemsLegislacion2 on this list.
					Item_legislacion2 item_seleccionado = ((AdaptadorItemsLegislacion2)parent.getAdapter()).getItem(pos);
				
					// Every row built by cargar_arraylist passes 1 as its first constructor
					// argument, which the type comments there call the row type. With the current
					// data, only the download branch is reached.
					switch (item_seleccionado.id) {
					case 0: // Contenido
						// ir_a opens the activity class held in destino and passes destino2 as an
						// extra when it is positive.
						Consultas_instrucciones2.this.ir_a(item_seleccionado);
						break;
					case 1: // Descargar 
						if (!esta_descargando){							
							// Hands the row's document number (for example 1276 for "15/S-138"'s
							// neighbour "15/S-139") and the tapped view to Documentos.abrir_pdf,
							// which decides whether to fetch or open the file.
							Documentos.abrir_pdf(actividad,item_seleccionado.destino2,v);
						} else {
							Toast.makeText(Consultas_instrucciones2.this.actividad.getBaseContext(),"Hay una descarga en curso. Espere a que finalice.", Toast.LENGTH_LONG).show();														
						}
						break;
					case 2: // leer fichero pdf
					    // The file name is the row title in lower case, appended to the memory
					    // root and the personal documents folder. A title "Informe.PDF" resolves
					    // to <memory>/<folder>/informe.pdf, so the file on disk must match the
					    // lower-cased title exactly.
					    File file = new File(Configuracion.get_memoria(Consultas_instrucciones2.this.actividad) + "/" + Configuracion.directorio_mis_documentos_en_sd + "/" + item_seleccionado.titulo.toLowerCase(Locale.getDefault()));
					    Uri path = Uri.fromFile(file);
					    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
					    pdfIntent.setDataAndType(path, "application/pdf");
					    // FLAG_ACTIVITY_CLEAR_TOP is set on the viewer intent before it is
					    // launched.
					    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    try {
					        Consultas_instrucciones2.this.actividad.startActivity(pdfIntent);
					    } catch (ActivityNotFoundException e) {
							// Thrown when no installed app accepts application/pdf; the user is
							// then offered a reader download instead of the tap failing.
							Documentos.preguntar_descargar_reader(Consultas_instrucciones2.this.actividad);
					    }				
						break;
					case 3: // Petición de añadir documentos
						Toast.makeText(Consultas_instrucciones2.this.actividad.getBaseContext(),"Si desea que se añada algún documento en su Comunidad Autónoma.\nPóngase en contacto.", Toast.LENGTH_LONG).show();
						break;
					case 4: // Modo manual
						Toast.makeText(Consultas_instrucciones2.this.actividad.getBaseContext(),"Añada los documentos manualmente en la carpeta de su memoria designada CQPolicial2/documentos_personales\nLe aparecerán automáticamente.\n*Sólo formato PDF, DOC y DOCX.", Toast.LENGTH_LONG).show();
						break;
					case 5: // leer fichero doc
					    // file and path were declared in case 2, and a switch body is one scope,
					    // so this case reassigns them rather than redeclaring them. They are
					    // unassigned here when case 2 did not run.
					    file = new File(Configuracion.get_memoria(Consultas_instrucciones2.this.actividad) + "/" + Configuracion.directorio_mis_documentos_en_sd + "/" + item_seleccionado.titulo.toLowerCase(Locale.getDefault()));
					    path = Uri.fromFile(file);
					    Intent docIntent = new Intent(Intent.ACTION_VIEW);
					    // Every type-5 row is opened with the msword MIME type, so the viewer is
					    // chosen by that type whatever the file's extension.
					    docIntent.setDataAndType(path, "application/msword");
					    docIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    try {
					        Consultas_instrucciones2.this.actividad.startActivity(docIntent);
					    } catch (ActivityNotFoundException e) {
							// Same fallback as the PDF branch: with no app for the DOC type, the
							// user is asked to download a document reader.
							Documentos.preguntar_descargar_docreader(Consultas_instrucciones2.this.actividad);
					    }				
						
						break;
					default:
						break;
					}
					
				}catch(Exception ex){
					// The error toast is wrapped in its own try so that a failure while reporting
					// the error is swallowed instead of escaping the click handler.
					try{
						Toast.makeText(Consultas_instrucciones2.this.actividad.getBaseContext(),"Ha ocurrido un error.\n" + ex.toString(), Toast.LENGTH_LONG).show();
					}catch(Exception ex2){}					
				}
			 }
		});		
		// Filled only after the listener is attached, so the first rows are tappable as soon as
		// they appear.
		llenar_listview();

	}

	@Override
    public void onRestart(){
    	super.onRestart();
    	
    	// Coming back to this screen, for example after a viewer closes, installs a new adapter.
    	// getView then re-runs the existence check and hides the download icon for documents now
    	// stored.
    	llenar_listview();
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
	   super.onCreateOptionsMenu(menu);
	    
        // Group 0, item id 1, order 3; onOptionsItemSelected matches on the id 1 given here and
        // shows the item in the bar if room allows.
        menu.add(0,1,3, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        
        return true;
    }
	
	@Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Starts as true for the two items handled here; any other item takes its result from the
      // superclass.
      boolean retorno = true;      
       
       switch (item.getItemId()) {
           case 1:
        	   // Opens help page 6 of Configuracion.mostrar_ayuda for this screen.
        	   Configuracion.mostrar_ayuda(actividad,6);
        	   break;
           case android.R.id.home:
           	// The up arrow enabled in onCreate simply finishes this activity, returning to
           	// whatever started it.
           	finish();
           	break;
           default:  retorno = super.onOptionsItemSelected(item);                 
       }        
       
       return retorno;
   }
	
	/**
	 * Builds an explicit intent to the class in item.destino, so it must be non-null for rows
	 * routed here. The "id" extra is only attached when destino2 is above zero, so the target sees
	 * no extra for zero or negative values.
	 */
	protected void ir_a(Item_legislacion2 item) {
		Intent intent = new Intent();

	    intent.setComponent(new ComponentName(this, item.destino));	   
	    
	    if (item.destino2>0){
		    Bundle bundle = new Bundle();
		    bundle.putInt("id",item.destino2);
		    intent.putExtras(bundle);
		}
		
	    startActivity(intent);
	}


	/**
	 * Each call replaces the adapter with a new one over a freshly built list, then lets
	 * Funciones.hacer_listado_justo_justo adjust the list view. simple_list_item_1 is passed to
	 * the superclass, but getView inflates its own row layout.
	 */
	public void llenar_listview() {
		
		listado.setAdapter(new AdaptadorItemsLegislacion2(this,
		android.R.layout.simple_list_item_1,cargar_arraylist()) );
		
		Funciones.hacer_listado_justo_justo(actividad,listado);
	}
	
	/**
	 * Builds a new list on each call, and the order of the add calls is the display order. Each
	 * row passes the type, the title shown as the main text, the subtitle, the icon, a null
	 * destination class and the document number kept in destino2.
	 */
	public ArrayList<Item_legislacion2> cargar_arraylist()
	{
		// The destination class is null on every row below; that is fine only because type-1 rows
		// never reach ir_a. Every document number between them is distinct, since downloads and
		// existence checks are keyed by that number.
		ArrayList<Item_legislacion2> legislacion_list = new ArrayList<Item_legislacion2>();

		// Llenamos la colección de objetos
		
		//si es tipo 0 pinta el título del documento y el icono indicado. tambien la flecha "ir a".
		//si es tipo 1 pinta el título del documento y el icono indicado. tambien descarga el pdf
		//si es tipo 2 pinta el título del documento y el icono indicado. tambien lee el pdf
		//si es tipo 3 pinta el título del documento y el icono indicado. tambien petición de añadir un DOC
		//si es tipo 4 pinta el título del documento y el icono indicado. tambien añade los DOCs manualmente
		//si es tipo 5 pinta el título del documento y el icono indicado. tambien lee el DOC

legislacion_list.add(new Item_legislacion2(1, "15/S-139", "Modificación del artículo 117 del R.G.C.", R.drawable.item_consultas_pdf,null,1276));
// Titles are shown as given, so a row can name several instruction codes at once, as in "14/V-106
// 14/S-133 14/C-114", which still maps to a single document number.
legislacion_list.add(new Item_legislacion2(1, "15/S-138", "Envío telemático de condenas penales, medidas cautelares y de seguridad en relación con la privación del derecho a conducir", R.drawable.item_consultas_pdf,null,1277));
legislacion_list.add(new Item_legislacion2(1, "15/C-121", "Autorización para conducir motocicletas con el permiso de la clase B por conductores comunitarios.", R.drawable.item_consultas_pdf,null,1274));
legislacion_list.add(new Item_legislacion2(1, "15/C-120", "Acceso con Smartphone y Smartwatch a los centros de examen para la realización de las pruebas de control de conocimientos.", R.drawable.item_consultas_pdf,null,1275));
legislacion_list.add(new Item_legislacion2(1, "Consulta 28/05/2015", "Directrices sobre realización de transporte internacional con vehículos arrendados.", R.drawable.item_consultas_pdf,null,1273));
legislacion_list.add(new Item_legislacion2(1, "15/TV-85", "Restricciones temporales en vías con elevada circulación de ciclistas.", R.drawable.item_consultas_pdf,null,1270));
legislacion_list.add(new Item_legislacion2(1, "15/TV-84", "Campañas de control y vigilancia de ámbito provincial o autonómico.", R.drawable.item_consultas_pdf,null,1269));
legislacion_list.add(new Item_legislacion2(1, "15/S-137", "Criterios de actuación en infracciones alcohol/drogas.", R.drawable.item_consultas_pdf,null,1268));
legislacion_list.add(new Item_legislacion2(1, "15/V-110", "Distintivos ambientales 'o emisiones'.", R.drawable.item_consultas_pdf,null,1271));
// The letter attached to 15/V-110 is a separate row with its own document number, 1272, so it is
// fetched and checked independently of the instruction at 1271.
legislacion_list.add(new Item_legislacion2(1, "15/V-110 (Carta)", "· Carta enviada a titulares. ·", R.drawable.item_consultas_pdf,null,1272));
legislacion_list.add(new Item_legislacion2(1, "15/S-136", "Infracción al artículo 15 del R.G.C. obligación de renovar el permiso comunitario de conducción para los residentes ...", R.drawable.item_consultas_pdf,null,1266));
legislacion_list.add(new Item_legislacion2(1, "15/TV-83", "Uso de vehículos y equipos para el control de la velocidad de la J.C.T. cedidos a Ayuntamientos.", R.drawable.item_consultas_pdf,null,1267));
legislacion_list.add(new Item_legislacion2(1, "15/V-109", "Cesión temporal de vehículos dados de baja", R.drawable.item_consultas_pdf,null,1265));
legislacion_list.add(new Item_legislacion2(1, "15/TV-82", "Tramitación de autorizaciones especiales para el transporte de mercancías...", R.drawable.item_consultas_pdf,null,1264));
legislacion_list.add(new Item_legislacion2(1, "15/C-118", "Aplicación del R.G.C.- Renovación de permisos de conducción comunitarios (RCOM)", R.drawable.item_consultas_pdf,null,1262));
legislacion_list.add(new Item_legislacion2(1, "15/TV-81", "Protocolo de actuación para las JPT en casos de accidentes de especial gravedad...", R.drawable.item_consultas_pdf,null,1263));
legislacion_list.add(new Item_legislacion2(1, "14/V-107", "Justificante profesional de solicitud de cambio de titularidad del vehículo.", R.drawable.item_consultas_pdf,null,1236));
legislacion_list.add(new Item_legislacion2(1, "14/C-117", "Obtención BTP: formación específica de los aspirantes que no posean experiencia...", R.drawable.item_consultas_pdf,null,1231));
legislacion_list.add(new Item_legislacion2(1, "14/S-135", "Protocolo de actuación para tratamiento de posibles delitos de exceso de velocidad captados por cinemómetros y de carreras ilegales.", R.drawable.item_consultas_pdf,null,1249));
legislacion_list.add(new Item_legislacion2(1, "14/C-116", "Equipación mínima a usar por los aspirantes al permiso de conducción de motocicletas.", R.drawable.item_consultas_pdf,null,1248));
legislacion_list.add(new Item_legislacion2(1, "14/S-134", "Denuncia, sanción y detracción de puntos en infracciones de alcohol.", R.drawable.item_consultas_pdf,null,1232));
legislacion_list.add(new Item_legislacion2(1, "14/V-106 14/S-133 14/C-114", "Entrada en vigor de la Ley 6/2014, de 7 de abril.", R.drawable.item_consultas_pdf,null,1235));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 31/03/2014", "Transporte de mercancía en vehículos modulares en régimen de transporte especial.", R.drawable.item_consultas_pdf,null,1255));
legislacion_list.add(new Item_legislacion2(1, "14/V-105", "Acceso a la información del registro de vehículos e informes.", R.drawable.item_consultas_pdf,null,1234));
legislacion_list.add(new Item_legislacion2(1, "14/V-104", "Documentos de vehículos expedidos por DGT.", R.drawable.item_consultas_pdf,null,1233));
legislacion_list.add(new Item_legislacion2(1, "14/C-113 14/S-132", "Protocolo de actuación de Inspección y Control de las Escuelas Particulares de Conductores.", R.drawable.item_consultas_pdf,null,1230));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 02/01/2014", "Sobre contenidos de la Instrucción 13/C-108.", R.drawable.item_consultas_pdf,null,1254));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 20/12/2013", "Aclaración realización de transporte de cabotaje.", R.drawable.item_consultas_pdf,null,1253));
legislacion_list.add(new Item_legislacion2(1, "13/C-112", "Modificación del Reglamento General de Conductores.", R.drawable.item_consultas_pdf,null,1224));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 12/12/2013", "Semirremolque con Matrícula Temporal en régimen de transporte especial.", R.drawable.item_consultas_pdf,null,1261));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 05/08/2013", "Sobre remolques de menos de 750 kg.", R.drawable.item_consultas_pdf,null,1260));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 01/08/2013", "Sobre vehículos para personas con movilidad reducida.", R.drawable.item_consultas_pdf,null,1259));
legislacion_list.add(new Item_legislacion2(1, "13/S-131", "Pérdida de vigencia de la autorización administrativa para conducir por el agotamiento de puntos ...", R.drawable.item_consultas_pdf,null,1226));
legislacion_list.add(new Item_legislacion2(1, "13/S-130", "Acreditación de la condición de conductor profesional.", R.drawable.item_consultas_pdf,null,1225));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 19/07/2013", "Sobre 'pausa' en los tacógrafos.", R.drawable.item_consultas_pdf,null,1258));
legislacion_list.add(new Item_legislacion2(1, "13/TV-77", "Guía para la redacción de informes técnicos sobre idoneidad de la localización de Paradas de Transporte Escolar.", R.drawable.item_consultas_pdf,null,1228));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 03/07/2013", "Imposibilidad de expedición de tarjetas de conductor para personas con permisos de conducción de la clase B.", R.drawable.item_consultas_pdf,null,1257));
legislacion_list.add(new Item_legislacion2(1, "13/V-101", "Placa identificativa para Centros Autorizados de Tratamiento (CATs)", R.drawable.item_consultas_pdf,null,1229));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 13/03/2013", "Cuestiones sobre interpretación y aplicación referentes a los vehículos para personas de movilidad reducida.", R.drawable.item_consultas_pdf,null,1252));
legislacion_list.add(new Item_legislacion2(1, "13/TV-75", "Tramitación y expedición de autorizaciones complementarias de circulación, programa TRAZA, condiciones ...", R.drawable.item_consultas_pdf,null,1227));
legislacion_list.add(new Item_legislacion2(1, "13/S-128 GE-75", "Eliminación de abono de sanciones en metálico en denuncias en carretera.", R.drawable.item_consultas_pdf,null,1245));
legislacion_list.add(new Item_legislacion2(1, "13/C-108", "Novedades de la Directiva 2006/126/CE, nuevo modelo del permiso de conducción y entrada en vigor del ...", R.drawable.item_consultas_pdf,null,1223));
legislacion_list.add(new Item_legislacion2(1, "12/C-107", "Nuevo modelo de autorización mercancías peligrosas.", R.drawable.item_consultas_pdf,null,1243));
legislacion_list.add(new Item_legislacion2(1, "12/TV-73", "Realización de pruebas para la detección de estupefacientes, psicotrópicos, estimulantes u otras sustancias análogas.", R.drawable.item_consultas_pdf,null,1244));
legislacion_list.add(new Item_legislacion2(1, "12/C-106", "La calidad de los Exámenes y la Prueba de Circulación.", R.drawable.item_consultas_pdf,null,1242));
legislacion_list.add(new Item_legislacion2(1, "12/V-99", "Autorización complementaria de los trenes turísticos expedida por la JCT.", R.drawable.item_consultas_pdf,null,1222));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 05/09/2012", "Sobre permisos de conducir expedidos en Estados miembros del E.E.E.", R.drawable.item_consultas_pdf,null,1251));
legislacion_list.add(new Item_legislacion2(1, "12/V-98", "Placas de matrícula acrílicas ('placas de plástico') 4.", R.drawable.item_consultas_pdf,null,1221));
legislacion_list.add(new Item_legislacion2(1, "12/V-97", "Placas de matrícula acrílicas ('placas de plástico') 3.", R.drawable.item_consultas_pdf,null,1220));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 01/06/2012", "Sobre instalación de Señal V-1 en grúa municipal.", R.drawable.item_consultas_pdf,null,1256));
legislacion_list.add(new Item_legislacion2(1, "12/C-105", "Pérdida de vigencia por la pérdida de la totalidad de los puntos asignados.", R.drawable.item_consultas_pdf,null,1241));
legislacion_list.add(new Item_legislacion2(1, "12/C-104", "Cesión de datos del Registro de conductores e infractores.", R.drawable.item_consultas_pdf,null,1240));
legislacion_list.add(new Item_legislacion2(1, "Consulta: 27/12/2011", "Sobre clase de permiso para conducir motocicletas con sidecar.", R.drawable.item_consultas_pdf,null,1250));
legislacion_list.add(new Item_legislacion2(1, "11/V-94", "Eliminación del domicilio fiscal en el permiso de circulación.", R.drawable.item_consultas_pdf,null,1219));
legislacion_list.add(new Item_legislacion2(1, "11/S-126", "Utilización del aseo por los viajeros de autobuses equipados con este servicio.", R.drawable.item_consultas_pdf,null,1238));
legislacion_list.add(new Item_legislacion2(1, "11/V-90", "Señal V-23 Distintivo de vehículos de transporte de mercancías (marcado reflectante de contorno de vehículo).", R.drawable.item_consultas_pdf,null,1218));
legislacion_list.add(new Item_legislacion2(1, "11/V-88", "Luces de circulación diurna.", R.drawable.item_consultas_pdf,null,1239));
legislacion_list.add(new Item_legislacion2(1, "11/V-87", "Sustitución de placas de matrícula de vehículos antiguos.", R.drawable.item_consultas_pdf,null,1217));
legislacion_list.add(new Item_legislacion2(1, "10/S-119", "Aplicación del sistema del permiso por puntos a todos los titulares de permiso o licencia de conducción.", R.drawable.item_consultas_pdf,null,1215));
legislacion_list.add(new Item_legislacion2(1, "10/S-118", "Tratamiento residual del vehículo del artículo 86.1 c) de la Ley 18/09.", R.drawable.item_consultas_pdf,null,1214));
legislacion_list.add(new Item_legislacion2(1, "10/S-116", "Tasa de alcoholemia y antigüedad del permiso AM o Licencia de Conducción de Ciclomotores.", R.drawable.item_consultas_pdf,null,1213));
legislacion_list.add(new Item_legislacion2(1, "10/V-80 10/S-113", "Retirada de permisos y licencias de circulación por ITV caducada (artículo 9 del RD 2042/1994).", R.drawable.item_consultas_pdf,null,1216));
legislacion_list.add(new Item_legislacion2(1, "10/S-112", "Permiso de conducción clase AM y artículo 384 del Código Penal. Nueva Relación Codificada de Infracciones RD 818/2009.", R.drawable.item_consultas_pdf,null,1212));
legislacion_list.add(new Item_legislacion2(1, "09/S-111", "Entrada en vigor nuevo procedimiento sancionador en materia de tráfico (I).", R.drawable.item_consultas_pdf,null,1237));
legislacion_list.add(new Item_legislacion2(1, "09/S-110", "Transporte de perros guía, que acompañan a personas ciegas o con discapacidad visual.", R.drawable.item_consultas_pdf,null,1211));
legislacion_list.add(new Item_legislacion2(1, "09/S-105", "Suspensión del permiso de conducción en infracciones graves.", R.drawable.item_consultas_pdf,null,1210));
legislacion_list.add(new Item_legislacion2(1, "08/S-103 08/V-78", "Improcedencia de formular denuncias por utilización de matrículas provisionales comunitarias.", R.drawable.item_consultas_pdf,null,1246));
legislacion_list.add(new Item_legislacion2(1, "08/V-77 08/S-101", "Acreditación del seguro obligatorio.", R.drawable.item_consultas_pdf,null,1209));
legislacion_list.add(new Item_legislacion2(1, "08/V-74", "Autocaravanas.", R.drawable.item_consultas_pdf,null,1208));
legislacion_list.add(new Item_legislacion2(1, "07/S-94", "Realización de pruebas para la detección de sustancias estupefacientes psicotrópicos, estimulantes u otras sustancias análogas.", R.drawable.item_consultas_pdf,null,1207));
legislacion_list.add(new Item_legislacion2(1, "07/S-90", "No presentación en Jefatura del Justificante del Seguro Obligatorio de Automóviles (SOA).", R.drawable.item_consultas_pdf,null,1206));
legislacion_list.add(new Item_legislacion2(1, "07/S-89", "Alteración visibilidad placas de matrícula.", R.drawable.item_consultas_pdf,null,1205));
legislacion_list.add(new Item_legislacion2(1, "05/S-79", "Sobre Minimotos y Minibikes.", R.drawable.item_consultas_pdf,null,1204));
legislacion_list.add(new Item_legislacion2(1, "04/S-76", "Seguro obligatorio de automóviles. Entrada en vigor de la L.O. 15/2003, del Código Penal.", R.drawable.item_consultas_pdf,null,1203));
legislacion_list.add(new Item_legislacion2(1, "04/S-71", "Sanción de depósito por circular con un vehículo careciendo su conductor de permiso o licencia de conducir o sin seguro.", R.drawable.item_consultas_pdf,null,1202));
legislacion_list.add(new Item_legislacion2(1, "02/S-60", "Formulación de denuncias sobre hechos de tráfico que no corresponde conocer a la Autoridad Judicial.", R.drawable.item_consultas_pdf,null,1201));
		// The caller gets sole use of this new list, which the adapter keeps and reads by
		// position.
		return legislacion_list;
	}
	
	/**
	 * Inner non-static class, so getView can call the activity's getSystemService and pass
	 * actividad to Documentos.
	 */
	public class AdaptadorItemsLegislacion2 extends ArrayAdapter<Item_legislacion2> {

		/**
		 * The same list given to the superclass, kept so getView can index it directly by
		 * position.
		 */
		private ArrayList<Item_legislacion2> users;

		/**
		 * textViewResourceId only reaches the superclass; rows are drawn by the overridden
		 * getView.
		 */
		public AdaptadorItemsLegislacion2(Context context, int textViewResourceId,ArrayList<Item_legislacion2> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused when the list offers one; a new row is inflated only
			// when convertView is null.
			View v = convertView;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflated without a parent, so the list view sizes the row when it is attached.
				v = vi.inflate(R.layout.layout_consultas_instrucciones2_item, null);
			}
	
			// position matches the index in users because the same list backs the superclass.
			Item_legislacion2 item = users.get(position);
	
			if (item != null) {
				//si es tipo 0 pinta el título del documento y el icono indicado. tambien la flecha "ir a".
				//si es tipo 1 pinta el título del documento y el icono indicado. tambien descarga el pdf
				//si es tipo 2 pinta el título del documento y el icono indicado. tambien lee el pdf
				//si es tipo 3 pinta el título del documento y el icono indicado. tambien petición de añadir un DOC
				//si es tipo 4 pinta el título del documento y el icono indicado. tambien añade los DOCs manualmente
				//si es tipo 5 pinta el título del documento y el icono indicado. tambien lee el DOC
				
				//id->icon / title / subtitle
				TextView  texto	=	(TextView) v.findViewById(R.id.text_item_legislacion2);						
				TextView  subtexto	=	(TextView) v.findViewById(R.id.text_item_legislacion2_subtitulo);						
				ImageView imagen=	(ImageView) v.findViewById(R.id.imagen_item_legislacion2);
				ImageView imagen_download=	(ImageView) v.findViewById(R.id.imagen_item_legislacion2_donwload);
	
				// Each view lookup is null-checked, so a row layout missing one of these ids
				// leaves that part blank instead of throwing.
				if (texto != null) {texto.setText(item.titulo);}
				
				if (subtexto != null) {subtexto.setText(item.subtitulo);}
				
				// icono inicial
				if (imagen != null) {
					// The icon is the drawable resource id stored on the item; every current row
					// uses the PDF icon.
					imagen.setImageResource(item.imagen_id);
				}
				
				if (imagen_download != null)
				{
					// Reset to INVISIBLE on every bind, because a recycled view may still show the
					// icon from an earlier row. INVISIBLE keeps the icon's space so titles stay
					// aligned.
					imagen_download.setVisibility(View.INVISIBLE);
					
					if (item.id==1){ //si es tipo 1 ver o bajar
						// The existence check runs each time a type-1 row is bound, including
						// while scrolling, and shows the icon only when the document for destino2
						// is not yet present.
						if (!Documentos.existe_el_documento(actividad, item.destino2)){
							imagen_download.setVisibility(View.VISIBLE);
						
						}
					} 
				}
				
			}
			// Returns the reused or newly inflated view, now filled for this position.
			return v;	
		}
	}

	
	
}
