package BuilderAppender

/** Finishes the toString of a value class: appends the last field and the closing text. */
object StringBuilderUtils {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, close: String): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, close: String): String = appendAndClose(builder, value, close)
}
