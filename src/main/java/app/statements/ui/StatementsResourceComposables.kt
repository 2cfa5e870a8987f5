@file:JvmName("StatementsResourceComposables")

package app.statements.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel

/**
 * The compiled form of the resource sheet's block with a title and its hint (see [renderTitleWithHint]),
 * followed by [content]. [items] and [colors] are taken as the compiled call passes them.
 */
@Composable
fun HintBlock(
    modifier: Modifier?,
    title: String,
    items: List<*>?,
    hint: StatementsResourceBottomSheetModel.HintModel?,
    content: (androidx.compose.runtime.Composer, Int) -> Unit,
    colors: ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    Column(modifier = (modifier as? Modifier) ?: Modifier) {
        renderTitleWithHint(title, hint)
        content(composer, 0)
    }
}

/**
 * The compiled form of one resource row (see [renderResource]): shown while [isVisible] (the default,
 * bit 4 of [defaults]); a tap on it hands the resource to [onClick]. [onAction] is taken as the
 * compiled call passes it.
 */
@Composable
fun ResourceItem(
    resource: StatementsResourceBottomSheetModel.StatementsResource,
    onClick: (StatementsResourceBottomSheetModel.StatementsResource) -> Unit,
    isVisible: Boolean,
    onAction: ((StatementsResourceBottomSheetModel.StatementsResource) -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val visible = if (defaults and 4 != 0) true else isVisible
    if (visible) {
        renderResource(resource, onClick = { onClick(resource) }, onResourceClick = null)
    }
}
