package wrapper

/**
 * One value of a workflow request, wrapped as the request's field map carries it; it goes to the
 * back end as its string form.
 */
class ResultWrapper private constructor(val value: String?) {

    override fun toString(): String = value.orEmpty()

    override fun equals(other: Any?) = other is ResultWrapper && other.value == value

    override fun hashCode() = value?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun wrap(value: String?): ResultWrapper = ResultWrapper(value)

        /** The same, under the name the statements' scanner result calls. */
        @JvmStatic
        fun fromValue(value: String?): ResultWrapper = wrap(value)

        /** The same, under the name the statements' action scanner result calls. */
        @JvmStatic
        fun fromString(value: String?): ResultWrapper = wrap(value)
    }
}
