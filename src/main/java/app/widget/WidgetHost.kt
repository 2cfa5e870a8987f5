package app.widget

/** What shows the main widget: the source of the data its model is made from. */
interface WidgetHost {
    val dataSource: Any?
}
