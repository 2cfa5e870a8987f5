package values

/** Takes a new string value. */
fun interface ValueSetter {
    fun setValue(value: String?)
}
