package widgetviews

/** A workflow widget that can be shown and hidden. */
interface ShowableWidget {
    fun show()

    fun hide()
}
