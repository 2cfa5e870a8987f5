/*
 * Shows a safe box filter screen: it reads a SafeBoxFilters payload from the launching Intent,
 * seeds a SafeBoxSizeFilterViewModel with it and builds the item list that the layout binds to.
 * setupScreen reads viewModel and analyticsPlugin, which initDependencies assigns, so
 * initDependencies has to run first or those lateinit reads throw. LiveData on the view model is
 * observed by handler objects that push changes back to this activity. Leaving the screen, by Up
 * or by back, reports the close to analytics before finishing. IntentFactory builds the launching
 * Intent under the same "screen_content" key that older SDKs read here.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import safeboxanalytics.AnalyticsPlugin as EfsSafeBoxesAnalyticsPlugin
import applybutton.ApplyEnabledChangeHandler
import bindingsupport.BindingMapperHolder
import dates.CalendarDiffUtils
import daterange.DateRangeCallback
import details.DetailsScreenHandler
import theme.ColorResolver
import events.ItemEventHandler
import extras.safeBoxFilters
import filteritem.FilterItemModel
import app.safebox2.HeaderFieldViewModel
import app.safebox2.NotificationsViewModel
import app.safebox2.SafeBoxFiltersChangeListener
import app.safebox2.SafeBoxSizeFilterViewModel
import app.safebox2.SafeBoxSizeSelectionHandler
import icons.IconStyle
import visual.IconRes
import items.ItemsChangeListener
import locator.ServiceLocator
import mapapi.MapFeature as SafeBoxMapFeature
import range.RangeChangeHandler
import sizeitem.SizeItemModel
import sizetext.SizeTextChangeHandler
import title.TitleChangeHandler
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import ru.sber.nova.components.readonly.DesignHintBannerField
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeboxFiltersBinding
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi

class SafeBoxFiltersActivity : BaseActivity() {

    /**
     * Comes from ViewModelProvider, so it outlives recreation; this is why seeding below runs only
     * when savedInstanceState is null and restored state is not overwritten from the Intent.
     */
    lateinit var viewModel: SafeBoxSizeFilterViewModel

    lateinit var binding: SafeboxFiltersBinding

    lateinit var mapFeature: SafeBoxMapFeature

    lateinit var analyticsPlugin: EfsSafeBoxesAnalyticsPlugin

    /**
     * Handles the toolbar Up arrow the same way as the back callback below, so both exit paths log
     * the close once before finishing.
     */
    override fun onSupportNavigateUp(): Boolean {
        analyticsPlugin.onScreenClosed()
        finish()
        return true
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        analyticsPlugin.onScreenOpened()
        // The view model is bound into the layout for its binding expressions, and lifecycleOwner
        // is set so LiveData-backed bindings refresh only while this activity is active.
        binding = BindingMapperHolder.setContentView(this, R.layout.safebox_filters) as SafeboxFiltersBinding
        binding.setVariable(67, viewModel)
        binding.lifecycleOwner = this
        // The callback is created enabled, so it takes over default back handling for as long as
        // this activity lives.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    analyticsPlugin.onScreenClosed()
                    finish()
                }
            }
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(getString(R.string.safe_box_filters_title))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ColorResolver.getTintedDrawable(this@SafeBoxFiltersActivity, R.drawable.safe_box_filters_back, 2130970343))
        }
        // Observers are attached on every creation, restores included, before the LiveData values
        // are seeded, so the first values set below reach the handlers.
        observeFilterViewModel()
        if (savedInstanceState == null) {
            val intent = intent
            // Newer SDKs read the payload through the typed extension, older ones by key with a
            // cast; a missing or mistyped payload throws IllegalStateException("Content
            // required"), so the screen cannot open without content.
            val content = (if (Build.VERSION.SDK_INT >
                Build.VERSION_CODES.TIRAMISU
            ) {
                intent.safeBoxFilters
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("screen_content") as? SafeBoxFilters
            }) ?: error("Content required")
            viewModel.content = content
            viewModel._sizeTextLive.value = content.sizesText
            viewModel._titleLive.value = content.title
            viewModel.selectedPosition = content.selectedPosition
            // With allSizesSelected every size id is preselected, otherwise none is; for sizes
            // with ids 1, 2, 3 and the flag true the selection holds 1, 2, 3, and with the flag
            // false it stays empty.
            with(viewModel.selectedSizes) {
                if (content.allSizesSelected) {
                    addAll(content.sizes.map(SafeBoxFilters.SafeBoxSizeItem::id))
                } else {
                    clear()
                }
            }
            val types = content.terms
            // The term range model takes today's date truncated to the start of the day in the
            // device time zone, in milliseconds, along with the term bounds, labels and the same
            // selectedPosition stored on the view model.
            viewModel.termRangeViewModel =
                NotificationsViewModel(
                    viewModel.resourceManager,
                    types,
                    ItemsChangeListener(viewModel, 9),
                    DateRangeCallback(viewModel, 16),
                    viewModel.analyticsPlugin,
                    content.termTitle,
                    content.termHint,
                    content.minTerm,
                    content.maxTerm,
                    content.minTermLabel,
                    content.maxTermLabel,
                    CalendarDiffUtils
                        .truncateToDay(
                            Date(viewModel.timeSource.getCurrentTime()),
                            false,
                            TimeZone.getDefault()
                        )
                        .time,
                    content.selectedPosition
                )
            // Optional hint banner shown above the size list
            val filtersMapItems = if (content.hintTitle.isEmpty()) {
                // An empty hintTitle yields no top banner, so the list then starts with the
                // header.
                emptyList()
            } else {
                listOf(
                    FilterItemModel(
                        content.hintTitle,
                        null,
                        0,
                        DesignHintBannerField.Style.REGULAR,
                        content.hintText,
                        viewModel.iconResolver.resolve(IconStyle(content.hintIcon, null))?.let { IconRes(it.iconRes) },
                        null,
                        content.hintDescription,
                        0,
                        null,
                        null,
                        SafeBoxFiltersChangeListener(viewModel),
                        null,
                        false,
                        null,
                        null,
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.efs_safe_box_info_header_padding),
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.efs_safe_box_info_header_padding),
                        null,
                        650438
                    )
                )
            }
            // A single header row carries sizesHeader above the size rows.
            val headerItems = listOf(
                HeaderFieldViewModel(
                    content.sizesHeader
                )
            )
            // One row per size, each with its own selection handler bound to that size and a
            // checked state equal to allSizesSelected; the element set to VISIBLE or GONE is
            // visible for every row but the last, so with three sizes rows 0 and 1 show it and row
            // 2 hides it; no sizes means no rows.
            val sizesItems = content.sizes
                .mapIndexed { index, size ->
                    SizeItemModel(
                        size.title,
                        size.description,
                        null,
                        null,
                        if (index < content.sizes.lastIndex) View.VISIBLE else View.GONE,
                        content.allSizesSelected,
                        false,
                        null,
                        null,
                        1,
                        SafeBoxSizeSelectionHandler(viewModel, size),
                        972
                    )
                }
            // The fixed middle of the list: header, then size rows, then the term range model.
            val mapItems = headerItems + sizesItems + viewModel.termRangeViewModel
            // Optional hint banner shown below the term range
            val mapHintItems = if (content.mapHint.isEmpty()) {
                // An empty mapHint leaves out the bottom banner.
                emptyList()
            } else {
                listOf(
                    FilterItemModel(
                        content.mapHint,
                        DesignHintBannerField.Type.HINT,
                        0,
                        DesignHintBannerField.Style.REGULAR,
                        null,
                        viewModel.iconResolver.resolve(IconStyle(content.mapHintIcon, null))?.let { IconRes(it.iconRes) },
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.safe_box_filters_banner_padding_top),
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.efs_safe_box_info_header_padding),
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.efs_safe_box_info_header_padding),
                        viewModel.resourceManager.getDimensionPixelSize(R.dimen.safe_box_filters_banner_padding_bottom),
                        65492
                    )
                )
            }
            // Publishes the whole list at once in display order: optional top banner, header,
            // sizes, term range, optional bottom banner.
            viewModel.updateLive.value = filtersMapItems + mapItems + mapHintItems
            // Apply starts enabled only if some size is selected; with allSizesSelected false it
            // starts disabled.
            viewModel._applyEnabledLive.value = viewModel.selectedSizes.isNotEmpty()
        }
    }

    /**
     * Resolves the feature dependencies through ServiceLocator; the view model comes from the
     * inner API's factory and is scoped to this activity.
     */
    override fun initDependencies() {
        mapFeature = ServiceLocator.apiProvider.getApi(ElriVexApi::class.java).getElriVexFeature()
        val safeBoxesInnerApi: EfsSafeBoxesInnerApi =
            ServiceLocator.getInnerApi(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
        analyticsPlugin = safeBoxesInnerApi.getAnalyticsPlugin()
        val provider = ViewModelProvider(this, safeBoxesInnerApi.listFlow)
        viewModel = provider[SafeBoxSizeFilterViewModel::class.java]
    }

    /**
     * All observers use this activity as lifecycle owner, so they receive updates only while it is
     * active and are removed when it is destroyed.
     */
    private fun observeFilterViewModel() {
        viewModel.titleLive.observe(this, TitleChangeHandler(this, 9))
        viewModel.sizeTextLive.observe(this, SizeTextChangeHandler(this, 12))
        viewModel.applyEnabledLive.observe(this, ApplyEnabledChangeHandler(this, 11))
        viewModel.detailsScreenEvents.observe(this, DetailsScreenHandler(this, 15))
        viewModel.rangeLive.observe(this, RangeChangeHandler(3, this, this))
        viewModel.searchOnMapEvents.observe(this, ItemEventHandler(2, this, this))
    }

    /**
     * Puts the payload under "screen_content", the key the pre-typed branch of setupScreen reads,
     * so the two must stay in step.
     */
    object IntentFactory {

        /**
         * JvmStatic lets Java callers call createIntent as a static method on IntentFactory.
         */
        @JvmStatic
        fun createIntent(context: FragmentActivity, content: SafeBoxFilters): Intent =
            Intent(context, SafeBoxFiltersActivity::class.java)
                .putExtra("screen_content", content)
    }
}
