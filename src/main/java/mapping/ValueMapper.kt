package mapping

/** Marks a mapper that turns one kind of document value into the shape the penalties screens use. */
interface ValueMapper
