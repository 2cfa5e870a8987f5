package callbacks

import activityresult.ActivityResultHandler
import android.content.Intent
import app.lambdas.ActivityResultAdapter
import app.lambdas.TokenizationStatusPresenter

/**
 * A widget presenter's callback number [kind] of its [presenter]. 1: the tokenization status
 * widget's activity result handler, which sends the QR scanner's result (its [ActivityResultAdapter]).
 */
class PresenterCallback(private val presenter: Any, private val kind: Int) : ActivityResultHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (kind) {
            1 -> ActivityResultAdapter(presenter as TokenizationStatusPresenter).onActivityResult(requestCode, resultCode, data)
        }
    }
}
