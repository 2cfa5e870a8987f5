package productdeps

import device.DeviceTypeChecker

/** The profile API of the client's selected product that a sales component takes (the sales [app.di.sales.AppComponent]'s profileApi). */
interface SelectedProduct {
    /** Tells phones from tablets for the sales screens. */
    fun getDeviceTypeChecker(): DeviceTypeChecker
}