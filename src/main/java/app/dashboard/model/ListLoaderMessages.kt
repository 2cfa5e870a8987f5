/*
 * Immutable set of four strings for a list loader: a title and voice-over text for the loading
 * state, and another such pair for the error state. equals compares all four, and hashCode
 * combines the same four.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper

class ListLoaderMessages(val loadingTitle: String, val loadingVoiceOver: String, val errorTitle: String, val errorVoiceOver: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListLoaderMessages) return false

        if (this.loadingTitle != other.loadingTitle) return false
        if (this.loadingVoiceOver != other.loadingVoiceOver) return false
        if (this.errorTitle != other.errorTitle) return false
        if (this.errorVoiceOver != other.errorVoiceOver) return false

        return true
    }

    override fun hashCode(): Int {
        // loadingTitle seeds the hash times 31, the middle two pass through HashCombiner, and
        // errorVoiceOver is added last.
        var result = loadingTitle.hashCode() * 31
        result = HashCombiner.hashCombine(result, 31, loadingVoiceOver)
        result = HashCombiner.hashCombine(result, 31, errorTitle)
        return errorVoiceOver.hashCode() + result
    }

    override fun toString(): String =
        ToStringHelper.build(StringBuilder("NextListLoader(loadingTitle=").append(loadingTitle).append(", loadingVoiceOver=").append(loadingVoiceOver).append(", errorTitle=").append(errorTitle).append(", errorVoiceOver="), errorVoiceOver, ")")
}
