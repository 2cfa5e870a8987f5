package app.converter

/** Converts a nullable value of one type into another; a converter may answer null. */
interface Converter<F, T> {
    fun convert(f: F?): T?
}
