package imagesemantics

/**
 * The semantics block of a decorative image ([kind] 6 is the one called); the image has no content
 * description, and nothing in the first commit says what else the block sets, so it sets nothing.
 */
class ImageSemanticsLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}
