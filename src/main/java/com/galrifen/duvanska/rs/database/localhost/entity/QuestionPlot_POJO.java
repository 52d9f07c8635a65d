/*
 * Plain Gson-mapped pair linking a header id to a creation time string. With no final fields,
 * Lombok's required-args constructor takes no arguments.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@RequiredArgsConstructor
@ToString
public class QuestionPlot_POJO {
    @SerializedName(value = "headerId")
    @Setter @Getter private int headerId;
    @SerializedName(value = "created_on")
    @Setter @Getter private String created_on;
}
