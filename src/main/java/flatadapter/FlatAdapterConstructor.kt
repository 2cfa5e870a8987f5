package flatadapter

/**
 * Turns the back-end model of one shown object [P] (or of a cluster of them, [C]) into the rows
 * that a flat list shows for it.
 */
fun interface FlatAdapterConstructor<P, C> {
    fun construct(payload: P?, clusterPayload: C?): List<Any>
}
