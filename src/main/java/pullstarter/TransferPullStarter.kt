package pullstarter

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity.TransferPullActivity

/** Starts a pull transfer from another feature: the pull transfer screen on [documentId]. */
class TransferPullStarter {
    fun createIntent(context: Context, documentId: String?): Intent =
        Intent(context, TransferPullActivity::class.java).putExtra("documentId", documentId)
}
