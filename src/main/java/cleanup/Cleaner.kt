package cleanup

/** A holder of stored client data that is cleared when the client's session ends. */
interface Cleaner
