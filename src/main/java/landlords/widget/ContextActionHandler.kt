/*
 * Wraps a card click target as a (Context, Action) callback that passes the context, the action
 * and the stored target to the presenter's onCardActionClick on every call.
 */
package landlords.widget

import android.content.Context
import estatecard.Action
import estatemodels.WidgetDomainModel
import app.core.coroutines.LandlordsWidgetPresenter

internal class ContextActionHandler(
    private val handler: LandlordsWidgetPresenter,
    private val params: WidgetDomainModel.VisibleEstateWidget.EstateCard.CardClickTarget,
) : (Context, Action) -> Unit {

    override fun invoke(context: Context, action: Action) {
        handler.onCardActionClick(context, action, params)
    }
}
