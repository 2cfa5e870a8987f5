package iconresolving

import android.content.Context
import icons.IconResolver
import resolvers.resolverFactory

/** The resolvers that a workflow widget shown in a context uses. */
object ResolverFactory {
    fun create(context: Context): Resolvers = Resolvers(context)

    class Resolvers(private val context: Context) {
        /** The icon resolver of the screen, as [resolvers.WidgetResolvers] finds it. */
        val iconResolver: IconResolver get() = context.resolverFactory.iconResolver()
    }
}
