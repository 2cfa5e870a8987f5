package storage

/** What a feature needs from the app's storage module: the key-value storage itself. */
interface StorageDependencies {
    fun getStorage(): Storage
}
