package itemhandlers

/** Handles the items of a list whose rows are not mapped through a SelectedProduct. */
interface ItemHandler
