package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One ticked answer of a saved entry: the question, the plot and the header it belongs to.
 */
@Entity
@ToString
@EqualsAndHashCode
public class QuestionPlot {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert and SQLite assigns the next row
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName(value = "id")
    @Getter @Setter private int id;
    @SerializedName(value = "headerId")
    @Getter @Setter private int headerId;
    @SerializedName(value = "plotId")
    @Getter @Setter private int plotId;
    @SerializedName(value = "questionId")
    @Getter @Setter private int questionId;
    /**
     * Same Gson default date text as Agreement.date.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MMM d, y, h:mm:ss a", locale = "en_US")
    @SerializedName(value = "insertDate")
    @Getter @Setter private Date insertDate;
    @SerializedName(value = "created_on")
    @Getter @Setter private String created_on;
}
