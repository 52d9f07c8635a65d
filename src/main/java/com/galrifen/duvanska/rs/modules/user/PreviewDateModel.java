/*
 * Backs a screen that lists the question plots for one id. Setting a new id through setId reloads
 * the list from the local table with the GET_BY_ID_AND_GROUPED query. Choosing a plot opens the
 * relationship question screen for that id and the plot's header id. The id must be set first,
 * because loadItems and navigateToCartDetails both read it.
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
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.QuestionPlotDao;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.util.List;

import javax.inject.Inject;

public class PreviewDateModel extends ViewModelBase  {
    private Gson gson = new Gson();

    public final Command<QuestionPlot> goToDetailsCommand = plot -> navigateToCartDetails(plot);
    /**
     * Starts at 0, so setId(0) on a fresh instance changes nothing and triggers no load.
     */
    private int id;

    private List<QuestionPlot> questionPlot;
    private DuvanskaDialogService dialogService;
    private final NavigationService navigationService;
    private final QuestionPlotDao questionPlotDao;

    @Inject
    public PreviewDateModel(DuvanskaDialogService dialogService,
                           NavigationService navigationService,
                            QuestionPlotDao questionPlotDao) {
        this.dialogService = dialogService;
        this.navigationService = navigationService;
        this.questionPlotDao = questionPlotDao;
    }

    private void navigateToCartDetails(QuestionPlot plot) {
        // Passes the current id, false, and the chosen plot's header id, in that order.
        navigationService.navigateToRelationshipQuestionFragment(getid(), false, plot.getHeaderId());
    }

    public void loadItems(){
        this.setWorking(true);
        // The id is sent as a string; for example, id 12 is passed as "12". The callback parses
        // the returned JSON into the bound list and then clears the working flag.
        new AsyncDatabase(result -> {
            this.setQuestionPlot(gson.fromJson((String) result, new TypeToken<List<QuestionPlot>>() {
            }.getType()));
            this.setWorking(false);
        }, questionPlotDao).execute(MainActivity.GET_BY_ID_AND_GROUPED ,String.valueOf(getid()));
    }


    @Bindable
    public int getid(){
        return this.id;
    }

    public void setId(int plotId) {
        // Reloading only on a change means that calling setId twice with 12 runs one query, not
        // two.
        if (this.id != plotId) {
            this.id = plotId;
            this.notifyChange(BR.id);
            loadItems();
        }
    }

    @Bindable
    public List<QuestionPlot> getQuestionPlot() {
        return questionPlot;
    }

    public void setQuestionPlot( List<QuestionPlot> questionPlot) {
        if (!ObjectsHelper.equals(this.questionPlot, questionPlot)) {
            this.questionPlot = questionPlot;
            this.notifyChange(BR.questionPlot);
        }
    }
}
