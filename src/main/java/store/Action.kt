package store

/** Something that changes a screen's state, handed to a [Reducer]. */
interface Action
