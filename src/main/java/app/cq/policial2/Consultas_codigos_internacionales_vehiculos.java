/*
 * Shows a full-screen reference table that pairs international vehicle registration codes with
 * country names. onCreate runs these steps in order: it sets the window flag, inflates the layout,
 * sets up the action bar, builds a list of code and name entries in a fixed order, passes that
 * list with the layout's container to a shared loader, then scrolls the surrounding ScrollView to
 * its top. The list lives only in a local variable, so nothing is kept between creations and this
 * class holds no state of its own. The action bar's up arrow closes the screen through
 * onOptionsItemSelected.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Activity with no fields; all of its content is rebuilt from the literal table in onCreate, so
 * adding or correcting a code means editing that table directly.
 */
public class Consultas_codigos_internacionales_vehiculos extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; doing it first means the window flags,
        // content view and action bar below are set on an initialised activity.
        super.onCreate(savedInstanceState);

        // Passing FLAG_FULLSCREEN as both the value and the mask turns on only that flag and
        // leaves every other window flag unchanged, so the status bar is hidden while this screen
        // is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflates the layout; both findViewById calls further down depend on this having run
        // first, because before it they would find no views and return null.
        setContentView(R.layout.layout_consultas_codigos_internacionales_vehiculos);

        ActionBar ab = (ActionBar) getActionBar();
        // The subtitle names the reference table that is open, and sits under the app title in the
        // action bar.
        ab.setSubtitle("Documentoscopia. Códigos Internacionales Vehículos.");
        // A tap on this arrow reaches onOptionsItemSelected with the id android.R.id.home, which
        // is where the screen is actually closed.
        ab.setDisplayHomeAsUpEnabled(true); //este es el botón de "atrás"

        // Local list of entries in insertion order; it is handed whole to the loader and not kept
        // afterwards. Each entry is built from 0, a code string and a country name.
        ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();

        // Entries are grouped in blocks by the first letter of the code, mostly in alphabetical
        // order; nothing here sorts them, so the order they are added is exactly the order the
        // loader receives, and a new code should be placed within its letter block.
        items_list1.add(new Item_infraccion(0, "A", "AUSTRIA"));
        items_list1.add(new Item_infraccion(0, "AFG", "AFGHANISTAN"));
        // Some codes carry a trailing asterisk; it is part of the string itself, so it reaches the
        // loader exactly as written, and nothing in this class strips it or treats it specially.
        items_list1.add(new Item_infraccion(0, "AG*", "ANTIGUA AND BARBUDA"));
        items_list1.add(new Item_infraccion(0, "AL", "ALBANIA"));
        items_list1.add(new Item_infraccion(0, "AM", "ARMENIA"));
        items_list1.add(new Item_infraccion(0, "AND", "ANDORRA"));
        items_list1.add(new Item_infraccion(0, "ANG*", "ANGOLA"));
        items_list1.add(new Item_infraccion(0, "ARK*", "ANTARCTICA"));
        // One country can appear under several codes: ARUBA here as AUA* and ARU*, and likewise
        // BELIZE (BH, BZ*), CHAD (TCH, TD), KOREA (KP*, ROK), CONGO (RCB, ZRE) and NIGERIA (RN,
        // WAN). Each is a separate entry, and nothing checks names or codes for duplicates.
        items_list1.add(new Item_infraccion(0, "AUA*", "ARUBA"));
        items_list1.add(new Item_infraccion(0, "ARU*", "ARUBA"));
        items_list1.add(new Item_infraccion(0, "AUS", "AUSTRALIA"));
        items_list1.add(new Item_infraccion(0, "AX*", "ALAND ISLANDS"));
        items_list1.add(new Item_infraccion(0, "AXA*", "ANGUILLA"));
        items_list1.add(new Item_infraccion(0, "AZ", "AZERBAIJAN"));
        // Country names mix Spanish forms such as BELGICA with English ones such as BANGLADESH;
        // they are stored and passed on exactly as given.
        items_list1.add(new Item_infraccion(0, "B", "BELGICA"));
        items_list1.add(new Item_infraccion(0, "BD", "BANGLADESH"));
        items_list1.add(new Item_infraccion(0, "BDS", "BARBADOS"));
        items_list1.add(new Item_infraccion(0, "BF", "BURKINA FASO"));
        items_list1.add(new Item_infraccion(0, "BG", "BULGARIA"));
        items_list1.add(new Item_infraccion(0, "BH", "BELIZE"));
        items_list1.add(new Item_infraccion(0, "BHT*", "BHUTAN"));
        items_list1.add(new Item_infraccion(0, "BIH", "BOSNIA Y HERZEGOVINA"));
        items_list1.add(new Item_infraccion(0, "BOL", "BOLIVIA"));
        items_list1.add(new Item_infraccion(0, "BR", "BRASIL"));
        items_list1.add(new Item_infraccion(0, "BRN", "BAHRAIN"));
        items_list1.add(new Item_infraccion(0, "BRU", "BRUNEI"));
        items_list1.add(new Item_infraccion(0, "BS", "BAHAMAS"));
        items_list1.add(new Item_infraccion(0, "BUR", "BURMA"));
        items_list1.add(new Item_infraccion(0, "BVI", "BRITISH VIRGIN ISLANDS"));
        items_list1.add(new Item_infraccion(0, "BW", "BOTSWANA"));
        items_list1.add(new Item_infraccion(0, "BY", "BELARUS"));
        items_list1.add(new Item_infraccion(0, "BZ*", "BELIZE"));

        // A single-letter code such as C heads its letter block, before the longer codes that
        // start with the same letter; the same pattern holds for A, B, D and most other blocks.
        items_list1.add(new Item_infraccion(0, "C", "CUBA"));
        items_list1.add(new Item_infraccion(0, "CAM", "CAMERUN"));
        items_list1.add(new Item_infraccion(0, "CDN", "CANADA"));
        items_list1.add(new Item_infraccion(0, "CH", "SUIZA"));
        items_list1.add(new Item_infraccion(0, "CI", "IVORY COAST"));
        items_list1.add(new Item_infraccion(0, "CL", "SRI LANKA"));
        items_list1.add(new Item_infraccion(0, "CHN*", "CHINA"));
        items_list1.add(new Item_infraccion(0, "CO", "COLOMBIA"));
        items_list1.add(new Item_infraccion(0, "COM*", "COMOROS"));
        items_list1.add(new Item_infraccion(0, "CR", "COSTA RICA"));
        items_list1.add(new Item_infraccion(0, "CV*", "CAPE VERDE"));
        items_list1.add(new Item_infraccion(0, "CY", "CHIPRE"));
        items_list1.add(new Item_infraccion(0, "CZ", "REPUBLICA CHECA"));

        items_list1.add(new Item_infraccion(0, "D", "ALEMANIA"));
        items_list1.add(new Item_infraccion(0, "DJI*", "DJIBOUTI"));
        items_list1.add(new Item_infraccion(0, "DK", "DINAMARCA"));
        items_list1.add(new Item_infraccion(0, "DOM", "REPUBLICA DOMINICANA"));
        items_list1.add(new Item_infraccion(0, "DY", "BENIN"));
        items_list1.add(new Item_infraccion(0, "DZ", "ALGERIA"));

        // Non-ASCII text, such as the Ñ in ESPAÑA and the accented letter in the subtitle, depends
        // on the source file being compiled with a matching character encoding.
        items_list1.add(new Item_infraccion(0, "E", "ESPAÑA"));
        items_list1.add(new Item_infraccion(0, "EAK", "KENIA"));
        items_list1.add(new Item_infraccion(0, "EAT", "TANZANIA"));
        items_list1.add(new Item_infraccion(0, "EAU", "UGANDA"));
        items_list1.add(new Item_infraccion(0, "EAZ", "ZANZIBAR"));
        items_list1.add(new Item_infraccion(0, "EC", "ECUADOR"));
        items_list1.add(new Item_infraccion(0, "ER", "ERITREA"));
        items_list1.add(new Item_infraccion(0, "ES", "EL SALVADOR"));
        items_list1.add(new Item_infraccion(0, "EST", "ESTONIA"));
        items_list1.add(new Item_infraccion(0, "ET", "EGIPTO"));
        items_list1.add(new Item_infraccion(0, "ETH", "ETIOPIA"));

        items_list1.add(new Item_infraccion(0, "F", "FRANCIA"));
        items_list1.add(new Item_infraccion(0, "FIN", "FINLANDIA"));
        items_list1.add(new Item_infraccion(0, "FJI", "FIJI"));
        items_list1.add(new Item_infraccion(0, "FL", "LIECHTENSTEIN"));
        items_list1.add(new Item_infraccion(0, "FO", "FAROE ISLANDS"));
        items_list1.add(new Item_infraccion(0, "FSM*", "FEDERATED STATES OF MICRONESIA"));

        items_list1.add(new Item_infraccion(0, "G", "GABON"));
        items_list1.add(new Item_infraccion(0, "GB", "REINO UNIDO"));
        items_list1.add(new Item_infraccion(0, "GBA", "ALDERNEY"));
        items_list1.add(new Item_infraccion(0, "GBG", "GUERNSEY"));
        items_list1.add(new Item_infraccion(0, "GBJ", "JERSEY"));
        items_list1.add(new Item_infraccion(0, "GBM", "ISLE OF MAN"));
        items_list1.add(new Item_infraccion(0, "GBZ", "GIBRALTAR"));
        items_list1.add(new Item_infraccion(0, "GCA", "GUATEMALA"));
        items_list1.add(new Item_infraccion(0, "GE", "GEORGIA"));
        items_list1.add(new Item_infraccion(0, "GH", "GHANA"));
        items_list1.add(new Item_infraccion(0, "GQ*", "GUINEA ECUATORIAL"));
        items_list1.add(new Item_infraccion(0, "GR", "GRECIA"));
        items_list1.add(new Item_infraccion(0, "GUY", "GUYANA"));
        items_list1.add(new Item_infraccion(0, "GW*", "GUINEA-BISSAU"));

        items_list1.add(new Item_infraccion(0, "H", "HUNGRIA"));
        items_list1.add(new Item_infraccion(0, "HK*", "HONG KONG"));
        items_list1.add(new Item_infraccion(0, "HKJ", "JORDANIA"));
        items_list1.add(new Item_infraccion(0, "HN*", "HONDURAS"));
        items_list1.add(new Item_infraccion(0, "HR", "CROACIA"));

        items_list1.add(new Item_infraccion(0, "I", "ITALIA"));
        items_list1.add(new Item_infraccion(0, "IL", "ISRAEL"));
        items_list1.add(new Item_infraccion(0, "IND", "INDIA"));
        items_list1.add(new Item_infraccion(0, "IR", "IRAN"));
        items_list1.add(new Item_infraccion(0, "IRL", "IRLANDA"));
        items_list1.add(new Item_infraccion(0, "IRQ", "IRAK"));
        items_list1.add(new Item_infraccion(0, "IS", "ISLANDIA"));

        items_list1.add(new Item_infraccion(0, "J", "JAPON"));
        items_list1.add(new Item_infraccion(0, "JA", "JAMAICA"));

        items_list1.add(new Item_infraccion(0, "K", "CAMBODIA"));
        items_list1.add(new Item_infraccion(0, "KAN*", "SAINT KITTS AND NEVIS"));
        items_list1.add(new Item_infraccion(0, "KIR*", "KIRIBATI"));
        items_list1.add(new Item_infraccion(0, "KN*", "GREENLAND"));
        items_list1.add(new Item_infraccion(0, "KP*", "KOREA"));
        items_list1.add(new Item_infraccion(0, "KS", "KYRGYZSTAN"));
        items_list1.add(new Item_infraccion(0, "KSA", "ARABIA SAUDI"));
        items_list1.add(new Item_infraccion(0, "KWT", "KUWAIT"));
        items_list1.add(new Item_infraccion(0, "KZ", "KAZAKHSTAN"));

        items_list1.add(new Item_infraccion(0, "L", "LUXEMBURGO"));
        items_list1.add(new Item_infraccion(0, "LAO", "LAOS"));
        items_list1.add(new Item_infraccion(0, "LAR", "LIBIA"));
        items_list1.add(new Item_infraccion(0, "LB", "LIBERIA"));
        items_list1.add(new Item_infraccion(0, "LS", "LESOTHO"));
        items_list1.add(new Item_infraccion(0, "LT", "LITUANIA"));
        items_list1.add(new Item_infraccion(0, "LV", "LATVIA"));

        items_list1.add(new Item_infraccion(0, "M", "MALTA"));
        items_list1.add(new Item_infraccion(0, "MA", "MARRUECOS"));
        items_list1.add(new Item_infraccion(0, "MAL", "MALAYSIA"));
        items_list1.add(new Item_infraccion(0, "MC", "MONACO"));
        items_list1.add(new Item_infraccion(0, "MD", "MOLDAVIA"));
        items_list1.add(new Item_infraccion(0, "MEX", "MEXICO"));
        items_list1.add(new Item_infraccion(0, "MGL", "MONGOLIA"));
        items_list1.add(new Item_infraccion(0, "MH*", "MARSHALL ISLANDS"));
        items_list1.add(new Item_infraccion(0, "MK", "MACEDONIA"));
        items_list1.add(new Item_infraccion(0, "MNE", "MONTENEGRO"));
        items_list1.add(new Item_infraccion(0, "MO*", "MACAU"));
        items_list1.add(new Item_infraccion(0, "MOC", "MOZAMBIQUE"));
        items_list1.add(new Item_infraccion(0, "MS", "MAURITANIA"));
        items_list1.add(new Item_infraccion(0, "MV*", "MALDIVAS"));
        items_list1.add(new Item_infraccion(0, "MW", "MALAWI"));

        items_list1.add(new Item_infraccion(0, "N", "NORUEGA"));
        items_list1.add(new Item_infraccion(0, "NA", "NETHERLANDS ANTILLES"));
        items_list1.add(new Item_infraccion(0, "NAM", "NAMBIA"));
        items_list1.add(new Item_infraccion(0, "NAU", "NAURU"));
        items_list1.add(new Item_infraccion(0, "NC*", "NEW CALEDONIA"));
        items_list1.add(new Item_infraccion(0, "NEP", "NEPAL"));
        items_list1.add(new Item_infraccion(0, "NI*", "NOTHERN IRELAND"));
        items_list1.add(new Item_infraccion(0, "NIC", "NICARAGUA"));
        items_list1.add(new Item_infraccion(0, "NL", "PAISES BAJOS"));
        items_list1.add(new Item_infraccion(0, "NZ", "NUEVA ZELANDA"));

        // Letters with a single code, such as O and Q, still get their own block; X has no codes,
        // so it has no block at all.
        items_list1.add(new Item_infraccion(0, "OM*", "OMAN"));

        items_list1.add(new Item_infraccion(0, "P", "PORTUGAL"));
        items_list1.add(new Item_infraccion(0, "PA", "PANAMA"));
        items_list1.add(new Item_infraccion(0, "PAL*", "PALAU"));
        items_list1.add(new Item_infraccion(0, "PE", "PERU"));
        items_list1.add(new Item_infraccion(0, "PK", "PAKISTAN"));
        items_list1.add(new Item_infraccion(0, "PL", "POLONIA"));
        items_list1.add(new Item_infraccion(0, "PMR*", "TRANSNISTRIA"));
        items_list1.add(new Item_infraccion(0, "PNG", "PAPUA NEW GUINEA"));
        items_list1.add(new Item_infraccion(0, "PR*", "PUERTO RICO"));
        items_list1.add(new Item_infraccion(0, "PS*", "PALESTINA"));
        items_list1.add(new Item_infraccion(0, "PY", "PARAGUAY"));

        items_list1.add(new Item_infraccion(0, "Q", "QATAR"));

        // The R block is the largest group in the table, with 22 entries running from RA to RWA.
        items_list1.add(new Item_infraccion(0, "RA", "ARGENTINA"));
        items_list1.add(new Item_infraccion(0, "RB", "BOTSWANA"));
        items_list1.add(new Item_infraccion(0, "RC", "CHINA TAIWAN"));
        items_list1.add(new Item_infraccion(0, "RCA", "CENTRAL AFRICAN REPUBLIC"));
        items_list1.add(new Item_infraccion(0, "RCB", "CONGO"));
        items_list1.add(new Item_infraccion(0, "RCH", "CHILE"));
        items_list1.add(new Item_infraccion(0, "RG", "GUINEA"));
        items_list1.add(new Item_infraccion(0, "RH", "HAITI"));
        items_list1.add(new Item_infraccion(0, "RI", "INDONESIA"));
        items_list1.add(new Item_infraccion(0, "RIM", "MAURITANIA"));
        items_list1.add(new Item_infraccion(0, "RKS*", "KOSOVO"));
        items_list1.add(new Item_infraccion(0, "RL", "LEBANON"));
        items_list1.add(new Item_infraccion(0, "RM", "MADAGASCAR"));
        items_list1.add(new Item_infraccion(0, "RMM", "MALI"));
        items_list1.add(new Item_infraccion(0, "RN", "NIGERIA"));
        items_list1.add(new Item_infraccion(0, "RO", "RUMANIA"));
        items_list1.add(new Item_infraccion(0, "ROK", "KOREA"));
        items_list1.add(new Item_infraccion(0, "RP", "FILIPINAS"));
        items_list1.add(new Item_infraccion(0, "RSM", "SAN MARINO"));
        items_list1.add(new Item_infraccion(0, "RU", "BURUNDI"));
        items_list1.add(new Item_infraccion(0, "RUS", "RUSIA"));
        items_list1.add(new Item_infraccion(0, "RWA", "RWANDA"));

        items_list1.add(new Item_infraccion(0, "S", "SUECIA"));
        items_list1.add(new Item_infraccion(0, "SCO*", "ESCOCIA"));
        items_list1.add(new Item_infraccion(0, "SCV*", "CIUDAD VATICANO"));
        items_list1.add(new Item_infraccion(0, "SD", "SWAZILAND"));
        items_list1.add(new Item_infraccion(0, "SGP", "SINGAPORE"));
        items_list1.add(new Item_infraccion(0, "SK", "ESLOVAQUIA"));
        items_list1.add(new Item_infraccion(0, "SLE*", "SIERRA LEONA"));
        items_list1.add(new Item_infraccion(0, "SLO", "ESLOVENIA"));
        items_list1.add(new Item_infraccion(0, "SME", "SURINAME"));
        items_list1.add(new Item_infraccion(0, "SMOM*", "SOVEREIGN MILITARY ORDER OF MALTA"));
        items_list1.add(new Item_infraccion(0, "SN", "SENEGAL"));
        items_list1.add(new Item_infraccion(0, "SO", "SOMALIA"));
        items_list1.add(new Item_infraccion(0, "SOL*", "SOLOMON ISLANDS"));
        items_list1.add(new Item_infraccion(0, "SRB", "SERBIA"));
        items_list1.add(new Item_infraccion(0, "STP*", "SAO TOME AND PRINCIPE"));
        items_list1.add(new Item_infraccion(0, "SUD", "SUDAN"));
        items_list1.add(new Item_infraccion(0, "SY", "SEYCHELLES"));
        items_list1.add(new Item_infraccion(0, "SYR", "SYRIA"));

        items_list1.add(new Item_infraccion(0, "T", "TAILANDIA"));
        items_list1.add(new Item_infraccion(0, "TCH", "CHAD"));
        items_list1.add(new Item_infraccion(0, "TD", "CHAD"));
        items_list1.add(new Item_infraccion(0, "TG", "TOGO"));
        items_list1.add(new Item_infraccion(0, "TJ", "TAJIKISTAN"));
        items_list1.add(new Item_infraccion(0, "TL*", "TIMOR-LESTE"));
        items_list1.add(new Item_infraccion(0, "TM", "TURKMENISTAN"));
        items_list1.add(new Item_infraccion(0, "TN", "TUNISIA"));
        items_list1.add(new Item_infraccion(0, "TO*", "TONGA"));
        items_list1.add(new Item_infraccion(0, "TR", "TURQUIA"));
        items_list1.add(new Item_infraccion(0, "TT", "TRINIDAD Y TOBAGO"));
        items_list1.add(new Item_infraccion(0, "TUV*", "TUVALU"));

        items_list1.add(new Item_infraccion(0, "UA", "UCRANIA"));
        items_list1.add(new Item_infraccion(0, "UAE", "EMIRATOS ARABES UNIDOS"));
        items_list1.add(new Item_infraccion(0, "USA", "ESTADOS UNIDOS"));
        items_list1.add(new Item_infraccion(0, "UY", "URUGUAY"));
        items_list1.add(new Item_infraccion(0, "UZ", "UZBEKISTAN"));

        items_list1.add(new Item_infraccion(0, "V", "CIUDAD VATICANO"));
        items_list1.add(new Item_infraccion(0, "VN", "VIETNAM"));
        items_list1.add(new Item_infraccion(0, "VU*", "VANUATU"));

        items_list1.add(new Item_infraccion(0, "WAG", "GAMBIA"));
        items_list1.add(new Item_infraccion(0, "WAL", "SIERRA LEONA"));
        items_list1.add(new Item_infraccion(0, "WAN", "NIGERIA"));
        items_list1.add(new Item_infraccion(0, "WD", "DOMINICA"));
        items_list1.add(new Item_infraccion(0, "WG", "GRENADA"));
        items_list1.add(new Item_infraccion(0, "WL", "SAINT LUCIA"));
        items_list1.add(new Item_infraccion(0, "WS", "SAMOA"));
        items_list1.add(new Item_infraccion(0, "WSA*", "WESTERN SAHARA"));
        items_list1.add(new Item_infraccion(0, "WV", "SAINT VINCENT AND THE GRENADINES"));

        items_list1.add(new Item_infraccion(0, "YAR", "YEMEN"));
        items_list1.add(new Item_infraccion(0, "YV", "VENEZUELA"));

        items_list1.add(new Item_infraccion(0, "Z", "ZAMBIA"));
        items_list1.add(new Item_infraccion(0, "ZA", "SOUTH AFRICA"));
        items_list1.add(new Item_infraccion(0, "ZRE", "CONGO"));
        // ZW is the last entry; the list is complete only after this line, and the loader call
        // below receives every entry in a single call.
        items_list1.add(new Item_infraccion(0, "ZW", "ZIMBABWE"));


        // The loader call is wrapped so that any exception it throws is caught here instead of
        // ending onCreate; the screen stays open and the container keeps whatever the loader had
        // added before the failure.
        try {
            //CARGAR ELEMENTOS EN LA LISTA (TIPO 3)
            Funciones_generales.cargar_lista_estilo3(Consultas_codigos_internacionales_vehiculos.this, items_list1,
                    (LinearLayout) findViewById(R.id.layout_consultas_codigos_internacionales_vehiculos));

        } catch (Exception e) {
            // The message joins the *error* prefix with e.toString, which gives the exception
            // class and its message, and shows it briefly. Afterwards execution continues to the
            // scroll step, so a loading failure does not skip it.
            Toast.makeText(getApplicationContext(), "*error* " + e.toString(), Toast.LENGTH_SHORT).show();
        }

        //ScrollView
        ScrollView sv = (ScrollView) findViewById(R.id.scroll_codigos_internacionales_vehiculos);
        // Moves the ScrollView back to its top, at x 0 and y 0, after the loader has filled the
        // container, so the screen starts at the beginning of the content rather than at any other
        // offset.
        sv.smoothScrollTo(0, 0);

    }

    /**
     * Receives taps on action bar items; only the home (up) item is handled here, and every other
     * item is left to the default Activity behaviour.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A single result variable is assigned in each branch of the switch, so the method has one
        // return point.
        boolean devuelve;
        switch (item.getItemId()) {
            // android.R.id.home is the id the framework uses for the up arrow enabled in onCreate.
            case android.R.id.home: //ACTION BAR -> "atrás"

                // finish removes this activity, so the user sees the activity that was beneath it,
                // the same result as the system back action.
                finish();

                // Returning true marks the tap as consumed, so it is not passed on for further
                // handling.
                devuelve = true;
                break;
            default:
                // Any other item id gets the superclass result, so menu items this class does not
                // know still behave as Activity defines.
                devuelve = super.onOptionsItemSelected(item);
                break;
        }
        // Returns the value chosen in whichever branch ran; the switch has no path that leaves it
        // unset.
        return devuelve;
    }
}
