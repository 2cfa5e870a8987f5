package trace

/** Marks of the app's code paths, for tracing: each mark is kept in order. */
object Trace {
    private val marks = ArrayList<Long>()

    @JvmStatic
    @Synchronized
    fun mark(id: Long) {
        marks.add(id)
    }

    @JvmStatic
    @Synchronized
    fun marks(): List<Long> = ArrayList(marks)
}
