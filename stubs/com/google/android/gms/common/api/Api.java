// Stands in for Google Play services (com.google.android.gms.common.api.Api), which can't be had here.
// Only the type is used: LocationServices.API is handed to GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public class Api {
}
