package listitems

/** One row of a design-system list (header, cell, footer). */
interface ItemModel
