package notes.converter

/** The contract note's converter, which the decompiled contract-note graph provides to its note store. */
interface NoteConverter
