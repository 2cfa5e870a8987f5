package feedback

import java.io.Serializable

/** A feedback form the fines screens open. */
class FeedbackItem : Serializable
