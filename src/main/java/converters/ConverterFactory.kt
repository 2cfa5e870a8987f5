package converters

/** Makes the converter that turns the items (of type [T]) of a screen block into the cells that show them. */
interface ConverterFactory<T> {
    fun get(): ItemConverter<T>

    fun createConverter(): ItemConverter<T> = get()
}

/** Turns one item of a block into the cell that shows it. */
fun interface ItemConverter<T> {
    fun convert(item: T): blocks.BlockViewModel
}
