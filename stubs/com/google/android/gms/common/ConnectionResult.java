// Stands in for Google Play services (com.google.android.gms.common.ConnectionResult), which can't be had here.
// Only the type is used: it is handed to OnConnectionFailedListener.onConnectionFailed.
package com.google.android.gms.common;

public class ConnectionResult {
}
