package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Instances hold no state of their own: the constructor only records the Activity and creates the
 * documents folder, and everything else goes through static members. Most methods take cod as a
 * position in documentos; abrir_pdf, buscar_posicion and the Integer overload of
 * existe_el_documento take the row id instead, and abrir_pdf converts it with buscar_posicion.
 */
public class Documentos
{
    /**
     * Last Activity handed to the class, overwritten by most static calls. Dialogs, toasts and
     * es_de_su_ccaa use it, and click listeners created below read it when they are clicked, not
     * when they are built. So a listener acts on whichever Activity was stored most recently.
     */
    public static Activity actividad=null;

    /**
     * Category codes stored as each row's tipo in documentos. Every row is built as
     * Item_documento(id, base, file name, expected bytes, code); comunidad_autonoma rows add a
     * sixth argument with the community number. estan_todos_los_ficheros(Activity, Integer) and
     * contar_ficheros_sin_descargar filter rows by these codes. The bulk rules instead ask each
     * row es_ccaa, es_om_albacete or es_instruccion_dgt to pick out the rows they treat specially.
     */
    public static Integer trafico = 1;
    public static Integer seguridad_ciudadana = 2;
    public static Integer penal = 3;
    public static Integer administrativa = 4;
    public static Integer extranjeria = 5;
    public static Integer manuales = 6;
    public static Integer normativa_interna = 7;
    public static Integer seguridad_privada = 8;
    public static Integer comunidad_autonoma = 9;
    public static Integer om_albacete = 10;
    public static Integer mas_utilidades = 11;
    public static Integer instrucciones_dgt = 12;
    public static Integer documentoscopia = 13;

    //-----------------------------------------------------------------------------------------
    public static String url_base_2014_04 = "https://documentos.example/2014/04/";
    /**
     * Download bases, each ending in an eight-character year/month folder segment with a trailing
     * slash, as in the first base above. Rows in one category may point at different bases. When
     * fetching, only that folder tail and the file name are used: descargar_documento and
     * descargar_todos3_descargar_siguiente take url_descarga from eight characters before the end
     * of url_base and prepend the server address from Configuracion. Keeping every base's tail at
     * exactly eight characters is what makes that cut land on the folder.
     */
    public static String url_base_2014_05 = "https://documentos.example/2014/05/";
    public static String url_base_2014_06 = "https://documentos.example/2014/06/";
    public static String url_base_2014_07 = "https://documentos.example/2014/07/";
    public static String url_base_2014_08 = "https://documentos.example/2014/08/";
    public static String url_base_2014_09 = "https://documentos.example/2014/09/";
    public static String url_base_2014_12 = "https://documentos.example/2014/12/";
    public static String url_base_2015_02 = "https://documentos.example/2015/02/";
    public static String url_base_2015_03 = "https://documentos.example/2015/03/";
    public static String url_base_2015_04 = "https://documentos.example/2015/04/";
    public static String url_base_2015_05 = "https://documentos.example/2015/05/";
    public static String url_base_2015_06 = "https://documentos.example/2015/06/";
    public static String url_base_2015_07 = "https://documentos.example/2015/07/";
    public static String url_base_2015_08 = "https://documentos.example/2015/08/";
    public static String url_base_2015_09 = "https://documentos.example/2015/09/";
    public static String url_base_2015_10 = "https://documentos.example/2015/10/";
    public static String url_base_2015_11 = "https://documentos.example/2015/11/";

