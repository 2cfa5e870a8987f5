// Stand-in for kotlin.text.d0, a minified Kotlin standard library text function that the app's
// build calls by that name (Kotlin stdlib, outside library). Built with -Xallow-kotlin-package.
@file:JvmName("StringsD0Kt")

package kotlin.text

/** The part after the first [delimiter], or the whole text when it holds none (substringAfter). */
fun String.d0(delimiter: String): String = substringAfter(delimiter)
