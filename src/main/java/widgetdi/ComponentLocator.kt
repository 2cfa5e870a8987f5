package widgetdi

import android.content.Context

/** Finds the feature component a widget's presenter takes its dependencies from. */
object ComponentLocator {
    /** Something that gives a feature component: a screen or the application. */
    interface Provider {
        val component: Any
    }

    /** The component that [dependencies] (a widget's screen) gives: its own, else its application's; null when neither gives one. */
    @JvmStatic
    fun find(dependencies: Any?): Any? = (dependencies as? Provider)?.component
        ?: ((dependencies as? Context)?.applicationContext as? Provider)?.component
}
