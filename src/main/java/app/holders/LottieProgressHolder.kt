/*
 * Holds a list row whose root view is a SempLottieProgressView; it is visible only inside its
 * module.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.presentation.loader.SempLottieProgressView

internal class LottieProgressHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast throws if any other view is inflated.
     */
    val lottieProgress: SempLottieProgressView = view as SempLottieProgressView

}
