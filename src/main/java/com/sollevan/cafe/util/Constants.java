/*
 * Shared constant values for the app, declared as interface fields, which makes each one
 * implicitly public static final: card networks and auth methods, tokenization parameter maps,
 * timeouts, key strings, order and free item status names, and notification type strings. Nothing
 * here holds state apart from the two HashMaps, which callers can still change.
 */
package com.sollevan.cafe.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Constants variables
 */
public interface Constants {
    String DEFAULT_DATE_OF_BIRTH = "1900-01-01";

    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException while set still works and is seen by every user of this shared
     * field.
     */
    List<String> SUPPORTED_NETWORKS = Arrays.asList("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");

    List<String> SUPPORTED_METHODS = Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

    List<String> SHIPPING_SUPPORTED_COUNTRIES = Arrays.asList("US", "GB");

    String PAYMENT_GATEWAY_TOKENIZATION_NAME = "example";

    /**
     * Double-brace initialization makes an anonymous HashMap subclass whose put calls run once,
     * when the interface is initialized; the gateway entry reads the constant above, whose
     * compile-time value is inlined.
     */
    HashMap<String, String> PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = new HashMap<String, String>() {{
        put("gateway", PAYMENT_GATEWAY_TOKENIZATION_NAME);
        put("gatewayMerchantId", "exampleGatewayMerchantId");
    }};

    String DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME";

    /**
     * Built the same way as the gateway map, so it stays mutable and shared by all readers.
     */
    HashMap<String, String> DIRECT_TOKENIZATION_PARAMETERS = new HashMap<String, String>() {{
        put("protocolVersion", "ECv1");
        put("publicKey", DIRECT_TOKENIZATION_PUBLIC_KEY);
    }};

    int PAYMENTS_ENVIRONMENT = 1;
 
    String CURRENCY_CODE = "USD";

    // route codes
    int ROUTES_REQ_CODE = 11;
    String ROUTES = "ROUTES";
    int CONNECT_TIMEOUT = 30; // timeout for client connection
    int READ_TIMEOUT = 15; // time out to read input
    int WRITE_TIMEOUT = 15; // time out to write input
    String BASE_URL_GOOGLE = "https://maps.googleapis.com"; // google base url

    //user
    String FIRST_NAME = "FIRST_NAME"; // first name
    String LAST_NAME = "LAST_NAME"; // last name
    String PASSWORD = "PASSWORD"; // password
    String IS_NUMBER_CLEAR = "IS_NUMBER_CLEAR";
    String IS_PASSWORD_CLEAR = "IS_PASSWORD_CLEAR";
    String REFERRAL_CODE = "REFERRAL_CODE"; // referral code
    String CAFE_LIST = "CAFE_LIST";

    String INFO_INTERNET_CONNECTION = "Please check your connection and try again";

    /**
     * Unlike the other keys this value holds a space rather than an underscore, so any lookup must
     * use exactly "IS OWNER".
     */
    String IS_OWNER = "IS OWNER";

    String CONFIRMATION_CODE = "CONFIRMATION_CODE";

    String LIST_COUNT = "LIST_COUNT";

    String APPLICATION_ID_DEV = "com.jasurbek.cafe";

    String APPLICATION_ID_SOLLEVAN = "com.sollevan.cafe";

    String APPLICATION_ID_TAKK = "com.takk.cafe";

    /** Order status */
    String ORDER_STATUS_KEY = "statusName";
    /** Order status tab position key*/
    String ORDER_STATUS_TAB_POS = "statusTabPos";
    /**
     * Unlike the capitalized names below it, this value is the lowercase state "paid", the same
     * word passed in the customer orders query.
     */
    String ORDER_STATUS_NEW = "paid";
    String ORDER_STATUS_NEW_0 = "New";
    String ORDER_STATUS_READY = "Ready";
    String ORDER_STATUS_DELIVERY = "Delivery";
    String ORDER_KITCHEN = "Kitchen";
    String ORDER_REJECT = "Refunded";
    String ORDER_STATUS_PENDING = "Pending";
    String ORDER_STATUS_SENT_OUT = "Sent out";
    String ORDER_STATUS_DELIVERED = "Delivered";

    /** Free item status */
    String FREE_ITEM_STATUS_KEY = "FREE_ITEM_STATUS_KEY";
    String FREE_ITEM_STATUS_VALID = "Valid";
    String FREE_ITEM_STATUS_EXPIRED = "Expired";
    String FREE_ITEM_STATUS_REDEEMED = "Redeemed";

    String NEW_FREE_ITEM_TAG = "new_free_item_tag";
    String FREE_ITEM_EXPIRE_TAG = "free_item_expire_tag";
    String NEWS_TAG = "news_tag";
    String NOTIFICATION_TAG = "notification_tag";
    String NOTIFICATION_NEWS_ID = "newsId";
    String NOTIFICATION_TYPE = "type";
    /**
     * The default type and the news type have the same value, so a check against either one
     * matches the same notifications.
     */
    String NOTIFICATION_DEFAULT_TYPE = "news";
    String NOTIFICATION_NEWS = "news";
    String NOTIFICATION_FREE_ITEM = "free_item";
    String NOTIFICATION_FREE_ITEM_EXPIRE = "free_item_expire";
    String NOTIFICATION_FREE_ITEM_REDEEMED = "free_item_redeemed";
    String NOTIFICATION_ORDER_CREATED = "cashier_notification";
    String NOTIFICATION_ORDER_READY = "order_ready";
    String NOTIFICATION_ORDER_REJECTED = "order_refunded";
    String NOTIFICATION_REVIEW_RETING = "review_rating";
    String NOTIFICATION_REVIEW_REPLY = "review_reply";
    String PAGE = "PAGE";

}
