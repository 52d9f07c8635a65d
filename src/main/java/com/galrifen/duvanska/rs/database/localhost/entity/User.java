package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A user as synced from the server; login matches userName and passwrod against these rows. The
 * id is not generated, so each row keeps the id read from JSON "id".
 */
@Entity
@ToString
@EqualsAndHashCode
public class User {
    @PrimaryKey
    @SerializedName(value = "id")
    @Getter @Setter private int id;
    @SerializedName(value = "name")
    @Getter @Setter private String name;
    @SerializedName(value = "userName")
    @Getter @Setter private String userName;
    @SerializedName(value = "passwrod")
    @Getter @Setter private String passwrod;
}
