/*
 * Supplies host and scheme for push through HostInfoProvider by casting whatever a constructor
 * stored. The subdomain constructor formats the host and sets https. With any other constructor
 * the cast in getHost throws, and getScheme returns only for the analytics constructor, giving
 * unknown.
 */
package app.device

import analytics.AnalyticsGateway
import com.vk.push.common.HostInfoProvider
import converters.DataConverter
import dispatchers.CoroutineDispatchers
import efs.EfsApi
import mappers.ApiMapper

class PushHostInfo : HostInfoProvider {
    // Each constructor stores its own pair of values here; only the String one provides host and scheme
    private val hostValue: Any
    private var schemeValue: Any

    constructor(subdomain: String) {
        hostValue = String.format("chepub.%s.rustore.devmail.ru", subdomain)
        schemeValue = "https"
    }

    constructor(analyticsGateway: AnalyticsGateway) {
        hostValue = analyticsGateway
        schemeValue = "unknown"
    }

    constructor(apiMapper: ApiMapper, converter: DataConverter, dispatchers: CoroutineDispatchers) {
        hostValue = apiMapper
        schemeValue = dispatchers
    }

    constructor(efsApi: EfsApi, pathProvider: PathProvider) {
        hostValue = efsApi
        schemeValue = pathProvider
    }

    override fun getHost(): String = hostValue as String

    override fun getScheme(): String = schemeValue as String
}
