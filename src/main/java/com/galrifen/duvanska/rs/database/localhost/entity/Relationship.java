/*
 * Room table and Gson mapping for one agreement-to-plot link. It carries the plot's number, its
 * surface area as a float, and display names for the municipality and the move. Lombok generates
 * the accessors, equality and toString.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@ToString
@EqualsAndHashCode
public class Relationship {
    /**
     * The id comes from the JSON and is not generated by Room.
     */
    @PrimaryKey
    @SerializedName(value = "id")
    @Getter @Setter private int id;
    @SerializedName(value = "agreementId")
    @Getter @Setter private int agreementId;
    @SerializedName(value = "plotId")
    @Getter @Setter private int plotId;
    @SerializedName(value = "plotNumber")
    @Getter @Setter private String plotNumber;
    @SerializedName(value = "plotSurface")
    @Getter @Setter private float plotSurface;
    @SerializedName(value = "municipalityName")
    @Getter @Setter private String municipalityName;
    @SerializedName(value = "moveName")
    @Getter @Setter private String moveName;


}
