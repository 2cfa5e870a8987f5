package fnsdocuments

import android.app.Activity
import sempfeatures.FeatureResolver

/** Opens the tax service document that [FeatureResolver] names (the tax document or the registration certificate). */
interface FnsDocumentLauncher {
    fun openDocumentFns(activity: Activity, resolver: FeatureResolver)
}
