package listeners

import switchapi.CheckedChangeListener

/** The switch listeners a widget keeps while it is bound; [release] lets them all go at unbind. */
class ListenerBag {
    private val listeners = ArrayList<CheckedChangeListener>()

    fun add(listener: CheckedChangeListener) {
        listeners.add(listener)
    }

    fun release() {
        listeners.clear()
    }
}
