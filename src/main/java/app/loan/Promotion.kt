package app.loan

/** A promotion offered on a loan's screen, placed like the screen's other positioned items. */
interface Promotion : PositionedItem
