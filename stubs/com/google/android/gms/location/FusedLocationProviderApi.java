// Stands in for Google Play services (com.google.android.gms.location.FusedLocationProviderApi), which can't be had here.
// Hands on to Android's own LocationManager (GPS provider) of the connected GoogleApiClient: getLastLocation answers
// its last known location; requestLocationUpdates forwards its fixes to the LocationListener on the main thread,
// every request interval at most, until the client disconnects.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {

	public Location getLastLocation(GoogleApiClient cliente) {
		return cliente.location_manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	public void requestLocationUpdates(GoogleApiClient cliente, LocationRequest peticion, final LocationListener escuchador) {
		android.location.LocationListener reenvio = cliente.escuchadores.get(escuchador);
		if (reenvio == null) {
			reenvio = new android.location.LocationListener() {
				public void onLocationChanged(Location location) {
					escuchador.onLocationChanged(location);
				}
				public void onStatusChanged(String provider, int status, Bundle extras) {
				}
				public void onProviderEnabled(String provider) {
				}
				public void onProviderDisabled(String provider) {
				}
			};
			cliente.escuchadores.put(escuchador, reenvio);
		}
		// The same Android listener again only replaces its earlier request.
		cliente.location_manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, peticion.intervalo, 0, reenvio, Looper.getMainLooper());
	}
}
