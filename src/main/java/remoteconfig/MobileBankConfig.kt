package remoteconfig

/** The mobile bank's remote configuration. */
class MobileBankConfig {
    /** What the notifications onboarding shows: its texts, with a "{cost}" placeholder. */
    data class NotificationsOnboarding(
        val title: String,
        val description: String,
        val buttonText: String,
    )
}
