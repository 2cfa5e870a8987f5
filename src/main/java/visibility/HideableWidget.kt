package visibility

/** A widget that can be hidden: [isHidden] tells whether it is hidden now. */
interface HideableWidget {
    fun isHidden(): Boolean
}
