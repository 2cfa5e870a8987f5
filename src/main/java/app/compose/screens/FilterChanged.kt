package app.compose.screens

/** The expenses list's filter changed: [isReturnedFilter] is on when the returned charges are shown. */
data class FilterChanged(val isReturnedFilter: Boolean)
