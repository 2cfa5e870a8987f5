package parsing

import java.io.InputStream

/** What the back end's answers are read with: its JSON [parser]. */
interface RequestContext {

    val parser: Parser

    /** Reads one JSON document into an object of the given class. */
    interface Parser {
        fun <T> parse(input: InputStream?, type: Class<T>): T
    }
}
