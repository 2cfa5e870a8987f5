package consumers

/** Takes a value of type [T] (a check box's new state). */
interface ValueConsumer<T> {
    fun accept(value: T)
}
