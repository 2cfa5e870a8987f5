package actions

/** An action run later (posted to a handler or timer). */
fun interface Runnable {
    fun run()
}
