/*
 * Declares the operations the related-cafes screen can request: paged fetches of cafes, images,
 * products, reviews and categories, a route lookup from an origin to a destination, points by
 * phone, review creation, and a bookmark check for one cafe id.
 */
package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CreateReview;

public interface RelatedCafesFragmentPresenter extends BasePresenter {
    void fetchRelatedCafes(Long cafeId, Integer page);

    void fetchCafeImages(Long cafeId, Integer page, String search);

    void fetchCafeProductsList(Long cafeId, Integer type, Integer page);

    void fetchCafeReviews(Long cafeId, Integer page, String search);

    void fetchCategories(Integer page);

    void fetchRoutes(String origin, String destination);

    void getPoints(String phone);

    void createReview(Long cafeId, CreateReview review);

    @Override
    String getUserPhoneNumber();

    Boolean hasBookmark(Long cafeId);

}
