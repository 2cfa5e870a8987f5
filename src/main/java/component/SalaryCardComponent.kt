package component

import android.app.Activity
import android.content.Intent
import attachmode.ActivityMode
import product.ProductType
import ru.melrano.mobile.feature.efs.quarara.impl.attach.presentation.ElleLioByClientActivity
import ru.melrano.mobile.feature.efs.quarara.impl.calvavel.confirmation.presentation.CalvaVelWorkflowActivity

/** The salary card feature's component, as the QuaraRa API hands it to other modules. */
interface SalaryCardComponent {

    /**
     * Opens the income confirmation of EFS document [documentId] from [activity]; [source] says
     * where it was opened from, [version] is the document's version (null: the latest).
     */
    fun open(activity: Activity, documentId: String, source: String, version: String?) {
        activity.startActivity(
            Intent(activity, CalvaVelWorkflowActivity::class.java)
                .putExtra("documentId", documentId)
                .putExtra("source", source)
                .putExtra("version", version)
        )
    }

    /**
     * Opens the client's own salary-join application from [activity]: [guid] names the employer's
     * invitation (null: none), [source] where it was opened from.
     */
    fun openElleLio(activity: Activity, guid: String?, source: String?) {
        activity.startActivity(
            ElleLioByClientActivity.createIntent(
                activity,
                ActivityMode.CREATE_DOCUMENT,
                productType = ProductType.UNKNOWN,
                source = source,
                gUID = guid,
            )
        )
    }
}
