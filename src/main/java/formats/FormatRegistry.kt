package formats

/** The registry of the advertising [Format]s of type [T]. */
interface FormatRegistry<T : Format>
