package streams

/** A stream of the QR world-wide (Nortania) data holder's states. */
interface StatusStream
