package feed

/** Told the text that a text input now shows, before the user edits it. */
interface FeedListener {
    fun setCurrentText(currentText: CharSequence?)
}
