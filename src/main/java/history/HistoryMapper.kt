package history

/** Maps the QR payments' history answers for the QR world-wide (Nortania) feature. */
interface HistoryMapper
