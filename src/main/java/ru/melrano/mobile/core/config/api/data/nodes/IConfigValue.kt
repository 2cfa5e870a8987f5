package ru.melrano.mobile.core.config.api.data.nodes

/** A node of the app's configuration: a value, or an object of named values. */
interface IConfigValue {
    /** The child values under these keys, in the keys' order, skipping keys that are not set. */
    fun getValues(keys: Array<out String>): List<IConfigValue>

    /** The value as a boolean: null when it is not one. */
    fun getAsBoolean(): Boolean?

    /** The value as text: null when it is an object or not set. */
    fun getAsString(): String?
}
