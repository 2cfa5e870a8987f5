package status

/** Stores statuses. */
interface StatusStore
