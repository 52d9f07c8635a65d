/*
 * Keeps the id and the two names behind @Bindable getters. Each setter stores a differing value
 * and then calls notifyChange with the matching generated BR id. That goes through DataModelBase's
 * registry to every callback added with addOnPropertyChangedCallback, so views bound to that one
 * field refresh.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

/**
 * Observable data-binding copy of the Agreement fields the agreements list shows and navigates
 * with. Setters notify only when the value changes.
 */
public class Agreement2 extends DataModelBase {
    private int    id;
    private String articalName;
    private String customerName;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // id starts at 0, so setId(0) on a new object stores nothing and notifies no one.
        if (this.id != id) {
            this.id = id;
            notifyChange(BR.id);
        }
    }

    @Bindable
    public String getArticalName() {
        return articalName;
    }

    public void setArticalName(String articalName) {
        if (!ObjectsHelper.equals(this.articalName, articalName)) {
            this.articalName = articalName;
            // Only BR.articalName is sent; observers of the other fields are not told.
            notifyChange(BR.articalName);
        }
    }

    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        if (!ObjectsHelper.equals(this.customerName, customerName)) {
            this.customerName = customerName;
            notifyChange(BR.customerName);
        }
    }
}
