/*
 * Immutable button description of five strings, including a deeplink, type and icon. equals
 * compares them field by field in declaration order, and hashCode uses the same five fields, so
 * equals and hashCode agree.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper

class ActionButton(val title: String, val voiceOver: String, val deeplink: String, val type: String, val icon: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionButton) return false

        if (this.title != other.title) return false
        if (this.voiceOver != other.voiceOver) return false
        if (this.deeplink != other.deeplink) return false
        if (this.type != other.type) return false
        if (this.icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Int multiplication wraps on overflow, which is harmless for a hash; each middle field is
        // folded through HashCombiner.hashCombine with multiplier 31, and icon is added last
        // without that step.
        var result = title.hashCode() * 31
        result = HashCombiner.hashCombine(result, 31, voiceOver)
        result = HashCombiner.hashCombine(result, 31, deeplink)
        result = HashCombiner.hashCombine(result, 31, type)
        return icon.hashCode() + result
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("Button(title=").append(title).append(", voiceOver=").append(voiceOver).append(", deeplink=").append(deeplink).append(", type=").append(type).append(", icon="), icon, ")")
}
