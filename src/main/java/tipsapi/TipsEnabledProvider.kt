package tipsapi

/** Whether tips may be paid in the app. */
interface TipsEnabledProvider {
    fun isTipsEnabled(): Boolean
}
