package onboardingclicks

import android.view.View
import ru.sber.nova.components.onboarding.DesignOnboardingField

/** The onboarding field's first button while a page follows: turns [field] to its next page. */
class FieldClickListener(private val field: DesignOnboardingField, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        field.viewPager.currentItem = field.viewPager.currentItem + 1
    }
}
