// Stands in for Google Play services (com.google.android.gms.maps.CameraUpdateFactory), which can't be had here.
// Each method makes a CameraUpdate holding exactly the values it was given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory {

	public static CameraUpdate newLatLngZoom(LatLng destino, float zoom) {
		CameraUpdate cu = new CameraUpdate();
		cu.destino = destino;
		cu.zoom = zoom;
		return cu;
	}

	public static CameraUpdate newCameraPosition(CameraPosition posicion) {
		CameraUpdate cu = new CameraUpdate();
		cu.posicion = posicion;
		return cu;
	}

	public static CameraUpdate newLatLngBounds(LatLngBounds limites, int margen) {
		CameraUpdate cu = new CameraUpdate();
		cu.limites = limites;
		cu.margen = margen;
		return cu;
	}
}
