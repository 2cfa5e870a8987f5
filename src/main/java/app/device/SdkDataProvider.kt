/*
 * Holds two dependencies typed as Any, filled differently by each constructor, and builds SdkData
 * from them on demand. buildSdkData casts them back to SdkInfoProvider and PersonSource, so it
 * returns only when the stored objects fit those types, as the last constructor guarantees;
 * otherwise the cast throws. The other methods read neither field.
 */
package app.device

import deeplink.DeeplinkFacade
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.UnavailableFeatureLogger
import notifications.NotificationSettingsFeatureToggle
import persons.PersonSource
import providers.DataProvider
import resources.ResourceManager
import sdkdata.SdkData
import sdkinfo.SdkInfoProvider

class SdkDataProvider : DataProvider {
    // Each constructor stores its own pair of dependencies here
    private val sdkInfoProvider: Any
    private val personProvider: Any
    /**
     * Stays DEFAULT unless the first constructor supplies dispatchers, which that constructor also
     * stores as personProvider.
     */
    var dispatchers: CoroutineDispatchers = CoroutineDispatchers.DEFAULT

    constructor(
        apiMapper: PushHostInfo,
        serviceOperationConverter: LinkConverter,
        dispatchers: CoroutineDispatchers
    ) {
        sdkInfoProvider = apiMapper
        personProvider = dispatchers
        this.dispatchers = dispatchers
    }

    constructor(
        resourceManager: ResourceManager,
        notificationSettingsFeatureToggle: NotificationSettingsFeatureToggle
    ) {
        sdkInfoProvider = resourceManager
        personProvider = notificationSettingsFeatureToggle
    }

    constructor(deeplinkFacade: DeeplinkFacade, unavailableFeatureLogger: UnavailableFeatureLogger) {
        sdkInfoProvider = deeplinkFacade
        personProvider = unavailableFeatureLogger
    }

    constructor(sdkInfoProvider: SdkInfoProvider, personProvider: PersonSource) {
        this.sdkInfoProvider = sdkInfoProvider
        this.personProvider = personProvider
    }

    /**
     * Runs in the scope's context and returns true for a non-empty list; an empty list gives
     * false.
     */
    override suspend fun processInScope(scope: CoroutineScope, list: List<String>): Boolean =
        withContext(scope.coroutineContext) { list.isNotEmpty() }

    /** The service operation card [id] from the back end. */
    suspend fun fetchCard(id: String): contentmodel.ServiceOperationCard = ServiceOperationApi.fetchCard(id)

    fun buildSdkData(): SdkData {
        return SdkData().also {
            it.mobileSdkData = (sdkInfoProvider as SdkInfoProvider).mobileSdkData
            // The IP address comes from the person's type, read through PersonSource.
            it.ipAddresses = (personProvider as PersonSource).personType.lastIpAddress
        }
    }
}
