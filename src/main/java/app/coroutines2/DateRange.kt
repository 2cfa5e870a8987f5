/*
 * Keeps a millisecond window whose ends are both zero until set, plus a time flow seeded with the
 * clock at construction.
 */
package app.coroutines2

import viewmodel.BaseViewModel
import analytics.AnalyticsPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class DateRange(private val analyticsPlugin: AnalyticsPlugin) : BaseViewModel() {

    var startMillis = 0L
    var endMillis = 0L

    val timeState = MutableStateFlow<Long>(Calendar.getInstance().timeInMillis)
}
