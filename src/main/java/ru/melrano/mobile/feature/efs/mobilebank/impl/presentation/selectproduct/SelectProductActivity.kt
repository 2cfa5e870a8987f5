/*
 * Drives a product-selection screen from view-model LiveData, with a progress bar and one fragment
 * at a time in the content container. A view model built with the locator's MobileBankInnerApi
 * emits a selected-product model, which opens ProductListFragment, or a profile flag, which opens
 * EmptyStateFragment. Errors become toasts, and each fragment receives this activity's "source"
 * PendingAction.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import viewmodel.ViewModelFactory
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductScreenModel
import onboardingsource.PendingAction
import viewmodel.SelectProductViewModel

class SelectProductActivity : BaseActivity(R.layout.activity_select_product) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var viewModel: SelectProductViewModel
    private lateinit var progressBar: ProgressBar
    /**
     * Lazy, so the extra is read only when the first fragment is built, not at construction when
     * the intent is not yet available.
     */
    private val source by lazy { intent.getSerializableExtra("source") as PendingAction }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up button through the back dispatcher so it acts like back; true marks
        // it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        progressBar = findViewById(R.id.progress_bar)
    }

    /**
     * Needs initViews to have run first, since every observer below uses the lateinit progressBar.
     */
    override fun observeViewModel() {
        val api = ServiceLocator.INSTANCE.get(MobileBankInnerApi::class.java)

        // The factory runs update on the view model it creates
        val factory = ViewModelFactory(
            { SelectProductViewModel(intent, api) },
            SelectProductViewModel::update
        )
        // The provider reuses an existing instance across configuration changes, so the factory
        // and its update run only when none is stored.
        viewModel = ViewModelProvider(this, factory)[SelectProductViewModel::class.java]

        // Any product-list emission shows the spinner; it stays until a selected-product or
        // profile emission hides it.
        viewModel.observeProductList().observe(this) { progressBar.visibility = View.VISIBLE }
        viewModel.observeSelectedProduct().observe(this, ::showProducts)
        viewModel.getIsProfileTwo().observe(this, ::showAlreadyEnabledFragment)
        viewModel.getErrorMessage().observe(this) { showToast(it.orEmpty()) }
    }

    private fun replaceFragment(fragment: CoreFragment) {
        // Replace drops whatever fragment is in the container, so only the latest screen remains.
        supportFragmentManager.commit { replace(R.id.content, fragment) }
    }

    private fun showProducts(model: SelectProductScreenModel) {
        progressBar.visibility = View.GONE
        replaceFragment(
            ProductListFragment().apply {
                arguments = bundleOf(
                    "source" to source,
                    "model" to model
                )
            }
        )
    }

    private fun showAlreadyEnabledFragment(isProfileTwo: Boolean) {
        progressBar.visibility = View.GONE
        replaceFragment(
            EmptyStateFragment().apply {
                arguments = bundleOf(
                    "source" to source,
                    "isProfileTwo" to isProfileTwo
                )
            }
        )
    }
}
