/*
 * Binds one menu model to WidgetRenderers so it can be passed around as a function of id, type and
 * modifier. Each call forwards to createRenderer and returns its result as is.
 */
package app.selfemployed.menu

import androidx.compose.ui.Modifier
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

internal class PrideTixItemRenderer(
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
