package bundlecompat

import android.os.Bundle
import bundleargs.BundleArgs
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation

/** Reads the safe box list that the safe box list screen puts in the info screen's extras. */
object SafeBoxesBundle {
    @JvmStatic
    fun getSafeBoxesList(bundle: Bundle): List<SummaryTypePresentation>? =
        BundleArgs.getParcelableArrayListCompat(bundle, "EXTRA_SAFEBOXES_LIST", SummaryTypePresentation::class.java)
}
