/*
 * Observable mirror of the agreement-plot link for data binding. Each @Bindable getter gets a BR
 * constant, and each setter writes its field and passes that constant to the inherited
 * notifyChange, but only when the value differs. Int and float fields compare by value and String
 * fields by reference, so an equal string in a new object still notifies.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.databinding.Bindable;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.database.remote.model.DataModelBase;

public class Relationship2 extends DataModelBase {
    private int    id;
    private int    agreementId;
    private int    plotId;
    private String plotNumber;
    private float  plotSurface;
    private String municipalityName;
    private String moveName;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Repeating the current id does nothing: the field keeps its value and no notice is sent.
        if (this.id != id) {
            this.id = id;
            notifyChange(BR.id);
        }
    }

    @Bindable
    public int getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(int agreementId) {
        if (this.agreementId != agreementId) {
            this.agreementId = agreementId;
            notifyChange(BR.agreementId);
        }
    }

    @Bindable
    public int getPlotId() {
        return plotId;
    }

    public void setPlotId(int plotId) {
        if (this.plotId != plotId) {
            this.plotId = plotId;
            notifyChange(BR.plotId);
        }
    }

    @Bindable
    public String getPlotNumber() {
        return plotNumber;
    }

    public void setPlotNumber(String plotNumber) {
        if (this.plotNumber != plotNumber) {
            this.plotNumber = plotNumber;
            notifyChange(BR.plotNumber);
        }
    }

    @Bindable
    public float getPlotSurface() {
        return plotSurface;
    }

    public void setPlotSurface(float plotSurface) {
        // Because of the float != test, setting NaN always notifies, since NaN never equals
        // itself. Meanwhile 0.0f and -0.0f count as equal, so -0.0f is not stored over 0.0f.
        if (this.plotSurface != plotSurface) {
            this.plotSurface = plotSurface;
            notifyChange(BR.plotSurface);
        }
    }

    @Bindable
    public String getMunicipalityName() {
        return municipalityName;
    }

    public void setMunicipalityName(String municipalityName) {
        if (this.municipalityName != municipalityName) {
            this.municipalityName = municipalityName;
            notifyChange(BR.municipalityName);
        }
    }

    @Bindable
    public String getMoveName() {
        return moveName;
    }

    public void setMoveName(String moveName) {
        if (this.moveName != moveName) {
            this.moveName = moveName;
            notifyChange(BR.moveName);
        }
    }


}
