package period

import filter.PeriodFilterType

/** The periods "My income" filters by. */
class PeriodFactory {

    /** The period the lists open with, and that a cleared filter goes back to: the current month. */
    fun defaultPeriod(): PeriodFilterType = PeriodFilterType.MonthPeriod

    /**
     * The periods the filter offers once [selected] is chosen: the week, month and year, and the
     * chosen period itself when it was picked in the calendar.
     */
    fun createPeriods(selected: PeriodFilterType): List<PeriodFilterType> =
        listOf(PeriodFilterType.WeekPeriod, PeriodFilterType.MonthPeriod, PeriodFilterType.YearPeriod) +
            listOfNotNull(selected as? PeriodFilterType.CustomPeriod)
}
