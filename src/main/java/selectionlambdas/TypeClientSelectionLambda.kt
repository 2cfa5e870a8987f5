package selectionlambdas

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient.SempNorneLixChoiceTypeClientDialogFragment

/**
 * The client type sheet's selection: the picked type becomes the form's selected type and its type
 * change (which the form's screen turns into its rows), and the sheet closes. [kind] is the number
 * under which compiled code made this handler.
 */
class TypeClientSelectionLambda(
    private val fragment: SempNorneLixChoiceTypeClientDialogFragment,
    private val kind: Int,
) : (SempCreateReceiptTypeClient) -> Unit {

    override fun invoke(type: SempCreateReceiptTypeClient) {
        fragment.viewModel.selectedTypeClient.value = type
        fragment.viewModel.receiptTypeChange.value = type
        fragment.dismiss()
    }
}
