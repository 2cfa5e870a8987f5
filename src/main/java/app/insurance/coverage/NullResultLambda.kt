package app.insurance.coverage

// Content type for list items: always null
object NullResultLambda : (Any?) -> Any? {
    /**
     * The item is ignored, so every index shares one null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
