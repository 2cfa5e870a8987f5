package app.calc.observable

/** Collects subscriptions so that [clear] (or [dispose]) ends them all at once. */
class DisposableBag : Disposable {
    private val items = ArrayList<Disposable>()

    @Synchronized
    fun add(item: Disposable?) {
        if (item != null) items += item
    }

    fun clear() {
        val ended = synchronized(this) { ArrayList(items).also { items.clear() } }
        ended.forEach { it.dispose() }
    }

    override fun dispose() = clear()
}
