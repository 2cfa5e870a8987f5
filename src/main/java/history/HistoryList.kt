package history

/** The list of past QR payments that the QR world-wide (Nortania) view model shows. */
class HistoryList
