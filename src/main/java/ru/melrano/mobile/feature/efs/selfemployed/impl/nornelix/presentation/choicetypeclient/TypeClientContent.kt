/*
 * Composes the selection screen. It remembers one selection callback bound to the fragment, reads
 * the currently selected entry from the fragment's view model, and passes both, with the list, to
 * ChoiceTypeClientScreen.selectReceiptType. The remembered callback sits inside a replace group,
 * so its slot keeps a fixed position across recompositions.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient

import choicetypeclientui.ChoiceTypeClientScreen
import androidx.compose.runtime.Composer
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import selectionlambdas.TypeClientSelectionLambda

class TypeClientContent(
    val typeClients: ArrayList<SempCreateReceiptTypeClient>,
    val fragment: SempNorneLixChoiceTypeClientDialogFragment,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1459401829)
            val fragment = this.fragment
            val fragmentChanged = composer.changedInstance(fragment)
            var rememberedValue = composer.rememberedValue()
            // The selection callback is recreated only when the fragment instance changes
            if (fragmentChanged || rememberedValue === Composer.Empty) {
                rememberedValue = TypeClientSelectionLambda(fragment, 26)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onTypeClientSelected = rememberedValue as (SempCreateReceiptTypeClient) -> Unit
            composer.endReplaceGroup()
            // This is read on every recomposition, not remembered. fragment.viewModel is lateinit
            // and throws if resolveDependencies has not yet assigned it.
            val selectedTypeClient = fragment.viewModel.selectedTypeClient
            ChoiceTypeClientScreen.selectReceiptType(typeClients, onTypeClientSelected, selectedTypeClient, composer, 0)
        }
    }
}
