package itemsemantics

/**
 * The semantics block of a merged list item ([kind] 13 is the one called); the merge itself is the
 * modifier's, and nothing in the first commit says what else the block sets, so it sets nothing.
 */
class MergedSemanticsLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}
