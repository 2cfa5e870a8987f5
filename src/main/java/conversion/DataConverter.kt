package conversion

/** Converts a response body into the model a repository keeps (its callers call nothing of it yet). */
interface DataConverter
