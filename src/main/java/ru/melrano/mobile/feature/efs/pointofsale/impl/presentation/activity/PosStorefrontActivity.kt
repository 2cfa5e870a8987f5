/*
 * Shows a storefront screen for a path passed in the launching intent, binding a
 * StorefrontViewModel's LiveData streams to a collapsing toolbar, a list adapter, and toast,
 * dialog and snackbar messages. setupView reads viewModel and imageLoader, which initViewModel
 * assigns, so initViewModel has to run first. onStart and onStop send show and exit analytics
 * events. They coordinate through the view model's isConfigurationChanging flag and
 * storefrontShownTime, which outlive activity recreation, so a rotation neither sends a second
 * show event nor reports an exit.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dependencies.DependencyOwner
import imageloader.ImageLoader
import imageloader.ImageRequest
import imageloading.ImageLoaderProvider
import insets.InsetsHelper
import itemlist.ItemAdapter
import java.util.concurrent.atomic.AtomicBoolean
import locator.ServiceLocator
import product.SelectedProduct
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.pointofsale.R
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosActivityStorefrontBinding
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi
import storefront.ScreenViewModelFactory
import storefront.StorefrontViewModel
import storefrontui.ImageLoadListener
import storefrontui.ImeInsetsListener
import storefrontui.NavigationIconListener
import storefrontui.ToolbarStyler
import theme.ColorResolver
import theme.ThemeUtils

class PosStorefrontActivity : BaseActivity(), DependencyOwner {

    companion object {

        const val NO_FLAGS: Int = 0

        /**
         * The path is stored under the same key that initViewModel reads back, and it must be
         * non-null there.
         */
        fun create(context: android.content.Context, path: String): android.content.Intent =
            android.content.Intent(context, PosStorefrontActivity::class.java).putExtra("path_param_key", path)
    }

    /**
     * These lateinit fields are assigned only in initViewModel and setupView, so reading them
     * before those calls throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StorefrontViewModel

    private lateinit var imageLoader: ImageLoader

    private lateinit var navigator: SelectedProduct

    private lateinit var binding: PosActivityStorefrontBinding

    /**
     * The adapter is nullable so that clearAdapter can drop it, and the screenState observer uses
     * a safe call so that later states are ignored once it is cleared.
     */
    private var adapter: ItemAdapter? = null

    override fun onStart() {
        super.onStart()
        // After a configuration change the screen is already shown, so no new show event is sent
        if (!viewModel.isConfigurationChanging) {
            viewModel.analytics.trackEvent(
                "Storefront",
                action = "Show",
                properties = sortedMapOf("isSinglePage" to "true")
            )
            viewModel.storefrontShownTime = viewModel.timeProvider.getCurrentTime()
        }
        // Resetting the flag on every start means only the start that directly follows a
        // configuration-driven stop skips the show event.
        viewModel.isConfigurationChanging = false
    }

    override fun onStop() {
        // A stop caused by a configuration change only sets the flag for the next onStart and
        // sends no exit event.
        val changingConfigurations = isChangingConfigurations
        if (changingConfigurations) {
            viewModel.isConfigurationChanging = changingConfigurations
        } else {
            // If no show time was recorded, no exit event is sent. For example, a time difference
            // of 65000 is reported as "65".
            viewModel.storefrontShownTime?.let { shownTime ->
                // Time spent on the screen, in seconds
                val secondsOnScreen = (viewModel.timeProvider.getCurrentTime() - shownTime) / 1000
                viewModel.analytics.trackEvent(
                    "Storefront",
                    action = "Exit",
                    properties = sortedMapOf("time" to secondsOnScreen.toString())
                )
            }
        }
        super.onStop()
    }

    /**
     * Up navigation just finishes this activity, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun initViewModel() {
        val api = ServiceLocator.getApi(PointOfSaleApi::class.java, PointOfSaleInnerApi::class.java)
        // A missing path extra makes checkNotNull throw IllegalStateException with the given
        // message.
        val path = checkNotNull(intent.getStringExtra("path_param_key")) {
            "Не передан path"
        }
        // After recreation the provider returns the existing view model for this activity, so the
        // factory's path and network client are used only the first time.
        viewModel = ViewModelProvider(
            this,
            ScreenViewModelFactory(path, api.getNetworkClient())
        ).get(StorefrontViewModel::class.java)
        navigator = api.getConfig()
        imageLoader = ServiceLocator.registry.get(ImageLoaderProvider::class.java).getImageLoader()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.pos_activity_storefront)

        // Both branches let content lay out behind the system bars, and the light navigation bar
        // flag is added only in day mode on API 27 or later.
        val rootViewSystemUiFlags = if (!ThemeUtils.isNightMode(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.decorView.systemUiVisibility = rootViewSystemUiFlags

        val title = getString(R.string.pos_storefront_title)
        // The tinted back arrow, the two icon colors and the title go to ToolbarStyler, which
        // reacts to app bar offset changes.
        val backArrowDrawable = ColorResolver.getTintedDrawable(
            this,
            ru.melrano.mobile.core.designsystem.R.drawable.ic_ab_back_material_new,
            2130970345
        )
        val collapsedTitleColor = ColorResolver.resolveColor(android.R.attr.textColorPrimary, this)
        val collapseIconColor = ColorResolver.resolveColor(2130972885, this)
        val expandedIconColor = ColorResolver.resolveColor(2130969941, this)

        binding.collapsingToolbar.setCollapsedTitleTextColor(collapsedTitleColor)
        val appBarListener = ToolbarStyler(
            binding,
            expandedIconColor,
            collapseIconColor,
            title,
            this,
            backArrowDrawable
        )
        binding.appBar.addOnOffsetChangedListener(appBarListener)

        val statusBarColor = ColorResolver.resolveColor(2130969942, this)
        // In night mode the scrim uses the resolved color directly, while in day mode a different
        // color is passed through adjustForStatusBar first.
        binding.collapsingToolbar.setStatusBarScrimColor(
            if (ThemeUtils.isNightMode(this)) {
                statusBarColor
            } else {
                ColorResolver.adjustForStatusBar(ColorResolver.resolveColor(2130970177, this), this)
            }
        )
        // The header image is requested only when the feature toggle returns a non-null parameter,
        // and otherwise no load is started.
        viewModel.featureToggles.provider.getParameter("MobilePOS", "storefrontEnabled", "image")?.let { url ->
            imageLoader.load(
                ImageRequest(
                    binding.imageView.context,
                    url,
                    ImageLoadListener(this),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    ArrayList(),
                    false
                )
            )
        }
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
        }
        val mainFrame = binding.mainFrame
        // This flag is created fresh on each setupView and shared only with the IME insets
        // listener that adjusts the main frame.
        val handled = AtomicBoolean(false)
        val mainLayout = binding.mainLayout
        InsetsHelper.applyInsetsListener(mainLayout, ImeInsetsListener(handled, mainFrame))
        // The adapter reads items from the view model's itemsSource, while screen states reach it
        // through the observer below.
        adapter = ItemAdapter(this, viewModel.itemsSource)
        binding.recyclerView.setAdapter(adapter)
        viewModel.isScreenTitleTranslucent.observe(this) { titleIsTranslucent ->
            updateNavigationIcon(titleIsTranslucent)
        }
        // The main frame is hidden while loading and shown again when loading ends.
        viewModel.loadingState.observe(this) { isLoading ->
            binding.mainFrame.isVisible = !isLoading
        }
        viewModel.screenState.observe(this) { state ->
            adapter?.setScreenState(state)
        }
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
        viewModel.alertMessage.observe(this) { message ->
            AlertDialog.Builder(this).setMessage(message).show()
        }
        viewModel.snackBarMessage.observe(this) { message ->
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
        }
        // Each retry emission re-runs the load through refresh, which calls onRefresh.
        viewModel.retryMethod.observe(this, Observer { refresh() })
        viewModel.dialogMessage.observe(this) { dialog ->
            dialog.show(this)
        }
    }

    /**
     * Picks one of two tint attributes based on title translucency, then attaches a listener
     * carrying the tinted arrow to the app bar's offset changes.
     */
    private fun updateNavigationIcon(isTranslucent: Boolean) {
        val iconAttr = if (isTranslucent) 2130970348 else 2130970346
        val navigationDrawable = ColorResolver.getTintedDrawable(
            this,
            ru.melrano.mobile.core.designsystem.R.drawable.ic_ab_back_material_new,
            iconAttr
        )
        binding.appBar.addOnOffsetChangedListener(NavigationIconListener(this, navigationDrawable))
    }

    /**
     * Detaching the adapter from the RecyclerView and clearing the field lets the adapter be
     * released, and it makes later screenState updates no-ops.
     */
    override fun clearAdapter() {
        binding.recyclerView.setAdapter(null)
        adapter = null
    }

    override fun refresh() {
        viewModel.onRefresh()
    }
}
