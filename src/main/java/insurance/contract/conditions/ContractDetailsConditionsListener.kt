/*
 * Bridges the bottom sheet's click interface to the fragment: a condition click goes to the
 * fragment's conditionClickListener first, and only then is the sheet dismissed, so the action is
 * delivered before the dialog closes.
 */
package insurance.contract.conditions

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractDetailsConditionsBottomSheetDialogFragment

class ContractDetailsConditionsListener(
  @JvmField val fragment: ContractDetailsConditionsBottomSheetDialogFragment
) : ContractDetailsConditionsBottomSheetDialogFragment.OnConditionClickListener {
  
  override fun onConditionClick(conditionAction: ContractDetailsAction) {
    fragment.conditionClickListener.onConditionClick(conditionAction)
    fragment.dismiss()
  }
}
