/*
 * Backs the login screen: it holds the username and password bound from the view, checks them
 * against the local user table, and can refresh five local tables from the remote repositories.
 * The public commands are the entry points a view binds to. loginCommand runs authenticate, whose
 * database callback copies the matched user into the shared User2 object before moving to the
 * places screen. sync starts a chain, userSync to agreementSync to placesSync to relationshipSync
 * to questionnaireSync, where each step is started from the previous step's insert callback; the
 * working flag goes up at the start and is cleared at the end or on the first error.
 */
package com.galrifen.duvanska.rs.modules.user;

import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.galrifen.duvanska.rs.AsyncDatabase;
import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.MyObjectMapper;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement;
import com.galrifen.duvanska.rs.database.localhost.entity.Places;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire;
import com.galrifen.duvanska.rs.database.localhost.entity.Relationship;
import com.galrifen.duvanska.rs.database.localhost.entity.User;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.fragment.Error;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.util.List;

import javax.inject.Inject;

public class LoginViewModel extends ViewModelBase {

    /**
     * One Gson instance turns every downloaded list into the JSON string that each insert call
     * receives.
     */
    private Gson gson = new Gson();

    /**
     * Both credentials start as empty strings rather than null, so authenticate never passes null
     * to the query, even if the view never sets them.
     */
    private String username = "";
    private String password = "";

    public final Command<Void> navigateToPreferencesCommand = v -> this.navigationService.navigateToPreferences();
    public final Command<Void> loginCommand = v -> authenticate();
    public final Command<String> loginWithBarcodeCommand = s -> loginWithBarcode(s);
    /**
     * Inside this lambda, sync() resolves to the private method of the same name, not to this
     * field.
     */
    public final Command<Void> sync = v -> sync();

    private NavigationService navigationService;
    private final DuvanskaDialogService dialogService;
    private UserRepsitory userRepsitory;
    private AgreementRepsitory agreementRepsitory;
    private RelationshipRepsitory relationshipRepsitory;
    private QuestionnaireRepsitory questionnaireRepsitory;
    private UserDao userDao;
    private RelationshipDao relationshipDao;
    private QuestionnaireDao questionnaireDao;
    private AgreementDao agreementDao;
    /**
     * This is the injected object that the login callback fills in; the reference is never
     * replaced, only its fields are set.
     */
    private User2 user2;
    private PlaceDao placeDao;

    /**
     * Dagger supplies all twelve dependencies through this constructor, in the order that
     * LoginViewModel_Factory.newInstance passes them.
     */
    @Inject
    public LoginViewModel(NavigationService navigationService, DuvanskaDialogService dialogService,
                          UserRepsitory userRepsitory, UserDao userDao, RelationshipDao relationshipDao,
                          QuestionnaireDao questionnaireDao, AgreementDao agreementDao, AgreementRepsitory agreementRepsitory,
                          RelationshipRepsitory relationshipRepsitory, QuestionnaireRepsitory questionnaireRepsitory, User2 user2, PlaceDao placeDao) {
        this.navigationService = navigationService;
        this.dialogService = dialogService;
        this.userRepsitory = userRepsitory;
        this.agreementRepsitory = agreementRepsitory;
        this.relationshipRepsitory = relationshipRepsitory;
        this.questionnaireRepsitory = questionnaireRepsitory;
        this.userDao = userDao;
        this.relationshipDao = relationshipDao;
        this.questionnaireDao = questionnaireDao;
        this.agreementDao = agreementDao;
        this.user2 = user2;
        this.placeDao = placeDao;
    }

    /**
     * The whole chain runs from userSync; each later step is started by the step before it.
     */
    private void sync() {
        userSync();
    }

    /**
     * Runs the MainActivity.LOGIN query on userDao with the current username and password. The result
     * arrives in the callback, not on return.
     */
    private void authenticate() {
        new AsyncDatabase(result -> {
            // Any result other than the string "0" is read as a User in JSON form; a "0" result
            // leaves user2 unchanged and keeps the view on the login screen.
            if (!result.equals("0")) {
                User user = MyObjectMapper.getMapper().readValue((String) result, User.class);
                // The fields are copied one by one into user2 instead of replacing the reference,
                // so every holder of the same User2 object sees the logged-in user.
                user2.setId(user.getId());
                user2.setUserName(user.getUserName());
                user2.setName(user.getName());
                user2.setPasswrod(user.getPasswrod());
                // Navigation comes after the copy, so user2 already holds the user when the places
                // screen opens.
                navigationService.navigatePlacesFragmentAndCloseCurrent();
            }
        }, userDao).execute(MainActivity.LOGIN, this.username, this.password);
    }

