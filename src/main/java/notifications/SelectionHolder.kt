package notifications

/** Holds the selected notification item. */
interface SelectionHolder
