package observable

/**
 * Collects a screen's subscriptions (and Rx disposables) so that [clear] ends them all at once,
 * typically when the screen goes away.
 */
class DisposableBag {
    private val items = ArrayList<Any>()

    @Synchronized
    fun add(item: Any?) {
        if (item != null) items += item
    }

    fun clear() {
        val ended = synchronized(this) { ArrayList(items).also { items.clear() } }
        for (item in ended) {
            when (item) {
                is Subscription -> item.unsubscribe()
                is io.reactivex.disposables.Disposable -> item.dispose()
                is AutoCloseable -> item.close()
            }
        }
    }

    @Synchronized
    fun size(): Int = items.size
}
