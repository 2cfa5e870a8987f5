package icons

/** Finds the [Illustration] named by a key; null when it knows none. */
interface IllustrationResolver {
    fun getIllustration(key: String): Illustration?

    /** The illustration of [key]; one with no drawable (0) when it knows none. */
    fun resolve(key: String): Illustration = getIllustration(key) ?: Illustration(0)
}