    private void loginWithBarcode(String barcode){}

    @Bindable
    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        // The view is notified only when the value differs, so setting the same username twice
        // raises one change event, not two.
        if (!ObjectsHelper.equals(this.username, username)) {
            this.username = username;
            this.notifyChange(BR.username);
        }
    }

    @Bindable
    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        // Same change check as setUsername, here raising BR.password.
        if (!ObjectsHelper.equals(this.password, password)) {
            this.password = password;
            this.notifyChange(BR.password);
        }
    }

    // Each sync step replaces its local table and then starts the next step.
    public void userSync(){
        // The working flag goes up once here and stays up through all five steps; only
        // questionnaireSync's insert callback or an onError in any step lowers it.
        this.setWorking(true);
        userRepsitory.getUser(new ModelCallback<List<User>>() {
            @Override
            public void onResult(List<User> result) {
                // The delete's callback is empty; the chain moves on from the insert's callback on
                // the next line.
                new AsyncDatabase(result2 -> {}, userDao).execute(MainActivity.DELETE_ALL);
                // The downloaded list reaches the insert as one JSON string built by gson; for
                // example, an empty list becomes "[]".
                new AsyncDatabase(result2 -> {agreementSync();}, userDao, gson.toJson(result)).execute(MainActivity.INSERT_USER);
            }

            @Override
            public void onError(Error e) {
                // On an error the chain stops here: the working flag is cleared, the error is
                // shown in a dialog, and the later steps are not started.
                setWorking(false);
                dialogService.errorDialog(e);
            }
        });
    }

    public void agreementSync(){
        agreementRepsitory.getAll(new ModelCallback<List<Agreement>>() {
            @Override
            public void onResult(List<Agreement> result) {
                new AsyncDatabase(result2 -> {}, agreementDao).execute(MainActivity.DELETE_ALL);
                // Starting placesSync from this callback runs the steps one after another rather
                // than overlapping them.
                new AsyncDatabase(result2 -> { placesSync(); }, agreementDao, gson.toJson(result)).execute(MainActivity.INSERT_AGREEMENT);
            }

            @Override
            public void onError(Error e) {
                setWorking(false);
                dialogService.errorDialog(e);
            }
        });
    }

    public void placesSync(){
        // Places are fetched through agreementRepsitory rather than a separate repository, but
        // they are stored through placeDao.
        agreementRepsitory.getAllPlaces(new ModelCallback<List<Places>>() {
            @Override
            public void onResult(List<Places> result) {
                new AsyncDatabase(result2 -> {}, placeDao).execute(MainActivity.DELETE_ALL);
                new AsyncDatabase(result2 -> { relationshipSync(); }, placeDao, gson.toJson(result)).execute(MainActivity.INSERT_PLACES);
            }

            @Override
            public void onError(Error e) {
                setWorking(false);
                dialogService.errorDialog(e);
            }
        });
    }

    public void relationshipSync(){
        relationshipRepsitory.getAll(new ModelCallback<List<Relationship>>() {
            @Override
            public void onResult(List<Relationship> result) {
                new AsyncDatabase(result2 -> {}, relationshipDao).execute(MainActivity.DELETE_ALL);
                // Same pattern as the earlier steps: clear the relationship table, insert the
                // JSON, then start questionnaireSync from the insert callback.
                new AsyncDatabase(result2 -> { questionnaireSync(); }, relationshipDao, gson.toJson(result)).execute(MainActivity.INSERT_RELATIONSHIP);
            }

            @Override
            public void onError(Error e) {
                setWorking(false);
                dialogService.errorDialog(e);
            }
        });
    }

    public void questionnaireSync() {
        questionnaireRepsitory.getAll(new ModelCallback<List<Questionnaire>>() {
            @Override
            public void onResult(List<Questionnaire> result) {
                new AsyncDatabase(result2 -> {}, questionnaireDao).execute(MainActivity.DELETE_ALL);
                // This is the last step: its insert callback ends the chain by clearing the
                // working flag, without navigating or showing a dialog.
                new AsyncDatabase(result2 -> { setWorking(false); }, questionnaireDao, gson.toJson(result)).execute(MainActivity.INSERT_Questionnaire);
            }

            @Override
            public void onError(Error e) {
                setWorking(false);
                dialogService.errorDialog(e);
            }
        });
    }
}
