/*
 * Holds a DateFormatter that only this module can reach.
 */
package app.affirmation.mapper

import app.ui.format.DateFormatter

internal class CalendarUtilsHolder(
        val calendarUtils: DateFormatter
)
