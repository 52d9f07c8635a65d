/*
 * Loads the relationship records for one id from the local database and lets the user open one of
 * them, either as a preview or as a new questionnaire entry. Calling setId with a changed value
 * starts loadRelationship, which runs an AsyncDatabase query with GET_BY_ID_RELATIONSHIP and the
 * id as text. The callback parses the JSON result into a list of Relationship2 and publishes it
 * through setRelationship. The working flag is set before the query and cleared in that callback.
 * chooseDialog asks the user how to open a chosen record and routes to one of two screens.
 */
package com.galrifen.duvanska.rs.modules.user;

import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.duvanska.rs.AsyncDatabase;
import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.RelationshipDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Relationship2;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.util.List;

import javax.inject.Inject;

public class RelationshipModel extends ViewModelBase {
    private Gson gson = new Gson();
    private List<Relationship2> relationship;
    private int id;
    private RelationshipDao relationshipDao;
    private DuvanskaDialogService dialogService;
    private final NavigationService navigationService;
    @Inject
    public RelationshipModel(
            DuvanskaDialogService dialogService,
            NavigationService navigationService,
            RelationshipDao relationshipDao) {
        this.dialogService = dialogService;
        this.navigationService = navigationService;
        this.relationshipDao = relationshipDao;
    }

    /**
     * Ignores its argument and reloads for the current id, which is how a refresh happens when the
     * id itself has not changed.
     */
    public final Command loadCartsCommand = argument -> loadRelationship();

    /**
     * The dialog's boolean result is inverted into isNew, so a true result opens the preview
     * screen and a false result opens the question screen.
     */
    public final Command<Relationship2> chooseDialog = (relationship) ->
            dialogService.confirmationDialog(
                    R.string.choose_dialog_title,
                    "",
                    R.string.choose_dialog_preview,
                    R.string.choose_dialog_new,
                    (preview) -> navigateToCartDetails(relationship, !preview)
            );

    private void navigateToCartDetails(Relationship2 relationship, boolean isNew) {
        if (!isNew){
            navigationService.navigatePreviewDateFragment(relationship.getPlotId());
        }else{
            // Only reached with isNew true, so the question screen always receives true here along
            // with -1 as its third argument.
            navigationService.navigateToRelationshipQuestionFragment(relationship.getPlotId(), isNew, -1);
        }

    }

    @Bindable
    public List<Relationship2> getRelationship(){ return relationship; }
    public void setRelationship(List<Relationship2> value){
        // Bindings are notified only when ObjectsHelper.equals reports a difference, so assigning
        // an equal list triggers no refresh.
        if (!ObjectsHelper.equals(relationship, value)){
            relationship = value;
            notifyChange(BR.relationship);
        }
    }
    private void loadRelationship() {
        setWorking(true);
        new AsyncDatabase((string) -> {
            // The query hands back a JSON string. The TypeToken carries the generic
            // List<Relationship2> type that a plain class literal would lose to erasure.
            setRelationship(gson.fromJson((String)string, new TypeToken<List<Relationship2>>() {}.getType()));
            setWorking(false);
        }, relationshipDao).execute(MainActivity.GET_BY_ID_RELATIONSHIP, String.valueOf(getid()));

    }
    @Bindable
    public int getid() {
        return id;
    }
    /**
     * Reloads only on a real change. Because the field starts at 0, calling setId(0) on a fresh
     * model loads nothing.
     */
    public void setId(int value) {
        if (id != value) {
            id = value;
            notifyChange(BR.id);
            loadRelationship();
        }
    }
}
