package app.notes.items

import app.note.InsuranceNote
import listitem.TextFormatter

/** Builds the rows an insurance note's screen lists for the note [noteId]. */
interface NoteItemMapper {
    fun buildNoteItems(noteData: InsuranceNote, noteId: String): List<TextFormatter>
}
