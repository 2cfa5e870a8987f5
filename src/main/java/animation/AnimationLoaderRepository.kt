package animation

/**
 * Keeps the Lottie animations of the self-employed loaders; the assign screen is given it and
 * calls nothing of it. [loadAnimation] names the animation a screen shows while it loads.
 */
class AnimationLoaderRepository {
    fun loadAnimation(tag: String, assetFileName: String?, animationName: String?): AnimationData =
        AnimationData(tag, assetFileName, animationName)
}
