package app.insurance.coverage

import banner.Banner
import coveragestate.ContentState
import ru.sber.nova.composecore.utils.segment.drawableImage
import ru.sber.nova.composecore.utils.segment.textResource
import spec.SpecFlags

/**
 * Used when no contract id can be resolved. It goes out as an Error banner rather than an empty
 * Loaded list.
 */
class EmptyStateEmitter(
    val viewModel: CoverageViewModel
) {
    suspend fun emit() {
        viewModel.stateFlow.emit(
            ContentState.Error(
                Banner.State(
                    title = textResource(2132025995),
                    description = textResource(2132025994),
                    imageSource = drawableImage(2131234543, null),
                    buttonText = textResource(2132025379),
                    scaleFactor = SpecFlags(4, false, false)
                )
            )
        )
    }
}
