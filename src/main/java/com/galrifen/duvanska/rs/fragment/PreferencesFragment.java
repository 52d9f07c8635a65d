package com.galrifen.duvanska.rs.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

    /**
     * Screens are added on top of each other, so this one covers the login screen below it, as
     * the other screens' layouts do.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
    }
}
