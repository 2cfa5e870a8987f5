package app.widget

/** One estate card of the landlords widget, as the repository sends it to the back end. */
interface EstateCard {
    /** The estate the card shows. */
    fun info(): EstateCardInfo
}
