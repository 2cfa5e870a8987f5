package listeners

/** Told about a list item of the receipt form (a toggle's owner); the item calls nothing of it itself. */
interface ItemListener
