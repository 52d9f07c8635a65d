/*
 * Backs a searchable list of places read from the local place table. loadCartsCommand loads the
 * rows as JSON, keeping one copy as the full list in filterList and one as the bound places list.
 * Text changes then narrow places by name, always matching against filterList. Selecting a place
 * through editCartCommand opens the agreement screen for that place's id.
 */
package com.galrifen.duvanska.rs.modules.user;

import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.duvanska.rs.AsyncDatabase;
import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.ObjectsHelper;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.dao.PlaceDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Places2;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlacesViewModel extends ViewModelBase  {

    private Gson gson = new Gson();

    /**
     * places is what the view shows and may be a filtered subset; filterList is the full loaded
     * set that every search starts from.
     */
    private List<Places2> places;
    private List<Places2> filterList = new ArrayList<>();

    public final Command<Places2> editCartCommand = place -> navigateToCartDetails(place);
    public final Command loadCartsCommand = o -> loadPlaces();


    private final DuvanskaDialogService dialogService;
    private final NavigationService navigationService;
    private  PlaceDao placeDao;

    @Inject
    public PlacesViewModel(DuvanskaDialogService dialogService,
                           NavigationService navigationService,  PlaceDao placeDao) {
        this.dialogService = dialogService;
        this.navigationService = navigationService;
        this.placeDao = placeDao;
        loadCurrentUserInfo();
    }

    private void loadCurrentUserInfo() {
    }

    private void navigateToCartDetails(Places2 place) {
        navigationService.navigateToAgreementFragment(place.getId());
    }

    private void loadPlaces() {
        this.setWorking(true);
        // The row JSON is parsed twice, so places and filterList start as two separate list
        // objects, and filtering can replace places without touching the full set.
        new AsyncDatabase(result -> {
            this.setPlaces(gson.fromJson((String) result, new TypeToken<List<Places2>>() {
            }.getType()));
            this.setFilterList(gson.fromJson((String) result, new TypeToken<List<Places2>>() {}.getType()));
            this.setWorking(false);
        }, placeDao).execute("");
    }

    @Bindable
    public List<Places2> getPlaces() {
        return places;
    }

    public void setPlaces(List<Places2> places) {
        if (!ObjectsHelper.equals(this.places, places)) {
            this.places = places;
            this.notifyChange(BR.places);
        }
    }

    /**
     * Has the text-watcher signature so a binding can call it on each edit; only the current text
     * s is used.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        placesSearch(s);
    }

    /**
     * Matches by case-insensitive substring of the name; for example, "nov" matches "Novi Sad". A
     * null or empty query restores the full list. Before loadPlaces has filled filterList, the
     * list is empty.
     */
    public void placesSearch(CharSequence s) {
        List<Places2> filteredPlaces = new ArrayList<>();
        if (s != null && s.length() != 0) {
            for (Places2 place : filterList) {
                if (place.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                    filteredPlaces.add(place);
                }
            }
            // filterList is left unchanged, so typing "no" and then "nov" searches the full set
            // each time, not the previous result.
            setPlaces(filteredPlaces);
        } else {
            // After the query is cleared, places and filterList refer to the same list object.
            setPlaces(filterList);
        }
    }

    /**
     * Replaces the search base without notifying the view; the shown list changes only on the next
     * search or setPlaces call.
     */
    public void setFilterList(List<Places2> filterList) {
        this.filterList = filterList;
    }
}
