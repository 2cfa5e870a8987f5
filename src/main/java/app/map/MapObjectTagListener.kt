/*
 * Handles a tap on a map pin whose view tag is a SafeBoxPointMapObjectPayload. It logs analytics
 * through logCancel with isFound false, selects the object in the view model, then opens the
 * bottom sheet. A tap on a view with any other tag does nothing.
 */
package app.map

import android.view.View
import mapview.MapObjectsView
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment

/**
 * Лисенер для обработки клика по pin-у на карте.
 */
class MapObjectTagListener (private val boundFragment: DefaultBankObjectsMapFragment): MapObjectsView.OnObjectClickListener {

    override fun onObjectTagSelected(view: View, position: Int, marker_id: Int) {
        val item = view.tag as? SafeBoxPointMapObjectPayload
        if (item != null) {
            boundFragment.analyticsPlugin.logCancel(boundFragment.createAnalyticsParams(item, isFound = false))
            (boundFragment.getViewModel() as BankObjectsMapViewModel).selectMapObject(item, true)
            boundFragment.getBottomSheet().open()
        }
    }
}
