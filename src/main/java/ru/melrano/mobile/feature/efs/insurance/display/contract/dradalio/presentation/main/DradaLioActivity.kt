/*
 * Hosts a Compose screen for one contract. It registers InsuranceDradaLioApi with ServiceLocator,
 * reads the contract id, the title and an optional message from the intent, draws DradaLioContent,
 * then starts loading through the store. A DradaLioAction opens a status screen for the contract,
 * and the close callback finishes the activity.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.presentation.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import intents.IntentExtras as IntentParcelables
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.di.InsuranceDradaLioApi
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage
import locator.ServiceLocator
import app.dradalio.DradaLioAction
import app.flow.screen.DradaLioStore
import statementhistoryfactory.DradaLioViewModelFactory
import statementhistoryui.DradaLioContent
import tracking.Tracker

class DradaLioActivity : BaseActivity() {

    /**
     * viewModels calls the factory only when no store exists yet, so the store and its state
     * survive configuration changes.
     */
    private val viewModel: DradaLioStore by viewModels { DradaLioViewModelFactory() }
    /**
     * The lookup is lazy, so ServiceLocator.get runs only on first access to tracker.
     */
    private val tracker: Tracker by lazy { ServiceLocator.get(InsuranceDradaLioApi::class.java).tracker }

    override fun injectDependencies() {
        ServiceLocator.inject(InsuranceDradaLioApi::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the extra is missing, so callers
        // must always put the contract id, and likewise the title.
        val contractId = requireNotNull(intent.getStringExtra("contractIdKey"))
        // The message is optional and may be null; it is passed on unchanged.
        val messageModel = IntentParcelables.getParcelable(
            intent,
            "extraMessageModel",
            DradaLioMessage::class.java
        )
        val title = requireNotNull(intent.getStringExtra("contractTitleKey"))
        setContent {
            // Actions that are not a DradaLioAction are silently ignored; for the rest, the
            // action's product goes to the status screen with the contract id and title.
            DradaLioContent(viewModel, { action ->
                (action as? DradaLioAction)?.let { viewModel.statusScreenLauncher.open(this, contractId, title, it.product) }
            }, ::finish)
        }
        // With a message model the message is shown, otherwise the history is loaded
        viewModel.loadHistory(contractId, title, messageModel)
    }
}
