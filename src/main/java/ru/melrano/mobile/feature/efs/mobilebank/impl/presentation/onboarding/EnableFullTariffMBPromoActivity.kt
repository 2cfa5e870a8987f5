/*
 * Shows a promo screen for enabling the full mobile bank tariff, started through the companion's
 * start with a push onboarding source passed as an intent extra. injectDependencies obtains
 * FullTariffPromoViewModel from MobileBankInnerApi and subscribes to its signals. setupViews
 * builds the toolbar, the top-rounded scroll container, the app bar fade and the first button. The
 * view model then drives the rest: the id signal loads the embedded promo screen, and the source
 * signal sets up the third button. Back, toolbar home and button clicks report analytics "Result"
 * events through the view model.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import viewmodel.ViewModelFactory
import app.loader.AppBarAlphaListener
import onboarding.FullTariffPromoViewModel
import app.mobilebank.RoundedOutlineProvider
import pushonboarding.PushOnboardingSource
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.EnableFullTariffMobilebankPromoActivityBinding
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import theme.ThemeUtils
import bindingdelegate.viewBinding

internal class EnableFullTariffMBPromoActivity : BaseActivity() {

    companion object LaunchHelper {
        /**
         * Java callers reach the companion as a static field, so it works like a Kotlin call to
         * the companion.
         */
        @JvmField
        val launchHelper: LaunchHelper = this

        fun start(context: Context, source: PushOnboardingSource) {
            val intent = Intent(context, EnableFullTariffMBPromoActivity::class.java)
            // The key must match the one read by the lazy source property.
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    val binding by viewBinding(EnableFullTariffMobilebankPromoActivityBinding::bind)

    lateinit var viewModel: FullTariffPromoViewModel

    /**
     * Evaluated on first access only; it is null when the extra is missing or is not a
     * PushOnboardingSource.
     */
    val source by lazy { intent.extras?.get("source") as? PushOnboardingSource }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing toolbar home through onBackPressed sends the same "back" event as the system
        // back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Tracking happens before super, because super may finish the activity.
        viewModel.track("Result", "back")
        super.onBackPressed()
    }

    override fun injectDependencies() {
        val api = ServiceLocator.get(MobileBankInnerApi::class.java)
        // The view model reports the screen show once it has been created
        val factory = ViewModelFactory({ api.fullTariffPromoViewModel(source) }, FullTariffPromoViewModel::onShow)
        // The provider keeps the view model across configuration changes, so the factory and its
        // creation lambda run only when no instance is stored for this activity.
        viewModel = ViewModelProvider(this, factory)[FullTariffPromoViewModel::class.java]

        // Observers are registered with this activity as lifecycle owner, so LiveData delivers
        // values only while it is started.
        setupViewModel()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.enable_full_tariff_mobilebank_promo_activity)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(
                ThemeUtils.getTintedDrawable(themedContext, R.drawable.ic_arrow_back_24, R.attr.actKitIconWhite)
            )
            setTitle(R.string.mobilebank_enable_full_tariff_title)
        }

        binding.scrollView.apply {
            val radiusPx = resources.getDimension(R.dimen.spacing_M)
            val background = GradientDrawable().apply {
                setColor(ThemeUtils.getColorFromAttr(R.attr.actKitUiKitSurfaceMain, context))
                // GradientDrawable reads these as x/y radius pairs for top-left, top-right,
                // bottom-right and bottom-left, so only the two top corners are rounded.
                cornerRadii = floatArrayOf(
                    radiusPx,
                    radiusPx,
                    radiusPx,
                    radiusPx,
                    0f,
                    0f,
                    0f,
                    0f
                )
            }
            this.background = background
            // Clipping to the rounded outline keeps the scrolling content inside the top corners,
            // not just the background.
            clipToOutline = true
            outlineProvider = RoundedOutlineProvider(radiusPx, background)
        }

        // With factor 4 the curve is 1-(1-t)^8, so at t=0.5 the output is already about 0.996.
        val interpolator = DecelerateInterpolator(4f)
        val alphaListener = AppBarAlphaListener(interpolator, this)
        binding.appbar.addOnOffsetChangedListener(alphaListener)

        binding.buttons.setFirstButtonClickListener { this.viewModel.trackAndRoute("Result", "accept") }
    }

    private fun setupViewModel() {
        viewModel.voidSignal.observe(this, Observer {
            viewModel.track("Result", "accept")
        })

        // Each emitted id reconfigures the embedded screen and loads it again.
        viewModel.stringSignal.observe(this, Observer { fullTariffPromoId ->
            binding.fullTariffPromoScreen.apply {
                setScreenId(fullTariffPromoId)
                setAppActivity(this@EnableFullTariffMBPromoActivity)
                loadScreen()
            }
        })

        viewModel.sourceSignal.observe(this, Observer { source ->
            binding.buttons.setThirdButtonText(
                getString(R.string.mobilebank_notification_push_onboarding_full_tariff_title).replace("\n", " ")
            )

            binding.buttons.setThirdButtonClickListener {
                viewModel.trackAndRoute("Result", "push_on_sub", source)
            }
        })
    }
}
