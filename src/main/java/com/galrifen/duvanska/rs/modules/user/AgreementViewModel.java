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
import com.galrifen.duvanska.rs.database.localhost.dao.AgreementDao;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement2;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("FieldCanBeLocal")
public class AgreementViewModel extends ViewModelBase {

    /**
     * Navigation service if need to go to some other screens
     */
    private final NavigationService navigationService;

    /**
     * Dialog service we use to present dialogs
     */
    private final DuvanskaDialogService dialogService;

    /**
     * User agreements
     */
    private List<Agreement2> agreements;

    /**
     * Filter list for custom search, empty until the agreements are loaded
     */
    private List<Agreement2> filterList = new ArrayList<>();

    /**
     * Defaults to 0. loadAgreement sends whatever value is set when it runs, so setPlaceId must be
     * called before loadCartsCommand.
     */
    private int placeId;

    /**
     * One Gson instance is reused for every load.
     */
    private Gson gson = new Gson();

    private AgreementDao agreementDao;

    /**
     * Edit cart of given agreement
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final Command<Agreement2> editCartCommand = agreement -> {
        // Navigates with the agreement's id, so the command argument must be non-null.
        navigateToCartDetails(agreement);
    };

    /**
     * Load all agreements of the place
     */
    @SuppressWarnings("FieldCanBeLocal")
    public final Command loadCartsCommand = empty -> {
        loadAgreement();
    };

    @Inject
    public AgreementViewModel(DuvanskaDialogService dialogService,
                       NavigationService navigationService,
                       AgreementDao agreementDao) {
        this.dialogService = dialogService;
        this.navigationService = navigationService;
        this.agreementDao = agreementDao;
        loadCurrentUserInfo();
    }

    /**
     * Navigate to cart details
     *
     * @param agreement - agreement whose id we navigate to
     */
    private void navigateToCartDetails(Agreement2 agreement) {
        navigationService.navigateToRelationshipFragment(agreement.getId());
    }

    private void loadCurrentUserInfo() {

    }

    /**
     * Marks the view model as working before the query. Only the result callback clears it.
     */
    private void loadAgreement() {
        setWorking(true);

        new AsyncDatabase(
                result -> {
                    // The result is parsed twice, so the shown list and filterList are separate
                    // instances. Filtering later replaces agreements but leaves filterList as the
                    // full set.
                    setAgreement(gson.fromJson((String) result, new TypeToken<List<Agreement2>>(){}.getType()));
                    setFilterList(gson.fromJson((String) result, new TypeToken<List<Agreement2>>(){}.getType()));
                    setWorking(false);
                }
                , agreementDao).execute(MainActivity.GET_ALL_CUSTOMERS_BY_PLACE, String.valueOf(getPlaceId()));
    }

    /**
     * Get agreements
     *
     * @return - current user agreements
     */
    @Bindable
    public List<Agreement2> getAgreement() {
        return agreements;
    }

    /**
     * Set agreement
     *
     * @param agreements - list of user agreements
     */
    public void setAgreement(List<Agreement2> agreements) {
        // Fires a binding change only when the new list differs by ObjectsHelper.equals.
        if (!ObjectsHelper.equals(this.agreements, agreements)) {
            this.agreements = agreements;
            notifyChange(BR.agreement);
        }
    }

    /**
     * Matches the TextWatcher onTextChanged signature so data binding can route edits here. Only
     * the text is used.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        customSearch(s);
    }

    public void customSearch(CharSequence s) {
        ArrayList<Agreement2> filteredAgreements = new ArrayList<>();

        // Null or empty text restores the full list.
        if (s == null || s.length() == 0) {
            setAgreement(filterList);
        } else {
            for (Agreement2 a : filterList) {
                // Case-insensitive substring match on customer name, lowercased with the default
                // locale. For example, "kio" matches "Main Kiosk". Before the load it matches
                // nothing. Every name must be non-null.
                if (a.getCustomerName().toLowerCase().contains(s.toString().toLowerCase())) {
                    filteredAgreements.add(a);
                }
            }
            setAgreement(filteredAgreements);
        }
    }

    /**
     * Set filter list for agreements
     *
     * @param agreements - agreements to use as filter list
     */
    public void setFilterList(List<Agreement2> agreements) {
        this.filterList = agreements;
    }

    /**
     * Get place id of user
     *
     * @return - user place id
     */
    @Bindable
    public int getPlaceId() {
        return placeId;
    }

    /**
     * Set place id of customer
     *
     * @param placeId - customer place id
     */
    public void setPlaceId(int placeId) {
        // Changing the place only notifies bindings; it does not reload agreements.
        if (this.placeId != placeId) {
            this.placeId = placeId;
            notifyChange(BR.placeId);
        }
    }
}
