package selectedproduct

/**
 * Maps one item of a list to what the list shows for it; ListItemMapper calls it with the item at
 * the requested index.
 */
interface SelectedProduct : (Any?) -> Any?
