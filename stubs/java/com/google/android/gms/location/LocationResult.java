/*
 * Stand-in for the Google Play services location API, written for this project: the device has no
 * Play services app under Robolectric, so this answers from the platform LocationManager instead.
 * Only the members the app calls are here.
 */
package com.google.android.gms.location;

import android.location.Location;

public class LocationResult {

    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
