/*
 * Contract for the main activity presenter: loading user data, reporting location, paging cafe
 * images, fetching a news item and reading the user's phone.
 */
package com.sollevan.cafe.app.main.presenter

import com.sollevan.cafe.core.BasePresenter

interface MainActivityPresenter : BasePresenter {

    fun fetchUserData(phone: String?)

    fun updateUserLocation(lat: Double, lng: Double)

    fun fetchCafeImages(cafeId: Long?, page: Int?, search: String?)

    fun fetchNewsById(newsId: Int)

    override fun getUserPhoneNumber(): String?

}
