// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle-runtime, served only as an AAR).
package androidx.lifecycle

/**
 * A lifecycle whose state its owner moves: observers are brought up to the current state when
 * added, and every later move sends them each event in between, in order.
 */
open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {

    private val ownerRef = java.lang.ref.WeakReference(provider)
    private val observers = LinkedHashMap<LifecycleObserver, ObserverState>()
    private var state: State = State.INITIALIZED

    private class ObserverState(var state: State, val observer: LifecycleEventObserver)

    override var currentState: State
        get() = state
        set(value) = moveTo(value)

    open fun handleLifecycleEvent(event: Event) = moveTo(event.targetState)

    @Deprecated("Use setCurrentState", ReplaceWith("setCurrentState(state)"))
    open fun markState(newState: State) = moveTo(newState)

    open val observerCount: Int get() = observers.size

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val initial = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        val entry = ObserverState(initial, Lifecycling.lifecycleEventObserver(observer))
        observers[observer] = entry
        bringUp(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun moveTo(next: State) {
        if (state == next) return
        check(!(state == State.INITIALIZED && next == State.DESTROYED)) {
            "no event down from INITIALIZED"
        }
        state = next
        for ((key, entry) in observers.entries.toList()) {
            if (observers[key] !== entry) continue
            if (entry.state > state) bringDown(entry) else bringUp(entry)
        }
        if (state == State.DESTROYED) observers.clear()
    }

    private fun bringUp(entry: ObserverState) {
        val owner = ownerRef.get() ?: return
        while (entry.state < state) {
            val event = Event.upFrom(entry.state) ?: break
            entry.state = event.targetState
            entry.observer.onStateChanged(owner, event)
        }
    }

    private fun bringDown(entry: ObserverState) {
        val owner = ownerRef.get() ?: return
        while (entry.state > state) {
            val event = Event.downFrom(entry.state) ?: break
            entry.state = event.targetState
            entry.observer.onStateChanged(owner, event)
        }
    }
}
