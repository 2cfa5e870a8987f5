/*
 * Runnable that, when run, calls requestMap on the held MapView with the stored callback.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose

import mapcallback.MapCallback

import ru.melrano.mobile.core.maps.MapView

internal class MapViewRunnable(
    private val mView: MapView,
    private val mCallback: MapCallback) : Runnable {

    override fun run() {
        mView.requestMap(mCallback)
    }

}
