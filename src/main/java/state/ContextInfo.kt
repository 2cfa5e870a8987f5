package state

/** The data of a landlords card that the card's context actions (its button, its settings) are given. */
interface ContextInfo
