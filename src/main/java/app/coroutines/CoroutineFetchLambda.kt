/*
 * Callable that clears the shared file cache and returns clear's result.
 */
package app.coroutines

class CoroutineFetchLambda(private val dependencies: CoroutineDependencies) {
  suspend operator fun invoke(): Boolean = dependencies.coroutineFileCache.clear()
}
