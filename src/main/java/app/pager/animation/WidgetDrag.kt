package app.pager.animation

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

/** Whether the widget may be dragged to another place in the list: when its position may change. */
val PrideTixDomainModel.Widget.isDraggable: Boolean
    get() = canChangePosition
