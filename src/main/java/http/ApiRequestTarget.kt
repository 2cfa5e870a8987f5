package http

/**
 * How an EFS request goes out: the plain request ([DEFAULT], also what the bare name stands for), by
 * method ([GET], [POST], [DELETE]), with or without a body, or to another of the bank's services
 * ([QUALAVEL] for address suggestions, [PRIMARY] for the main host).
 */
enum class ApiRequestTarget {
    DEFAULT, GET, POST, DELETE, WITH_BODY, WITHOUT_BODY, QUALAVEL, PRIMARY;

    /** The bare name as a target: the plain request. */
    companion object {
        val target: ApiRequestTarget get() = DEFAULT
    }
}
