/*
 * Immutable pair of title and voice-over text with value equality on both strings and a matching
 * hash of title times 31 plus voiceOver.
 */
package app.dashboard.model

import common.ToStringHelper

class TitleHeader(val title: String, val voiceOver: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final by Kotlin default, so this is-check accepts only TitleHeader itself.
        if (other !is TitleHeader) return false

        if (this.title != other.title) return false
        if (this.voiceOver != other.voiceOver) return false

        return true
    }

    override fun hashCode(): Int {
        val result = title.hashCode() * 31
        return voiceOver.hashCode() + result
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("Header(title=").append(title).append(", voiceOver="), voiceOver, ")")
}
