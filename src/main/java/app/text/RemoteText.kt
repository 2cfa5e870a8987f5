@file:JvmName("RemoteText")

package app.text

/**
 * A text of the remote configuration as the screen shows it: the line breaks it carries written
 * out as "\n" become real ones.
 */
fun String.toBhaString(): String = replace("\\n", "\n")
