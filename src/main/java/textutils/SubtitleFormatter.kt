package textutils

import android.content.Context

/** Writes a subtitle made of several parts as one line. */
object SubtitleFormatter {

    private const val SEPARATOR = " · "

    /**
     * The [parts] in order, between each two a middle dot: a part that is a string resource id
     * (an [Int]) is read from [context], any other part is written as its text; null parts are
     * left out.
     */
    @JvmStatic
    fun join(context: Context, parts: List<*>): CharSequence =
        parts.filterNotNull().joinToString(SEPARATOR) { part ->
            if (part is Int) context.getString(part) else part.toString()
        }
}
