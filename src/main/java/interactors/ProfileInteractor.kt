package interactors

/** Stand-in for the messenger profile's interactor, of a feature the first commit doesn't hold. */
class ProfileInteractor(val removalChecker: RemovalChecker) {
    fun interface RemovalChecker {
        fun isMarkedForRemoval(conversationId: String): Boolean
    }
}
