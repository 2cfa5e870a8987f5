package data

/** The app's data repository, as a configuration that card requests can be given. */
interface DataRepository
