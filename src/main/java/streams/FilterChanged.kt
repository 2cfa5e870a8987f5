package streams

/** The result of a QR data load of the QR world-wide (Nortania) data holder. */
interface FilterChanged
