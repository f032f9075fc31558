package com.sollevan.cafe.app.pre_order.view.dialog

/**
 * Host of CustomTimeChooserFragment. day is TODAY or TOMORROW and time reads "hh:mm AM" or
 * "hh:mm PM".
 */
interface CustomTimeSelector {
    fun onTimeChosen(day: String, time: String)
}
