package animation.repository

import animation.model.AnimationModel
import io.reactivex.Maybe

/** Loads animations by URL; a failed or unusable load completes empty. */
interface AnimationRepository {
    fun loadAnimation(animationUrl: String): Maybe<AnimationModel>
    fun getCachedAnimation(animationUrl: String): AnimationModel?
}
