/*
 * Stand-in for the Google Play services location API, written for this project: the device has no
 * Play services app under Robolectric, so this answers from the platform LocationManager instead.
 * Only the members the app calls are here.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
