/*
 * Builds animation models through the API mapper and reads earlier ones back from the file cache.
 * Loading runs the mapper call lazily, on subscription.
 */
package animation.data

import animation.model.AnimationModel
import animation.repository.AnimationRepository
import cache.FileCache
import io.reactivex.Maybe
import io.reactivex.Single
import mapper.AnimationApiMapper

class AnimationRepositoryImpl(
    private val apiMapper: AnimationApiMapper,
    private val fileCache: FileCache
) : AnimationRepository {

    /**
     * An empty result means either that the mapper threw or that isValid() returned false, so
     * errors never reach subscribers.
     */
    override fun loadAnimation(animationUrl: String): Maybe<AnimationModel> {
        return Single.fromCallable {
            apiMapper.getAnimation(animationUrl)
        }
            .filter { animation -> animation.isValid() }
            .onErrorComplete()
    }

    override fun getCachedAnimation(animationUrl: String): AnimationModel? {
        // The cache key is the fixed prefix followed directly by the URL.
        val cachedLottie = fileCache.get(AnimationModel::class.java, LOTTIE_ANIMATION + animationUrl)
        return cachedLottie as AnimationModel?
    }

    private companion object {
        const val LOTTIE_ANIMATION = "animation"
    }
}
