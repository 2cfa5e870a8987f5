package dataholder

/** Stand-in for a data holder of a feature the first commit doesn't hold: reloads its [source] on an app event. */
class DataHolder(val source: Source) {
    fun interface Source {
        fun load(): Any?
    }
}
