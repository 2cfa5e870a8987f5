package shimmerbinding

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout
import ru.melrano.mobile.core.view.TextShimmerLayout

/** The binding adapters of the loan headers' shimmers. */
object ShimmerBindingAdapters {
    /** Runs the shimmer over [view] while [active], else stops it (also while the value is not set). */
    @JvmStatic
    fun setShimmerActive(view: View, active: Boolean?) {
        val on = active == true
        when (view) {
            is TextShimmerLayout -> if (on) view.startShimmer() else view.stopShimmer()
            is ShimmerLayout -> if (on) view.startShimmerAnimation() else view.stopShimmerAnimation()
        }
    }
}
