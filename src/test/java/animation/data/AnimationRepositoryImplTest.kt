/*
 * Builds the animation repository over a mapper and a file cache that both make a model from the
 * key they get, then checks that two different animation urls give two cached animations that are
 * not equal.
 */
package animation.data

import animation.model.AnimationModel
import cache.FileCache
import mapper.AnimationApiMapper
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AnimationRepositoryImplTest {

    @Test
    fun twoUrlsGetTwoCachedAnimations() {
        // Every key of the cache holds its own animation.
        val cache = object : FileCache {
            override fun get(type: Class<*>, key: String): Any? = AnimationModel(key, "{}")
        }
        val mapper = object : AnimationApiMapper {
            override fun getAnimation(animationUrl: String) = AnimationModel(animationUrl, "{}")
        }
        val repository = AnimationRepositoryImpl(mapper, cache)

        // Passing requires the models made for the two urls to compare unequal; each url reaches
        // the cache as a different key.
        assertNotEquals(
            repository.getCachedAnimation("https://cdn.example/loader.json"),
            repository.getCachedAnimation("https://cdn.example/success.json")
        )
    }
}
