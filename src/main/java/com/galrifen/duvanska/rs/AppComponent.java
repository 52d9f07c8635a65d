/*
 * Declares the singleton Dagger graph built from the app, view-model and repository modules. It
 * has one inject method per fragment or activity class, and each fills that object's injected
 * fields. A caller must build the component and call the matching inject before using those
 * fields. Dagger picks the overload by the argument's static type.
 */
package com.galrifen.duvanska.rs;

import com.galrifen.duvanska.rs.fragment.AgreementFragment;
import com.galrifen.duvanska.rs.fragment.LoginFragment;
import com.galrifen.duvanska.rs.fragment.PlacesFragment;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment;
import com.galrifen.duvanska.rs.fragment.ShellActivity;
import com.galrifen.duvanska.rs.module.AppModule;
import com.galrifen.duvanska.rs.module.RepositoryModule;
import com.galrifen.duvanska.rs.module.ViewModelModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class, ViewModelModule.class, RepositoryModule.class })
public interface AppComponent {
    void inject(LoginFragment target);
    void inject(AgreementFragment target);
    void inject(PlacesFragment target);
    void inject(PreviewDateFragment target);
    void inject(RelationshipFragment target);
    void inject(RelationshipQuestionFragment target);
    void inject(ShellActivity target);
}
