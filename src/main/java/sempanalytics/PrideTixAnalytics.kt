package sempanalytics

/** Analytics of the self-employed menu's widgets: a click on a widget's action, with its event and text. */
interface PrideTixAnalytics {
    fun sendClickEvent(eventForAnalytic: String?, text: String?)
}
