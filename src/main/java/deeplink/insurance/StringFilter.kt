/*
 * Pluggable string matchers: RegexFilter matches against a pattern, EmptyFilter uses
 * TextChecks.isValid.
 */
package deeplink.insurance

import java.util.regex.Pattern
import textcheck.TextChecks

abstract class StringFilter {

    abstract fun matches(candidate: String): Boolean

    class RegexFilter(regexpPattern: String) : StringFilter() {

        private val regex = Pattern.compile(regexpPattern)

        /**
         * matches() requires the whole candidate to fit the pattern, so a substring match returns
         * false.
         */
        override fun matches(candidate: String): Boolean = regex.matcher(candidate).matches()
    }

    data object EmptyFilter : StringFilter() {
        override fun matches(candidate: String): Boolean = TextChecks.isValid(candidate)
    }
}
