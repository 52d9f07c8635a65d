package com.galrifen.duvanska.rs.database.remote.model;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Observable base of the data-binding models, notifying through a PropertyChangeRegistry as
 * ViewModelBase does. The registry is transient, so Gson neither writes nor reads it when the
 * models are converted from and to JSON.
 */
public class DataModelBase implements Observable {

    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    protected void notifyChange(int propertyId) {
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }
}
