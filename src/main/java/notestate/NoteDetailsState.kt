package notestate

/** What the note details screen shows: nothing yet while the note loads, the note, or why it could not be loaded. */
sealed class NoteDetailsState {
    data object Loading : NoteDetailsState()

    /** [title] heads the screen when known, [date] stands under it when known, [sections] are the note's parts in order. */
    data class Content(@JvmField val title: String?, @JvmField val date: String?, @JvmField val sections: List<String>) : NoteDetailsState()

    data class Error(@JvmField val error: String) : NoteDetailsState()
}
