package estatecard

/**
 * The status of a landlords estate card, as the card's state holds it and the widget copies it
 * into its own state (`landlords.widget.copyParentState`). Nothing in this build names its values.
 */
interface EstateCardStatus
