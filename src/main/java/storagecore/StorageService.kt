package storagecore

/** The app's local storage service, as the storage API hands it out. */
interface StorageService
