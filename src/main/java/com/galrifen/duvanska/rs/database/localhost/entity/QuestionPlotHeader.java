/*
 * Room table row and Gson JSON shape for a plot question header: a comment, a picture, coordinate
 * strings, a sent flag and the owning user's id. Lombok supplies the accessors, equality, toString
 * and the no-argument constructor.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class QuestionPlotHeader {
    /**
     * Room assigns the id on insert while it is still 0, so a new header needs no id set by hand.
     */
    @PrimaryKey(autoGenerate = true)
    @Getter @Setter private int id;
    @SerializedName(value = "comment")
    @Getter @Setter private String comment;
    @SerializedName(value = "picture")
    @Getter @Setter private String picture;
    @SerializedName(value = "longituda")
    @Getter @Setter private String longituda;
    @SerializedName(value = "latituda")
    @Getter @Setter private String latituda;
    @SerializedName(value = "sent")
    @Getter @Setter private int sent;
    @SerializedName(value = "user_id")
    @Getter @Setter private int user_id;
    @JsonIgnore
    @SerializedName(value = "created_on")
    @Getter @Setter private String created_on;
}
