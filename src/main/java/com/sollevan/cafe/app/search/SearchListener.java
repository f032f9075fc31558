/*
 * Single-method callback that receives the current query string when a search changes.
 */
package com.sollevan.cafe.app.search;

public interface SearchListener {
    void onSearchChange(String query);
}
