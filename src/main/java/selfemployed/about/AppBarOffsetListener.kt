package selfemployed.about

import app.ui.format.ViewStyles
import com.google.android.material.appbar.AppBarLayout
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation.SempAboutActivity

/**
 * Слушает смещение AppBarLayout: по мере сворачивания проявляет заголовок в тулбаре
 * и скрывает описание.
 */
internal class AppBarOffsetListener(
    private val activity: SempAboutActivity
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the collapsed fraction, from 0 to 1. For example, an offset of -150 in a range
        // of 300 gives 0.5, so part is 1.0.
        val abs = Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        val part = 2 * abs

        // Заголовок начинает проявляться только после половины пути сворачивания
        val title = if (part >= ONE) part - ONE else ZERO

        activity.dataBinding.toolbar.setTitleTextColor(
            ViewStyles.withAlpha(title, activity.titleColor),
        )
        // The description fades out over the first half of the collapse and reaches alpha 0 at the
        // halfway point. The title only starts to fade in after that.
        activity.dataBinding.descriptionView.alpha = ONE - part
    }

    private companion object {
        const val ZERO = 0f
        const val ONE = 1f
    }
}
