package period

import filter.PeriodFilterType

/** The periods "My income" filters by. */
class PeriodFactory {

    /** The period the lists open with, and that a cleared filter goes back to: the current month. */
    fun defaultPeriod(): PeriodFilterType = PeriodFilterType.MonthPeriod()

    /**
     * The periods the filter offers once [selected] is chosen: the week, month and year, and the
     * chosen period itself when it was picked in the calendar; the chosen one is marked.
     */
    fun createPeriods(selected: PeriodFilterType): List<PeriodFilterType> =
        listOf(
            PeriodFilterType.WeekPeriod(selected is PeriodFilterType.WeekPeriod),
            PeriodFilterType.MonthPeriod(selected is PeriodFilterType.MonthPeriod),
            PeriodFilterType.YearPeriod(selected is PeriodFilterType.YearPeriod),
        ) + listOfNotNull((selected as? PeriodFilterType.CustomPeriod)?.copy(selected = true))

    /** The calendar's first day: the first of January of last year. */
    val calendarStart: Long
        get() = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.YEAR, -1)
            set(java.util.Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis

    /** The calendar's last day and a new custom period's end: now. */
    val customEnd: Long get() = System.currentTimeMillis()

    /** A new custom period's start: a month before now. */
    val customStart: Long
        get() = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }.timeInMillis
}
