/*
 * Contract for the cafe detail screen's presenter. It loads photos, categories, products, reviews,
 * related cafes, routes and free items, posts a review and checks bookmarks. Only
 * getUserPhoneNumber and hasBookmark return a value.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CreateReview;

public interface CafeDetailActivityPresenter extends BasePresenter {

    void fetchCafeImages(Long cafeId, Integer page, String search);

    void fetchCategories(Integer page);

    void fetchCafeProductsList(Long cafeId, Integer type, Integer page);

    void fetchCafeReviews(Long cafeId, Integer page, String search);

    void createReview(Long cafeId, CreateReview createReview);

    void fetchRoutes(String origin, String destination);

    /**
     * Overrides the declaration in BasePresenter; the implementation returns null instead of an
     * empty number.
     */
    @Override
    String getUserPhoneNumber();

    void getPoints(String phone);

    /**
     * getFreeItems reads counts saved earlier, while fetchFreeItems downloads and saves them.
     */
    void getFreeItems(Long rootCafe);

    void fetchFreeItems();

    Boolean hasBookmark(Long companyId);

    void fetchRelatedCafes(Long companyId, Integer page);
}
