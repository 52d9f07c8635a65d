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
 * The id is not generated, so each row keeps the id read from JSON "id". The date is stored as a
 * timestamp through DateConverter.
 */
@Entity
@ToString
@EqualsAndHashCode
public class Agreement {
    @PrimaryKey
    @SerializedName(value = "id")
    @Getter @Setter private int id;
    /**
     * A plain new Gson() writes dates as DateFormat.getDateTimeInstance(DEFAULT, DEFAULT,
     * Locale.US) text, e.g. "Jan 5, 2024, 10:15:30 AM" on JDK 17, in the JVM's time zone. Jackson
     * (MyObjectMapper) reads that text back with this pattern in the same zone.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "MMM d, y, h:mm:ss a", locale = "en_US")
    @SerializedName(value = "date")
    @Getter @Setter private Date date;
    @SerializedName(value = "articalName")
    @Getter @Setter private String articalName;
    @SerializedName(value = "customerName")
    @Getter @Setter private String customerName;
    @SerializedName(value = "placeId")
    @Getter @Setter private int placeId;
}
