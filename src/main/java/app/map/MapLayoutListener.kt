/*
 * On each global layout, sets up the map insets, controls and bottom sheet, then places the
 * loading view at the fragment view's height, just below its bottom edge.
 */
package app.map

import android.view.View
import android.view.ViewTreeObserver
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment

/**
 * При layout-е переносим view за нижнюю границу экрана и делаем его видимым
 */
class MapLayoutListener(private val boundFragment: DefaultBankObjectsMapFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        boundFragment.initMapInsets()
        boundFragment.initMapControls()
        boundFragment.initBottomSheet()
        // Zero duration moves the view at once, before it is made visible.
        boundFragment.viewHolder.loadingView!!.animate()
                .y(boundFragment.requireView().height.toFloat())
                .setDuration(0L)
                .start()
        boundFragment.viewHolder.loadingView!!.visibility = View.VISIBLE
    }
}
