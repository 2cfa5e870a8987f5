package resolvers

import android.content.Context
import icons.IconResolver
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi

/** The resolvers the workflow widgets of a screen use. */
class WidgetResolvers internal constructor(val context: Context) {
    /** The icon resolver the screen registered with [ResolverFactory], else the widgets core's. */
    fun iconResolver(): IconResolver =
        ResolverFactory.find(IconResolver::class.java) ?: WorkflowWidgetsCoreExternalApi.DEFAULT.iconResolver
}

/** The resolvers of the workflow widgets shown in this context. */
val Context.resolverFactory: WidgetResolvers get() = WidgetResolvers(this)

/** The resolvers of the workflow widgets shown in this context, as the presenters ask for them. */
fun Context.provideResolverFactory(): WidgetResolvers = resolverFactory
