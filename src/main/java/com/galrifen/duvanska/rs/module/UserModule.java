/*
 * Binds a User2 given at construction so the graph can inject it; provideUser returns that same
 * object each time it is called.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.localhost.entity.User2;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserModule {

    User2 user;

    public UserModule(User2 user){
        this.user=user;
    }


    @Provides @Singleton
    public User2 provideUser(){
        return user;
    }
}
