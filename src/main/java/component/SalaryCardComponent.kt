package component

import android.app.Activity
import android.content.Intent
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
}
