package recycler

/** How the rows of a data-bound list are made and filled, as the QR world-wide (Nortania) view models hand it to their list: an [AdapterDelegate]. */
interface RecyclerItems : AdapterDelegate
