/*
 * Decides whether an EFS action opens the transfer-pull screen, and the behaviour is fixed by
 * which toggle type was passed to the constructor.
 */
package app.feature.transferpull

import app.efs.EfsActionContract
import android.app.Activity
import features.FeatureProvider
import app.efs.EfsBean
import pmbrtoggle.PmbrFeatureToggle
import pulltoggle.EfsTransferPullToggle
import ru.melrano.mobile.core.pmbrcore.api.di.PmbrCoreApi
import ru.melrano.mobile.feature.efs.transferpull.api.di.TransferPullApi
import featuretoggle.FeatureToggle

class TransferPullNavigator : EfsActionContract {

  /** 0 for the transfer-pull toggle, 1 for the PMBR toggle. */
  @JvmField val mode: Int
  @JvmField val feature: FeatureToggle

  /**
   * Each constructor records the mode that matches its toggle type, and perform casts feature back
   * to that type, so mode and feature always agree.
   */
  constructor(feature: EfsTransferPullToggle) {
    mode = 0
    this.feature = feature
  }

  constructor(feature: PmbrFeatureToggle) {
    mode = 1
    this.feature = feature
  }

  override fun perform(activity: Activity, bean: EfsBean): Boolean {
    when (mode) {
      0 -> {
        val efsId = bean.efsId
        // The screen is launched only when document entry is enabled and the bean has an id, and
        // then true is returned. In every other case false is returned.
        if ((feature as EfsTransferPullToggle).isDocumentEntryEnabled() && efsId != null) {
          FeatureProvider.instance.getFeature(TransferPullApi::class.java).getTransferPullLauncher()
              .launchActivity(activity, efsId)
          return true
        }
        return false
      }
      else -> {
        FeatureProvider.instance.getFeature(PmbrCoreApi::class.java).getPmbrManager()
        bean.efsId
        (feature as PmbrFeatureToggle).isPmbrEnabled()
        return false
      }
    }
  }
}
