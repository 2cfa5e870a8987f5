package app.insurance.dradalio

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.presentation.main.DradaLioActivity

class DradaLioLauncherImpl : DradaLioListener {

    /**
     * Each call starts a new DradaLioActivity from the given activity, carrying the
     * contract id, message and title as extras.
     */
    override fun onMessage(activity: FragmentActivity, contractId: String, message: DradaLioMessage?, contractTitle: String) {
        val intent = Intent(activity, DradaLioActivity::class.java)
        intent.putExtra("contractIdKey", contractId)
        // A null message is still stored under its key, so the extra exists with no value.
        intent.putExtra("extraMessageModel", message)
        intent.putExtra("contractTitleKey", contractTitle)
        activity.startActivity(intent)
    }
}
