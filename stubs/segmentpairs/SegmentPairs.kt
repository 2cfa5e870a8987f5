// Stand-in for segmentpairs.segmentPairsOf (design system, served only as an AAR): a text given as
// segments, each a string with its style (none here).
package segmentpairs

/** The segments of [texts], each without a style of its own. */
fun segmentPairsOf(vararg texts: String): Array<Pair<String, Any?>> = texts.map { it to null }.toTypedArray()

/** The text the segments show, joined. */
fun Array<Pair<String, Any?>>.joinedText(): String = joinToString("") { it.first }
