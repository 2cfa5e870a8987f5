package fieldvalues

/**
 * A field value of a workflow request: a string or a list of strings. It goes to the back end as
 * its string form (a list joined by commas).
 */
class ResultWrapper private constructor(val stringValue: String?, val listValue: List<String>?) {

    override fun toString(): String = stringValue ?: listValue.orEmpty().joinToString(",")

    override fun equals(other: Any?) = other is ResultWrapper && other.stringValue == stringValue && other.listValue == listValue

    override fun hashCode() = 31 * (stringValue?.hashCode() ?: 0) + (listValue?.hashCode() ?: 0)

    companion object {
        @JvmStatic
        fun ofString(value: String?): ResultWrapper = ResultWrapper(value, null)

        @JvmStatic
        fun ofList(values: List<String>): ResultWrapper = ResultWrapper(null, values.toList())
    }
}
