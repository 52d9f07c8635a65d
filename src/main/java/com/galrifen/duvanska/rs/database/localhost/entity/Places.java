/*
 * Room table of places, read from JSON under the Gson names "id" and "name"; the id is not
 * generated, so each row keeps the one read.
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
public class Places {
    @PrimaryKey
    @SerializedName(value = "id")
    @Getter @Setter private int id;
    @SerializedName(value = "name")
    @Getter @Setter private String name;
}
