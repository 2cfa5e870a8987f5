// Stand-in for kotlin.text.o0, a minified Kotlin standard library text function that the app's
// build calls by that name (Kotlin stdlib, outside library). Built with -Xallow-kotlin-package.
@file:JvmName("StringsO0Kt")

package kotlin.text

/** Drops every trailing repetition of [suffix], so a cut text does not end in it ("a b  " -> "a b" for " "). */
fun String.o0(suffix: String): String {
    if (suffix.isEmpty()) return this
    var end = length
    while (end >= suffix.length && regionMatches(end - suffix.length, suffix, 0, suffix.length)) end -= suffix.length
    return substring(0, end)
}
