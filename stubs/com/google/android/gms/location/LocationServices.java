// Stands in for Google Play services (com.google.android.gms.location.LocationServices), which can't be had here.
// API is the token for GoogleApiClient.Builder.addApi; FusedLocationApi hands on to Android's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {

	public static final Api API = new Api();

	public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
