package com.galrifen.duvanska.rs.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.galrifen.duvanska.rs.R;

/**
 * Settings screen. Its values live in the default shared preferences, which MainActivity reads
 * and listens to.
 */
public class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
