/*
 * Bindable form of the header-id and creation-time pair. Getters are @Bindable, and each setter
 * notifies through the inherited notifyChange with the matching BR constant.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

public class QuestionPlot_POJO2 extends DataModelBase {
    private int headerId;
    private String created_on;

    @Bindable
    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        // An unchanged header id is ignored, while created_on, being a String, is compared by
        // reference instead.
        if ( this.headerId !=headerId) {
            this.headerId =headerId;
            notifyChange(BR.headerId);
        }
    }

    @Bindable
    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        if ( this.created_on !=created_on) {
            this.created_on =created_on;
            notifyChange(BR.created_on);
        }
    }

}
