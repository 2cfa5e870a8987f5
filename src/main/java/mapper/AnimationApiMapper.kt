package mapper

import animation.model.AnimationModel

/** Fetches an animation from the back end by its URL. */
interface AnimationApiMapper {
    fun getAnimation(animationUrl: String): AnimationModel
}
