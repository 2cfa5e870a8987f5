package ru.melrano.mobile.core.contacts.storage.impl.local.data.db

import androidx.room.RoomDatabase

/** The local database of the phone book contacts the app has read; the contacts storage works on it. */
abstract class ContactsDatabase : RoomDatabase() {
    companion object {
        const val NAME = "contacts.db"
    }
}
