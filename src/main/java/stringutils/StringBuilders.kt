package stringutils

/** Appends each part that has text, separated from what is already there by a space. */
fun StringBuilder.appendAll(vararg parts: CharSequence?): StringBuilder {
    parts.filterNot { it.isNullOrEmpty() }.forEach {
        if (isNotEmpty()) append(' ')
        append(it)
    }
    return this
}
