/*
 * Bindable question model that adds a boolean answer flag to the id and question text. Setters
 * change a field and call notifyChange with its BR constant only when the new value differs,
 * comparing the question string by reference.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

public class Questionnaire2 extends DataModelBase {
    private int     id;
    private String  question;
    private boolean answare;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        if ( this.id != id) {
            this.id = id;
            notifyChange(BR.id);
        }
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        if ( this.question != question) {
            this.question = question;
            notifyChange(BR.question);
        }
    }

    @Bindable
    public boolean isAnsware() {
        return answare;
    }

    /**
     * The flag starts false, so calling setAnsware(false) on a new object sends no notice.
     */
    public void setAnsware(boolean answare) {
        if ( this.answare != answare) {
            this.answare = answare;
            notifyChange(BR.answare);
        }
    }
}
