/*
 * Top-level view model that opens the login screen when it is created, routes the back button and
 * sends locally stored questionnaire data to the server. sendData queries the headers that have
 * not been sent yet. For each header it then queries the header's answers, uploads the picture
 * when a path is present, fills in missing coordinates and sends everything through the
 * repository. When the repository reports success, the header is marked as sent and written back
 * through updateQuestionPlotHeader. insert and insertPicture also call the repository directly and
 * toggle the working flag around the remote call.
 */
package com.galrifen.duvanska.rs.modules.user;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.duvanska.rs.AsyncDatabase;
import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.remote.model.ModelCallback;
import com.galrifen.duvanska.rs.database.remote.repository.QuestionPlotRepsitory;
import com.galrifen.duvanska.rs.fragment.Error;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.fragment.navigation.core.OnBackPressedListener;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShellViewModel extends ViewModelBase {

    /**
     * Поле с помощью которого преобразовываешь объект в json и обратно
     */
    private Gson gson = new Gson();
    DuvanskaDialogService dialogService;
    /**
     * Ссылка на сервис навигации по приложению. Предоставляет возможность перехода между экранами.
     */
    private NavigationService navigationService;
    private QuestionPlotHeaderDao questionPlotHeaderDao;
    private QuestionPlotDao questionPlotDao;
    private QuestionPlotRepsitory questionPlotRepsitory;
    private List<QuestionPlot> res;

    /**
     * Конструктор
     *
     * @param navigationService                Предоставляет возможность перехода между экранами.
     */
    @Inject
    public ShellViewModel(
            NavigationService navigationService,
            QuestionPlotHeaderDao questionPlotHeaderDao,
            QuestionPlotDao questionPlotDao,
            QuestionPlotRepsitory questionPlotRepsitory,
            DuvanskaDialogService dialogService) {

        this.navigationService = navigationService;
        this.questionPlotHeaderDao = questionPlotHeaderDao;
        this.questionPlotDao = questionPlotDao;
        this.questionPlotRepsitory = questionPlotRepsitory;
        this.dialogService = dialogService;

        // Navigating inside the constructor means that creating this model immediately opens the
        // login screen, so the navigation service must already be usable at that point.
        navigationService.navigateToLogin();
    }

    public final Command<Void> goBackCommand = (argument) -> {
        goBack();
    };
    /**
     * Определяет, что предпринять при нажатии кнопки "назад" на приборе.
     */
    private void goBack() {
        Fragment current = navigationService.getCurrentFragment();
        // If the current fragment implements OnBackPressedListener and its onBackPressed returns
        // true, the press is consumed. In every other case, including a fragment without the
        // listener, the navigation stack is popped.
        if (!(current instanceof OnBackPressedListener && ((OnBackPressedListener) current).onBackPressed())) {
            navigationService.goBack();
        }
    }

    public void sendData() {
        setWorking(true);
        new AsyncDatabase((string) -> {
            // The loop only starts one answer query per unsent header and does not wait for any of
            // them.
            for (QuestionPlotHeader q : (List<QuestionPlotHeader>) gson.fromJson((String)string, new TypeToken<List<QuestionPlotHeader>>() {}.getType())) {
                new AsyncDatabase((answare) -> {
                    // The picture upload is started but not awaited before insertItems runs. The
                    // header still sends its original path string. A missing path is replaced by
                    // an empty string.
                    if (q.getPicture() != null){
                        insertPicture(q.getPicture());
                    }else{
                        q.setPicture("");
                    }
                    // Missing coordinates are replaced with placeholder text, so the repository
                    // never receives a null longitude or latitude.
                    if (q.getLongituda() == null){
                        q.setLongituda("error gps for longituda");
                    }
                    if (q.getLatituda() == null){
                        q.setLatituda("error gps for latituda");
                    }
                    questionPlotRepsitory.insertItems(gson.fromJson((String)answare, new TypeToken<List<QuestionPlot>>() {}.getType()),
                                                                        q.getComment(),
                                                                        q.getLongituda(),
                                                                        q.getLatituda(),
                                                                        q.getUser_id(),
                                                                        q.getPicture(),
                            new ModelCallback<Void>() {
                                @Override
                                public void onResult(Void result) {
                                      // The sent flag changes only after the repository reports
                                      // success, and only then is the header written back locally.
                                      q.setSent(1);
                                      updateQuestionPlotHeader(q);
                                }
                                @Override
                                public void onError(Error error) {
                                    // Errors with an empty message are dropped without a dialog.
                                    // In that case the header keeps its unsent state.
                                    if (!error.getMessage().isEmpty()){
                                        dialogService.errorDialog(error);
                                    }
                                }
                            });
                }, questionPlotDao).execute(MainActivity.GET_QUESTION_PLOT_BY_ID, String.valueOf(q.getId()));
            }
            // Cleared once the per-header queries have been queued, not after the uploads finish.
            setWorking(false);
        }, questionPlotHeaderDao).execute(MainActivity.GET_UNSENDED_DATA);
    }

    /**
     * Parameter order here differs from the repository call, which takes user_id before picture.
     * The arguments are reordered when they are passed on.
     */
    public boolean insert(List<QuestionPlot> questionPlots, String comment, String longituda, String latituda, String picture, Integer user_id) {
        boolean[] ret = new boolean[1];
        if (longituda == null){
            longituda = "error gps for longituda";
        }
        if (latituda == null){
            latituda = "error gps for latituda";
        }
        setWorking(true);
        questionPlotRepsitory.insertItems(questionPlots, comment, longituda, latituda, user_id, picture, new ModelCallback<Void>() {
            @Override
            public void onResult(Void result) {
                setWorking(false);
            }
            @Override
            public void onError(Error error) {
                if (!error.getMessage().isEmpty()){
                    dialogService.errorDialog(error);
                }
                setWorking(false);
            }
        });
        return  ret[0];
    }
    public void insertPicture(String picturePath) {
        setWorking(true);
        picturePath = picturePath.replace("file://", "");
        File file = new File(picturePath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        questionPlotRepsitory.uploadPicture(body, new ModelCallback<Void>() {
            @Override
            public void onResult(Void result) {
                setWorking(false);
            }
            @Override
            public void onError(Error error) {
                // Unlike the other error handlers in this class, this one shows the dialog
                // regardless of whether the message is empty.
                dialogService.errorDialog(error);
                setWorking(false);
            }
        });
    }

    public void updateQuestionPlotHeader(QuestionPlotHeader item){
        // The callback is empty because nothing follows a local header update.
        new AsyncDatabase( (string) -> {
        }, questionPlotHeaderDao, gson.toJson(item)).execute(MainActivity.UPDATE_QUESTION_PLOT_HEADER);
    }

    public List<QuestionPlot> getRes(){
        return res;
    }
    public void setRes(List<QuestionPlot> value){
            res = value;
    }

}
