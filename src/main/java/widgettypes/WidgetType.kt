package widgettypes

/** The kinds of server-described widget the loan screens build themselves. */
enum class WidgetType {
    CUSTOM_TEXT_FIELD,
    CUSTOM_TITLE,
    CUSTOM_BUTTON;

    companion object {
        /** The type name a widget of [type] carries. */
        fun widgetName(type: WidgetType): String = type.name
    }
}
