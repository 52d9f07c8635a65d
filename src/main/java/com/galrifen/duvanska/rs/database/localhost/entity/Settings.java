/*
 * Room table holding connection and login settings: the server address and port as strings, the
 * user name, the password and an auto-login flag.
 */
package com.galrifen.duvanska.rs.database.localhost.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@ToString
@EqualsAndHashCode
public class Settings {
    /**
     * The caller sets the id; Room does not generate it.
     */
    @PrimaryKey
    @Getter @Setter private int id;
    @Getter @Setter private String ip_addres;
    @Getter @Setter private String port;
    @Getter @Setter private String user;
    @Getter @Setter private String password;
    @Getter @Setter private boolean autoLogin;
}
