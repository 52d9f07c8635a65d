/*
 * Exposes remote repositories to Dagger by looking each one up in a map given at construction,
 * keyed by the repository's own class. Each provider casts the stored RetrofitRepository to the
 * requested type. The map must therefore hold, under each class key it is asked for, an instance
 * of that class. Scoped with @Singleton, each repository is looked up once per component of that
 * scope.
 */
package com.galrifen.duvanska.rs.module;

import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;

import dagger.Provides;

import java.util.Map;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {
    /**
     * The constructor stores the caller's map by reference. Entries put into it later, before the
     * first lookup of a key, are still found.
     */
    private Map<Class<? extends RetrofitRepository>, RetrofitRepository> repositories;

    public RepositoryModule(Map<Class<? extends RetrofitRepository>, RetrofitRepository> repositories) {
        this.repositories = repositories;
    }

    @Provides @Singleton public UserRepsitory provideCartRepository(){
        // A key with no entry gives null, which the factory then rejects with a
        // NullPointerException. A value of another type stored under this key throws
        // ClassCastException at this cast.
        return (UserRepsitory) repositories.get(UserRepsitory.class);
    }

    @Provides @Singleton public AgreementRepsitory providerAgreementRepository(){
        // Same lookup-and-cast rule as above, keyed by AgreementRepsitory.class.
        return (AgreementRepsitory) repositories.get(AgreementRepsitory.class);
    }

    @Provides @Singleton public QuestionnaireRepsitory providerQuestionnaireRepsitory(){
        return (QuestionnaireRepsitory) repositories.get(QuestionnaireRepsitory.class);
    }

    @Provides @Singleton public QuestionPlotRepsitory providerQuestionPlotRepsitory(){
        return (QuestionPlotRepsitory) repositories.get(QuestionPlotRepsitory.class);
    }


    @Provides @Singleton public RelationshipRepsitory providerRelationshipRepsitory(){
        return (RelationshipRepsitory) repositories.get(RelationshipRepsitory.class);
    }
}
