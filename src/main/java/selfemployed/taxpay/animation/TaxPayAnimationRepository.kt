/*
 * Loads the tax payment page and caches its animation. It builds the page URL from the two feature
 * toggles, then fetches and maps the body on the IO dispatcher. It then passes the page's
 * animation URL to the animation repository under the ANIMATION_URL key. fetchAnimationUrl calls
 * that repository with the same key, passing null in place of a URL.
 */
package selfemployed.taxpay.animation

import selfemployed.animation.AnimationLoaderRepository
import selfemployed.taxpay.mapper.ApiMapper
import featuretoggle.FeatureToggle
import selfemployed.taxpay.repository.TaxPayAnimationSource
import selfemployed.taxpay.repository.UrlRepository
import dispatchers.CoroutineDispatchers
import app.ui.format.BodyLoader
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.data.exception.SempTaxPayInfoEmptyException
import semp.taxpay.SempTaxPayPageBean

internal class TaxPayAnimationRepository(
    private val animationRepository: AnimationLoaderRepository,
    private val apiMapper: ApiMapper,
    private val urlRepository: UrlRepository,
    private val dispatchers: CoroutineDispatchers,
    private val featureToggle: FeatureToggle,
) : TaxPayAnimationSource {

    override suspend fun loadAnimation(): SempTaxPayPageBean
    {
        val animationUrlRequest = urlRepository.buildPayTaxUrl(
            autopay = featureToggle.isAutopayEnabled(),
            taxMoneyBox = featureToggle.isTaxMoneyBoxEnabled(),
        )

        // SempTaxPayInfoEmptyException is passed in as the throwable for a null result.
        return BodyLoader.loadBodyOrThrow(
            url = animationUrlRequest,
            mapper = { apiMapper.map(it) },
            throwableNull = SempTaxPayInfoEmptyException(),
            dispatcher = dispatchers.io(),
        ).also { payTaxIntroBean ->
            withContext(dispatchers.io()) {
                // Runs only after the page has been mapped, and because of also the caller still
                // gets the page itself back.
                animationRepository.loadAnimationData(
                    "ANIMATION_URL", payTaxIntroBean.taxPayAnimationLoaderUrl
                )
            }
        }
    }

    override suspend fun fetchAnimationUrl(): String?
    {
        return animationRepository.loadAnimationData("ANIMATION_URL", null)
    }
}
