/*
 * Observable data-binding form of the header record, without the sent flag and user id. Each
 * getter is @Bindable, so data binding generates a BR constant for it. Each setter stores the new
 * value and passes that constant to the inherited notifyChange, but skips both steps when the
 * value is unchanged.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

public class QuestionPlotHeader2 extends DataModelBase {
    private int id;
    private String comment;
    private String picture;
    private String longituda;
    private String latituda;
    private String created_on;


    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Setting the same id again leaves the field as it is and sends no notice.
        if ( this.id != id) {
            this.id = id;
            notifyChange(BR.id);
        }
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // Strings are compared by reference here and in the other string setters. Equal text held
        // in a different String object therefore still counts as a change and notifies.
        if ( this.comment != comment) {
            this.comment = comment;
            notifyChange(BR.comment);
        }
    }

    @Bindable
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        if ( this.picture != picture) {
            this.picture = picture;
            notifyChange(BR.picture);
        }
    }

    @Bindable
    public String getLongituda() {
        return longituda;
    }

    public void setLongituda(String longituda) {
        if ( this.longituda != longituda) {
            this.longituda = longituda;
            notifyChange(BR.longituda);
        }
    }

    @Bindable
    public String getLatituda() {
        return latituda;
    }

    public void setLatituda(String latituda) {
        if ( this.latituda != latituda) {
            this.latituda = latituda;
            notifyChange(BR.latituda);
        }
    }

    @Bindable
    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        if ( this.created_on != created_on) {
            this.created_on = created_on;
            notifyChange(BR.created_on);
        }
    }
}
