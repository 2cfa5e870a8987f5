/*
 * Callback that receives a section's analytic events data together with a boolean flag, all in one
 * method.
 */
package app.pridetix;

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel;

public interface PrideTixActionListener {
    void onSectionEvents(PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.Section.EventsForAnalytic eventsForAnalytic, boolean z);
}
