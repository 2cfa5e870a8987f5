package generatedtoggle

import device.DeviceTypeChecker
import featuretoggle.FeatureToggleFacade
import togglelist.ToggleList

/**
 * The generated (remote and list) toggles a feature's toggle set reads besides its manual ones:
 * the install's device type, the app-version toggle list and the remote feature-version facade.
 */
class GeneratedToggleSource(
    val deviceChecker: DeviceTypeChecker,
    val togglesList: ToggleList,
    val facade: FeatureToggleFacade,
)
