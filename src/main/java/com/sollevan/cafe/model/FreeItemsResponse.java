package com.sollevan.cafe.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Number of valid free items the user has at a (root) cafe. getRootCafe() is a primitive so the
 * callers' == against a Long compares values.
 */
public class FreeItemsResponse implements Serializable {
    @SerializedName("root_cafe")
    private long rootCafe;

    @SerializedName("count")
    private int count;

    public long getRootCafe() {
        return rootCafe;
    }

    public int getCount() {
        return count;
    }
}
