package errors

/** Turns an error code that the back end answers with into the string resource that explains it. */
interface ErrorCodeResolver {
    fun resolve(code: String?): Int?

    /** The mapping that the features share. */
    object ResourceResolver {
        /** The shared mapping holds no code of its own: each code (null included) gets no resource, and the caller shows its general error. */
        @JvmStatic
        fun resolveDefault(code: String?): Int? = null
    }
}
