package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

/**
 * Observable data-binding copy of Places, one row of the places list. Setters notify only when the
 * value changes.
 */
public class Places2 extends DataModelBase {
    private int    id;
    private String name;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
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
}
