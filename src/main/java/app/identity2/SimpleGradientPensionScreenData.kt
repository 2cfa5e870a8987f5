/*
 * Immutable pension screen data with an id, type, card widgets and optional title and subtitle;
 * getKey returns the id.
 */
package app.identity2

import app.structure.CardModel

data class SimpleGradientPensionScreenData(
    val id: String,
    val type: String,
    val widgets: List<CardModel>,
    val title: String?,
    val subtitle: String?
) : Labeled() {
    override fun getKey(): String {
        return id
    }
}
