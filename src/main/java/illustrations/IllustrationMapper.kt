package illustrations

import resolver.ResourceResolver

/** The app's illustrations by the ids the back end names them with. */
object IllustrationMapper {
    /** The 144dp illustration [illustrationId] names; null where the app has none. */
    @JvmStatic
    fun getIllustrationRes(illustrationId: String): Int? = ResourceResolver.resolve("illustration_144_$illustrationId")
}
