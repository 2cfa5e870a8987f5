package entry

/** Told where the selection of a text input now lies. */
interface EntryListener {
    fun selectionChanged(selStart: Int, selEnd: Int)
}
