package locator

import modules.BaseModule

/**
 * The app's service locator: activities, fragments and components find the feature APIs here by
 * their interface class. The Application registers, in its onCreate, a module (component
 * factory) or an instance for each feature API; a module's component is built on the first
 * lookup and kept until the feature is released.
 *
 * The feature code calls it under many names (get, getApi, getFeature, locate, resolve...; with an
 * inner API class the component is returned as that inner interface); all of them go to one
 * registry. `register`, `inject`, `load` and the like build the component at once, `release`
 * and the like drop it so the next lookup builds a fresh one.
 */
class ServiceLocator private constructor() {

    /** Hands out a feature API by its interface class. */
    interface FeatureProvider {
        operator fun <T> get(apiClass: Class<T>): T
        fun <T> getFeature(apiClass: Class<T>): T = get(apiClass)

        /** The app's provider, which is the locator itself. */
        companion object : FeatureProvider {
            override fun <T> get(apiClass: Class<T>): T = Registry.get(apiClass)

            /** The feature API of type [T]. */
            inline fun <reified T> getFeature(): T = get(T::class.java)
        }
    }

    companion object : FeatureProvider {
        @JvmField val instance: Companion = this
        @JvmField val INSTANCE: Companion = this
        @JvmField val DEFAULT: Companion = this
        @JvmField val registry: Companion = this
        @JvmField val apis: Companion = this
        @JvmField val features: Companion = this
        @JvmField val featureStore: Companion = this
        @JvmField val components: Companion = this
        @JvmField val locator: Companion = this
        @JvmField val featureProvider: FeatureProvider = this
        @JvmField val PROVIDER: FeatureProvider = this
        @JvmField val FEATURE_PROVIDER: FeatureProvider = this
        @JvmField val featureLocator: FeatureLocator = FeatureLocator
        @JvmField val dependencyProvider: Companion = this
        @JvmField val apiProvider: Companion = this

        /** Registers the module that builds the component of the feature API it is typed with. */
        @JvmStatic fun registerModule(module: BaseModule<*>) = Registry.putModule(module)

        /** Registers a factory for a feature API; it is called on the first lookup. */
        @JvmStatic fun <T : Any> registerFactory(apiClass: Class<T>, factory: () -> T) = Registry.putFactory(apiClass, factory)

        /** Registers a ready instance for a feature API. */
        @JvmStatic fun <T : Any> registerInstance(apiClass: Class<T>, instance: T) = Registry.putInstance(apiClass, instance)

        /** Whether a module, factory or instance is registered for the API (or an instance built already serves it). */
        @JvmStatic fun isRegistered(apiClass: Class<*>): Boolean = Registry.isRegistered(apiClass)

        /** The API if it can be had, else null (a module's dependency that is not registered). */
        @JvmStatic fun <T> getOrNull(apiClass: Class<T>): T? = Registry.getOrNull(apiClass)

        /** Forgets every registration and built component. */
        @JvmStatic fun clear() = Registry.clear()

        @JvmStatic fun getFeatureProvider(): FeatureProvider = this

        @JvmStatic override operator fun <T> get(apiClass: Class<T>): T = Registry.get(apiClass)

        /** The feature API of type [T], for the Kotlin callers that name it as a type argument. */
        inline fun <reified T> get(): T = get(T::class.java)

        /** [get] for the callers that name the class `serviceClass`. */
        @JvmStatic fun <T> get(vararg namedOnly: Unit, serviceClass: Class<T>): T = Registry.get(serviceClass)

        @JvmStatic override fun <T> getFeature(apiClass: Class<T>): T = Registry.get(apiClass)

        @JvmStatic fun <T> getApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getFeatureApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getService(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getInstance(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> find(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> findApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> findFeature(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> resolve(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> locate(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> lookup(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> obtain(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> require(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> tryGet(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> safeget(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> feature(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getDependency(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <A, I> get(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getApi(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getInnerApi(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getInner(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        /** The inner API of the component kept under [obligatoryComponent]. */
        @JvmStatic fun <I> getApi(vararg namedOnly: Unit, obligatoryComponent: Class<*>, requiredComponent: Class<I>): I = Registry.getInner(obligatoryComponent, requiredComponent)
        @JvmStatic fun <A, I> getFeature(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        /** The inner API [apiClass] of the feature kept under [interfaceClass], for callers that name both. */
        @JvmStatic fun <A, I> getFeature(vararg namedOnly: Unit, interfaceClass: Class<A>, apiClass: Class<I>): I = Registry.getInner(interfaceClass, apiClass)
        @JvmStatic fun <A, I> getFeatureApi(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        /** The inner API [inner] of the feature kept under [api], for callers that name both. */
        @JvmStatic fun <A, I> locate(vararg namedOnly: Unit, api: Class<A>, inner: Class<I>): I = Registry.getInner(api, inner)
        @JvmStatic fun <A, I> getComponent(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getInternalFeature(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> safeget(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> findFeature(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> findInner(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> lookup(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> find(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> resolve(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> locate(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <T> register(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> inject(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> load(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> preload(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> attach(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> ensureApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> initApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> initFeature(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun release(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun releaseApi(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun releaseFeature(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun removeFeature(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun unbind(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun unregister(apiClass: Class<*>) = Registry.release(apiClass)
        @JvmStatic fun unregisterFeature(apiClass: Class<*>) = Registry.release(apiClass)

        /** The feature toggle of type [T], answered from the toggle settings. */
        inline fun <reified T> featureToggle(): T = toggles.FeatureToggleManager.DEFAULT.getFeature(T::class.java)

        /** Runs [block] with the inner API [I] of the feature [A] and returns the intent that it makes. */
        inline fun <reified A, reified I> withApi(block: (I) -> android.content.Intent): android.content.Intent =
            block(getInner(A::class.java, I::class.java))

        /** The feature API of type [T]. */
        inline fun <reified T> feature(): T = feature(T::class.java)
    }

    /** The same lookups, under the name some callers use. */
    object FeatureLocator {
        @JvmStatic operator fun <T> get(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> apiFor(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getDependency(apiClass: Class<T>): T = Registry.get(apiClass)

        /** The API of type [T]. */
        inline fun <reified T> get(): T = get(T::class.java)

        @JvmStatic fun <T> getApi(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> getFeature(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> find(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> resolve(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <T> locate(apiClass: Class<T>): T = Registry.get(apiClass)
        @JvmStatic fun <A, I> get(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getApi(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> getFeature(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> find(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> resolve(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
        @JvmStatic fun <A, I> locate(apiClass: Class<A>, innerApiClass: Class<I>): I = Registry.getInner(apiClass, innerApiClass)
    }
}
