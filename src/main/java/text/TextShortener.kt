package text

/** Shortens a name to an avatar's letters: the initials of its first two words, or its first two letters. */
object TextShortener {
    @JvmStatic
    fun shorten(text: String): String {
        val words = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return if (words.size >= 2) "${words[0][0]}${words[1][0]}".uppercase() else text.trim().take(2).uppercase()
    }
}
