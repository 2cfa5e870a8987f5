package caption

/** A workflow widget whose caption a binding strategy sets. */
interface CaptionControl {
    fun setCaption(caption: String?)
}
