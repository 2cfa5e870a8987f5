package dependencyprovider

/** Hands out the app's shared dependencies. */
interface DependencyProvider {
    fun dependencyProvider(): Dependencies

    /** The shared dependencies: their contract (the banner registry). */
    interface Dependencies {
        fun getContract(): Any
    }
}
