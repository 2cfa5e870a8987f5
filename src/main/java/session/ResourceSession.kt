package session

/** A session of catalogue searches: what each reported search found, in order. */
class ResourceSession {

    /** A reported search: whether it succeeded, how many searches came before it, and its text. */
    data class Record(val success: Boolean, val count: Int, val text: String)

    val records: MutableList<Record> = ArrayList()

    companion object {
        /** Keeps the search [text] in [session], with its [success] and search [count]. */
        @JvmStatic
        fun record(session: ResourceSession, success: Boolean, count: Int, text: String) {
            session.records += Record(success, count, text)
        }
    }
}
