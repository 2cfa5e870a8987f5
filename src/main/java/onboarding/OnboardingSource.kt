package onboarding

/** Where the mobile-bank onboarding was opened from. */
enum class OnboardingSource {
    DEEPLINK,
    ALERT,
}
