package converter

/** Gives the converter of one insurance contract block's items (of type [T]). */
interface ConverterFactory<T> {
    fun getConverter(): ItemConverter<*>
}
