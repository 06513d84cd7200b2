// Stands in for Google Play services (com.google.android.gms.location.LocationRequest), which can't be had here.
// Holds the values it is given; the setters change the request itself and return it.
package com.google.android.gms.location;

public class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	long intervalo;
	long intervalo_minimo;
	int prioridad;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setInterval(long ms) {
		intervalo = ms;
		return this;
	}

	public LocationRequest setFastestInterval(long ms) {
		intervalo_minimo = ms;
		return this;
	}

	public LocationRequest setPriority(int p) {
		prioridad = p;
		return this;
	}
}
