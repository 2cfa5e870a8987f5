package onboardingsource

import java.io.Serializable

/** What the onboarding was opened to do, kept until it is done. */
data class PendingAction(val name: String, val productId: Long? = null) : Serializable
