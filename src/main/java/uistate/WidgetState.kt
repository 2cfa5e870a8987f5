package uistate

/** What the landlords widget's composables are given to show. */
sealed interface WidgetState {

    /** The widget, with the message ([landlordsPage]) it has to show, where it has one. */
    data class VisibleEstateState(val landlordsPage: LandlordsPage?) : WidgetState

    /** A message of the widget: its text ([id]) and the icon it shows beside it ([type]). */
    data class LandlordsPage(val id: String, val type: Int)
}
