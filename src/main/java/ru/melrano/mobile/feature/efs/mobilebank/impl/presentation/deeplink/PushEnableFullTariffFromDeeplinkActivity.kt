/*
 * Keeps a progress bar on screen while EnableFullTariffViewModel works, and reacts to its four
 * LiveData streams through observers tied to this activity's lifecycle. When a tariff id result
 * arrives, it opens EnableByProfileWorkflowActivity with a product id and closes itself, while
 * alert events go to showCustomDialog and the other two streams go to callback objects.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import callbacks.EnableStartedCallback
import dialogs.DialogInitializer
import items.SecondItemsInitializer
import viewmodel.ViewModelFactory
import products.ProductIdInitializer
import providers.FactoryProvider
import results.EnableSucceededCallback
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablebyprofile.EnableByProfileWorkflowActivity
import cards.query.EnableFullTariffViewModel

class PushEnableFullTariffFromDeeplinkActivity : BaseActivity() {

    private lateinit var progressBar: ProgressBar

    private lateinit var viewModel: EnableFullTariffViewModel

    private val viewModelFactoryLazy = lazy(SecondItemsInitializer(this, 3))

    private val productIdLazy = lazy(ProductIdInitializer(this, 11))

    private val dialogLazy = lazy(DialogInitializer(this, 7))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setContentView(R.layout.ermb_activity_enable_full_tariff)

        progressBar = findViewById(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
    }

    override fun initDependencies() {
        val factory = ViewModelFactory(FactoryProvider(this, 1), EnableFullTariffViewModel::onCreated)
        // ViewModelProvider scopes the view model to this activity, so a recreated activity gets
        // the same instance back instead of building a new one through the factory.
        viewModel = ViewModelProvider(this, factory)[EnableFullTariffViewModel::class.java]

        viewModel.enableStarted.observe(this, EnableStartedCallback(this, 12))

        // Only this result leaves the screen, and its Long id is the fallback when no preset
        // product id exists.
        viewModel.tariffIdResult.observe(this, ::openEnableByNewProfileForLegacyProduct)

        viewModel.enableSucceeded.observe(this, EnableSucceededCallback(this, 11))

        viewModel.alertEvent.observe(this, ::showCustomDialog)
    }

    private fun openEnableByNewProfileForLegacyProduct(productId: Long) {
        // A preset product id takes precedence over the received one
        val id = productIdLazy.value ?: productId
        startActivity(
            Intent(this, EnableByProfileWorkflowActivity::class.java)
                .putExtra("productId", id.toString())
        )
        // Finishing after the workflow starts removes this screen from the back stack, so Back
        // from the workflow does not return to the progress bar.
        finishAfterTransition()
    }
}
