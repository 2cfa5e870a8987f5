package app.service.content

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.runInterruptible
import model.LoadRequest
import repository.ContentRepository
import source.ContentSource

/**
 * Adapts ContentRepository to ContentSource, passing each request and source through unchanged.
 */
internal class ContentLoader(
    private val contentRepository: ContentRepository,
    private val dispatchers: CoroutineDispatchers
) : ContentSource {
    // The repository call blocks, so it runs on the IO dispatcher and is interrupted on cancellation
    override suspend fun load(request: LoadRequest, source: String) = runInterruptible(dispatchers.io) {
        contentRepository.requestById(request, source)
    }
}
