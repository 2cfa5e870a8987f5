package bannerregistry

import cache.CacheStorage

/** The app's banners by name, each with the cache of its content. */
class BannerRegistry {

    /** One banner: the cache its content is kept in. */
    class Banner {
        private val cache = CacheStorage()

        fun cache(): CacheStorage = cache
    }

    private val banners = HashMap<String, Banner>()

    /** The banner of [name], made on first use. */
    @Synchronized
    fun get(name: String): Banner = banners.getOrPut(name) { Banner() }
}
