package converter

/** Turns one model into another (a DTO into a domain model, a domain model into a view state). */
fun interface Converter<in S, out T> {
    fun convert(source: S): T
}
