/*
 * Builds an explicit intent for ContractDetailsActivity carrying the contract id, the optional
 * list arguments, the force flag and an optional id list, then starts that screen from the given
 * activity.
 */
package insurance.contract.navigation

import android.app.Activity

import app.feature.insurance.ContractListLauncher
import intents.StringFormatter

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main.ContractDetailsActivity
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs

public class ContractDetailsNavigator : ContractListLauncher {


    public override fun open(
        activity: Activity,
        contractId: String,
        args: ContractListArgs?,
        contractIds: List<String>?,
        force: Boolean
    ) {
        // putStringArrayListExtra takes an ArrayList, so the list is copied into one; a null list
        // stays null and goes into the extra as null.
        val idList = contractIds?.let { ArrayList(it) }

        val intent = StringFormatter.createIntent(
            activity,
            ContractDetailsActivity::class.java,
            "contractIdKey",
            contractId
        )
        intent.putExtra("ARG_CONTRACT_LIST_ARGS_TAG", args)
        intent.putExtra("FORCE_KEY", force)
        intent.putStringArrayListExtra(
            "ARG_LIST_IDS_KEY",
            idList
        )
        activity.startActivity(intent)
    }
}
