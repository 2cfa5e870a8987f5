/*
 * Renders the dialog's composable body. When the change flags and the composer allow skipping, it
 * skips the group; otherwise it remembers a TypeClientContent for the list and fragment and hands
 * it to AppTheme.provide, so the screen composes under the app theme.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.choicetypeclient

import composelambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient
import theme.AppTheme

class ContentLambda(
    val typeClients: ArrayList<SempCreateReceiptTypeClient>,
    val fragment: SempNorneLixChoiceTypeClientDialogFragment,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            AppTheme.provide(ComposableLambdas.rememberLambda(748000263, TypeClientContent(typeClients, fragment), composer), composer, 6)
        }
    }
}
