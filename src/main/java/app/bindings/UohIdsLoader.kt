/*
 * Loads every visibility record and logs the record count, plus each record's uohId, form and
 * state, to analytics. It then returns the uohIds in the order the DAO gave them.
 */
package app.bindings

import analytics.AnalyticsPlugin
import dispatchers.CoroutineDispatchers
import visibility.VisibilityDao

class UohIdsLoader(
    private val visibilityDao: VisibilityDao,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsPlugin: AnalyticsPlugin
) {

    suspend fun loadUohIds(): List<String> {
        val itemsVisibility = visibilityDao.loadAll()
        analyticsPlugin.logItemsCount(itemsVisibility.size)
        return itemsVisibility.map { visibilityItem ->
            analyticsPlugin.logItem(visibilityItem.uohId, visibilityItem.form, visibilityItem.state)
            visibilityItem.uohId
        }
    }
}
