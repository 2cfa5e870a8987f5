package erroralert

/**
 * The text of the self-employed system's availability error: the message that the back end sent in
 * the error's [payload], or none.
 */
class SelfAvailableErrorFunction(private val payload: Map<String, String>, private val flags: Int) : () -> CharSequence? {
    override fun invoke(): CharSequence? = payload["message"]
}
