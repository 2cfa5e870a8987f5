package common

/** Ends a data class's toString: appends the last field and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, lastValue: Any?, suffix: String): String =
        builder.append(lastValue).append(suffix).toString()

    /** [build] under the name some data classes call. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, lastValue: Any?, suffix: String): String = build(builder, lastValue, suffix)

    /** Starts the text of [target]: its class name, then each field added to the returned builder. */
    @JvmStatic
    fun of(target: Any): Builder = Builder(target.javaClass.simpleName)

    /** Collects "label=value" parts; [toString] gives "Name{a=1, b=2}". */
    class Builder(private val name: String) {
        private val parts = ArrayList<String>()

        fun add(value: Any?, label: String): Builder = apply { parts.add("$label=$value") }

        override fun toString(): String = parts.joinToString(", ", "$name{", "}")
    }
}
