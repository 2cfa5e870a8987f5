package navigation

/** Navigates between screens. */
interface Navigator {

    /** Goes back from the screen on top: closes it. */
    fun goBack() {
        activityprovider.ActivityProvider.DEFAULT.getCurrentActivity()?.finish()
    }
}
