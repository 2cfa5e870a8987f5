package app.pridetix

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import analytics.AnalyticsGateway

class PrideTixAnalyticsImpl(
    val gateway: AnalyticsGateway
) : PrideTixActionListener {

    /**
     * Tracks the section's primary (expand) or secondary (collapse) event; a null analytic or a null chosen event
     * tracks nothing.
     */
    override fun onSectionEvents(analytic: PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.Section.EventsForAnalytic?, isPrimary: Boolean) {
        analytic?.let {
            if (isPrimary) {
                it.expand?.let { it1 -> gateway.trackEvent(it1) }
            } else {
                it.collapse?.let { it1 -> gateway.trackEvent(it1) }
            }
        }
    }

}
