package icons

/**
 * Finds the [Illustration] named by a key; null when it knows none. A resolver implements one
 * lookup, [getIllustration] or [resolve] (each defaults to the other).
 */
interface IllustrationResolver {
    fun getIllustration(key: String): Illustration? = resolve(key).takeIf { it.resId != 0 }

    /** The illustration of [key]; one with no drawable (0) when it knows none. */
    fun resolve(key: String): Illustration = getIllustration(key) ?: Illustration(0)

    /** The illustration of [key], or null when it knows none (as the tax payment screen asks it). */
    fun findIllustration(key: String): Illustration? = getIllustration(key)
}
