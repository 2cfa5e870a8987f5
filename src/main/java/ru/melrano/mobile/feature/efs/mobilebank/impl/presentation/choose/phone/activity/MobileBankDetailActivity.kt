/*
 * Hosts the mobile bank detail screen and relays MobileBankDetailContract calls to
 * MobileBankDetailViewModel. initViewModel builds the view model from the launching Intent's
 * source, product type and product id. initViews then binds the view model's LiveData to the
 * loading view, content view, title, alerts and navigation, so initViewModel must run first. Each
 * onStart reloads the product list and the product. Detail screens are launched for a result, and
 * an OK result is passed back to this activity's caller, with a thank-you snackbar when the result
 * carries a true "feedback" extra.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import contract.MobileBankDetailContract

import locator.ServiceLocator

import mobilebank.MobileBankComponent

import app.mobilebank.presentation.ActionConsumer
import app.mobilebank.presentation.MobileBankDetailViewModel
import app.mobilebank.presentation.PhoneDetailProvider

import product.ProductType

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankCompositeApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite.MobileBankCompositeInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

import snackbar.SnackbarBuilder

import source.MobileBankSource

import viewmodel.ViewModelFactory

internal open class MobileBankDetailActivity : BaseActivity(), MobileBankDetailContract {

    private lateinit var contentView: View

    private lateinit var loadingView: View

    private lateinit var viewModel: MobileBankDetailViewModel

    private lateinit var mobileBankApi: MobileBankComponent

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun selectPhoneNumber(phoneNumber: String) {
        viewModel.onPhoneNumberSelected(phoneNumber)
    }

    /**
     * Tracks the close, then assigns null to closeEvents. The observer set in initViews ignores
     * the value and calls finish(), so this also closes the screen whenever that observer receives
     * the update.
     */
    override fun clearState() {
        viewModel.mobileBankAnalytics.trackClose(viewModel.source)
        viewModel.closeEvents.value = null
    }

    override fun closeScreen() {
        viewModel.closeMainScreen()
    }

    /**
     * Only records the retry for the current source. No reload is started here.
     */
    override fun retryLoad() {
        viewModel.screenAnalytics.trackRetry(viewModel.source)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes are not checked, so any OK result, including those from detailEvents
        // launches with code 0, marks this activity's own result as OK.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)

            // With a null data Intent the safe call yields null, which is not true, so no snackbar
            // is shown.
            if (data?.getBooleanExtra("feedback", false) == true) {
                findViewById<View>(android.R.id.content)?.let {
                    SnackbarBuilder.make(it, 3, getText(R.string.mobile_bank_detail_feedback_thanks))
                        .apply {
                            setTextColor(Color.WHITE)
                            // DEFAULT_VALUE (0) is passed as backgroundDrawableRes, together with
                            // a null view and a null tint.
                            setIcon(
                                viewId = null,
                                iconTintAttr = null,
                                backgroundDrawableRes = DEFAULT_VALUE
                            )
                        }
                        .show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from screens launched by detailEvents, so the
        // product data is refreshed each time the activity becomes visible.
        viewModel.loadProductList()
        viewModel.loadProduct()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave like the back button. Returning true marks the
        // navigation as handled.
        onBackPressed()
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.mobile_bank_detail_activity)
        // contentView is bound to R.id.progress_bar and is later shown only while productState is
        // non-null.
        contentView = findViewById(R.id.progress_bar)
        loadingView = findViewById(R.id.mobile_bank_detail_loading)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationContentDescription(R.string.mobile_bank_detail_navigate_up)
            setSupportActionBar(this)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Every observer here reads viewModel, so initViewModel must have assigned it first, or
        // the lateinit access throws UninitializedPropertyAccessException.
        viewModel.loadingState.observe(this) { isLoading -> loadingView.isVisible = isLoading }
        viewModel.alertEvents.observe(this) { alertDescription -> showAlert(alertDescription) }
        viewModel.title.observe(this) { text -> setTitle(text) }
        // Uses request code 0, and onActivityResult handles the result without checking that code.
        viewModel.detailEvents.observe(this) { intent -> startActivityForResult(intent, 0) }
        viewModel.productState.observe(this) { state -> contentView.isVisible = state != null }
        // Finishes on any emitted value, including the null set by clearState.
        viewModel.closeEvents.observe(this) { finish() }
    }

    override fun initViewModel() {
        mobileBankApi = ServiceLocator.getInnerApi(
            apiClass = MobileBankApi::class.java,
            innerApiClass = MobileBankInnerApi::class.java,
        ).getMobileBankComponent()
        val compositeApi = ServiceLocator.getInnerApi(
            apiClass = MobileBankCompositeApi::class.java,
            innerApiClass = MobileBankCompositeInnerApi::class.java,
        )

        // Missing extras yield null for the source and product type and 0 for the product id. An
        // extra of another type makes the cast throw ClassCastException.
        val source = intent.getSerializableExtra("SOURCE") as MobileBankSource?
        val productType = intent.getSerializableExtra("PRODUCT_TYPE") as ProductType?
        val productId = intent.getLongExtra("PRODUCT_ID", 0)

        val providerFactory: ViewModelProvider.Factory =
            ViewModelFactory(PhoneDetailProvider(compositeApi, productId, source, productType), ActionConsumer())

        // Scoped to the activity, so after a configuration change the existing view model is
        // returned and the new factory is not used.
        viewModel = ViewModelProvider(this, providerFactory)[MobileBankDetailViewModel::class.java]
    }
}
