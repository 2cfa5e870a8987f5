package icons

/** Finds the [Illustration] named by a key; null when it knows none. */
interface IllustrationResolver {
    fun getIllustration(key: String): Illustration?
}
