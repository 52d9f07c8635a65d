/*
 * Numeric codes for model errors, grouped by range: 101–103 for quantity and missing defaults,
 * 401–404 for records not found, and 5001–5002 for invalid input.
 */
package com.galrifen.duvanska.rs.fragment;

public class ModelErrorCodes {

    /**
     * Not final and not assigned here, so it reads 0 unless other code sets it.
     */
    public static int NETWORK_ERROR;
    public static final int INSUFFICIENT_QUANTITY = 101;
    public static final int DEFAULT_CUSTOMER_NOT_DEFINED = 102;
    public static final int DEFAULT_WAREHOUSE_NOT_DEFINED = 103;

    public static final int ARTICLE_NOT_FOUND = 401;
    public static final int CART_NOT_FOUND = 402;
    public static final int CUSTOMER_NOT_FOUND = 403;
    public static final int CART_ITEM_NOT_FOUND = 404;

    public static final int ARTICLE_NAME_EMPTY = 5001;
    public static final int CART_ITEM_QUANTITY_LOWER_THAN_ZERO = 5002;
}
