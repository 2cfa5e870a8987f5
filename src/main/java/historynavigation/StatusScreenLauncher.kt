package historynavigation

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.presentation.main.DradaLioActivity

/**
 * Opens the status screen of a statement of the history: the history's screen of the contract
 * [contractId] titled [contractTitle], showing the statement's status and its description as its message.
 */
class StatusScreenLauncher {
    fun open(context: Context, contractId: String, contractTitle: String, statusScreen: DradaLioStatusScreen) {
        context.startActivity(
            Intent(context, DradaLioActivity::class.java)
                .putExtra("contractIdKey", contractId)
                .putExtra("contractTitleKey", contractTitle)
                .putExtra("extraMessageModel", DradaLioMessage(statusScreen.statusTitle.orEmpty(), statusScreen.description.orEmpty()))
        )
    }
}
