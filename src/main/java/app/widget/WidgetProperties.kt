package app.widget

/** The properties of a server-described widget; each kind of widget has its own. */
interface WidgetProperties {
    /** A widget that came with no properties. */
    object Empty : WidgetProperties {
        override fun toString(): String = "WidgetProperties.Empty"
    }
}
