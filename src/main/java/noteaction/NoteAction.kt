package noteaction

import actions.ActionInterface

/** What a tap on a row of an insurance note does. */
sealed interface NoteAction : ActionInterface {

    /** Calls [phone], listed in the note [noteId]. */
    data class NoteActionId(
        val noteId: String,
        val phone: String,
    ) : NoteAction
}