    //Item_documento(id, url, archivo, bytes, tipo)
    public static Item_documento[] documentos = {

            //TRÁFICO
            new Item_documento(100,url_base_2014_04,"100_delitos_contra_la_seguridad_vial.pdf",1986224,trafico),
            new Item_documento(101,url_base_2014_04,"101_convencion_viena_1968.pdf",2623551,trafico),
            new Item_documento(102,url_base_2014_04,"102_ley_16_1987_transportes_terrestres.pdf",2972629,trafico),
            new Item_documento(103,url_base_2014_04,"103_ley_40_2002_parkings.pdf",2363374,trafico),
            new Item_documento(104,url_base_2014_04,"104_orden_int_2596_2005_cursos_permisos.pdf",3096785,trafico),
            new Item_documento(105,url_base_2014_04,"105_rd_97_2014_mercancias_peligrosas.pdf",12337487,trafico),
            new Item_documento(106,url_base_2014_04,"106_rd_128_2013_tiempos_trabajo_autonomos_transporte.pdf",3223182,trafico),
            new Item_documento(107,url_base_2014_04,"107_rd_170_2010_centros_reconocimiento_conductores.pdf",3849018,trafico),
            new Item_documento(108,url_base_2014_04,"108_rd_320_1994_procedimiento_sancionador.pdf",3310351,trafico),
            new Item_documento(109,url_base_2014_04,"109_rd_443_2001_transporte_escolar.pdf",2571846,trafico),
            new Item_documento(110,url_base_2015_02,"110_rd_640_2007_tiempos_descanso_y_tacografos.pdf",3501930,trafico),
            new Item_documento(111,url_base_2014_04,"111_rd_750_2010_homologacion_vehiculos.pdf",22211742,trafico),
            new Item_documento(112,url_base_2014_04,"112_rd_818_2009_reglamento_general_conductores.pdf",5750789,trafico),
            new Item_documento(113,url_base_2014_04,"113_rd_836_2012_vehiculos_sanitarios.pdf",3490484,trafico),
            new Item_documento(114,url_base_2014_04,"114_rd_957_2002_inspecciones_tecnicas_vehiculos_industriales.pdf",4435602,trafico),
            new Item_documento(115,url_base_2014_04,"115_rd_1202_2005_transporte_mercancias_perecederas.pdf",2855396,trafico),
            new Item_documento(116,url_base_2014_04,"116_rd_1211_1990_reglamento_ley_de_ordenacion_transportes_terrestres.pdf",4118966,trafico),
            new Item_documento(117,url_base_2014_04,"117_rd_1254_1999_riesgos_accidentes_con_mercancias_peligrosas.pdf",4595634,trafico),
            new Item_documento(118,url_base_2014_04,"118_rd_1295_2003_escuelas_particulares_conductores.pdf",2965596,trafico),
            new Item_documento(119,url_base_2015_10,"119_rd_1428_2003_reglamento_general_circulacion.pdf",8271381,trafico),
            new Item_documento(120,url_base_2014_04,"120_rd_2042_1994_inspeccion_tecnica_vehiculos.pdf",2499734,trafico),
            new Item_documento(121,url_base_2015_10,"121_rd_2822_1998_reglamento_general_vehiculos.pdf",10021802,trafico),
            new Item_documento(122,url_base_2014_04,"122_rdl_8_2004_seguro_vehiculos.pdf",3675670,trafico),
            new Item_documento(123,url_base_2014_04,"123_rdl_339_1990_ley_de_trafico.pdf",3665078,trafico),
            new Item_documento(124,url_base_2014_04,"124_parte_amistoso_accidente.pdf",1125963,trafico),
            new Item_documento(125,url_base_2014_04,"125_recomendacion_4_junio_1998_tarjetas_accesibilidad.pdf",2925610,trafico),
            new Item_documento(126,url_base_2014_04,"126_convencion_ginebra_19491.pdf",4346257,trafico),
            new Item_documento(127,url_base_2014_04,"127_circular_10_2011_delitos_seguridad_vial1.pdf",3840890,trafico),
            new Item_documento(128,url_base_2014_05,"128_codificado_transportes.pdf",2427611,trafico),
            new Item_documento(129,url_base_2014_06,"129_rd_286_2014_peajes.pdf",4046578,trafico),
            new Item_documento(130,url_base_2014_09,"130_rd_628_2014_permisos_militares.pdf",3765286,trafico),
            new Item_documento(131,url_base_2014_09,"131_rd_3485_2000_exenciones_diplomaticos.pdf",3250913,trafico),
            new Item_documento(132,url_base_2014_09,"132_comunicacion_2002_c_77_03_permisos_comunitarios.pdf",428287,trafico),
            new Item_documento(133,url_base_2014_09,"133_directiva_1999_37_ce_codigos_permisos_cir.pdf",150748,trafico),
            new Item_documento(135,url_base_2014_12,"135_directiva_2014_45_ue_itv_europeos.pdf",2352864,trafico),
            new Item_documento(136,url_base_2015_02,"136_rd_339_2014_bicicletas.pdf",3670281,trafico),
            new Item_documento(137,url_base_2015_02,"137_rd_1056_2014_tarjetas_accesibilidad.pdf",3114653,trafico),
            new Item_documento(138,url_base_2015_11,"138_rdl_6_2015_ley_de_trafico.pdf",3916025,trafico),
            //--------------------------
            //SEGURIDAD CIUDADANA
            new Item_documento(200,url_base_2014_04,"200_ley_4_2009_precursores_de_drogas.pdf",2124483,seguridad_ciudadana),
            new Item_documento(202,url_base_2014_04,"202_ley_19_2007_contra_violencia_racismo.pdf",2752617,seguridad_ciudadana),
            new Item_documento(203,url_base_2015_02,"203_lo_9_1983_derecho_reunion.pdf",2246145,seguridad_ciudadana),
            new Item_documento(204,url_base_2014_04,"204_orden_int_2860_2012_airsoft_paintball.pdf",3153181,seguridad_ciudadana),
            new Item_documento(205,url_base_2014_04,"205_rd_137_1993_reglamento_de_armas.pdf",2861023,seguridad_ciudadana),
            new Item_documento(206,url_base_2014_04,"206_rd_230_1998_reglamento_explosivos.pdf",4797220,seguridad_ciudadana),
            new Item_documento(207,url_base_2014_05,"207_rd_563_2010_reglamento_articulos_pirotecnicos_y_cartucheria.pdf",6948184,seguridad_ciudadana),
            new Item_documento(208,url_base_2014_04,"208_lo_1_1982_honor_intimidad_imagen.pdf",2728389,seguridad_ciudadana),
            new Item_documento(209,url_base_2015_04,"209_lo_4_2015_seguridad_ciudadana.pdf",2498002,seguridad_ciudadana),
            new Item_documento(210,url_base_2015_07,"210_ins_7_2015_diligencias_seg_ciudadana.pdf",2909525,seguridad_ciudadana),
            //--------------------------
            //PENAL
            new Item_documento(300,url_base_2014_04,"300_ley_10_2012_tasas_judiciales.pdf",3458545,penal),
            new Item_documento(301,url_base_2015_10,"301_ley_enjuiciamiento_criminal.pdf",4253042,penal),
            new Item_documento(302,url_base_2014_04,"302_lo_1_1996_proteccion_juridica_del_menor.pdf",2958186,penal),
            new Item_documento(303,url_base_2015_08,"303_lo_1_2004_violencia_de_genero.pdf",3000355,penal),
            new Item_documento(304,url_base_2014_04,"304_lo_5_2000_menores.pdf",2747832,penal),
            new Item_documento(305,url_base_2014_04,"305_lo_6_1984_habeas_corpus.pdf",2333067,penal),
            new Item_documento(306,url_base_2015_10,"306_lo_6_1985_del_poder_judicial1.pdf",3991717,penal),
            new Item_documento(307,url_base_2014_04,"307_lo_8_2002_juicios_rapidos.pdf",3010923,penal),
            new Item_documento(308,url_base_2015_07,"308_lo_10_1995_codigo_penal.pdf",4095413,penal),
            new Item_documento(309,url_base_2014_04,"309_rd_1774_2004_reglamento_responsabilidad_penal_del_menor.pdf",3474770,penal),
            new Item_documento(312,url_base_2015_07,"312_circular_1_2015_delitos_leves.pdf",725104,penal),
            new Item_documento(313,url_base_2015_07,"313_circular_2_2015_delitos_pornografia_infantil.pdf",854685,penal),
            new Item_documento(314,url_base_2015_10,"314_lo_14_2015_codigo_penal_militar.pdf",2357776,penal),
            //--------------------------
            //ADMINISTRATIVA
            new Item_documento(400,url_base_2014_04,"400_ley_1_1970_de_caza.pdf",1901795,administrativa),
            new Item_documento(401,url_base_2015_02,"401_ley_1_2004_de_horarios_comerciales.pdf",2111550,administrativa),
            new Item_documento(402,url_base_2015_02,"402_ley_13_2011_de_juego.pdf",2361270,administrativa),
            new Item_documento(403,url_base_2014_04,"403_ley_17_1985_metales_preciosos.pdf",2297697,administrativa),
            new Item_documento(404,url_base_2015_02,"404_ley_28_2005_ley_de_tabaco.pdf",3161180,administrativa),
            new Item_documento(405,url_base_2014_04,"405_ley_37_2003_de_ruido.pdf",2127940,administrativa),
            new Item_documento(406,url_base_2015_10,"406_ley_43_2003_montes.pdf",2403718,administrativa),
            new Item_documento(407,url_base_2015_02,"407_ley_3_1991_de_competencia_desleal.pdf",2121395,administrativa),
            new Item_documento(408,url_base_2015_02,"408_ley_7_1996_comercio_minorista.pdf",2373175,administrativa),
            new Item_documento(409,url_base_2014_04,"409_ley_12_2012_liberacion_del_comercio.pdf",2692983,administrativa),
            new Item_documento(410,url_base_2014_04,"410_ley_22_2011_de_residuos_y_suelos_contaminados.pdf",2570950,administrativa),
            new Item_documento(411,url_base_2014_04,"411_ley_50_1999_animales_peligrosos.pdf",2592546,administrativa),
            new Item_documento(412,url_base_2014_04,"412_rd_199_2010_venta_ambulante.pdf",2513458,administrativa),
            new Item_documento(413,url_base_2014_04,"413_rd_287_2002_desarrollo_animales_peligrosos.pdf",3178439,administrativa),
            new Item_documento(414,url_base_2014_04,"414_rd_1613_2011_requisitos_actividades_de_juego.pdf",3361340,administrativa),
            new Item_documento(415,url_base_2014_04,"415_rd_2110_1998_reglamento_maquinas_recreativas_y_azar.pdf",2978427,administrativa),
            new Item_documento(416,url_base_2014_04,"416_rd_2816_1982_policia_de_espectaculos.pdf",2987893,administrativa),
            new Item_documento(417,url_base_2015_04,"417_rdl_1_1996_ley_propiedad_intelectual.pdf",4336063,administrativa),
            new Item_documento(418,url_base_2014_04,"418_rdl_1_2001_aguas.pdf",3114498,administrativa),
            new Item_documento(419,url_base_2014_04,"419_rdl_1_2007_defensa_consumidores_y_usuarios.pdf",4041224,administrativa),
            new Item_documento(421,url_base_2014_04,"421_ley_8_2003_sanidad_animal.pdf",2320265,administrativa),
            new Item_documento(422,url_base_2014_04,"422_ley_34_1988_general_de_publicidad.pdf",2093635,administrativa),
            new Item_documento(423,url_base_2014_04,"423_rd_1189_1982_actividades_incovenientes_juventud_e_infancia.pdf",2730989,administrativa),
            new Item_documento(424,url_base_2014_04,"424_ley_22_1988_costas.pdf",2316569,administrativa),
            new Item_documento(426,url_base_2014_04,"426_ley_41_2010_proteccion_medio_marino.pdf",2377146,administrativa),
            new Item_documento(427,url_base_2014_04,"427_rd_2545_1982_campings.pdf",2456417,administrativa),
            new Item_documento(428,url_base_2014_12,"428_rd_876_2014_reglamento_costas.pdf",3424741,administrativa),
            new Item_documento(429,url_base_2014_12,"429_rd_3484_2000_higiene_comidas_preparadas.pdf",3041606,administrativa),
            new Item_documento(430,url_base_2015_02,"430_ley_32_2014_metrologia.pdf",2137572,administrativa),
            new Item_documento(431,url_base_2015_02,"431_rd_1165_1995_impuestos_especiales.pdf",3888435,administrativa),
            new Item_documento(432,url_base_2015_04,"432_ley_10_1990_deporte.pdf",2293086,administrativa),
            //--------------------------
            //EXTRANJERIA
            new Item_documento(500,url_base_2015_08,"500_lo_4_2000_derechos_extranjeros.pdf",3104893,extranjeria),
            new Item_documento(501,url_base_2014_04,"501_rd_116_2013_pasaporte_provisional.pdf",2702749,extranjeria),
            new Item_documento(502,url_base_2014_04,"502_rd_240_2007_circulacion_extranjeros_en_espania.pdf",3993098,extranjeria),
            new Item_documento(503,url_base_2014_04,"503_rd_557_2011_reglamento_derechos_y_libertades_extranjeros.pdf",5269107,extranjeria),
            //--------------------------
            //MANUALES
            new Item_documento(600,url_base_2014_05,"600_guia_primeros_auxilios_psicologicos_violencia_genero.pdf",6469269,manuales),
            new Item_documento(601,url_base_2014_05,"601_guia_sobre_drogas_ministerio_de_sanidad_y_consumo.pdf",5259918,manuales),
            new Item_documento(602,url_base_2014_05,"602_guia_primeros_auxilios_samur.pdf",4577460,manuales),
            new Item_documento(603,url_base_2014_05,"603_guia_actuacion_ante_accidente_trafico.pdf",8202160,manuales),
            new Item_documento(605,url_base_2014_05,"605_protocolo_actuacion_inicial_accidentes_trafico.pdf",2724288,manuales),
            new Item_documento(606,url_base_2015_04,"606_procedimiento_inspeccion_estaciones_itv.pdf",8858197,manuales),
            new Item_documento(608,url_base_2015_07,"608_reformas_vehiculos_abril_2015.pdf",3388992,manuales),
            //--------------------------
            //NORMATIVA INTERNA
            new Item_documento(700,url_base_2014_04,"700_ce_1978.pdf",2031731,normativa_interna),
            new Item_documento(701,url_base_2015_02,"701_ley_7_2007_estatuto_empleado_publico.pdf",2662033,normativa_interna),
            new Item_documento(702,url_base_2014_04,"702_ley_7_1985_de_bases_de_regimen_local.pdf",3549788,normativa_interna),
            new Item_documento(703,url_base_2014_04,"703_lo_2_1979_tribunal_constitucional.pdf",2358108,normativa_interna),
            new Item_documento(704,url_base_2015_02,"704_ley_30_1992_procedimiento_administrativo.pdf",3244343,normativa_interna),
            new Item_documento(705,url_base_2014_04,"705_ley_53_1984_incompatibilidades.pdf",2647502,normativa_interna),
            new Item_documento(706,url_base_2014_04,"706_lo_2_1986.pdf",2514572,normativa_interna),
            new Item_documento(707,url_base_2014_04,"707_lo_3_1981_defensor_del_pueblo.pdf",2090317,normativa_interna),
            new Item_documento(708,url_base_2014_04,"708_lo_3_2007_igualdad_mujeres.pdf",2816250,normativa_interna),
            new Item_documento(709,url_base_2014_04,"709_lo_4_1997_uso_videocamaras.pdf",2931297,normativa_interna),
            new Item_documento(710,url_base_2014_04,"710_lo_4_2010_regimen_disciplinario_cnp.pdf",2554698,normativa_interna),
            new Item_documento(711,url_base_2015_02,"711_lo_11_2007_derechos_y_deberes_guardia_civil.pdf",2640431,normativa_interna),
            new Item_documento(712,url_base_2015_02,"712_lo_12_2007_regimen_disciplinario_guardia_civil.pdf",2488612,normativa_interna),
            new Item_documento(713,url_base_2014_04,"713_rd_740_1983_licencias_armas_pl_y_pa.pdf",3273349,normativa_interna),
            new Item_documento(714,url_base_2014_04,"714_rd_768_1981_medidas_licencias_armas_pl_y_pa.pdf",3985684,normativa_interna),
            new Item_documento(715,url_base_2014_04,"715_lo_15_1999_proteccion_datos.pdf",2569386,normativa_interna),
            new Item_documento(716,url_base_2015_08,"716_ley_29_2014_personal_gc.pdf",2714063,normativa_interna),
            new Item_documento(717,url_base_2015_10,"717_ley_39_2015_procedimiento_administrativo.pdf",3058635,normativa_interna),
            //--------------------------
            //SEGURIDAD PRIVADA
            new Item_documento(800,url_base_2014_04,"800_ley_5_2014_seguridad_privada.pdf",2381103,seguridad_privada),
            new Item_documento(801,url_base_2014_04,"801_rd_2364_1994_reglamento_seguridad_privada.pdf",3149562,seguridad_privada),
            //--------------------------
            //ORDENANZAS MUNICIPALES ALBACETE
            new Item_documento(900,url_base_2014_06,"900_om_ab_circulacion.pdf",158958,om_albacete),
            new Item_documento(901,url_base_2014_06,"901_om_ab_zona_azul.pdf",600241,om_albacete),
            new Item_documento(902,url_base_2014_06,"902_om_ab_medio_ambiente.pdf",4475955,om_albacete),
            new Item_documento(903,url_base_2015_10,"903_om_ab_civica.pdf",1201129,om_albacete),
            new Item_documento(904,url_base_2014_06,"904_om_ab_proteccion_acustica.pdf",540818,om_albacete),
            new Item_documento(905,url_base_2014_06,"905_om_ab_sanciones_trafico.pdf",534929,om_albacete),
            new Item_documento(906,url_base_2014_06,"906_om_ab_terrazas.pdf",1003255,om_albacete),
            new Item_documento(907,url_base_2014_06,"907_om_ab_limpieza_solares.pdf",64413,om_albacete),
            new Item_documento(908,url_base_2014_06,"908_om_ab_uso_vias_acceso_a_locales.pdf",148911,om_albacete),
            new Item_documento(909,url_base_2014_06,"909_om_ab_taxis.pdf",179023,om_albacete),
            new Item_documento(910,url_base_2015_10,"910_om_ab_venta_ambulante.pdf",188417,om_albacete),
            new Item_documento(911,url_base_2014_06,"911_om_ab_civica_codificado.pdf",165682,om_albacete),
            new Item_documento(912,url_base_2014_12,"912_om_ab_civica_codificado_extenso.pdf",106931,om_albacete),
//------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            //COMUNIDADES AUTÓNOMAS (el último parámetro es el código de la comunidad)
            new Item_documento(100001,url_base_2014_05,"00001_d_42_2008_animales_peligrosos.pdf",3011753,comunidad_autonoma,0),
            new Item_documento(100002,url_base_2014_05,"00002_d_78_2002_nomenclator_establecimientos.pdf",3725545,comunidad_autonoma,0),
            new Item_documento(100003,url_base_2014_05,"00003_d_92_2005_registro_animales.pdf",3119575,comunidad_autonoma,0),
            new Item_documento(100004,url_base_2014_05,"00004_dl_1_2012_ley_comercio_interior.pdf",2934821,comunidad_autonoma,0),
            new Item_documento(100005,url_base_2014_05,"00005_dl_2_2012_comercio_ambulante.pdf",2622436,comunidad_autonoma,0),
            new Item_documento(100006,url_base_2014_05,"00006_ley_7_2002_ordenacion_urbanistica.pdf",3321881,comunidad_autonoma,0),
            new Item_documento(100007,url_base_2014_05,"00007_ley_7_2006_ocio_y_botellon.pdf",3106559,comunidad_autonoma,0),
            new Item_documento(100008,url_base_2014_05,"00008_ley_11_2003_proteccion_animales.pdf",2265874,comunidad_autonoma,0),
            new Item_documento(100009,url_base_2014_05,"00009_ley_13_1999_espectaculos_publicos_y_actividades.pdf",2676536,comunidad_autonoma,0),
            new Item_documento(100010,url_base_2014_05,"00010_ley_13_2001_coordinacion_pl.pdf",2368688,comunidad_autonoma,0),
            new Item_documento(100011,url_base_2014_05,"00011_ley_13_2003_consumidores_y_usuarios.pdf",2759482,comunidad_autonoma,0),
            new Item_documento(100012,url_base_2014_05,"00012_orden_horarios.pdf",3181757,comunidad_autonoma,0),
            new Item_documento(100013,url_base_2014_08,"00013_ley_8_2003_flora_fauna_silvestres.pdf",2565686,comunidad_autonoma,0),
            new Item_documento(100014,url_base_2015_10,"00014_d_10_2003_admision_establecimientos.pdf",3586413,comunidad_autonoma,0),
            new Item_documento(100015,url_base_2015_10,"00015_orden_25_marzo_2002_horarios.pdf",2952491,comunidad_autonoma,0),
            //--------------------------
            new Item_documento(100101,url_base_2014_07,"00101_d_163_2008_juego.pdf",4006284,comunidad_autonoma,1),
            new Item_documento(100102,url_base_2014_07,"00102_d_222_1991_reglamento_marco_pl.pdf",2812607,comunidad_autonoma,1),
            new Item_documento(100103,url_base_2014_07,"00103_ley_4_1993_deporte.pdf",2217218,comunidad_autonoma,1),
            new Item_documento(100104,url_base_2014_07,"00104_ley_8_2013_coordinacion_pl.pdf",2408202,comunidad_autonoma,1),
            new Item_documento(100105,url_base_2014_07,"00105_ley_9_1989_comercio.pdf",2489790,comunidad_autonoma,1),
            new Item_documento(100106,url_base_2014_07,"00106_ley_11_2005_espectaculos.pdf",3301435,comunidad_autonoma,1),
            new Item_documento(100107,url_base_2014_07,"00107_ley_15_2006_montes.pdf",2566036,comunidad_autonoma,1),
            new Item_documento(100108,url_base_2014_07,"00108_ley_30_2002_proteccion_civil.pdf",2609798,comunidad_autonoma,1),
            //--------------------------
            new Item_documento(100401,url_base_2014_08,"00401_d_86_2013_actividades_y_espectaculos.pdf",3887931,comunidad_autonoma,4),
            new Item_documento(100402,url_base_2014_08,"00402_dl_1_2012_comercial.pdf",3554691,comunidad_autonoma,4),
            new Item_documento(100403,url_base_2014_08,"00403_ley_1_1997_atencion_menores.pdf",2542008,comunidad_autonoma,4),
            new Item_documento(100404,url_base_2014_08,"00404_ley_1_1999_residuos.pdf",2135839,comunidad_autonoma,4),
            new Item_documento(100405,url_base_2014_08,"00405_ley_3_2003_estatuto_consumidores.pdf",2757961,comunidad_autonoma,4),
            new Item_documento(100406,url_base_2014_08,"00406_ley_6_1997_coordinacion_pl.pdf",2391495,comunidad_autonoma,4),
            new Item_documento(100407,url_base_2014_08,"00407_ley_7_2011_actividades_espectaculos.pdf",2931696,comunidad_autonoma,4),
            new Item_documento(100408,url_base_2014_08,"00408_ley_8_1991_proteccion_animales.pdf",2268638,comunidad_autonoma,4),
            new Item_documento(100409,url_base_2014_08,"00409_ley_8_2010_juegos_y_apuestas.pdf",2267561,comunidad_autonoma,4),
            new Item_documento(100410,url_base_2014_08,"00410_ley_9_1998_drogodependencias.pdf",2739834,comunidad_autonoma,4),
            new Item_documento(100411,url_base_2015_07,"00411_dl_1_2000_ordenacion_territorio.pdf",25280883,comunidad_autonoma,4),
            new Item_documento(100412,url_base_2015_10,"00412_ley_13_2007_ordenacion_transporte.pdf",2900846,comunidad_autonoma,4),
            new Item_documento(100413,url_base_2015_10,"00413_d_72_2012_reglamento_ordenacion_transporte.pdf",3658844,comunidad_autonoma,4),
            new Item_documento(100414,url_base_2015_10,"00414_ley_17_2003_pesca.pdf",2223163,comunidad_autonoma,4),
            //--------------------------
            new Item_documento(100601,url_base_2014_05,"00601_d_110_2006_reglamento_pl.pdf",3098371,comunidad_autonoma,6),
            new Item_documento(100602,url_base_2015_02,"00602_ley_2_2010_de_comercio.pdf",2275690,comunidad_autonoma,6),
            new Item_documento(100603,url_base_2014_05,"00603_ley_7_2011_espectaculos_y_actividades.pdf",2933014,comunidad_autonoma,6),
            new Item_documento(100604,url_base_2014_05,"00604_ley_8_2002_coordinacion_pl.pdf",2405176,comunidad_autonoma,6),
            new Item_documento(100605,url_base_2014_05,"00605_ley_11_2005_estatuto_consumidor.pdf",2349129,comunidad_autonoma,6),
            new Item_documento(100606,url_base_2015_02,"00606_ley_2_2013_juego.pdf",2416041,comunidad_autonoma,6),
            new Item_documento(100607,url_base_2015_04,"00607_ley_2_1995_alcohol_menores.pdf",2540850,comunidad_autonoma,6),
            new Item_documento(100608,url_base_2015_05,"00608_d_1_2015_carreteras_y_caminos.pdf",3286435,comunidad_autonoma,6),
            new Item_documento(100609,url_base_2015_05,"00609_ley_3_2015_caza.pdf",2547535,comunidad_autonoma,6),
            new Item_documento(100610,url_base_2015_05,"00610_ley_1_1992_pesca.pdf",2506128,comunidad_autonoma,6),
            //--------------------------
            new Item_documento(100701,url_base_2014_08,"00701_ley_2_2003_deporte.pdf",2309960,comunidad_autonoma,7),
            new Item_documento(100702,url_base_2014_08,"00702_ley_3_1994_drogodependencia.pdf",2823827,comunidad_autonoma,7),
            new Item_documento(100703,url_base_2014_08,"00703_ley_5_1997_animales.pdf",2420431,comunidad_autonoma,7),
            new Item_documento(100704,url_base_2014_08,"00704_ley_5_2009_ruido.pdf",2494570,comunidad_autonoma,7),
            new Item_documento(100705,url_base_2014_08,"00705_ley_7_2006_espectaculos_publicos.pdf",2805055,comunidad_autonoma,7),
            new Item_documento(100706,url_base_2014_08,"00706_ley_9_2003_coordinacion_pl.pdf",2396586,comunidad_autonoma,7),
            new Item_documento(100707,url_base_2014_08,"00707_ley_11_2003_prevencion_ambiental.pdf",2529025,comunidad_autonoma,7),
            new Item_documento(100708,url_base_2014_08,"00708_ley_14_2010_turismo.pdf",2453787,comunidad_autonoma,7),
            new Item_documento(100709,url_base_2014_08,"00709_orden_iyj_689_2010_horarios.pdf",3998053,comunidad_autonoma,7),
            new Item_documento(100710,url_base_2014_08,"00710_horarios_apertura.pdf",2185685,comunidad_autonoma,7),
            //--------------------------
            new Item_documento(100801,url_base_2014_08,"00801_d_112_2010_reglamento_espectaculos_y_actividades.pdf",3517632,comunidad_autonoma,8),
            new Item_documento(100802,url_base_2014_08,"00802_d_170_2002_perros_peligrosos.pdf",2605906,comunidad_autonoma,8),
            new Item_documento(100803,url_base_2014_08,"00803_ley_10_1999_perros_peligrosos.pdf",2495522,comunidad_autonoma,8),
            new Item_documento(100804,url_base_2014_08,"00804_ley_11_2009_espectaculos_y_actividades.pdf",2938043,comunidad_autonoma,8),
            new Item_documento(100805,url_base_2014_08,"00805_ley_16_1991_policias_locales.pdf",2343395,comunidad_autonoma,8),
            //--------------------------
            new Item_documento(100901,url_base_2014_08,"00901_d_19_2003_estructura_organizacion_pl.pdf",3700420,comunidad_autonoma,9),
            new Item_documento(100903,url_base_2014_08,"00903_ley_1_2011_consumidor.pdf",3001355,comunidad_autonoma,9),
            new Item_documento(100904,url_base_2014_08,"00904_ley_3_2011_comercio.pdf",2625477,comunidad_autonoma,9),
            new Item_documento(100905,url_base_2015_04,"00905_ley_6_1999_coordinacion.pdf",2986585,comunidad_autonoma,9),
            new Item_documento(100906,url_base_2014_08,"00906_ley_14_2010_espectaculos_publicos.pdf",2985733,comunidad_autonoma,9),
            new Item_documento(100908,url_base_2015_09,"00908_orden_15_2014_horarios.pdf",3610578,comunidad_autonoma,9),
            new Item_documento(100909,url_base_2015_10,"00909_d_19_2011_religioso_cultural_tradicional.pdf",3995366,comunidad_autonoma,9),
            new Item_documento(100910,url_base_2015_10,"00910_d_143_2015_reglamento_espectaculos.pdf",7654239,comunidad_autonoma,9),
            new Item_documento(100911,url_base_2015_10,"00911_d_145_2000_animales_peligrosos.pdf",3106728,comunidad_autonoma,9),
            //--------------------------
            new Item_documento(101101,url_base_2014_05,"01101_ley_4_2007_coordinacion_pl.pdf",2456555,comunidad_autonoma,11),
            new Item_documento(101102,url_base_2014_05,"01102_d_243_2008_desarrollo_ley_coordinacion_pl.pdf",3054338,comunidad_autonoma,11),
            new Item_documento(101103,url_base_2014_05,"01103_d_60_2010_desarrollo_ley_coordinacion_pl_uniformidad.pdf",3290230,comunidad_autonoma,11),
            new Item_documento(101104,url_base_2015_09,"01104_ley_7_2011_turismo.pdf",2332721,comunidad_autonoma,11),
            new Item_documento(101105,url_base_2015_09,"01105_ley_13_2013_caza.pdf",2335783,comunidad_autonoma,11),
            new Item_documento(101106,url_base_2015_09,"01106_ley_11_2004_consumo.pdf",2274633,comunidad_autonoma,11),
            new Item_documento(101107,url_base_2015_09,"01107_ley_13_2010_comercio_interior.pdf",2593704,comunidad_autonoma,11),
            //--------------------------
            new Item_documento(101301,url_base_2014_08,"01301_d_17_1998_reglamento_venta_ambulante.pdf",3063737,comunidad_autonoma,13),
            new Item_documento(101302,url_base_2014_08,"01302_d_112_1993_reglamento_marco_pl.pdf",3135562,comunidad_autonoma,13),
            new Item_documento(101303,url_base_2014_08,"01303_d_130_2002_desarrollo_comercio_interior.pdf",3025743,comunidad_autonoma,13),
            new Item_documento(101304,url_base_2014_08,"01304_ley_1_1990_proteccion_animales_domesticos.pdf",2485074,comunidad_autonoma,13),
            new Item_documento(101305,url_base_2014_08,"01305_ley_1_1997_venta_ambulante.pdf",2399357,comunidad_autonoma,13),
            new Item_documento(101306,url_base_2014_08,"01306_ley_1_1999_turismo.pdf",2436781,comunidad_autonoma,13),
            new Item_documento(101307,url_base_2014_08,"01307_ley_4_1992_coordinacion_pl.pdf",2564961,comunidad_autonoma,13),
            new Item_documento(101308,url_base_2014_08,"01308_ley_5_2002_drogodependencia.pdf",2721948,comunidad_autonoma,13),
            new Item_documento(101309,url_base_2014_08,"01309_ley_11_1998_proteccion_consumidor.pdf",2565560,comunidad_autonoma,13),
            new Item_documento(101310,url_base_2014_08,"01310_ley_16_1999_comercio_interior.pdf",2392498,comunidad_autonoma,13),
            new Item_documento(101311,url_base_2014_08,"01311_ley_17_1997_espectaculos_publicos.pdf",2746603,comunidad_autonoma,13),
            new Item_documento(101312,url_base_2014_08,"01312_orden_1562_1998_horarios.pdf",3984934,comunidad_autonoma,13),
            new Item_documento(101313,url_base_2014_08,"01313_ley_2_2012_actividad_comercial.pdf",2508417,comunidad_autonoma,13),
            //--------------------------
            new Item_documento(101501,url_base_2014_08,"01501_d_36_2012_horarios.pdf",3933651,comunidad_autonoma,15),
            new Item_documento(101502,url_base_2014_08,"01502_d_101_2004_tenencia_animales.pdf",3476953,comunidad_autonoma,15),
            new Item_documento(101503,url_base_2014_08,"01503_ley_4_1992_policia.pdf",2320061,comunidad_autonoma,15),
            new Item_documento(101504,url_base_2014_08,"01504_ley_4_1995_espectaculos_publicos.pdf",2577937,comunidad_autonoma,15),
            new Item_documento(101505,url_base_2014_08,"01505_ley_6_1993_proteccion_animales.pdf",2335207,comunidad_autonoma,15),
            new Item_documento(101506,url_base_2014_08,"01506_acuerdo_regulador_condiciones_trabajo.pdf",3720841,comunidad_autonoma,15),
            //--------------------------
            new Item_documento(101801,url_base_2015_10,"01801_reglamento_conviviencia.pdf",516729,comunidad_autonoma,18),
            //--------------------------
            //IINSTRUCCIONES DE LA DGT (INS)
            new Item_documento(1201,url_base_2014_12,"ins_02s60.pdf",56084,instrucciones_dgt),
            new Item_documento(1202,url_base_2014_12,"ins_04s71.pdf",178313,instrucciones_dgt),
            new Item_documento(1203,url_base_2014_12,"ins_04s76.pdf",58350,instrucciones_dgt),
            new Item_documento(1204,url_base_2014_12,"ins_05s79.pdf",38435,instrucciones_dgt),
            new Item_documento(1205,url_base_2014_12,"ins_07s89.pdf",51446,instrucciones_dgt),
            new Item_documento(1206,url_base_2014_12,"ins_07s90.pdf",34844,instrucciones_dgt),
            new Item_documento(1207,url_base_2014_12,"ins_07s94.pdf",144190,instrucciones_dgt),
            new Item_documento(1208,url_base_2014_12,"ins_08v74.pdf",159631,instrucciones_dgt),
            new Item_documento(1209,url_base_2014_12,"ins_08v77_08s101.pdf",147940,instrucciones_dgt),
            new Item_documento(1210,url_base_2014_12,"ins_09s105.pdf",51620,instrucciones_dgt),
            new Item_documento(1211,url_base_2014_12,"ins_09s110.pdf",126284,instrucciones_dgt),
            new Item_documento(1212,url_base_2014_12,"ins_10s112.pdf",254192,instrucciones_dgt),
            new Item_documento(1213,url_base_2014_12,"ins_10s116.pdf",80646,instrucciones_dgt),
            new Item_documento(1214,url_base_2014_12,"ins_10s118.pdf",291577,instrucciones_dgt),
            new Item_documento(1215,url_base_2014_12,"ins_10s119.pdf",181400,instrucciones_dgt),
            new Item_documento(1216,url_base_2014_12,"ins_10v80_10s113.pdf",144038,instrucciones_dgt),
            new Item_documento(1217,url_base_2014_12,"ins_11v87.pdf",53990,instrucciones_dgt),
            new Item_documento(1218,url_base_2014_12,"ins_11v90.pdf",53968,instrucciones_dgt),
            new Item_documento(1219,url_base_2014_12,"ins_11v94.pdf",114760,instrucciones_dgt),
            new Item_documento(1220,url_base_2014_12,"ins_12v97.pdf",40421,instrucciones_dgt),
            new Item_documento(1221,url_base_2014_12,"ins_12v98.pdf",40471,instrucciones_dgt),
            new Item_documento(1222,url_base_2014_12,"ins_12v99.pdf",516676,instrucciones_dgt),
            new Item_documento(1223,url_base_2014_12,"ins_13c108.pdf",3273745,instrucciones_dgt),
            new Item_documento(1224,url_base_2014_12,"ins_13c112.pdf",487948,instrucciones_dgt),
            new Item_documento(1225,url_base_2014_12,"ins_13s130.pdf",169002,instrucciones_dgt),
            new Item_documento(1226,url_base_2014_12,"ins_13s131.pdf",207798,instrucciones_dgt),
            new Item_documento(1227,url_base_2014_12,"ins_13tv75.pdf",2239368,instrucciones_dgt),
            new Item_documento(1228,url_base_2014_12,"ins_13tv77.pdf",324517,instrucciones_dgt),
            new Item_documento(1229,url_base_2014_12,"ins_13v101.pdf",512564,instrucciones_dgt),
            new Item_documento(1230,url_base_2014_12,"ins_14c113_14s132.pdf",3625220,instrucciones_dgt),
            new Item_documento(1231,url_base_2014_12,"ins_14c117.pdf",411829,instrucciones_dgt),
            new Item_documento(1232,url_base_2014_12,"ins_14s134.pdf",245073,instrucciones_dgt),
            new Item_documento(1233,url_base_2014_12,"ins_14v104.pdf",7337945,instrucciones_dgt),
            new Item_documento(1234,url_base_2014_12,"ins_14v105.pdf",354658,instrucciones_dgt),
            new Item_documento(1235,url_base_2014_12,"ins_14v106_14s133_14c114.pdf",643786,instrucciones_dgt),
            new Item_documento(1236,url_base_2014_12,"ins_14v107.pdf",1829451,instrucciones_dgt),
            new Item_documento(1237,url_base_2014_12,"ins_09s111.pdf",599629,instrucciones_dgt),
            new Item_documento(1238,url_base_2014_12,"ins_11s126.pdf",37306,instrucciones_dgt),
            new Item_documento(1239,url_base_2014_12,"ins_11v88.pdf",81548,instrucciones_dgt),
            new Item_documento(1240,url_base_2014_12,"ins_12c104.pdf",170581,instrucciones_dgt),
            new Item_documento(1241,url_base_2014_12,"ins_12c105.pdf",504466,instrucciones_dgt),
            new Item_documento(1242,url_base_2014_12,"ins_12c106.pdf",573281,instrucciones_dgt),
            new Item_documento(1243,url_base_2014_12,"ins_12c107.pdf",186035,instrucciones_dgt),
            new Item_documento(1244,url_base_2014_12,"ins_12tv73.pdf",518825,instrucciones_dgt),
            new Item_documento(1245,url_base_2014_12,"ins_13s128_ge75.pdf",96870,instrucciones_dgt),
            new Item_documento(1246,url_base_2014_12,"ins_08s103_08v78.pdf",901085,instrucciones_dgt),
            new Item_documento(1247,url_base_2014_12,"ins_12v96.pdf",132999,instrucciones_dgt),
            new Item_documento(1248,url_base_2014_12,"ins_14c116.pdf",87420,instrucciones_dgt),
            new Item_documento(1249,url_base_2014_12,"ins_14s135.pdf",365541,instrucciones_dgt),
            new Item_documento(1250,url_base_2014_12,"ins_consulta_20111227.pdf",786115,instrucciones_dgt),
            new Item_documento(1251,url_base_2014_12,"ins_consulta_20120905.pdf",4126706,instrucciones_dgt),
            new Item_documento(1252,url_base_2014_12,"ins_consulta_20130313.pdf",5080791,instrucciones_dgt),
            new Item_documento(1253,url_base_2014_12,"ins_consulta_20131220.pdf",1389482,instrucciones_dgt),
            new Item_documento(1254,url_base_2014_12,"ins_consulta_20140102.pdf",2119480,instrucciones_dgt),
            new Item_documento(1255,url_base_2014_12,"ins_consulta_20140331.pdf",422572,instrucciones_dgt),
            new Item_documento(1256,url_base_2014_12,"ins_consulta_20120601.pdf",314694,instrucciones_dgt),
            new Item_documento(1257,url_base_2014_12,"ins_consulta_20130703.pdf",345792,instrucciones_dgt),
            new Item_documento(1258,url_base_2014_12,"ins_consulta_20130719.pdf",234074,instrucciones_dgt),
            new Item_documento(1259,url_base_2014_12,"ins_consulta_20130801.pdf",554416,instrucciones_dgt),
            new Item_documento(1260,url_base_2014_12,"ins_consulta_20130805.pdf",846615,instrucciones_dgt),
            new Item_documento(1261,url_base_2014_12,"ins_consulta_20131212.pdf",1285917,instrucciones_dgt),
            new Item_documento(1262,url_base_2015_02,"ins_15c118.pdf",325115,instrucciones_dgt),
            new Item_documento(1263,url_base_2015_02,"ins_15tv81.pdf",310793,instrucciones_dgt),
            new Item_documento(1264,url_base_2015_02,"ins_15tv82.pdf",659698,instrucciones_dgt),
            new Item_documento(1265,url_base_2015_03,"ins_15v109.pdf",318881,instrucciones_dgt),
            new Item_documento(1266,url_base_2015_03,"ins_15s136.pdf",290739,instrucciones_dgt),
            new Item_documento(1267,url_base_2015_03,"ins_15tv83.pdf",259682,instrucciones_dgt),
            new Item_documento(1268,url_base_2015_05,"ins_15s137.pdf",645786,instrucciones_dgt),
            new Item_documento(1269,url_base_2015_05,"ins_15tv84.pdf",173812,instrucciones_dgt),
            new Item_documento(1270,url_base_2015_05,"ins_15tv85.pdf",440838,instrucciones_dgt),
            new Item_documento(1271,url_base_2015_05,"ins_15v110.pdf",4515707,instrucciones_dgt),
            new Item_documento(1272,url_base_2015_05,"ins_15v110_carta.pdf",274652,instrucciones_dgt),
            new Item_documento(1273,url_base_2015_06,"ins_consulta_20150528.pdf",635178,instrucciones_dgt),
            new Item_documento(1274,url_base_2015_07,"ins_15c121.pdf",179661,instrucciones_dgt),
            new Item_documento(1275,url_base_2015_07,"ins_15c120.pdf",136900,instrucciones_dgt),
            new Item_documento(1276,url_base_2015_10,"ins_15s139.pdf",419328,instrucciones_dgt),
            new Item_documento(1277,url_base_2015_10,"ins_15s138.pdf",426838,instrucciones_dgt),

    };

