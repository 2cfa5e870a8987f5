package storeprovider

import dictionary.DictionaryItem

/** A binder that keeps a changed value in its own store, under the dictionary entry it belongs to. */
interface InternalStoreProvider {
    fun applyDictionaryItem(item: DictionaryItem, value: String?)
}
