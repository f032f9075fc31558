package com.sollevan.cafe.app.cafe_detail.presenter;

import com.sollevan.cafe.core.BasePresenter;
import com.sollevan.cafe.model.CreateReview;

public interface RelatedCafesFragmentPresenter extends BasePresenter {
    void fetchRelatedCafes(Long cafeId, Integer limit);

    void fetchCafeImages(Long cafeId, Integer limit, String highlight);

    void fetchCafeProductsList(Long cafeId, Integer limit, Integer offset);

    void fetchCafeReviews(Long cafeId, Integer limit, String order);

    void fetchCategories(Integer limit);

    void fetchRoutes(String destination, String origin);

    void getPoints(String query);

    void createReview(Long cafeId, CreateReview review);

    /**
     * Redeclares the BasePresenter method with the same signature, so one implementation satisfies
     * both interfaces.
     */
    @Override
    String getUserPhoneNumber();

    Boolean hasBookmark(Long cafeId);

}
