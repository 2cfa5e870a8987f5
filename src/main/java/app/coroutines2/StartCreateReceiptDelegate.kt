/*
 * Holds a navigator, a date formatter, an analytics plugin and a local data source as public
 * properties, and declares no methods of its own.
 */
package app.coroutines2

import analytics.AnalyticsPlugin
import localstorage.LocalDataSource
import app.ui.format.DateFormatter
import semp.navigation.SempNavigatorBase

class StartCreateReceiptDelegate(
    val launcher: SempNavigatorBase,
    val calendarUtils: DateFormatter,
    val analyticsPlugin: AnalyticsPlugin,
    val localDataSource: LocalDataSource
) {

}
