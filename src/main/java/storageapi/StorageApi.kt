package storageapi

import keyvalue.KeyValueStorage

/** The feature API of the app's named key stores. */
interface StorageApi {
    fun storageFactory(): StorageFactory

    /** Makes a named key store. */
    interface StorageFactory {
        fun builder(): Builder
    }

    interface Builder {
        fun name(name: String): Builder

        fun build(): KeyValueStorage
    }
}
