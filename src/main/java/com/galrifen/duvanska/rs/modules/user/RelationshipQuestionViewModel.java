/*
 * Runs a questionnaire screen for one plot. It loads the questions, marks the ones already
 * answered under a saved header and, when the user finishes, saves a new header plus one answer
 * row for each answered question. Calling setQuestionPlotHeaderId with a changed value starts
 * loadItems, and loadItems reads the preview flag at that moment. For that reason setPreview has
 * to run before the header id is set if preview mode is wanted. Outside preview mode three
 * AsyncDatabase queries are chained: the header, then every question, then the saved answers for
 * the header. Picture requests and loaded picture paths reach the view through listeners
 * registered on two events.
 */
package com.galrifen.duvanska.rs.modules.user;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.duvanska.rs.AsyncDatabase;
import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotHeaderDao;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionnaireDao;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlotHeader2;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire2;
import com.galrifen.duvanska.rs.database.localhost.entity.User2;
import com.galrifen.duvanska.rs.fragment.DialogService;
import com.galrifen.duvanska.rs.fragment.FeedbackService;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RelationshipQuestionViewModel  extends ViewModelBase {
    private Gson gson = new Gson();
    private int id;
    private List<Questionnaire2> items;
    private final QuestionPlotDao questionPlotDao;
    /**
     * Starts as an empty instance, so finishCart can read its comment, picture and coordinates
     * even on the preview path, where no header is loaded.
     */
    private QuestionPlotHeader2 questionPlotHeader2 = new QuestionPlotHeader2();
    private final QuestionPlotHeaderDao questionPlotHeaderDao;
    private final QuestionnaireDao questionnaireDao;
    private NavigationService navigationService;
    private DialogService dialogService;
    private final FeedbackService feedbackService;
    /**
     * Listeners receive a file-name prefix built from the plot id (see takePictureClick).
     */
    private final Event<String> takePictureEvent = new Event<>();
    private final Event<String> loadPictureEvent = new Event<>();
    /**
     * Fired at the very start of finishCart, before anything is saved.
     */
    public final Event<Void> onArticleDoesNotContainBarcodeError = new Event<>();
    private Bitmap bitmap;
    private final Resources resources;
    private String comment;
    private boolean preview;
    private int questionPlotHeaderId;
    private User2 user2;

    public RelationshipQuestionViewModel(
               QuestionPlotDao qdao,
               QuestionnaireDao qnadao,
               QuestionPlotHeaderDao qphdao,
               NavigationService ns,
               DialogService ds,
               FeedbackService fs,
               Resources resources,
               User2 user2) {

        this.questionPlotDao = qdao;
        this.questionnaireDao = qnadao;
        this.questionPlotHeaderDao = qphdao;
        this.navigationService = ns;
        this.dialogService = ds;
        this.feedbackService = fs;
        this.resources = resources;
        this.user2 = user2;
    }
    public final Command finishCartCommand = argument -> {
        dialogService.confirmationDialog(
                R.string.cart_details_finish_confirmation_title,
                R.string.cart_details_finish_confirmation_message,
                R.string.cart_details_finish_confirm,
                R.string.cart_details_finish_cancel,
                (res) ->
                {
                    // finishCart runs only on a true result. A false result closes the dialog
                    // without saving.
                    if (res) {
                        finishCart();
                    }
                }
        );
    };
    /**
     * Each nested query starts only inside the previous one's callback. That ordering makes items
     * available to the answer-matching loop, which iterates over them.
     */
    public void loadItems() {
        if (!preview){
            setWorking(true);

            new AsyncDatabase((string) -> {
                setQuestionPlotHeader2(gson.fromJson((String)string, new TypeToken<QuestionPlotHeader2>() {}.getType()));
                // The stored picture path goes to listeners as soon as the header arrives, before
                // the questions have loaded.
                loadPictureEvent.execute(questionPlotHeader2.getPicture());

                new AsyncDatabase( (input) -> {
                    setItems(gson.fromJson((String)input, new TypeToken<List<Questionnaire2>>() {}.getType()));
                    new AsyncDatabase( (inp) -> {
                        List<QuestionPlot> list = gson.fromJson((String)inp, new TypeToken<List<QuestionPlot>>() {}.getType());
                        // A question is flagged answered when any saved answer carries its id.
                        // Questions with no match keep whatever flag the parsed JSON gave them, so
                        // flags are only ever set, never cleared. For example, saved answers with
                        // question ids 3 and 5 flag questions 3 and 5 and leave question 4
                        // unchanged.
                        for (Questionnaire2 q : items){
                            QuestionPlot result = list.stream().filter((qp) -> qp.getQuestionId()==q.getId()).findAny().orElse(null);
                            if (result != null){
                                q.setAnsware(true);
                            }
                        }
                        // The working flag is cleared only after the third query, so it covers the
                        // whole chain.
                        setWorking(false);
                    }, questionPlotDao).execute(MainActivity.GET_BY_HEADER_ID, String.valueOf(getQuestionPlotHeaderId()));
                }, questionnaireDao).execute("");
            }, questionPlotHeaderDao).execute(MainActivity.GET_BY_ID_QUESTIONARE, String.valueOf(getQuestionPlotHeaderId()));
        }else{
            // Preview mode loads only the question list. No header is read and no answer flags are
            // set.
            setWorking(true);
            new AsyncDatabase((string) -> {
                setItems(gson.fromJson((String)string, new TypeToken<List<Questionnaire2>>() {}.getType()));
                setWorking(false);
            }, questionnaireDao).execute("");
        }

    }

    private void finishCart() {
        // A single timestamp in the default locale's date-time format is shared by the header and
        // every answer row it produces.
        String createdOn = SimpleDateFormat.getDateTimeInstance().format(new Date());
        onArticleDoesNotContainBarcodeError.execute();
        QuestionPlotHeader qph = new QuestionPlotHeader();
        qph.setComment(questionPlotHeader2.getComment());
        qph.setPicture(questionPlotHeader2.getPicture());
        qph.setLongituda(questionPlotHeader2.getLongituda());
        qph.setLatituda(questionPlotHeader2.getLatituda());
        // The header is built from the loaded header's comment, picture and coordinates plus the
        // logged-in user's id, not from this model's own comment field.
        qph.setUser_id(user2.getId());
        qph.setCreated_on(createdOn);

        new AsyncDatabase( (string) -> {
            // The insert callback returns the new header's id as text. Integer.valueOf throws
            // NumberFormatException if that text is not a number.
            int headerId = Integer.valueOf((String)string);
            for (Questionnaire2 q : getItems()){
                if (q.isAnsware()){
                    QuestionPlot qp = new QuestionPlot();
                    qp.setHeaderId(headerId);
                    // Each answer row stores this model's id as its plot id and links to the newly
                    // created header.
                    qp.setPlotId(getid());
                    qp.setQuestionId(q.getId());
                    qp.setCreated_on(createdOn);

                    new AsyncDatabase( (s) -> {
                        // Every answer insert clears the working flag again when it completes.
                        setWorking(false);
                    }, questionPlotDao, gson.toJson(qp)).execute(MainActivity.INSERT_QUESTION_PLOT);
                }
            }
            // This runs as soon as the answer inserts have been queued, without waiting for them
            // to complete.
            setWorking(false);
        }, questionPlotHeaderDao, gson.toJson(qph)).execute(MainActivity.INSERT_QUESTION_PLOT_HEADER);
        // Navigation and the snackbar follow right after the header insert is started, so the
        // screen closes before the save has finished.
        navigationService.goBack();
        feedbackService.snackbarIndefinite("Završena parcela", R.string.cart_details_finish_snackbar_dismiss);
    }

    @Bindable
    public int getid() {
        return id;
    }
    /**
     * Unlike setQuestionPlotHeaderId, this setter does not trigger a load. The id is used later as
     * the plot id in finishCart and as the picture prefix.
     */
    public void setId(int value) {
        if (id != value) {
            id = value;
            notifyChange(BR.id);
        }
    }
    @Bindable
    public List<Questionnaire2> getItems() { return items; }
    public void setItems(List<Questionnaire2> value) {
        // Compares references, so a freshly parsed list always counts as a change and notifies
        // bindings, even when its content is the same.
        if (items != value) {
            items = value;
            notifyChange(BR.items);
        }
    }
    @Bindable
    public QuestionPlotHeader2 getQuestionPlotHeader2() { return questionPlotHeader2; }
    public void setQuestionPlotHeader2(QuestionPlotHeader2 value) {
        if (questionPlotHeader2 != value) {
            questionPlotHeader2 = value;
            notifyChange(BR.questionPlotHeader2);
        }
    }

    @Bindable
    public Drawable getDrawable() { return new BitmapDrawable(resources, bitmap); }

    /**
     * Static, so it can set a bitmap on any ImageView without a model instance.
     */
    public static void setImageViewResource(ImageView imageView, Bitmap res) {
        imageView.setImageBitmap(res);
    }

    public void setBitmap(Bitmap value){
        if (bitmap != value){
            bitmap = value;
            // Notifies the picture property, not the drawable getter above.
            notifyChange(BR.picture);
        }
    }

    public void registerTakePicture(EventListener<String> listener){
        takePictureEvent.addListener(listener);
    }
    public void registerLoadPicture(EventListener<String> listener){
        loadPictureEvent.addListener(listener);
    }

    public final Command pictureTakeClick = (arg) -> takePictureClick();

    public void takePictureClick(){
        // For example, id 12 sends "12_".
        takePictureEvent.execute(String.valueOf(getid()) + "_");
    }

    @Bindable
    public String getComment() { return comment; }
    public void setComment(String value) {
        // Compares references, so a string with the same text but a different instance still
        // counts as a change and notifies bindings.
        if (comment != value) {
            comment = value;
            notifyChange(BR.comment);
        }
    }

    @Bindable
    public boolean isPreview() { return preview; }
    public void setPreview(boolean value) {
        if (preview != value) {
            preview = value;
            notifyChange(BR.preview);
        }
    }

    @Bindable
    public int getQuestionPlotHeaderId() { return questionPlotHeaderId; }
    /**
     * Starts a load on every change. Because the field starts at 0, setting 0 on a fresh model
     * loads nothing.
     */
    public void setQuestionPlotHeaderId(int value) {
        if (questionPlotHeaderId != value) {
            questionPlotHeaderId = value;
            notifyChange(BR.questionPlotHeaderId);
            loadItems();
        }
    }
}
