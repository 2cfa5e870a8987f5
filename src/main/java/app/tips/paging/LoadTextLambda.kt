/*
 * Looks up a loading animation by key and turns any thrown error into a null result.
 */
package app.tips.paging

import kotlinx.coroutines.CoroutineScope

internal class LoadTextLambda(
    private val repository: TipsRepository,
    private val searchKey: String
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): String? {
        return try {
            repository.loadingAnimationRepository.getAnimation(searchKey)
        } catch (e: Throwable) {
            null
        }
    }
}
