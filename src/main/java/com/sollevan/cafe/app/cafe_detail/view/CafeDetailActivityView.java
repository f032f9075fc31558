/*
 * Declares the callbacks a cafe detail screen receives: lists of reviews, categories, photos and
 * related cafes, a free item id, a bookmark-added signal, and route data with its start point.
 */
package com.sollevan.cafe.app.cafe_detail.view;

import com.google.android.gms.maps.model.LatLng;
import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.Category;
import com.sollevan.cafe.model.FileResult;
import com.sollevan.cafe.model.SollevanResponse;
import com.sollevan.cafe.model.ReviewResult;
import com.sollevan.cafe.model.routes.RoutesResponse;

import java.util.List;

public interface CafeDetailActivityView extends BaseView {
    void setCafeReviews(List<ReviewResult> fileResultList);
    void setCategoryList(List<Category> categories);
    void setCafePhotos(List<FileResult> fileResultList);
    void addedToBookmark();

    void setFreeItem(int id);


    void setRelatedCafeListData(SollevanResponse<Cafe> data);

    /**
     * The empty default body lets implementers that show no route skip overriding it.
     */
    default void setRoutes(RoutesResponse data, LatLng start) {

    }
}
