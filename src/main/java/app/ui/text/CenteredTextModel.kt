/*
 * Holds a title and description that are compared by value, and builds a string form by hand.
 */
package app.ui.text

import common.ToStringHelper

class CenteredTextModel(
    @JvmField val title: String,
    @JvmField val description: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CenteredTextModel) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes title times 31 plus description, from the same two fields that equals compares.
        // For example, hashes 1 and 2 give 33.
        return description.hashCode() + title.hashCode() * 31
    }

    override fun toString(): String {
        return ToStringHelper.build(
            StringBuilder("DoIDealCenteredTextModel(title=").append(title).append(", description="),
            description,
            ")",
        )
    }
}
