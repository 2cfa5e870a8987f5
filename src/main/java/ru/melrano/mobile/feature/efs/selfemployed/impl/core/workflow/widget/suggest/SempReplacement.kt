/*
 * Models a text rewrite as a sealed hierarchy whose single variant replaces every regex match with
 * a fixed string.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

internal sealed class SempReplacement {

    abstract fun apply(value: String): String

    class Regexp(
        val to: String,
        val what: Regex
    ) : SempReplacement() {

        override fun apply(value: String): String {
            var result = value
            // Every match is replaced, and `to` may use group references such as $1. For example,
            // what=\s+ and to=" " turn "a   b" into "a b".
            result = result.replace(what, to)
            return result
        }

        // Only the replacement text takes part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Regexp

            if (to != other.to) return false

            return true
        }

        override fun hashCode(): Int = to.hashCode()

        override fun toString(): String = "Regexp(what=$what, to='$to')"
    }
}
