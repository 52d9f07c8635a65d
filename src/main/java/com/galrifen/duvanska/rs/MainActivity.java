/*
 * Application object that builds and holds the app-wide singletons: dialog, navigation and
 * feedback services, the Gson and Retrofit pair, the remote repositories, the Dagger component and
 * the local database DAOs. onCreate has to build them in dependency order: Gson before Retrofit,
 * Retrofit and the error factory before the repositories, and the repositories before the
 * RepositoryModule given to Dagger. It also listens to shared preferences. When "serverUri"
 * changes, it rebuilds Retrofit with the new base URL and hands the new instance to every
 * repository it holds.
 */
package com.galrifen.duvanska.rs;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galrifen.duvanska.rs.database.localhost.AppDatabase;
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.dao.UserDao;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.database.remote.RetrofitRepository;
import com.galrifen.duvanska.rs.database.remote.model.ModelErrorFactory;
import com.galrifen.duvanska.rs.database.remote.repository.AgreementRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionnaireRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.RelationshipRepsitory;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.module.AppModule;
import com.galrifen.duvanska.rs.module.RepositoryModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends Application  implements SharedPreferences.OnSharedPreferenceChangeListener {

    private NavigationService navigationService;
    private FeedbackService feedbackService;
    private AppComponent appComponent;
    private DuvanskaDialogService dialogService;


    private UserDao userDao;
    private AgreementDao agreementDao;
    private RelationshipDao relationshipDao;
    private QuestionnaireDao questionnaireDao;
    private QuestionPlotDao questionPlotDao;
    private QuestionPlotHeaderDao questionPlotHeaderDao;
    private PlaceDao placeDao;

    /**
     * Created once in onCreate through the overridable createUser, then exposed by getUser_2.
     */
    private User2 user;

    public static final String LOGIN = "login_command";


    //COMBINED COMMANDS
    public static final String INSERT_USER = "insert_users_command";
    public static final String INSERT_AGREEMENT = "insert_agreements_command";
    public static final String INSERT_PLACES = "insert_places_command";
    public static final String INSERT_RELATIONSHIP = "insert_relationships_command";
    public static final String INSERT_Questionnaire = "insert_questionaire_command";
    public static final String INSERT_QUESTION_PLOT = "insert_question_plot_command";
    public static final String INSERT_QUESTION_PLOT_HEADER = "insert_qustion_plot_header_command";
    public static final String GET_UNSENDED_DATA = "get_unsended_data_command";

    public static final String GET_BY_ID_AND_GROUPED = "GET_BY_ID_AND_GROUPED_command";
    public static final String GET_BY_HEADER_ID = "GET_BY_HEADER_ID_command";
    public static final String GET_QUESTION_PLOT_BY_ID = "get_question_plot_by_id_command";
    public static final String GET_BY_ID_RELATIONSHIP = "get_by_id_relationship_command";
    public static final String GET_BY_ID_QUESTIONARE = "GET_BY_ID_QUESTIONARE_command";

    public static final String UPDATE_QUESTION_PLOT_HEADER = "update_question_plot_header_command";


    public static final String DELETE_ALL = "delete_all_command";


    private Gson gson;
    Retrofit retrofit;
    ModelErrorFactory modelErrorFactory;

    /**
     * Pattern Gson uses for Date fields in the JSON it reads and writes.
     */
    public static final String DESERIALIZATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Base URL used when the stored server address cannot be parsed, so Retrofit can still be
     * built.
     */
    public static final String API_DUMMY_URI = "http://www.dummy-uri.dummy";

    public static final String GET_ALL_CUSTOMERS_BY_PLACE = "get_all_customer_by_place";

    /**
     * Holds one repository per repository class. The same map is passed to RepositoryModule and
     * walked again when the server URI changes.
     */
    private Map<Class<? extends RetrofitRepository>, RetrofitRepository> repositories;

    @Override
    public void onCreate() {
        super.onCreate();

        user = createUser();
        navigationService = createNavigationService();
        dialogService = createDialogService();
        feedbackService = createFeedbackService();
        // Gson must exist before initializeRetrofit, because its converter factory wraps this
        // instance.
        gson = createDefaultGson();
        retrofit = initializeRetrofit();
        modelErrorFactory = createModelErrorFactory();

        // Needs both retrofit and modelErrorFactory, which are assigned on the lines above.
        repositories = createRepositories();

        // Built after repositories, because createRepositoryModule reads that field.
        appComponent = initializeDagger(createAppModule(), createRepositoryModule());
        // Registered only after retrofit and repositories exist, since a callback rebuilds both.
        getDefaultSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        userDao = createUserDao();
        agreementDao = createAgreementDao();
        relationshipDao = createRelationshipDao();
        questionnaireDao = createQuestionnaireDao();
        questionPlotDao = createQuestionPlotDao();
        questionPlotHeaderDao = createQuestionPlotHeaderDao();
        placeDao = createPlacesDao();
    }

    private AppModule createAppModule() {
        return new AppModule(MainActivity.this);
    }

    private AppComponent initializeDagger(AppModule appModule, RepositoryModule repositoryModule) {
        return DaggerAppComponent.builder().appModule(appModule).repositoryModule(repositoryModule).build();
    }


    private RepositoryModule createRepositoryModule() {
        return new RepositoryModule(repositories);
    }

    private Map<Class<? extends RetrofitRepository>, RetrofitRepository> createRepositories() {
        // Double-brace initialisation creates an anonymous HashMap subclass. All five repositories
        // get the same retrofit and modelErrorFactory instances.
        return new HashMap<Class<? extends RetrofitRepository>, RetrofitRepository>() {{
            put(UserRepsitory.class, new UserRepsitory(retrofit, modelErrorFactory));
            put(AgreementRepsitory.class, new AgreementRepsitory(retrofit, modelErrorFactory));
            put(RelationshipRepsitory.class, new RelationshipRepsitory(retrofit, modelErrorFactory));
            put(QuestionPlotRepsitory.class, new QuestionPlotRepsitory(retrofit, modelErrorFactory));
            put(QuestionnaireRepsitory.class, new QuestionnaireRepsitory(retrofit, modelErrorFactory));
        }};
    }

    private NavigationService createNavigationService() {
        return new NavigationService();
    }

    private DuvanskaDialogService createDialogService() {
        return new DuvanskaDialogService();
    }

    private FeedbackService createFeedbackService() {
        return new FeedbackService();
    }

    private ModelErrorFactory createModelErrorFactory() {
        return new ModelErrorFactory();
    }

    private Gson createDefaultGson() {
        return new GsonBuilder().setDateFormat(DESERIALIZATION_DATE_FORMAT).create();
    }

    /**
     * Read timeout is 30 seconds, and every request passes through the logging interceptor.
     */
    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(createLoggingInterceptorForRetrofit())
                .build();
    }


    private static HttpLoggingInterceptor createLoggingInterceptorForRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Each setLevel call replaces the previous level, so only the last one, HEADERS, takes
        // effect.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        return logging;
    }

    private Retrofit initializeRetrofit() {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl(getApiUri())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private HttpUrl getApiUri() {
        // Reads the stored address, using an empty string when none is set.
        String apiUri = getDefaultSharedPreferences().getString("serverUri", "");

        // Retrofit rejects a base URL whose path does not end in "/", so one is appended. An empty
        // setting becomes "/", which HttpUrl.parse cannot read because it has no scheme, and so it
        // ends in the dummy fallback.
        if (!apiUri.endsWith("/")) {
            apiUri += "/";
        }

        HttpUrl httpUrl = HttpUrl.parse(apiUri);
        // HttpUrl.parse returns null for text it cannot read. Choosing the dummy URI keeps baseUrl
        // from getting null.
        return httpUrl == null ? HttpUrl.parse(MainActivity.API_DUMMY_URI) : httpUrl;
    }

    public SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void updateRetrofitBaseUri() {
        // newBuilder keeps the client and converter and swaps only the base URL. The field then
        // points to a new Retrofit, while the repositories keep the old one until
        // updateRepositories runs.
        retrofit = retrofit.newBuilder().baseUrl(getApiUri()).build();
    }

    private void updateRepositories() {
        // Gives the rebuilt Retrofit to each repository in the map, so their later calls use the
        // new server address.
        for (Map.Entry<Class<? extends RetrofitRepository>, RetrofitRepository> kvp : repositories.entrySet()) {
            kvp.getValue().setRetrofit(retrofit);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any other preference key is ignored. The base URL must be rebuilt before the
        // repositories are updated, or they would receive the old instance again.
        if ("serverUri".equals(key)) {
            updateRetrofitBaseUri();
            updateRepositories();
        }
    }

    public NavigationService getNavigationService() {
        return navigationService;
    }

    public FeedbackService getFeedbackService() {
        return feedbackService;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public DuvanskaDialogService getDialogService() {
        return dialogService;
    }


    /**
     * Each create method asks AppDatabase.getInstance(this) for a DAO. onCreate calls them once
     * and stores the results, and the getters below return those stored values.
     */
    public UserDao createUserDao() {
        return AppDatabase.getInstance(this).userDao();
    }
    public AgreementDao createAgreementDao() {
        return AppDatabase.getInstance(this).agreementDao();
    }
    public RelationshipDao createRelationshipDao() {
        return AppDatabase.getInstance(this).relationshipDao();
    }
    public QuestionnaireDao createQuestionnaireDao() { return AppDatabase.getInstance(this).questionnaireDao(); }
    public QuestionPlotDao createQuestionPlotDao() { return AppDatabase.getInstance(this).questionPlotDao(); }
    public QuestionPlotHeaderDao createQuestionPlotHeaderDao() { return AppDatabase.getInstance(this).questionPlotHeaderDao(); }
    public PlaceDao createPlacesDao(){ return AppDatabase.getInstance(this).placeDao();}

    public UserDao getUserDao() {
        return userDao;
    }
    public AgreementDao getAgreementDao() {
        return agreementDao;
    }
    public QuestionnaireDao getQuestionnaireDao() {
        return questionnaireDao;
    }
    public QuestionPlotDao getQuestionPlotDao() {
        return questionPlotDao;
    }
    public RelationshipDao getRelationshipDao() { return relationshipDao; }
    public QuestionPlotHeaderDao getQuestionPlotHeaderDao() {return questionPlotHeaderDao; }

    public User2 getUser_2() {
        return user;
    }

    /**
     * Protected so a subclass can supply a different User2 at startup.
     */
    protected User2 createUser() {
        return new User2();
    }

    public PlaceDao getPlaceDao() {
        return placeDao;
    }

}
