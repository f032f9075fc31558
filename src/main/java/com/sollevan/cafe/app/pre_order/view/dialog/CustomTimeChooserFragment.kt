/*
 * Lets the user pick a day and a time slot from two wheels in a full-screen dialog, then reports
 * both choices to the host. onAttach requires the host context to implement CustomTimeSelector.
 * onViewCreated first reads the Cafe and the interval from the arguments, then builds today's and
 * tomorrow's slot lists and the day list through CustomTimeUtils, and only then sets up the views.
 * Changing the day wheel swaps the time wheel's items. The select button passes the two selected
 * strings to the host and dismisses.
 */
package com.sollevan.cafe.app.pre_order.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollevan.cafe.R
import com.sollevan.cafe.custom_view.WheelView
import com.sollevan.cafe.model.Cafe
import kotlinx.android.synthetic.main.dialog_custom_time_picker.*

class CustomTimeChooserFragment : DialogFragment() {

    // Together with the next two lists, filled in initVariables before initUI reads them.
    private var timeOptionsForToday = ArrayList<String>()
    private var timeOptionsForTomorrow = ArrayList<String>()
    private var dayOptions = ArrayList<String>()

    private var cafe: Cafe? = null
    private var interval: Int? = null

    private lateinit var interacter: CustomTimeSelector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context here is the host activity, so a host that does not implement the interface
        // fails at attach time rather than when a time is chosen.
        interacter = if (context is CustomTimeSelector) {
            context
        } else {
            throw ClassCastException("$context must implement CustomTimeSelector interface")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_custom_time_picker, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
        initUI()
    }

    private fun initVariables() {

        this.cafe = arguments?.getSerializable(BUNDLE_KEY_CAFE) as? Cafe
        // Bundle.getInt returns 0 for a missing key, so the fallback of 10 applies only when there
        // is no arguments bundle at all.
        this.interval = arguments?.getInt(BUNDLE_KEY_INTERVAL) ?: 10

        // A missing cafe or timeGraphics list leaves this null, and both times then fall back to
        // DEFAULT_TIME.
        val todayTime = cafe
            ?.timeGraphics
            ?.get(CustomTimeUtils.getTimeGraphicIndex(true))

        val tomorrowTime = cafe
            ?.timeGraphics
            ?.get(CustomTimeUtils.getTimeGraphicIndex(false))

        val openingTimeForToday = todayTime?.openingTime ?: DEFAULT_TIME
        val closingTimeForToday = todayTime?.closingTime ?: DEFAULT_TIME

        // Today's list passes false and the interval explicitly. Tomorrow's call below relies on
        // the defaults of CustomTimeUtils for those parameters.
        timeOptionsForToday = CustomTimeUtils.getTimeOptionsListForCafe(
            openingTimeForToday, closingTimeForToday, false, interval!!
        )

        val openingTimeForTomorrow = tomorrowTime?.openingTime ?: DEFAULT_TIME
        val closingTimeForTomorrow = tomorrowTime?.closingTime ?: DEFAULT_TIME

        timeOptionsForTomorrow = CustomTimeUtils.getTimeOptionsListForCafe(
            openingTimeForTomorrow, closingTimeForTomorrow
        )

        // A Cafe must be in the arguments, or the !! throws. The day list also depends on whether
        // today has any slots left.
        dayOptions = CustomTimeUtils.getDayOptions(cafe!!, timeOptionsForToday.isNotEmpty())
    }

    private fun initUI() {
        setupViewsVisibility()
        setupDayChooser()
        setupTimeChooser()
        setClickListeners()
    }

    private fun setupViewsVisibility() {
        // With no day options, only the warning is shown, and the select button listener returns
        // without reporting anything.
        if (dayOptions.isEmpty()) {
            pickerWarningMessage.visibility = View.VISIBLE
            datePickersHolder.visibility = View.GONE
            return
        }
        pickerWarningMessage.visibility = View.GONE
        datePickersHolder.visibility = View.VISIBLE
    }

    private fun setupDayChooser() {
        dayPicker.setItems(dayOptions)
        dayPicker.setOffset(1)
        dayPicker.onWheelViewListener = onDayOptionSelectListener
    }

    private fun updateTimeChooser(newDataSet: ArrayList<String>) {
        // An empty list leaves the wheel showing its previous items.
        if (newDataSet.isEmpty()) {
            return
        }
        timePicker.updateDataSet(newDataSet)
    }

    private fun setupTimeChooser() {
        // When today has no slots, tomorrow's list replaces today's list itself. A later switch
        // back to TODAY therefore also shows tomorrow's slots.
        if(timeOptionsForToday.isEmpty()) {
            timeOptionsForToday = timeOptionsForTomorrow
        }
        timePicker.setItems(timeOptionsForToday)
        timePicker.setOffset(1)
    }

    private fun setClickListeners() {
        btnSelectCustomTime.setOnClickListener(selectTimeBtnListener)

        btnCloseDialog.setOnClickListener {
            dismiss()
        }
    }

    private val onDayOptionSelectListener = object : WheelView.OnWheelViewListener() {
        override fun onSelected(selectedIndex: Int, item: String?) {
            super.onSelected(selectedIndex, item)
            // With a single day option, the time wheel already holds that day's slots, so nothing
            // is swapped.
            if(dayOptions.size == 1) {
                return
            }
            // The selected text is matched against the exact TODAY and TOMORROW strings, and any
            // other text leaves the time wheel unchanged.
            when (item) {
                TOMORROW -> {
                    updateTimeChooser(timeOptionsForTomorrow)
                }
                TODAY -> {
                    updateTimeChooser(timeOptionsForToday)
                }

                else -> {
                    //Do nothing
                }
            }
        }
    }


    private val selectTimeBtnListener = View.OnClickListener {
        if (dayOptions.isEmpty()) {
            return@OnClickListener
        }
        // Both wheels report their current item as a string, and the host receives the two strings
        // as they are shown.
        interacter.onTimeChosen(
            dayPicker.selectedItem,
            timePicker.selectedItem
        )
        dismiss()
    }

}

/**
 * These are the argument keys that initVariables reads, and a caller must store the Cafe and the
 * interval under them.
 */
const val BUNDLE_KEY_INTERVAL = "quickest"
const val BUNDLE_KEY_CAFE = "cafe"
/**
 * The day wheel listener compares the selected items to these two strings.
 */
const val TODAY = "Today"
const val TOMORROW = "Tomorrow"
/**
 * Used as both the opening and the closing time for a day that has no timetable entry.
 */
const val DEFAULT_TIME = "00:00:00"
