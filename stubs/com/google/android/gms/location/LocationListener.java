// Stands in for Google Play services (com.google.android.gms.location.LocationListener), which can't be had here.
// Receives the fixes that FusedLocationProviderApi.requestLocationUpdates hands on from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
