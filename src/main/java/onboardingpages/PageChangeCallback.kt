package onboardingpages

import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import fragmentclicks.FragmentClickListener
import onboardingclicks.FieldClickListener
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.onboarding.StatementsOnboardingIllustrationData
import ru.sber.nova.components.onboarding.DesignOnboardingField

/**
 * Follows the pages of a several-page onboarding: on the last page the first button shows the
 * onboarding's exit text (or [firstButtonText] when it has none) and closes [fragment]; on the
 * other pages it shows [firstButtonText] and turns to the next page.
 */
class PageChangeCallback(
    private val data: StatementsOnboardingIllustrationData.OnboardingDataNotLoadedIllustration,
    private val firstButtonText: String,
    private val field: DesignOnboardingField,
    private val fragment: DialogFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == data.onboardingInfoList.size - 1) {
            field.setFirstButton(0, data.firstButtonExitText ?: firstButtonText)
            field.setFirstButtonClickListner(FragmentClickListener(fragment, 1))
        } else {
            field.setFirstButton(0, firstButtonText)
            field.setFirstButtonClickListner(FieldClickListener(field, 5))
        }
    }
}
