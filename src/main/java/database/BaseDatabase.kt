package database

import androidx.room.RoomDatabase

/** The base of the app's Room databases (each generated `_Impl` class extends its database through it). */
abstract class BaseDatabase : RoomDatabase()