    //------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public Documentos(Activity act){
        // Stores the Activity in the shared field so later static calls that get none,
        // es_de_su_ccaa in particular, have one to read. It then creates the documents folder
        // together with any missing parents. The mkdirs result is not checked; if creation fails,
        // existence checks simply report every file as missing.
        actividad = act;
        // Same folder that existe_el_documento, abrir_pdf2 and the other path builders spell as
        // memoria + "/" + directorio + "/" + archivo; File(parent, child) builds it here without a
        // file name.
        File creador_dir2 = new File(Configuracion.get_memoria(actividad), Configuracion.directorio_documentos_en_sd);
        if (!creador_dir2.exists()){
            creador_dir2.mkdirs();
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void descargar_todos(Activity aactividad){
        // Sets the shared Activity first, because estan_todos_los_ficheros,
        // cantidad_documentos_sin_descargar and getTamanio_de_todos_sin_descargar, all called
        // below, reach es_de_su_ccaa, which reads this field rather than a parameter.
        actividad = aactividad;
        // Position in documentos, walked from 0 to length - 1. The do-while runs its body before
        // the test, which relies on the table having at least one row, as it does.
        Integer contador = 0;
        //eliminar aquellos viejos (tamaño distinto del esperado)
        do{
            // Pruning pass, the same work comprobar_documentos_y_eliminar_viejos does. A present
            // file whose length differs from its row's expected bytes is deleted, so the
            // completeness check and the totals below count it as missing again and it is offered
            // for download. Example: a copy of 1,900,000 bytes for a row expecting 1,986,224 is
            // removed, while an exact 1,986,224 is kept.
            if (existe_el_documento(aactividad,documentos[contador].archivo)){
                if (!comprobar_tamanio(aactividad,contador)){
                    eliminar_documento(aactividad,contador);
                }
            }
            contador++;
        }while(contador < documentos.length);

        // Uses the same selection rules as the list built in descargar_todos2: community rows only
        // for the configured community, Albacete ordinances only when that setting is on, and
        // never DGT instruction rows. When this reports everything present, only the toast below
        // appears, even if DGT instructions are missing.
        if (!estan_todos_los_ficheros(aactividad))  {
            // Offline, no dialog is built and the user only gets the no-network toast.
            if (hay_internet(actividad)){

                //cuadro de dialogo pre
                LayoutInflater li = LayoutInflater.from(actividad);
                // Inflated with no parent because the builder attaches the view to the dialog
                // itself.
                View promptsView = li.inflate(R.layout.layout_dialogo_descargar_archivo_todos_pre, null);
                AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
                adb.setView(promptsView);

                // The layout's text view carries the message. The count comes from
                // cantidad_documentos_sin_descargar and the size from
                // getTamanio_de_todos_sin_descargar, which apply identical filters. Example: three
                // missing files of 2,000,000, 1,500,000 and 500,000 bytes read "Se van a descargar
                // 3 documentos. (4.0 MB)", in decimal units, with the decimal mark set by the
                // device locale.
                TextView text = (TextView) promptsView.findViewById(R.id.text_dialogo_descargar_archivo_todos_pre_1);
                text.setText("Se van a descargar " + Integer.toString(Documentos.cantidad_documentos_sin_descargar(aactividad)) + " documentos. (" + getTamanio_de_todos_sin_descargar(actividad) + ")");

                adb.setIcon(R.drawable.ic_action_download);
                adb.setTitle("Descargas");
                // Cancelable, so back or a tap outside acts like Cancelar. Files already deleted
                // by the pruning pass stay deleted either way.
                adb.setCancelable(true);
                // Confirming closes this dialog and opens the progress dialog from
                // descargar_todos2. It passes the shared Activity field, read at click time, not
                // the aactividad parameter.
                adb.setPositiveButton("Descargar", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {

                                dialog.cancel();
                                descargar_todos2(actividad);
                            }
                });
                // Cancelling only closes the dialog; nothing is downloaded.
                adb.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.cancel();
                    }
                });

