/*
 * Works like the card click handler but is bound to a footer target, so each call passes the
 * context, the action and the footer target to onCardActionClick.
 */
package landlords.widget

import android.content.Context
import estatecard.Action
import estatemodels.WidgetDomainModel
import app.core.coroutines.LandlordsWidgetPresenter

internal class ContextActionHandlerAlt(
    private val handler: LandlordsWidgetPresenter,
    private val params: WidgetDomainModel.VisibleEstateWidget.EstateCard.CardFooterTarget,
) : (Context, Action) -> Unit {

    override fun invoke(context: Context, action: Action) {
        handler.onCardActionClick(context, action, params)
    }
}
