// Stand-in for kotlin.text.l0, a minified Kotlin standard library text function that the app's
// build calls by that name (Kotlin stdlib, outside library). Built with -Xallow-kotlin-package.
@file:JvmName("StringsL0Kt")

package kotlin.text

/** The part before the first [delimiter], or the whole text when it holds none (substringBefore). */
fun String.l0(delimiter: String): String = substringBefore(delimiter)
