package selection

import entry.EntryListener

/** A text watcher that also follows the selection of the input it watches. */
interface SelectionWatcher : EntryListener
