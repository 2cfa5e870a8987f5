package navigation

/** Navigates between screens. */
interface Navigator
