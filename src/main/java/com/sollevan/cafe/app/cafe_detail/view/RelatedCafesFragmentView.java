/*
 * Gives the related cafes fragment every cafe detail callback under a type of its own.
 */
package com.sollevan.cafe.app.cafe_detail.view;

public interface RelatedCafesFragmentView extends CafeDetailActivityView {
}
