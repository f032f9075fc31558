/*
 * Contract that every presenter implements: lifecycle hooks named after the owning view's Android
 * callbacks, followed by shared operations on cafes, favorites, cart products, bookmarks and the
 * user session.
 */
package com.sollevan.cafe.core;

import android.os.Bundle;

import com.sollevan.cafe.app.pre_order.presenter.ProductDetailsPresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.util.SettingsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This is base presenter for every Presenter in project
 * In each Presenter we need inherit of this activity
 **/

public interface BasePresenter {

  /**
   * The lifecycle hooks mirror the view's callbacks by name; the interface itself does not fix a
   * call order.
   */
  void onCreate(Bundle bundle);

  void onCreateView(Bundle savedInstanceState);

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDetach();

  void onDestroy();

  void onSaveInstanceState(Bundle outState);

  void onRestoreSavedInstance(Bundle savedInstance);

  /**
   * Takes a callback type declared inside ProductDetailsPresenterImpl, so this contract depends on
   * that implementation class.
   */
  void updateProduct(Product product, ProductDetailsPresenterImpl.UpdateCallBack callBack);

  void selectCafe(Cafe cafe);

  /**
   * Favorites are cafe ids. isCafeFavorite takes a primitive long, while the add and remove
   * methods take a boxed Long.
   */
  boolean isCafeFavorite(long id);

  void addFavoriteCafe(Long cafeId);

  void removeFavoriteCafe(Long cafeId);

  void removeProduct(Product item);

  void addProduct(Product product);

  ArrayList<Product> getBuyProducts();

  /**
   * Bookmarks are kept in three collections: local cafes, sent cafes and deleted ids. Each has
   * add, remove and get methods plus a matching save method below.
   */
  void addToLocalBookmark(Cafe item);

  void removeFromLocalBookmark(Cafe cafe);

  void addToSentBookmarks(Cafe item);

  void removeFromSentBookmarks(Cafe cafe);

  void createBookmarks(Cafe cafe);

  void syncBookmarks();

  List<Cafe> getLocalBookmark();

  List<Cafe> getSentBookmarks();

  List<Long> getFavoriteCafes();

  List<Long> getDeletedBookmarks();

  boolean hasToken();

  void getBookmarks(Integer page);

  void setIsCafeOwner(boolean b);

  void addToDeletedBookmarks(Long id);

  void removeFromDeletedBookmarks(Long id);

  String getUserPhoneNumber();

  boolean isCasher();

  void deleteBookmarkFromServer(Long cafeId);

  void logoutUser();

  SettingsManager getSettingsManager();

  /**
   * Five persist methods, one for each collection above: favorites, sent bookmarks, cart products,
   * deleted bookmarks and local bookmarks.
   */
  void saveFavoriteCafes();

  void saveSentBookmarks();

  void saveBuyProduct();

  void saveDeletedBookmarks();

  void saveLocalBookmarks();
}
