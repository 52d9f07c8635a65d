package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room stores a Date as its millisecond timestamp; null stays null in both directions.
 */
public class DateConverter {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
