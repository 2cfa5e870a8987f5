/*
 * Adds to BaseState a risks converter, an analytics plugin and a Compose-observable list of
 * display items that starts empty.
 */
package app.insurance.coverage

import androidx.compose.runtime.mutableStateOf
import coveragemapper.RisksConverter
import coverageanalytics.AnalyticsPlugin
import listitems.ItemModel
import stateholder.BaseState

class CoverageRisksState(
    val risksConverter: RisksConverter,
    val analyticsPlugin: AnalyticsPlugin
) : BaseState() {
    val risksState = mutableStateOf(emptyList<ItemModel>())
}
