package loanviewmodel

import model.ScheduleItem

/** What the planned schedule screen shows: the loader, the schedule, or that there is none. */
sealed class ScheduleState {
    object Loading : ScheduleState()

    data class Content(val schedules: List<ScheduleItem>) : ScheduleState()

    object Error : ScheduleState()
}
