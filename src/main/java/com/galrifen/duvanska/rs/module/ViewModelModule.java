/*
 * Supplies a Dagger binding that builds the ViewModelFactory from seventeen injected dependencies:
 * navigation, feedback and dialog services, Android resources, local DAOs, remote repositories and
 * a User2 instance. Dagger resolves every parameter from the graph, calls the provider method, and
 * hands the resulting factory to whoever injects ViewModelFactory. The module keeps no state of
 * its own, so each call works only from its arguments.
 */
package com.galrifen.duvanska.rs.module;

import android.content.res.Resources;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.ViewModelFactory;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;

import dagger.Module;
import dagger.Provides;

/**
 * Including AppModule makes its bindings available wherever this module is installed; any
 * parameter of the provider method below that has no binding in the component makes Dagger fail at
 * compile time.
 */
@Module(includes = AppModule.class)
public class ViewModelModule {


    /**
     * View model factory provider
     *
     * @param navigationService  - navigation service
     * @param feedbackService    - feedback service
     * @param resources          - resources
     * @param dialogServiceA     - dialog service
     * @param userAgreementDao   - user agreement dao
     * @param userRepsitory      - user repository
     * @param relationshipDao    - relationship dao
     * @param agreementRepsitory - agreement repository
     * @param relationshipRepsitory - relationship repository
     * @return view model factory instance
     */
    @Provides
    public ViewModelFactory provideViewModelFactory(NavigationService navigationService,
                                             FeedbackService feedbackService,
                                             DuvanskaDialogService dialogServiceA,
                                             Resources resources,
                                             UserRepsitory userRepsitory,
                                             UserDao userDao,
                                             RelationshipDao relationshipDao,
                                             QuestionnaireDao questionnaireDao,
                                             QuestionPlotDao questionPlotDao,
                                             AgreementDao userAgreementDao,
                                             QuestionPlotHeaderDao questionPlotHeaderDao,
                                             AgreementRepsitory agreementRepsitory,
                                             QuestionnaireRepsitory questionnaireRepsitory,
                                             QuestionPlotRepsitory questionPlotRepsitory,
                                             RelationshipRepsitory relationshipRepsitory,
                                             User2 user,
                                             PlaceDao placeDao){
        // Arguments go to the constructor in a different order than the parameters arrive:
        // resources precedes the dialog service, and the question plot header DAO comes after the
        // relationship repository. Keep this order aligned with ViewModelFactory's constructor
        // when adding a dependency. No scope annotation is present, so Dagger runs this on every
        // request and each injection gets a new factory.
        return new ViewModelFactory(navigationService, feedbackService,
                resources, dialogServiceA, userRepsitory, userDao,
                relationshipDao, questionnaireDao, questionPlotDao,
                userAgreementDao, agreementRepsitory,
                questionnaireRepsitory, questionPlotRepsitory,
                relationshipRepsitory, questionPlotHeaderDao, user ,placeDao);
    }
}
