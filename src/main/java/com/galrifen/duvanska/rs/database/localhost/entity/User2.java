/*
 * Keeps the four user fields behind @Bindable getters. Each setter stores a differing value and
 * then calls notifyChange with that field's generated BR id. That goes through DataModelBase's
 * registry to every callback added with addOnPropertyChangedCallback, so only the views bound to
 * the changed field refresh.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

/**
 * Observable data-binding copy of User: the logged-in user, filled field by field on login and
 * shared by the screens after it. Setters notify only when the value changes.
 */
public class User2 extends DataModelBase {
    private int    id;
    private String name;
    private String userName;
    private String passwrod;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // id starts at 0, so setId(0) on a new object stores nothing and sends no notification.
        if (this.id != id) {
            this.id = id;
            notifyChange(BR.id);
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!ObjectsHelper.equals(this.name, name)) {
            this.name = name;
            notifyChange(BR.name);
        }
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        if (!ObjectsHelper.equals(this.userName, userName)) {
            this.userName = userName;
            notifyChange(BR.userName);
        }
    }

    @Bindable
    public String getPasswrod() {
        return passwrod;
    }

    public void setPasswrod(String passwrod) {
        if (!ObjectsHelper.equals(this.passwrod, passwrod)) {
            this.passwrod = passwrod;
            // Only BR.passwrod is sent; views bound to name or userName are not refreshed by this
            // change.
            notifyChange(BR.passwrod);
        }
    }
}
