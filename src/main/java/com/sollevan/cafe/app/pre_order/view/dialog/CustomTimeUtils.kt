package com.sollevan.cafe.app.pre_order.view.dialog

import com.sollevan.cafe.model.Cafe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Pickup time slots for the custom time chooser, from a cafe's opening and closing times
 * ("HH:mm:ss").
 */
object CustomTimeUtils {

    private const val SLOT_MINUTES = 15
    private const val DAY_MINUTES = 24 * 60

    /**
     * Index into Cafe.timeGraphics, which starts with Monday: today's entry, or tomorrow's.
     */
    @JvmStatic
    fun getTimeGraphicIndex(today: Boolean): Int {
        val calendar = Calendar.getInstance()
        if (!today) calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Calendar counts SUNDAY = 1 ... SATURDAY = 7, so Monday (2) becomes 0 and Sunday 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    }

    /**
     * Slots every 15 minutes from opening until before closing, as "hh:mm AM/PM". A closing time
     * of 00:00 means midnight at the end of the day. For today (isTomorrow false) the slots start
     * no earlier than now plus quickest minutes.
     */
    @JvmStatic
    fun getTimeOptionsListForCafe(
        openingTime: String,
        closingTime: String,
        isTomorrow: Boolean = true,
        quickest: Int = 0
    ): ArrayList<String> {
        val options = ArrayList<String>()
        val open = toMinutes(openingTime) ?: return options
        var close = toMinutes(closingTime) ?: return options
        if (close == 0) close = DAY_MINUTES
        var start = open
        if (!isTomorrow) {
            val now = Calendar.getInstance()
            val earliest = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + quickest
            if (earliest > start) start = earliest
        }
        // Rounded up to the next whole slot, e.g. 10:07 becomes 10:15.
        start = (start + SLOT_MINUTES - 1) / SLOT_MINUTES * SLOT_MINUTES
        val format = SimpleDateFormat("hh:mm a", Locale.US)
        val calendar = Calendar.getInstance()
        var minutes = start
        while (minutes < close && minutes < DAY_MINUTES) {
            calendar.set(Calendar.HOUR_OF_DAY, minutes / 60)
            calendar.set(Calendar.MINUTE, minutes % 60)
            options.add(format.format(calendar.time))
            minutes += SLOT_MINUTES
        }
        return options
    }

    /**
     * TODAY when today still has slots, and TOMORROW when tomorrow's hours give any.
     */
    @JvmStatic
    fun getDayOptions(cafe: Cafe, hasTodaySlots: Boolean): ArrayList<String> {
        val days = ArrayList<String>()
        if (hasTodaySlots) days.add(TODAY)
        val tomorrow = cafe.timeGraphics?.getOrNull(getTimeGraphicIndex(false))
        if (getTimeOptionsListForCafe(
                tomorrow?.openingTime ?: DEFAULT_TIME,
                tomorrow?.closingTime ?: DEFAULT_TIME
            ).isNotEmpty()
        ) days.add(TOMORROW)
        return days
    }

    private fun toMinutes(time: String): Int? {
        val parts = time.split(":")
        if (parts.size < 2) return null
        val hours = parts[0].trim().toIntOrNull() ?: return null
        val minutes = parts[1].trim().toIntOrNull() ?: return null
        return hours * 60 + minutes
    }
}
