/*
 * Holds the app's maps receive permission name as a string constant.
 */
package app.cq.policial2;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="app.cq.policial2.permission.MAPS_RECEIVE";
    }
}
