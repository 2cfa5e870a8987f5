package listitems

/** What pressing an item of a rendered list asks its screen to do (see [listrender.CompoundRenderer]). */
interface ItemAction
