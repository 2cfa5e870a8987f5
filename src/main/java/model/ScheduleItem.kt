package model

/**
 * One part of a loan's planned schedule, shown under one chip: the payments of [title] (a year),
 * each a row of the list, so the part takes [itemsCount] rows. [scheduleId] is the part's place in
 * the schedule.
 */
data class ScheduleItem(
    val scheduleId: Int,
    val title: String,
    val payments: List<String>,
) {
    val itemsCount: Int get() = payments.size
}
