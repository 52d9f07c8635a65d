/*
 * Hands the app's shared services, its Android Resources, its local DAOs and a User2 to a Dagger
 * graph by reading each one from the MainActivity given at construction. Every provider method
 * forwards to one getter on that activity. The objects are therefore built and owned by the
 * activity, and this module only passes them on. Each binding is marked @Singleton, so a component
 * with that scope keeps the first value it receives and does not call the getter again.
 */
package com.galrifen.duvanska.rs.module;

import android.content.res.Resources;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * The constructor only stores this reference. Each getter is read when the graph first asks
     * for that binding, so it returns whatever the activity holds at that moment.
     */
    private MainActivity application;

    public AppModule(MainActivity application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public NavigationService provideNavigationService() {
        return application.getNavigationService();
    }

    @Provides
    @Singleton
    public Resources provideResources() {
        return application.getResources();
    }

    @Provides
    @Singleton
    public FeedbackService provideFeedbackService(){
        return application.getFeedbackService();
    }

    /**
     * Same forwarding as above. If the activity's getter returns null, the matching factory throws
     * a NullPointerException instead of injecting null.
     */
    @Provides @Singleton public DuvanskaDialogService provideDialogService(){
        return application.getDialogService();
    }


    @Provides @Singleton public UserDao userDao(){
        return application.getUserDao();
    }

    @Provides @Singleton public AgreementDao agreementDao(){
        return application.getAgreementDao();
    }

    @Provides @Singleton public RelationshipDao relationshipDao(){
        return application.getRelationshipDao();
    }

    @Provides @Singleton public QuestionPlotDao questionPlotDao(){
        return application.getQuestionPlotDao();
    }
    @Provides @Singleton public QuestionnaireDao questionnaireDao(){
        return application.getQuestionnaireDao();
    }

    @Provides @Singleton public QuestionPlotHeaderDao questionPlotHeaderDao(){
        return application.getQuestionPlotHeaderDao();
    }

    /**
     * The user entity is read from getUser_2 as it stands at the first request for a User2 through
     * this module.
     */
    @Provides @Singleton public User2 user2(){
        return application.getUser_2();
    }

    @Provides @Singleton public PlaceDao placeDao(){
        return application.getPlaceDao();
    }
}
