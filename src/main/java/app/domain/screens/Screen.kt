/*
 * Models the kinds of screen, each with a screen name and optional analytics data; full screens
 * carry an immutable widget list.
 */
package app.domain.screens

import component.ContractListComponent
import eF2.AnalyticsData
import kotlinx.collections.immutable.ImmutableList
import ru.sber.nova.composecore.utils.segment.Text

sealed interface Screen {
    val name: ScreenName

    data class FullScreen(
        override val name: ScreenName,
        val analyticsData: AnalyticsData?,
        val widgets: ImmutableList<ContractListComponent>
    ) : Screen

    /**
     * A bottom sheet adds a title and keeps its widgets untyped.
     */
    data class BottomSheet(
        override val name: ScreenName,
        val analyticsData: AnalyticsData?,
        val title: Text.TextString,
        val widgets: ArrayList<Any>
    ) : Screen

    data class PopUp(
        override val name: ScreenName,
        val analyticsData: AnalyticsData?
    ) : Screen
}
