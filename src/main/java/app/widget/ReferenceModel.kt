package app.widget

import app.loan.ItemSource

/**
 * A reference block a screen's widgets point to: its items, its own properties and where it came
 * from.
 */
interface ReferenceModel<T> {
    val source: ItemSource?
    val properties: Map<String, *>?
    val items: List<T>
}
