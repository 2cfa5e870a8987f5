package screenmodels

/** A screen of the card change flow that its component provides. */
interface ScreenModel
