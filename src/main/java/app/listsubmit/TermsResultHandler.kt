/*
 * Applies the term returned by the single-choice bottom sheet as the presenter's selected value.
 */
package app.listsubmit

import utils.SubscriptionUtils
import android.content.Intent
import results.IntentResultHandler
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

class TermsResultHandler(val presenter: TermsPresenter) : IntentResultHandler {
    fun onActivityResult(intent: Intent?, fragmentTag: String) {
        if ("PosSingleChoiceValueWithButtonBottomSheetDialog" == fragmentTag && intent != null) {
            val term = intent.getParcelableExtra<PosTermModel>("item_key") ?: return
            // Ignored for other tags, a null intent, a missing item or an empty or unloaded term
            // list.
            if (!presenter.termsState.get().isNullOrEmpty()) {
                SubscriptionUtils.update(presenter.valueState, term.term)
            }
        }
    }

}
