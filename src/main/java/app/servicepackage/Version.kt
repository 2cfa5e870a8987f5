/*
 * Parses the leading major.minor pair of a version string for the major-version comparisons in
 * ToggleChecker.
 */
package app.servicepackage

import java.util.regex.Pattern

internal data class Version(
    val major: Int,
    val minor: Int
) {
    companion object {
        /**
         * Anchored only at the start, so "2.10.3" yields 2 and 10. Groups may be empty: ".5" fails
         * in toInt with NumberFormatException, an IllegalArgumentException that callers catch.
         */
        val versionPattern: Pattern = Pattern.compile("^(\\d*)\\.(\\d*)")
    }

    internal object VersionParser {
        fun parse(strVersion: String): Version {
            require(strVersion.isNotBlank()) { "Version parameter must not be a BLANK" }
            val matcher = versionPattern.matcher(strVersion)
            require(matcher.find()) { "Version parameter does not match pattern: \"$versionPattern\"" }

            val major = matcher.group(1).toInt()
            val minor = matcher.group(2).toInt()
            return Version(major, minor)
        }
    }
}
