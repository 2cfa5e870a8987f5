package fieldset

import resolver.ResolverFactory

/**
 * The field-set type resolvers of the EFS workflows, shared by every workflow screen: registering
 * them hands [FieldSetDataProvider] to the resolver factory, which the screens' widgets read it from.
 */
object TypeResolverRegistry {

    /** The registered providers; empty until a screen registers them, and again once cleared. */
    @JvmField
    val resolvers: MutableList<FieldSetDataProvider> = ArrayList()

    @JvmStatic
    fun efsRegisterTypeResolvers(provider: FieldSetDataProvider) {
        resolvers.remove(provider)
        resolvers.add(provider)
        ResolverFactory.register(provider)
        ResolverFactory.setDataProvider(provider)
    }

    @JvmStatic
    fun clear() {
        resolvers.clear()
    }
}
