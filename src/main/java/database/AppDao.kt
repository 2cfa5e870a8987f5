package database

/** The app's database access object, as a configuration that card requests can be given. */
interface AppDao
