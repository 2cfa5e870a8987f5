/*
 * Wraps EFS API calls for a card tariff lookup and for a generic payload request. Each constructor
 * stores a different pair of dependencies in the same two untyped fields. Each method casts those
 * fields to the types it needs, so a method works only on an instance built by the matching
 * constructor. loadCardTariff reads its URL path from launcher data and runs on the caller's
 * thread. sendRequest switches to the IO dispatcher and returns failures inside a Result instead
 * of throwing.
 */
package app.efs.expenses

import http.ApiRequestTarget
import efs.EfsApi
import urlprovider.UrlProvider
import expensesurl.ExpensesUrlProvider
import dispatchers.CoroutineDispatchers
import featuretoggle.FeatureToggle
import notificationstyle.StyleSynchronizationInteractor
import payload.RequestPayload
import tariff.TariffParams
import tariff.TariffRequest
import avatar.AvatarImageManagerProxy
import avatarhost.EfsAvatarHostProvider
import phoneformat.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CardTariffRepository {

    // Each constructor keeps its two dependencies in these untyped fields.
    private val primaryDependency: Any
    private val secondaryDependency: Any

    constructor(
        notificationSettingsFeatureToggle: FeatureToggle,
        notificationStyleSynchronizationInteractor: StyleSynchronizationInteractor
    ) {
        primaryDependency = notificationSettingsFeatureToggle
        secondaryDependency = notificationStyleSynchronizationInteractor
    }

    constructor(ioDispatcher: CoroutineDispatcher) {
        primaryDependency = ioDispatcher
        secondaryDependency = ArrayList<Any>()
    }

    /**
     * Only this constructor supplies what loadCardTariff casts to, EfsApi plus UrlProvider; with
     * any other, the cast throws ClassCastException.
     */
    constructor(efsApi: EfsApi, urlProvider: UrlProvider) {
        primaryDependency = efsApi
        secondaryDependency = urlProvider
    }

    /**
     * Only this constructor supplies what sendRequest casts to, EfsApi plus CoroutineDispatchers.
     */
    constructor(efsApi: EfsApi, dispatchers: CoroutineDispatchers) {
        primaryDependency = efsApi
        secondaryDependency = dispatchers
    }

    constructor(efsApi: EfsApi, urlProvider: ExpensesUrlProvider) {
        primaryDependency = efsApi
        secondaryDependency = urlProvider
    }

    constructor(
        efsAvatarHostProvider: EfsAvatarHostProvider,
        avatarImageManagerProxy: AvatarImageManagerProxy,
        phoneNumberFormatter: PhoneNumberFormatter
    ) {
        primaryDependency = efsAvatarHostProvider
        secondaryDependency = phoneNumberFormatter
    }

    fun loadCardTariff(
        chargeId: Long
    ): TariffRequest {

        // The path comes from the launcher entry "CardTariff"/"cardTariffInfoUfs"/"urlPath". When
        // that entry is missing, an empty URL is sent instead of failing here.
        return (primaryDependency as EfsApi)
            .request(ApiRequestTarget)
            .url(
                (secondaryDependency as UrlProvider).launcherData.getValue(
                    "CardTariff",
                    "cardTariffInfoUfs",
                    "urlPath"
                ) ?: ""
            )
            .params(TariffParams(chargeId))
            .execute(TariffRequest::class.java)
    }

    suspend fun sendRequest(path: String, payload: RequestPayload): Result<Any> {
        // The blocking execute call runs on the IO dispatcher, so callers may invoke this from the
        // main thread.
        return withContext((secondaryDependency as CoroutineDispatchers).io()) {
            // Any throwable from building or executing the request becomes Result.failure, so
            // callers must inspect the Result rather than catch.
            runCatching {
                (primaryDependency as EfsApi)
                    .request(ApiRequestTarget)
                    .url(path)
                    .params(payload)
                    .execute(Any::class.java)
            }
        }
    }
}
