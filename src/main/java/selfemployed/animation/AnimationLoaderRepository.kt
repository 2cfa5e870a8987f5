package selfemployed.animation

/** Keeps the address of the animation a self-employed screen loads, under the screen's key. */
class AnimationLoaderRepository {
    private val urls = mutableMapOf<String, String>()

    /** Keeps [url] under [key] when given, and answers what is kept under [key]. */
    fun loadAnimationData(key: String, url: String?): String? {
        if (url != null) urls[key] = url
        return urls[key]
    }
}
