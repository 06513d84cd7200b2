/*
 * Opens a fresh database through the app's helper and checks the rows that creation seeds: the
 * type, subtype and calendar-type tables are filled and the data and location tables start empty.
 */
package app.cq.policial2;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseDatosTest {

    /**
     * Returns the integer in the first column of the first row, as a count(*) query gives. It
     * expects at least one row, and it closes the cursor before returning.
     */
    private static int contar(SQLiteDatabase bd, String sql) {
        Cursor c = bd.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void crea_las_tablas_con_los_tipos_iniciales() {
        // getWritableDatabase makes the helper run its creation step, and that step seeds the
        // tables checked below.
        SQLiteDatabase bd = new base_datos_cqpolicial2(RuntimeEnvironment.getApplication(), "prueba", null, 1).getWritableDatabase();
        assertEquals(5, contar(bd, "SELECT count(*) FROM datos_tipos"));
        assertEquals(17, contar(bd, "SELECT count(*) FROM datos_subtipos"));
        assertEquals(10, contar(bd, "SELECT count(*) FROM calendario_tipos"));
        // Counts are never negative, so a zero sum means both tables are empty.
        assertEquals(0, contar(bd, "SELECT count(*) FROM datos") + contar(bd, "SELECT count(*) FROM ubicaciones"));
        bd.close();
    }
}
