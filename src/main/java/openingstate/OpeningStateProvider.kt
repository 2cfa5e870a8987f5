package openingstate

/** The state of a payment account being opened, as the relink screens' component hands it out. */
interface OpeningStateProvider
