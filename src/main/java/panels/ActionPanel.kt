package panels

/** A panel of actions under a list that is shown or hidden as the list's selection changes. */
interface ActionPanel {
    fun show()

    fun hide()
}
