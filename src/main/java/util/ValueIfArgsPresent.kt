package util

/** [value] when at least one of [args] is set, else null (a filter is sent only with something to filter by). */
fun <T> valueIfArgsPresent(value: T, vararg args: Any?): T? = if (args.any { it != null }) value else null
