package storage

import storagecore.StorageService

/** The feature API of the app's local storage. */
interface StorageApi {
    fun getStorage(): StorageService
}
