package resolvers

import android.content.Context
import icons.Icon
import icons.IconResolver
import icons.IconStyle
import icons.Illustration
import icons.IllustrationResolver
import resolver.ResolverFactory as Registry

/**
 * Gives a workflow widget the icon and illustration resolvers of its screen: those the screen
 * registered in [resolver.ResolverFactory], or resolvers that know no key when it registered none.
 */
class ResolverFactory private constructor(val context: Context?) {

    fun iconResolver(): IconResolver =
        Registry.find(IconResolver::class.java) ?: NoIcons

    fun getIconResolver(): IconResolver = iconResolver()

    /** The resolver of a field's style name to its icon. */
    fun styleResolver(): IconResolver = iconResolver()

    val resolver: IconResolver get() = iconResolver()

    fun illustrationResolver(): IllustrationResolver =
        Registry.find(IllustrationResolver::class.java) ?: NoIllustrations

    private object NoIcons : IconResolver {
        override fun findIcon(iconStyle: IconStyle): Icon? = null
    }

    private object NoIllustrations : IllustrationResolver {
        override fun getIllustration(key: String): Illustration? = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): ResolverFactory = ResolverFactory(context)

        @JvmStatic
        fun from(context: Context?): ResolverFactory = ResolverFactory(context)

        @JvmStatic
        fun get(context: Context?): ResolverFactory = ResolverFactory(context)

        @JvmStatic
        fun get(): ResolverFactory = ResolverFactory(null)
    }
}
