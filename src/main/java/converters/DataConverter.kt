package converters

/** Converts a back-end answer into the app's model. */
interface DataConverter
