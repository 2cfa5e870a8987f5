package models

/** One page of an onboarding loaded from the bank: its illustration, title and text. */
data class OnboardingInfoModel(
    val illustrationUrl: String?,
    val title: String,
    val subtitle: String,
)
