package mappers

import app.navigation3.ScreenState
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.tips.impl.R
import ru.melrano.mobile.feature.efs.tips.impl.models.domain.common.TipsErrorModel
import ru.sber.nova.composecore.utils.segment.Image

/** Makes the error screen that both tips screens show of an error the back end gave. */
class SharedMapper(private val resourceManager: ResourceManager) {

    /** The back end's own message is shown as it is; an empty answer may be retried ([retryCount] times so far). */
    fun mapError(error: TipsErrorModel, retryCount: Int): ScreenState = when (error) {
        is TipsErrorModel.TipsErrorMessage -> ScreenState.EfsWithoutRetryAction(
            image = Image.ImageRes(R.drawable.tips_error),
            title = error.title,
            text = error.text,
            positiveButtonText = resourceManager.getString(R.string.tips_close),
        )
        TipsErrorModel.TipsEmptyErrorMessage -> ScreenState.LocalWithRetryAction(
            retryCount = retryCount,
            image = Image.ImageRes(R.drawable.tips_error),
            title = resourceManager.getString(R.string.tips_error_title),
            text = resourceManager.getString(R.string.tips_error_text),
            positiveButtonText = resourceManager.getString(R.string.tips_retry),
            neutralButtonText = resourceManager.getString(R.string.tips_close),
        )
    }
}
