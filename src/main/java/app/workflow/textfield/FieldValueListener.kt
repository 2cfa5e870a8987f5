/*
 * Reacts to observed value changes, with kind choosing which target to update and how. The
 * branches push card text into the card input field, turn an address value into a show-error or
 * clear-error update, validate a password, validate workflow input, replace an avatar account and
 * submit a list to an adapter. target and both values are cast per branch, so a wrong type throws
 * ClassCastException.
 */
package app.workflow.textfield

import accounts.RankedAccount
import address.AddressPresenter
import androidx.recyclerview.widget.ListAdapter
import avatar.AvatarViewModel
import viewmodel.BaseViewModel
import errorupdates.ShowErrorUpdate
import holders.ViewHolderProvider
import observable.ValueObserver
import passwordreset.PasswordResetViewModel
import passwordreset.PasswordState
import ru.melrano.mobile.feature.autotransfersme2mesbppulllib.impl.presentation.widget.sumdate.PatSumDateViewHolder
import stateupdates.ClearErrorUpdate
import textformat.InputCleaner
import workflowactions.WorkflowActionsViewModel

class FieldValueListener(
    val target: Any,
    val kind: Int
) : ValueObserver {

    override fun onChanged(oldValue: Any?, newValue: Any?) {
        when (kind) {
            0 -> {
                val newValue = newValue as String
                val oldValue = oldValue as String
                // Writing only when the text really changed avoids needless redraws; the cursor is
                // then moved to the end of the new text.
                if (newValue != oldValue) {
                    val cardInputViewHolder = target as CardInputViewHolder
                    cardInputViewHolder.fieldView.setValueText(newValue)
                    val cursorPosition = newValue.length
                    cardInputViewHolder.fieldView.setTextSelection(cursorPosition)
                }
            }
            1 -> {
                val newValue = newValue as String
                val blank = newValue.isBlank()
                val baseViewModel: BaseViewModel = target as AddressPresenter
                // A blank value clears the error; any other value is shown as the error text.
                if (blank) {
                    baseViewModel.updateState(ClearErrorUpdate(baseViewModel, 7))
                } else {
                    baseViewModel.updateState(ShowErrorUpdate(newValue, 1))
                }
            }
            2 -> {
                val value = newValue as String
                val passwordResetViewModel = target as PasswordResetViewModel
                var validationResult = passwordResetViewModel.checkPassword(value)
                // A PENDING result causes exactly one more check; whatever that check returns is
                // published, even if it is PENDING again.
                if (PasswordState.PENDING == validationResult) {
                    validationResult = passwordResetViewModel.checkPassword(value)
                }
                // State is updated before the input is submitted.
                passwordResetViewModel.passwordState.update(validationResult)
                passwordResetViewModel.passwordInput.submit(value)
            }
            3 -> {
                val value = newValue as String?
                val workflowActionsViewModel = target as WorkflowActionsViewModel
                workflowActionsViewModel.applyValidation(
                    workflowActionsViewModel.validationCallbacks.validate(
                        InputCleaner.clean(value ?: "")
                    ),
                    value
                )
            }
            4 -> {
                val rankedAccount = newValue as RankedAccount
                val avatarViewModel = target as AvatarViewModel
                avatarViewModel.account.update(rankedAccount)
            }
            else -> {
                val newList = newValue as List<*>
                // The holder comes from the provider at change time, and the new list replaces the
                // adapter's contents.
                val patSumDateViewHolder = (target as ViewHolderProvider).getHolder() as PatSumDateViewHolder

                (patSumDateViewHolder.adapter as ListAdapter<Any?, *>).submitList(newList as List<Any?>)
            }
        }
    }
}
