package semp.menu.widgets

import android.app.Activity
import app.selfemployed.menu.PrideTixActionHandler
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** A tap on a details row: the row's action goes to the menu's action handler, when there is an activity. */
internal fun onInternalWidgetClick(
    activity: Activity?,
    actionNavigator: PrideTixActionHandler,
    item: PrideTixDomainModel.InternalWidgetsDetails.Details.CarouselWidget.CarouselItem,
) {
    activity?.let { actionNavigator.handleAction(it, item.action) }
}
