package app.domain.screens

/**
 * The keys of the loan details' widgets: a widget's type is the path of keys from the screen's
 * root to it, joined by [and].
 */
object WidgetKey {
    const val ROOT = "root"
    const val COMMON_BROKER_WIDGET = "commonBrokerWidget"

    fun and(parent: String, child: String): String = "$parent.$child"
}