                // create then show; the builder alone displays nothing.
                AlertDialog alertDialog = adb.create();
                alertDialog.show();
            }else{
                mensaje_no_hay_internet(actividad);
            }
        }else{
            // Uses the application context so the toast does not depend on the Activity's window.
            Toast temp = Toast.makeText(actividad.getApplicationContext(), "Todos los documentos están actualizados.", Toast.LENGTH_LONG);temp.show();
        }
    }
    //------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void descargar_todos2(Activity aactividad){

        // Stores the Activity so that es_de_su_ccaa, called while the list is built, reads the
        // user's community from it.
        actividad = aactividad;
        // One list object shared by the cancel listener below and every step of the download
        // chain. Because they all hold the same object, clearing it on cancel is seen by the next
        // descargar_todos3_descargar_siguiente call.
        final ArrayList<Item_documento> items_a_descargar = new ArrayList<Item_documento>();

        AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
        LayoutInflater li = LayoutInflater.from(actividad);
        View promptsView = li.inflate(R.layout.layout_dialogo_descargar_archivo_todos, null);

        final TextView text_cabecera;
        adb.setView(promptsView);

        text_cabecera = (TextView) promptsView.findViewById(R.id.text_cabecera_descargar_archivos_todos);
        // The header starts empty; every step rewrites it with the position and the remaining
        // size, and the final step with the total.
        text_cabecera.setText("");

        final LinearLayout layout;
        layout = (LinearLayout) promptsView.findViewById(R.id.layout_descargar_archivos_todos);
        // One row per file is appended to this layout as the chain runs, so it is emptied before
        // the first row.
        layout.removeAllViews();

        //formar lista de los archivos a descargar
        for(Item_documento item:documentos){
            // Selection rules, checked in this order. Community rows count only when missing and
            // for the configured community. Albacete ordinance rows count only when the setting is
            // on and the file is missing. DGT instruction rows never count. Every other row counts
            // when missing. These are the rules estan_todos_los_ficheros and
            // cantidad_documentos_sin_descargar use, so the count in the confirmation dialog
            // equals this list's size unless files or settings change between the two dialogs.
            if (item.es_ccaa()){
                if (!existe_el_documento(aactividad, item.archivo)){
                    if (es_de_su_ccaa(item)){
                        items_a_descargar.add(item);
                    }
                }
            }else if (item.es_om_albacete()){
                if (Configuracion.get_mostrar_albacete(aactividad)){
                    if (!existe_el_documento(aactividad, item.archivo)){
                        items_a_descargar.add(item);
                    }
                }
            }else if (item.es_instruccion_dgt()){
                //no hacer
            }else{
                if (!existe_el_documento(aactividad, item.archivo)){
                    items_a_descargar.add(item);
                }
            }
        }

        //ordenar por nombre de archivo
        class NameComparator implements Comparator<Item_documento>
        {
            /**
             * Orders by file name with String.compareTo, which compares character codes. Community
             * files, whose names start with "0", come before every other file, for example
             * "01101_..." before "100_...". Within a category, names with the same number of
             * leading digits fall in numeric order. Downloads run in this order.
             */
            public int compare(Item_documento o1, Item_documento o2)
            {
                return (o1.archivo.compareTo(o2.archivo));
            }
        }
        // Sorts the shared list in place before the dialog shows, so step indexes refer to the
        // sorted order.
        Collections.sort(items_a_descargar, new NameComparator());

        // Not cancelable, so back and outside taps cannot dismiss the progress dialog; the
        // Cancelar descargas button is the only way to close it before the chain ends. The title
        // is the app version string from Configuracion.
        adb.setIcon(R.drawable.ic_action_download)
                .setTitle(Configuracion.version(aactividad))
                .setCancelable(false)
                .setNegativeButton("Cancelar descargas",new DialogInterface.OnClickListener() {
                    // Nothing here touches a download already running. Closing the dialog and
                    // emptying the shared list means the next descargar_todos3_descargar_siguiente
                    // call with this list finds size 0 and takes its finish branch.
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                        items_a_descargar.clear();
                    }
                });
        // The dialog is shown before the first step so the first row and the header land in a
        // visible layout. The chain then starts at index 0.
        final AlertDialog alert = adb.create();
        alert.show();
        descargar_todos3_descargar_siguiente(aactividad, alert, layout, text_cabecera, items_a_descargar, 0);
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //items_a_descargar es la lista con todos los elementos a descargar
    //siguiente es el siguiente a descargar
    public static void descargar_todos3_descargar_siguiente(Activity aactividad, AlertDialog dialog, LinearLayout layout, TextView text_cabecera, ArrayList<Item_documento> items_a_descargar, int siguiente){
        // The remaining size is recomputed on every step from disk instead of kept as a running
        // total. Each listed item whose file is not yet present adds its expected bytes, so the
        // item about to be fetched is included. Example: items of 2,000,000, 1,500,000 and 500,000
        // bytes with the first already saved leave 2,000,000 remaining at the second step.
        long bytes_restantes = 0;
        for(Item_documento item:items_a_descargar){
            if (!existe_el_documento(aactividad, item.archivo)){
                bytes_restantes += item.bytes;
            }
        }

        // End of the chain. It is reached when every index has been used, or at once after cancel
        // has emptied the list; then the header briefly reads "0 documentos descargados" before
        // the dialog closes. The number shown is the list size, not a count of successful
        // transfers.
        if (siguiente>=items_a_descargar.size()){
            text_cabecera.setText(Integer.toString(items_a_descargar.size())+" documentos descargados");
            dialog.cancel();
        }else {
            // siguiente is 0-based, so the header shows it plus one. Example: siguiente 0 of 5
            // items reads "1 de 5", followed by the remaining size formatted by
            // Funciones_generales.convertir_tamanio_bytes.
            text_cabecera.setText(Integer.toString(siguiente + 1) + " de " + Integer.toString(items_a_descargar.size()) + "    " + Funciones_generales.convertir_tamanio_bytes(bytes_restantes, true) + " restantes");
            // get(siguiente) is safe here because the branch above has already handled siguiente
            // >= size.
            Item_documento item_seleccionado = items_a_descargar.get(siguiente);

            LayoutInflater inflater = aactividad.getLayoutInflater();
            // Inflated without attaching, then added to the layout, so earlier rows stay visible
            // as a running log of the files handled so far.
            View view_cargador = inflater.inflate(R.layout.layout_dialogo_descargar_archivo_todos_item, null, false);

            layout.addView(view_cargador);

            TextView text = (TextView) view_cargador.findViewById(R.id.text_descargar_todos);
            ProgressBar progressbar = (ProgressBar) view_cargador.findViewById(R.id.progress_descargar_todos);

            // The row label shows the same 1-based position, the file name and the row's expected
            // size, for example "2/3 " followed by the name and size.
            text.setText(Integer.toString(siguiente + 1) + "/" + Integer.toString(items_a_descargar.size()) + " " + item_seleccionado.archivo + "   " + Funciones_generales.convertir_tamanio_bytes(item_seleccionado.bytes, true));

            // Focus requests on the new row, then its label, then its bar; each takes effect only
            // if that view can take focus.
            view_cargador.requestFocus();
            text.requestFocus();
            progressbar.requestFocus();

            // The task receives what it needs to carry on: the dialog, the layout, the header, the
            // shared list, this row's label and bar, and siguiente + 1 as the index of the
            // following item. It gets the shared actividad field rather than aactividad.
            Descargar_archivo_todos3 descargar = new Descargar_archivo_todos3(actividad, dialog, layout, text_cabecera, items_a_descargar,text,progressbar, siguiente+1);
            // Two arguments: the source URL and the target path relative to the storage root,
            // which is directory + "/" + file name with no root in front. The URL is the
            // configured server followed by url_descarga starting eight characters before the end
            // of url_base, that is, the base's year/month folder tail and what follows it. This
            // relies on url_descarga beginning with url_base.
            descargar.execute(Configuracion.get_servidor_documentos(aactividad) + item_seleccionado.url_descarga.substring(item_seleccionado.url_base.length() - 8), Configuracion.directorio_documentos_en_sd+"/"+item_seleccionado.archivo);
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean estan_todos_los_ficheros(Activity aactividad){
        // Scans the whole table with the bulk-download rules and does not stop at the first miss,
        // so it checks one file per non-DGT row on every call. It returns true only when no
        // selected row is missing.
        Boolean todos = true;//true if there are all files
        Integer contador = 0;
        do{
            // Community rows count only for the configured community. es_de_su_ccaa reads that
            // through the shared actividad field, which this method does not set, so callers must
            // have stored an Activity first; descargar_todos does this before calling.
            if (documentos[contador].es_ccaa()){
                //no existe y es de su ccaa
                if (!existe_el_documento(aactividad, documentos[contador].archivo) && es_de_su_ccaa(documentos[contador])){
                    todos = false;
                }
            }else if(documentos[contador].es_om_albacete()){
                //ordenanzas albacete
                //no existe y si el usuario las quiere mostrar pq las tiene activada en el menú y son del tipo om_albacete
                if (!existe_el_documento(aactividad, documentos[contador].archivo) && Configuracion.get_mostrar_albacete(aactividad)){
                    todos = false;
                }
            }else if(documentos[contador].es_instruccion_dgt()){
                //no hacer nada
            }else{
                //no es ccaa ni om_albacete
                if (!existe_el_documento(aactividad, documentos[contador].archivo)){
                    todos = false;
                }
            }
            contador++;
        }while(contador < documentos.length);
        // Example: with every file present except one DGT instruction and one community row of
        // another community, the result is true, because neither of those rows is selected.
        return todos;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean estan_todos_los_ficheros(Activity aactividad, Integer opcion){
        // Per-category check with no other filter: any missing row whose tipo equals opcion makes
        // the result false. So for the community code, rows of every community count, not just the
        // user's. For the DGT code, instruction rows count, although the bulk checks skip them.
        Boolean todos = true;//true if there are all files
        Integer contador = 0;
        do{
            if (documentos[contador].tipo==opcion){
                if (!existe_el_documento(aactividad, documentos[contador].archivo)){
                    todos = false;
                }
            }
            contador++;
        }while(contador < documentos.length);
        return todos;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static Integer contar_ficheros_sin_descargar(Activity aactividad, Integer opcion){
        // Counts missing rows of one category under the bulk rules. Community rows count only for
        // the configured community, Albacete rows only when the setting is on, and rows for which
        // es_instruccion_dgt is true never count.
        Integer contador = 0;

        //averiguar que tipo de ccaa tiene el usuario
        Integer comunidad_autonoma = Configuracion.get_comunidad_autonoma(aactividad);

        for (Item_documento item:documentos){
            if (item.tipo==opcion){
                if (!existe_el_documento(aactividad, item.archivo)){
                    if (item.es_ccaa()){
                        if (item.ccaa==comunidad_autonoma){
                            contador++;
                        }
                    }else if (item.es_om_albacete()){
                        if(Configuracion.get_mostrar_albacete(aactividad)){
                            contador++;
                        }
                    }else if (item.es_instruccion_dgt()){
                        //no hacer nada
                    }else{
                        contador ++;
                    }
                }
            }
        }
        return contador;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void copiar_archivo_desde_assets_a_sd(Activity aactividad, String filename) {
        // Copies a bundled asset of the same name into the documents folder, but only when no file
        // of that name is there yet, so an existing copy is never replaced, whatever its size.
        actividad = aactividad;
        if (!Documentos.existe_el_documento(actividad, filename)) {
            AssetManager assetManager = actividad.getAssets();

            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                // Full path from the storage root, the documents folder and the asset name, the
                // same path existe_el_documento checks. FileOutputStream creates the file or
                // truncates an existing one.
                String newFileName = Configuracion.get_memoria(actividad) + "/" + Configuracion.directorio_documentos_en_sd + "/" + filename;
                out = new FileOutputStream(newFileName);

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream. write
                // is given read's count so the last, shorter chunk is written without the stale
                // bytes left in the buffer.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // Nulling each stream after a successful close tells the finally block there is
                // nothing left to close.
                in.close();
                in = null;

                // write the output file (You have now copied the file)
                out.flush();
                // The output is flushed and closed inside the try, so a failure while finishing
                // the write is also reported by the catch below.
                out.close();
                out = null;

            } catch (Exception e) {
                // Any failure in open, create, read, write or close lands here, for example an
                // asset name that does not exist or a documents folder that is missing. It is
                // reported only as a toast, and the method returns normally.
                Toast temp = Toast.makeText(actividad.getApplicationContext(), "Error copiando archivo 1", Toast.LENGTH_LONG);
                temp.show();
            } finally {
                // Closes whatever was still open after a failure. Each close has its own try, so a
                // failure closing the input still lets the output be closed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Toast temp = Toast.makeText(actividad.getApplicationContext(), "Error copiando archivo 2", Toast.LENGTH_LONG);
                        temp.show();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Toast temp = Toast.makeText(actividad.getApplicationContext(), "Error copiando archivo 3", Toast.LENGTH_LONG);
                        temp.show();
                    }
                }
            }
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static Integer buscar_posicion(Integer cod){
        //devuelve la posición de un documento por su id genérico (array estándar)
        Integer resultado = 0;
        // Linear scan by id that stops at the first match. An id not in the table leaves the
        // result at 0, so callers get the first row's position rather than an error. Example:
        // buscar_posicion(101) returns 1, and buscar_posicion(134) returns 0 because no row has id
        // 134.
        for (int cont=0; cont<documentos.length; cont++){
            // Compares int values rather than Integer references; identity would fail for ids
            // outside the small cached range, such as 100001.
            if (documentos[cont].id.intValue() == cod.intValue()){
                resultado = cont;
                break;
            }
        }
        return resultado;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void abrir_pdf(Activity aactividad, Integer cod_no_array, final View v){
        // cod_no_array is a row id. It is converted to a position once, and that position is kept
        // in the final cod that the download listener below captures.
        actividad = aactividad;
        final Integer cod = buscar_posicion(cod_no_array);
        // A present file of the wrong size is deleted first, so the check below treats it as
        // missing and offers a fresh download. comprobar_tamanio returns true for an absent file,
        // so nothing is deleted in that case.
        if (!comprobar_tamanio(aactividad,cod)){
            //si existe pero se comprueba que tiene tamaño incorrecto
            //eliminar archivo
            eliminar_documento(aactividad, cod);
        }
        // After the possible deletion, existence alone decides: a present file is now known to
        // have the expected size and is opened directly.
        if (!existe_el_documento(aactividad, documentos[cod].archivo)){
            //no existe el documento, hay que bajarlo
            if (hay_internet(actividad)){
                //avisar de que hay que descargarlo antes
                AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
                // The confirmation shows the file name and its decimal size from getTamanio;
                // 1,986,224 bytes reads "2.0 MB".
                adb.setIcon(R.drawable.ic_action_download);
                adb.setTitle(Configuracion.version(aactividad));
                adb.setMessage("Se va a descargar el documento.\n(sólo es necesario descargarlo una vez)\n"+documentos[cod].archivo+" "+getTamanio(cod)+"\n¿Desea continuar?");
                adb.setCancelable(true);
                adb.setPositiveButton("Descargar", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.cancel();
                                // abrir set to true asks descargar_documento to have the file
                                // opened once downloaded, and v is passed along unchanged to the
                                // download task.
                                descargar_documento(actividad,cod,true, v);
                            }
                        })
                        .setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.cancel();
                            }
                        }).show();
            }else{
                // Offline, the user only gets the no-network toast; any wrong-size file deleted
                // above stays deleted.
                mensaje_no_hay_internet(actividad);
            }
        }else{
            //ya está en local y actualizado
            abrir_pdf2(actividad,cod);
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void abrir_pdf2(Activity aactividad, Integer cod){
        // Opens only when the file exists and otherwise returns without any message. Unlike
        // abrir_pdf it does not recheck the size.
        actividad = aactividad;

        if (existe_el_documento(aactividad, documentos[cod].archivo)){
            // The same path existe_el_documento checks, wrapped in a file Uri for the viewer.
            File pdfFile = new File(Configuracion.get_memoria(actividad)+"/"+Configuracion.directorio_documentos_en_sd+"/"+documentos[cod].archivo);
            Uri path = Uri.fromFile(pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            // Asks any app registered for the application/pdf type to show the file. setFlags
            // replaces every intent flag with CLEAR_TOP alone.
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try{
                // When no installed app handles the PDF type, startActivity throws
                // ActivityNotFoundException, and the user is offered a reader from the store
                // instead.
                actividad.startActivity(pdfIntent);
            }catch(ActivityNotFoundException e){
                preguntar_descargar_reader(actividad);
            }
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean existe_el_documento(Activity aactividad, String fichero){
        // Checks existence only, not size, so an outdated or partly written file counts as present
        // here; comprobar_tamanio is the size check.
        File pdfFile = new File(Configuracion.get_memoria(aactividad)+"/"+Configuracion.directorio_documentos_en_sd+"/"+fichero);
        return (pdfFile.exists());
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean existe_el_documento(Activity aactividad, Integer id_fichero){
        // Finds the file name for a row id, then checks that path.
        String url = "";
        // The loop does not break on a match, so if two rows shared an id, the later row's file
        // would be the one checked.
        for(Item_documento item:documentos){
            if (item.id.intValue() == id_fichero.intValue()){
                url = item.archivo;
            }
        }
        File pdfFile = new File(Configuracion.get_memoria(aactividad)+"/"+Configuracion.directorio_documentos_en_sd+"/"+url);
        return (pdfFile.exists());
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void descargar_documento(Activity aactividad, Integer cod, final boolean abrir, final View v){
        actividad = aactividad;
        // cod is an array position. Existence is checked again because the file may have appeared
        // between the prompt and the click. An existing file is not fetched again and is opened
        // only when abrir is true.
        // The server's base address is a setting; the entry keeps its own YYYY/MM/ folder and file.
        String DownloadUrl = Configuracion.get_servidor_documentos(aactividad) + documentos[cod].url_descarga.substring(documentos[cod].url_base.length() - 8);
        // The row's file name is both the local file name and the last part of the download path.
        String fileName = documentos[cod].archivo;

        // Existence alone is checked here, not size; abrir_pdf has already deleted a wrong-size
        // copy before this method is reached from its dialog.
        if (!existe_el_documento(aactividad, fileName)){
            //no existe
            Descargar_archivo2 descargar = new Descargar_archivo2(actividad,cod,abrir, v);
            // Descargar_archivo2 gets the source URL and the path relative to the storage root,
            // along with cod, abrir and v. On this branch this method opens nothing itself.
            descargar.execute(DownloadUrl, Configuracion.directorio_documentos_en_sd+"/"+fileName);
        }else{
            //ya está en local y actualizado
            //pasa a abrirlo
            if (abrir){//abrir el documento
                Documentos.abrir_pdf2(actividad,cod);
            }
        }
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static String getTamanio_de_todos(Activity aactividad){
        // Sums the expected size of every row, with no category filter and no existence check, so
        // the result is the size of the whole table. Offline it skips the sum and returns "0 B",
        // because 0 is below the 1000 unit.
        actividad = aactividad;
        long bytes = 0;
        if (hay_internet(actividad)){
            Integer contador = 0;
            do{
                bytes += documentos[contador].bytes;
                contador++;
            }while(contador < documentos.length);
        }
        return (convertir_tamanio(bytes,true));
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static String getTamanio_de_todos_sin_descargar(Activity aactividad){
        // Size of what a bulk download would fetch: the same rules as
        // cantidad_documentos_sin_descargar, summed in a long. Offline it returns "0 B" without
        // checking any file.
        actividad = aactividad;
        long bytes = 0;
        if (hay_internet(actividad)){
            Integer contador = 0;
            do{
                // The community rule goes through es_de_su_ccaa; it works here because the shared
                // Activity field is set at the top of this method.
                if (documentos[contador].es_ccaa()){
                    //comprobar que no existe y que es del tipo de su ccaa
                    if (!existe_el_documento(aactividad, documentos[contador].archivo) && es_de_su_ccaa(documentos[contador])){
                        bytes += documentos[contador].bytes;
                    }
                }else if (documentos[contador].es_om_albacete()){
                    //ordenanzas albacete
                    //no existe y si el usuario las tiene activadas se cuentan
                    if (!existe_el_documento(aactividad, documentos[contador].archivo) && Configuracion.get_mostrar_albacete(aactividad)){
                        bytes += documentos[contador].bytes;
                    }
                }else if (documentos[contador].es_instruccion_dgt()){
                    //no hacer nada
                }else{
                    //no es un documento ccaa y no exite
                    if (!existe_el_documento(aactividad, documentos[contador].archivo)){
                        bytes += documentos[contador].bytes;
                    }
                }
                contador++;
            }while(contador < documentos.length);
        }
        // Decimal units: 4,000,000 bytes in total gives "4.0 MB".
        return (convertir_tamanio(bytes,true));
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static Integer cantidad_documentos_sin_descargar(Activity aactividad){
        // Counts missing rows with the bulk rules. Through es_de_su_ccaa it relies on the shared
        // actividad field, which callers must have set; descargar_todos sets it before calling.
        int contador = 0;
        for(Item_documento item:documentos){
            if (item.es_ccaa()){
                //es de una ccaa
                if (!existe_el_documento(aactividad, item.archivo) && es_de_su_ccaa(item)){
                    //no existe y es de su ccaa
                    contador++;
                }
            }else if (item.es_om_albacete()){
                //omnzanzas_municipales albacete
                //no existe y el usuario las tiene activadas
                if (Configuracion.get_mostrar_albacete(aactividad)){
                    // The setting is tested before the file here, the reverse of the other loops,
                    // but the resulting count is the same.
                    if (!existe_el_documento(aactividad, item.archivo)){
                        contador++;
                    }
                }
            }else if (item.es_instruccion_dgt()){
                //instrucciones_dgt
                //no hacer nada
            }else{
                //resto
                if (!existe_el_documento(aactividad, item.archivo)){
                    contador++;
                }
            }
        }
        // This value feeds the confirmation text in descargar_todos and matches the size of the
        // list descargar_todos2 builds under the same settings.
        return contador;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static String getTamanio(Integer cod){
        // cod is a position. Example: position 0 holds 1,986,224 bytes and gives "2.0 MB".
        return(convertir_tamanio(documentos[cod].bytes, true));
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    @SuppressLint("DefaultLocale")
    public static String convertir_tamanio(long bytes, boolean si){
        // si selects decimal units (base 1000, prefixes k M G T P E) or binary units (base 1024,
        // prefixes Ki Mi Gi and up).
        int unit;
        if (si){
            unit = 1000;
        }else{
            unit = 1024;
        }
        // Below one unit the raw count is returned: 999 with si gives "999 B", while 1000 goes on
        // to become "1.0 kB".
        if (bytes < unit){
            return bytes + " B";
        }
        // exp is the power of the unit, found with logarithms and truncated to int. For 1,986,224
        // with si, log(1986224)/log(1000) is about 2.10, so exp is 2. No long exceeds exp 6, so
        // the prefix index stays inside the six-letter string.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // Prefix index exp - 1: exp 2 picks 'M'. Binary units add "i" and use a capital K, so the
        // same 1,986,224 bytes gives about 2.09 in base 1024, exp 2 and "Mi".
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // The value is divided by unit^exp and shown with one decimal: 1,986,224 / 1,000,000 =
        // 1.986 gives "2.0 MB", and 1,986,224 / 1,048,576 = 1.894 gives "1.9 MiB". The device
        // locale decides the decimal mark, which is what the DefaultLocale lint suppression
        // covers.
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean hay_internet(Activity aactividad){
        // Reports online when any network whose type name is WIFI or MOBILE, ignoring case, is
        // connected. Other types, such as Ethernet, are ignored, and no server is contacted to
        // confirm access.
        actividad = aactividad;
        boolean WIFI = false;
        boolean MOBILE = false;
        ConnectivityManager cm = (ConnectivityManager) actividad.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    WIFI = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    MOBILE = true;
        }
        // Example: Wi-Fi connected with mobile data off gives true; both present but neither
        // connected gives false.
        return(WIFI||MOBILE);
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void mensaje_no_hay_internet(Activity aactividad){
        actividad = aactividad;
        // A short toast on the application context, so it does not depend on the Activity's
        // window.
        Toast toast1 = Toast.makeText(actividad.getApplicationContext(), "CQPolicial 2 Info:\nNo hay conexión de red en estos momentos.", Toast.LENGTH_SHORT);toast1.show();
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean eliminar_documento(Activity aactividad, Integer cod){
        // cod is a position. For a present file it returns File.delete's result; for an absent
        // file it returns true. So false means only that a delete failed.
        boolean resultado;
        if (existe_el_documento(aactividad, documentos[cod].archivo)){
            File file = new File(Configuracion.get_memoria(aactividad)+"/"+Configuracion.directorio_documentos_en_sd+"/"+documentos[cod].archivo);
            resultado = (file.delete());
        }else{
            resultado=true;
        }
        return resultado;
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean comprobar_tamanio(Activity aactividad, Integer cod){
        // True when the file is absent or its length equals the row's expected bytes; false only
        // for a present file of another length. Callers delete on false. Example: expecting
        // 1,986,224 with 1,986,224 on disk gives true, and an empty file of 0 bytes gives false.
        boolean tamanio_correcto = true;
        if (existe_el_documento(aactividad, documentos[cod].archivo)){
            File file = new File(Configuracion.get_memoria(aactividad)+"/"+Configuracion.directorio_documentos_en_sd+"/"+documentos[cod].archivo);
            if (documentos[cod].bytes != file.length()){
                tamanio_correcto = false;
            }
        }
        return(tamanio_correcto);
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void preguntar_descargar_reader(Activity aactividad){
        // Offered when no app can display a PDF. The positive button opens a PDF reader's store
        // listing through a market: URI with ACTION_VIEW, and cancelling does nothing.
        actividad = aactividad;

        AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
        adb.setIcon(R.drawable.ic_action_warning);
        adb.setTitle("No se puede ejecutar");
        adb.setMessage("Debe instalar un lector de archivos PDF.\nej. Acrobat Reader.\n¿Desea descargarlo?");
        adb.setCancelable(true);
        adb.setPositiveButton("Ir a market", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                        actividad.startActivity(intent);
                    }
                })
                .setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.cancel();
                    }
                }).show();
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void preguntar_descargar_docreader(Activity aactividad){
        // Informational dialog for .doc files: a single Cerrar button, with no store link offered.
        actividad = aactividad;

        AlertDialog.Builder adb = new AlertDialog.Builder(actividad);
        adb.setIcon(R.drawable.ic_action_warning);
        adb.setTitle("No se puede ejecutar");
        adb.setMessage("Debe instalar un lector de archivos word .doc\nEj. Office Suite");
        adb.setCancelable(true);
        adb.setNegativeButton("Cerrar",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        dialog.cancel();
                    }
                }).show();
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean es_de_su_ccaa(Item_documento item){
        //averiguar que tipo de ccaa tiene el usuario
        Integer comunidad_autonoma = Configuracion.get_comunidad_autonoma(actividad);
        // Reads the community from the shared actividad field rather than an argument, so the
        // answer depends on an Activity having been stored first. A row that is not a community
        // row is never a match.
        return (item.es_ccaa() && item.ccaa == comunidad_autonoma);
    }
    //---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public static void comprobar_documentos_y_eliminar_viejos(Activity aactividad){
        //elimina los documentos descargados cuyo tamaño no coincide con el esperado
        Integer contador = 0;
        // The same pruning pass as the start of descargar_todos, but with no dialog and without
        // touching the shared Activity. Each present file whose size differs from its row is
        // deleted and absent files are skipped, so the other checks then count the deleted files
        // as missing.
        do{
            if (existe_el_documento(aactividad,documentos[contador].archivo)){
                if (!comprobar_tamanio(aactividad,contador)){
                    eliminar_documento(aactividad,contador);
                }
            }
            contador++;
        }while(contador < documentos.length);
    }
}
