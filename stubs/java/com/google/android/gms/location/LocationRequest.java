/*
 * Stand-in for the Google Play services location API, written for this project: the device has no
 * Play services app under Robolectric, so this answers from the platform LocationManager instead.
 * Only the members the app calls are here.
 */
package com.google.android.gms.location;

import android.location.LocationManager;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private long interval;
    private long fastestInterval;
    private int numUpdates = Integer.MAX_VALUE;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    String getProvider() {
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    long getFastestInterval() {
        return fastestInterval;
    }

    int getNumUpdates() {
        return numUpdates;
    }
}
