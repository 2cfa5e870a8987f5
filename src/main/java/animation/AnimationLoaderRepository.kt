package animation

/**
 * Keeps the Lottie animations of the self-employed loaders; the assign screen is given it and
 * calls nothing of it.
 */
class AnimationLoaderRepository
