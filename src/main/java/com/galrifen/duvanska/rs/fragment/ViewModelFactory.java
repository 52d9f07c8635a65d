/*
 * Creates the view models of the app's screens from one set of services, DAOs and remote
 * repositories handed in once through the constructor. create picks the view model by exact class
 * and passes it only the dependencies its constructor takes, so two view models given the same DAO
 * or User2 share that very instance. A ViewModelProvider calls create only when its owner holds no
 * instance of the class yet, and every call here builds a new object. All seven view models get
 * the navigation and dialog services.
 */
package com.galrifen.duvanska.rs.fragment;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.modules.user.AgreementViewModel;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;
import com.galrifen.duvanska.rs.modules.user.PreviewDateModel;
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;
import com.galrifen.duvanska.rs.modules.user.ShellViewModel;

/**
 * Builds every screen's view model from the services, DAOs and repositories it was given.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Passed to every view model this class builds, so all of them navigate through this one
     * instance.
     */
    private final NavigationService navigationService;
    /**
     * Reaches only RelationshipQuestionViewModel, as resources does.
     */
    private final FeedbackService feedbackService;
    private final Resources resources;
    private final DuvanskaDialogService dialogService;
    private final UserRepsitory userRepsitory;
    private final UserDao userDao;
    private final RelationshipDao relationshipDao;
    private final QuestionnaireDao questionnaireDao;
    private final QuestionPlotDao questionPlotDao;
    private final AgreementDao agreementDao;
    private final AgreementRepsitory agreementRepsitory;
    private final QuestionnaireRepsitory questionnaireRepsitory;
    private final QuestionPlotRepsitory questionPlotRepsitory;
    private final RelationshipRepsitory relationshipRepsitory;
    private final QuestionPlotHeaderDao questionPlotHeaderDao;
    /**
     * The one User2 instance given to both LoginViewModel and RelationshipQuestionViewModel, so a
     * change one makes to it is visible to the other.
     */
    private final User2 user;
    private final PlaceDao placeDao;

    /**
     * Each argument is stored as given, null included, and is only handed on when create builds a
     * view model that takes it.
     */
    public ViewModelFactory(NavigationService navigationService,
                            FeedbackService feedbackService,
                            Resources resources,
                            DuvanskaDialogService dialogService,
                            UserRepsitory userRepsitory,
                            UserDao userDao,
                            RelationshipDao relationshipDao,
                            QuestionnaireDao questionnaireDao,
                            QuestionPlotDao questionPlotDao,
                            AgreementDao agreementDao,
                            AgreementRepsitory agreementRepsitory,
                            QuestionnaireRepsitory questionnaireRepsitory,
                            QuestionPlotRepsitory questionPlotRepsitory,
                            RelationshipRepsitory relationshipRepsitory,
                            QuestionPlotHeaderDao questionPlotHeaderDao,
                            User2 user,
                            PlaceDao placeDao) {
        this.navigationService = navigationService;
        this.feedbackService = feedbackService;
        this.resources = resources;
        this.dialogService = dialogService;
        this.userRepsitory = userRepsitory;
        this.userDao = userDao;
        this.relationshipDao = relationshipDao;
        this.questionnaireDao = questionnaireDao;
        this.questionPlotDao = questionPlotDao;
        this.agreementDao = agreementDao;
        this.agreementRepsitory = agreementRepsitory;
        this.questionnaireRepsitory = questionnaireRepsitory;
        this.questionPlotRepsitory = questionPlotRepsitory;
        this.relationshipRepsitory = relationshipRepsitory;
        this.questionPlotHeaderDao = questionPlotHeaderDao;
        this.user = user;
        this.placeDao = placeDao;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes are compared with ==, so a subclass, or any class not listed, falls through to
        // the exception at the end instead of getting its parent's view model.
        if (modelClass == ShellViewModel.class) {
            // Only this view model gets questionPlotRepsitory.
            return (T) new ShellViewModel(navigationService, questionPlotHeaderDao, questionPlotDao, questionPlotRepsitory, dialogService);
        }
        if (modelClass == LoginViewModel.class) {
            // The only view model given userRepsitory, userDao and the agreement, relationship and
            // questionnaire repositories. It also gets the matching local DAOs, placeDao and the
            // shared User2.
            return (T) new LoginViewModel(navigationService, dialogService, userRepsitory, userDao, relationshipDao, questionnaireDao,
                    agreementDao, agreementRepsitory, relationshipRepsitory, questionnaireRepsitory, user, placeDao);
        }
        if (modelClass == PlacesViewModel.class) {
            return (T) new PlacesViewModel(dialogService, navigationService, placeDao);
        }
        if (modelClass == AgreementViewModel.class) {
            return (T) new AgreementViewModel(dialogService, navigationService, agreementDao);
        }
        if (modelClass == RelationshipModel.class) {
            return (T) new RelationshipModel(dialogService, navigationService, relationshipDao);
        }
        if (modelClass == PreviewDateModel.class) {
            return (T) new PreviewDateModel(dialogService, navigationService, questionPlotDao);
        }
        if (modelClass == RelationshipQuestionViewModel.class) {
            // The only view model given feedbackService and resources, besides three DAOs and the
            // shared User2.
            return (T) new RelationshipQuestionViewModel(questionPlotDao, questionnaireDao, questionPlotHeaderDao, navigationService,
                    dialogService, feedbackService, resources, user);
        }
        // Reached for any class not matched above; the message ends with the class's full name.
        throw new IllegalArgumentException("Unknown view model class: " + modelClass.getName());
    }
}
