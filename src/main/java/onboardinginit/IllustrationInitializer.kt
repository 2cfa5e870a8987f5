package onboardinginit

import androidx.fragment.app.Fragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding.StatementsOnboardingIllustrationData

/**
 * The onboarding that the statements' onboarding sheet ([fragment]) shows: the pages its opener
 * put in its arguments under [ARG_ILLUSTRATION_DATA], or null when there are none.
 */
class IllustrationInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? =
        fragment.arguments?.getParcelable<StatementsOnboardingIllustrationData.OnboardingDataNotLoadedIllustration>(ARG_ILLUSTRATION_DATA)

    companion object {
        const val ARG_ILLUSTRATION_DATA = "STATEMENTS_ONBOARDING_ILLUSTRATION_DATA"
    }
}
