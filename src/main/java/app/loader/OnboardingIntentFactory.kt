/*
 * Builds the launch intent for the onboarding activity, carrying the onboarding source as the
 * "source" extra; parsing a result does nothing.
 */
package app.loader

import android.content.Context
import android.content.Intent
import contracts.IntentContract
import onboarding.OnboardingSource
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.MobileBankOnboardingActivity

class OnboardingIntentFactory : IntentContract() {

  public override fun createIntent(
    context: Context,
    data: Any?
  ): Intent {
    // data must be an OnboardingSource or null; any other type makes the cast throw.
    return Intent(context, MobileBankOnboardingActivity::class.java)
      .putExtra(
        "source",
        data as OnboardingSource?
      )
  }

  public override fun parseResult(
    resultCode: Int,
    data: Intent?
  ) {
  }
}
