package calendarlisteners

/**
 * Told of a day picked in a calendar field: in range mode, savedDate is the day picked before
 * (null for the first pick of a range); dates are epoch milliseconds.
 */
interface DateSelectionListener {
    fun updateSelectedDates(savedDate: Long?, selectedDate: Long)
}
