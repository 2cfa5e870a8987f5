package textinput

/**
 * A piece of text typed into a field, before or after masking, with the ranges of it that are
 * marked ([annotations], such as a tappable "action" span).
 */
data class InputText(val raw: String, val annotations: List<Annotation> = emptyList()) {

    /** A range of the text, from [start] up to [end], marked with [tag] and carrying [item]. */
    data class Annotation(val item: String, val start: Int, val end: Int, val tag: String)

    /**
     * The annotations with [tag] that cover the range from [start] to [end]; a range of one
     * offset (start equal to end) gets those that cover that offset.
     */
    fun getAnnotations(start: Int, end: Int, tag: String): List<Annotation> =
        annotations.filter { it.tag == tag && it.start < maxOf(end, start + 1) && start < it.end }
}
