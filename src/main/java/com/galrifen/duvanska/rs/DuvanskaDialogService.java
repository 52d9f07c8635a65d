/*
 * Turns error objects into OK dialogs by choosing a title and message from string resources. Model
 * errors are matched by their code, and authentication errors by a network flag or HTTP status.
 * Every dialog goes through okDialog inherited from DialogService.
 */
package com.galrifen.duvanska.rs;

import com.galrifen.duvanska.rs.fragment.AuthenticationError;
import com.galrifen.duvanska.rs.fragment.AuthenticationErrorCodes;
import com.galrifen.duvanska.rs.fragment.DialogService;
import com.galrifen.duvanska.rs.fragment.ModelErrorCodes;

import java.net.HttpURLConnection;

public class DuvanskaDialogService extends DialogService {

    /**
     * Each known model code maps to its own pair of title and message resources. Codes not listed
     * fall through to the default branch.
     */
    public void errorDialog(com.galrifen.duvanska.rs.fragment.Error error) {
        switch (error.getCode()) {
            case ModelErrorCodes.INSUFFICIENT_QUANTITY:
                okDialog(R.string.error_dialog_insufficient_quantity_title, R.string.error_dialog_insufficient_quantity_message);
                break;
            case ModelErrorCodes.DEFAULT_CUSTOMER_NOT_DEFINED:
                okDialog(R.string.error_dialog_default_customer_not_found_title, R.string.error_dialog_default_customer_not_found_message);
                break;
            case ModelErrorCodes.DEFAULT_WAREHOUSE_NOT_DEFINED:
                okDialog(R.string.error_dialog_default_warehouse_not_found_title, R.string.error_dialog_default_warehouse_not_found_message);
                break;
            case ModelErrorCodes.ARTICLE_NOT_FOUND:
                okDialog(R.string.error_dialog_article_not_found_title, R.string.error_dialog_article_not_found_message);
                break;
            case ModelErrorCodes.CART_NOT_FOUND:
                okDialog(R.string.error_dialog_cart_not_found_title, R.string.error_dialog_cart_not_found_message);
                break;
            case ModelErrorCodes.CUSTOMER_NOT_FOUND:
                okDialog(R.string.error_dialog_customer_not_found_title, R.string.error_dialog_customer_not_found_message);
                break;
            case ModelErrorCodes.CART_ITEM_NOT_FOUND:
                okDialog(R.string.error_dialog_cart_item_not_found_title, R.string.error_dialog_cart_item_not_found_message);
                break;
            case ModelErrorCodes.ARTICLE_NAME_EMPTY:
                okDialog(R.string.error_dialog_article_name_empty_title, R.string.error_dialog_article_name_empty_message);
                break;
            case ModelErrorCodes.CART_ITEM_QUANTITY_LOWER_THAN_ZERO:
                okDialog(R.string.error_dialog_item_quantity_lower_than_zero_title, R.string.error_dialog_item_quantity_lower_than_zero_message);
                break;
            // For an unrecognised code the message comes from the error object itself, so the user
            // sees whatever text the error carries under a generic title.
            default:
                okDialog(R.string.error_dialog_unknown_error_title, error.getMessage());
        }
    }

    public void errorDialog(AuthenticationError error) {

        // The checks run in order: network failure first, then HTTP 500. Both show the message of
        // the wrapped error.
        if (error.getCode() == AuthenticationErrorCodes.NETWORK_ERROR) {
            okDialog(R.string.error_dialog_unknown_error_title, error.getError().getMessage());
        } else if (error.getCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            okDialog(R.string.error_dialog_server_error_title, error.getError().getMessage());
        } else {
            okDialog(R.string.error_dialog_bad_login_title, R.string.error_dialog_bad_login_message);
        }
    }
}
