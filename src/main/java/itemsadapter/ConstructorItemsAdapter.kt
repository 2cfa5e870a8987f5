package itemsadapter

import events.EventListener

/** The adapter of a constructor's items, telling [eventListener] of its items' events. */
interface ConstructorItemsAdapter {
    var eventListener: EventListener?
}
