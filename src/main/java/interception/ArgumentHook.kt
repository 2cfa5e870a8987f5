package interception

/**
 * The point where screen arguments built from a link pass before the screen opens: [process]
 * gets the arguments and the raw values they were built from and returns the arguments to use.
 * Nothing rewrites them here, so the arguments go through as built.
 */
object ArgumentHook {

    @JvmStatic
    fun process(args: Any?, values: Array<Any?>): Any? = args
}
