package app.loan

import java.util.concurrent.CopyOnWriteArrayList

/** Tells the loan screens what changed about the client's loans: each posted event goes to every listener. */
class LoanEventBus {

    fun interface Listener {
        fun onLoanEvent(event: LoanEvent)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun subscribe(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unsubscribe(listener: Listener) {
        listeners.remove(listener)
    }

    fun post(event: LoanEvent) {
        listeners.forEach { it.onLoanEvent(event) }
    }
}
