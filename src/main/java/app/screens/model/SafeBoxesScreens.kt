/*
 * Jackson-bound holder for safe box screen content, in which the onboarding section may be null.
 */
package app.screens.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxesScreens @JsonCreator constructor(
    @JsonProperty("onboarding")
    val onboarding: SafeBoxesOnboardingData?,
)
