package analytics

/** The EFS workflow screens' analytics, as their widget binding strategies report it. */
interface EfsAnalyticsPlugin {
    /** A resource (a card or account) picked again: the event named by the widget, with the new and the previous resource. */
    fun trackResourceChange(eventForAnalytic: String, newResource: String?, previousResource: String?)

    /** The looking widget's state changed while the looked-up switch is [isChecked]. */
    fun onLookingWidgetChanged(isChecked: Boolean)
}
