/*
 * Emits the "no coverage" screen as a ContentState.Error. The state holds a banner built from
 * resources: the empty-state title and description, an image and the error button's text. It is
 * launched when neither the arguments nor the response supply a contract id.
 */
package app.insurance.coverage

import banner.Banner
import coveragestate.ContentState
import ru.sber.nova.composecore.utils.segment.drawableImage
import ru.sber.nova.composecore.utils.segment.textResource
import spec.SpecFlags

class EmptyStateEmitter(
    val viewModel: CoverageViewModel
) {
    suspend fun emit() {
        viewModel.stateFlow.emit(
            ContentState.Error(
                Banner.State(
                    title = textResource(R.string.insurance_coverage_empty_title),
                    description = textResource(R.string.insurance_coverage_empty_description),
                    imageSource = drawableImage(2131234543, null),
                    buttonText = textResource(R.string.insurance_error_button),
                    scaleFactor = SpecFlags(4, false, false)
                )
            )
        )
    }
}
