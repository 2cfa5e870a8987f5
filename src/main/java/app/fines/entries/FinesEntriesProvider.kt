/*
 * Builds the set of profile entries for fines. It reads the penalties toggle and the launcher data
 * from two injected providers, and registers a FinesEntry only when fines are enabled. That entry
 * is keyed by a value looked up in the launcher data, with a second entry under the fixed key
 * PaymentsFines when the plain-key toggle is also on. When fines are disabled, the result is an
 * empty set.
 */
package app.fines.entries

import inject.Provider
import fines.FinesEntry
import profile.ProfileData
import penalties.EfsPenaltiesFeatureToggle
import featuretoggle.FeatureToggleFacade
import toggles.FeatureToggleManager
import providers.FeatureProviders
import java.util.AbstractMap
import java.util.HashSet

class FinesEntriesProvider(
    private val launcherDataProvider: FeatureProviders.FacadeProvider,
    private val featureToggleProvider: FeatureProviders.ToggleManagerProvider
) : Provider<Set<Map.Entry<String, ProfileData>>> {

    override fun get(): Set<Map.Entry<String, ProfileData>> {

        // Both casts throw ClassCastException if the providers hand back any other type.
        val launcherInjector = launcherDataProvider.get() as FeatureToggleFacade
        val featureToggleInjector = featureToggleProvider.get() as FeatureToggleManager
        val featureToggle = featureToggleInjector.getToggle(EfsPenaltiesFeatureToggle::class.java)
        val profileData = launcherInjector.provideLauncherData()
        val efsEntries = HashSet<Map.Entry<String, ProfileData>>()
        if (featureToggle.isFinesEnabled()) {
            // The middle lookup argument depends on the vehicle toggle: VehicleEnabled when it is
            // on, FinesEnable otherwise.
            val key =
                profileData.getValue("PaymentsFines", if (featureToggle.isVehicleEnabled()) "VehicleEnabled" else "FinesEnable", "pathdetails")
            efsEntries.add(AbstractMap.SimpleImmutableEntry(key ?: "", FinesEntry()))
            if (featureToggle.isPlainKeyEnabled()) {
                efsEntries.add(AbstractMap.SimpleImmutableEntry("PaymentsFines", FinesEntry()))
            }
        }
        return efsEntries
    }
}
