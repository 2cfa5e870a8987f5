/*
 * Immutable holder of three strings, title, voiceOver and subtitle. equals compares all three, and
 * hashCode is built from the same fields, so equal instances hash alike.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper

class AchievementHints(val title: String, val voiceOver: String, val subtitle: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AchievementHints) return false

        if (this.title != other.title) return false
        if (this.voiceOver != other.voiceOver) return false
        if (this.subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with title; e.g. a title of "a" (hash 97) gives 3007 before voiceOver is
        // folded in.
        var result = title.hashCode() * 31
        result = HashCombiner.hashCombine(result, 31, voiceOver)
        return subtitle.hashCode() + result
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("AchievementHints(title=").append(title).append(", voiceOver=").append(voiceOver).append(", subtitle="), subtitle, ")")
}
