package cards

/** The cards of a card list, as their click actions read them. */
interface CardsContract {

    /** One card of the list. */
    interface Item
}
