/*
 * Adapts WidgetRenderers to a plain three-argument function by binding the menu model once.
 * Callers pass only id, type and modifier and get createRenderer's result back unchanged.
 */
package app.selfemployed.menu

import androidx.compose.ui.Modifier
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

internal class PrideTixItemInvoker(
    private val handler: WidgetRenderers,
    private val menuModel: PrideTixDomainModel
) : (String, String, Modifier) -> Any? {

    override fun invoke(
        id: String,
        type: String,
        modifier: Modifier
    ): Any? = handler.createRenderer(
        menuModel,
        id,
        type,
        modifier,
    )
}
