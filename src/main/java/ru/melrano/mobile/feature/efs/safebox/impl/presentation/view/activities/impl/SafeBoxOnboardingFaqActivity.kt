/*
 * Shows a screen of FAQ items that arrive as a parcelable list in the launching intent, with the
 * title also taken from the intent. initView reads the items, hands them with the analytics plugin
 * from the service locator to the view model, then binds that view model to the layout. Any event
 * the view model emits on faqEvents closes the screen through the back dispatcher, and the
 * toolbar's close icon closes it through finish.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel as SafeBoxFaqItem
import g6.d_2
import viewmodel.ViewModelFactory
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesOnboardingFaqBinding
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import theme.ColorResolver
import app.safebox2.SafeBoxFaqViewModel as SafeBoxOnboardingFaqViewModel

class SafeBoxOnboardingFaqActivity : BaseActivity() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SafeBoxOnboardingFaqViewModel
    lateinit var binding: SafeBoxesOnboardingFaqBinding

    /**
     * Up closes the screen with finish directly instead of going through the back dispatcher.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The view model must be created before the binding, because setViewModel passes the instance
     * assigned just above.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The typed getter is only used above Android 13.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val faqItems: List<SafeBoxFaqItem> = (
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // With no extras or no EXTRA_ITEMS key either branch yields null, and the elvis
                // fallback turns that into an empty list, so the view model always gets a non-null
                // list.
                intent.extras?.getParcelableArrayList("EXTRA_ITEMS", SafeBoxFaqItem::class.java)
            } else {
                intent.extras?.getParcelableArrayList<SafeBoxFaqItem>("EXTRA_ITEMS")
            }
            ) ?: emptyList()

        val innerApi: EfsSafeBoxesInnerApi = ServiceLocator.getApi(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
        val analyticsPlugin = innerApi.analyticsPlugin()
        // ViewModelProvider keeps the instance across configuration changes, so the lambda that
        // captures faqItems runs only when no view model is stored yet.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<SafeBoxOnboardingFaqViewModel>({ SafeBoxOnboardingFaqViewModel(faqItems, analyticsPlugin) }, null)
        )[SafeBoxOnboardingFaqViewModel::class.java]

        binding = d_2.c(this, R.layout.safe_boxes_onboarding_faq) as SafeBoxesOnboardingFaqBinding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The payload is ignored: every emission, whatever its value, triggers one back press.
        viewModel.faqEvents.observe(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(intent.getStringExtra("EXTRA_TITLE"))
            setDisplayHomeAsUpEnabled(true)
            // A close icon tinted with colorPrimaryDefault replaces the default up arrow, and
            // tapping it reaches onSupportNavigateUp.
            setHomeAsUpIndicator(ColorResolver.getTintedDrawable(this@SafeBoxOnboardingFaqActivity, R.drawable.ic_close_24_frame_x2_default, R.attr.colorPrimaryDefault))
        }
    }
}
