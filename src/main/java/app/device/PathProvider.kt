package app.device

/** The path of the back-end service a request goes to. */
interface PathProvider {
    fun path(): String
}
