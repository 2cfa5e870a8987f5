/*
 * Shows a screen of extra conditions for choosing a box: an optional hint, a checkbox row per box
 * size and a term-range chip row, all driven by a SafeBoxTermFilterViewModel from the factory in
 * initDependencies. On first creation the activity reads a parcelled SafeBoxFiltersV2 from the
 * intent, seeds the view model's live fields and builds the list items from it. LiveData observers
 * update the header, the confirm button and the clear button, open a bottom sheet with size
 * details, and return the chosen term days and sizes in a result intent. Back and the toolbar
 * close icon both report closing to analytics and then finish without a result intent.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import bindingutils.ViewBinders
import bundleargs.BundleArgs
import listitems.SafeBoxSizeFilterItem
import listitems.SafeBoxTermFilterItem
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.safebox.BR
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeboxFiltersV2Binding
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFiltersV2
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet.SafeBoxFilterBottomSheetFragment
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import safeboxanalytics.AnalyticsPlugin
import mapapi.MapPlugin
import safeboxviewmodels.FilterDetailsScreen
import app.safebox2.FilterChanged
import app.safebox2.FilterItemChangeListener
import safeboxviewmodels.SafeBoxSizeClickListener
import app.safebox2.SafeBoxTermFilterViewModel
import safeboxviewmodels.TermRangeFilterItem
import locator.ServiceLocator
import theme.ColorResolver

/**
 * Экран выбора дополнительных условий для выбора ящика
 */
internal class SafeBoxFiltersV2Activity : BaseActivity() {

    private lateinit var binding: SafeboxFiltersV2Binding

    private lateinit var viewModel: SafeBoxTermFilterViewModel

    private lateinit var mapPlugin: MapPlugin

    private lateinit var analyticsPlugin: AnalyticsPlugin

    /**
     * initDependencies must have set analyticsPlugin and viewModel before this runs, because both
     * are lateinit and reading them earlier throws.
     */
    override fun onCreateActivity(savedInstanceState: Bundle?) {
        analyticsPlugin.onFiltersShown()
        binding = (ViewBinders.setContentView(
            this,
            R.layout.safebox_filters_v2
        ) as SafeboxFiltersV2Binding).apply {
            F2(BR.viewModel, this@SafeBoxFiltersV2Activity.viewModel)
            D2(this@SafeBoxFiltersV2Activity)
        }

        // A back press takes the same path as the toolbar close icon in onSupportNavigateUp: it
        // reports onFiltersClosed and then finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    analyticsPlugin.onFiltersClosed()
                    finish()
                }
            })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.safebox_additional_conditions))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ColorResolver.getTintedDrawable(this@SafeBoxFiltersV2Activity, R.drawable.ic_close, androidx.appcompat.R.attr.colorControlNormal),
            )
        }

        with(viewModel) {
            // Null values are skipped in the three observers below, so the header, button text and
            // clear state keep their last shown value.
            termNameLive.observe(this@SafeBoxFiltersV2Activity) {
                it?.let {
                    binding.header.setBodyText(it)
                }
            }
            chipTextLive.observe(this@SafeBoxFiltersV2Activity) {
                it?.let {
                    binding.confirm.text = it
                }
            }
            clearEnabledLive.observe(this@SafeBoxFiltersV2Activity) {
                it?.let {
                    binding.clear.setOn(enabled = it)
                }
            }
            // The hint's button shows the sheet about the sizes over this screen.
            detailsScreenEvents.observe(this@SafeBoxFiltersV2Activity) {
                // Each emission shows a new sheet, with the emitted value in its arguments under
                // the "sizeList" key.
                SafeBoxFilterBottomSheetFragment().apply { arguments = bundleOf("sizeList" to it) }
                    .show(supportFragmentManager, "SafeBoxFilterBottomSheetFragment")
            }

            // A null emission is ignored. The size list goes into a string-list extra next to the
            // term's days.
            termEvents.observe(
                this@SafeBoxFiltersV2Activity
            ) {
                it?.let {
                    val intent = Intent().apply {
                        putExtra(EXTRA_TERM, it.days)
                        // putStringArrayListExtra takes an ArrayList, so the size list is copied
                        // into one.
                        putStringArrayListExtra(EXTRA_SIZES, ArrayList(it.sizeList))
                    }
                    close(intent)
                }
            }
        }

        // Seeding happens only when there is no saved state, so a recreated activity does not
        // reset the view model that ViewModelProvider kept across the configuration change.
        if (savedInstanceState == null) {
            // The !! throws if the activity was started without extras. A missing content parcel
            // skips all seeding.
            BundleArgs.getParcelableCompat(intent.extras!!, EXTRA_SCREEN_CONTENT, SafeBoxFiltersV2::class.java)?.let {
                with(viewModel) {
                    content = it
                    _chipTextLive.value = it.buttonTitle
                    _termNameLive.value = it.headerImage
                    // If no chip is marked selected, the term id falls back to 0.
                    selectedTermId = content.termRangeChips.find { it.selected }?.id ?: 0
                    updateSelectedTermName()

                    // When sizesChecked is set, every size title starts selected; otherwise the
                    // selection is emptied. This matches the isChecked flag given to each size
                    // item below.
                    if (content.sizesChecked) {
                        selectedSizes.addAll(content.sizeList.map { it.title })
                    } else {
                        selectedSizes.clear()
                    }

                    // The list holds the hint item first, only when sizeHintTitle is non-empty,
                    // then one item per size, then a single term-range item last. Only the last
                    // size hides its divider: with three sizes, indices 0 and 1 get VISIBLE and
                    // index 2, the lastIndex, gets GONE.
                    updateLive.setValue(
                        (if (content.sizeHintTitle.isNotEmpty()) {
                            listOf(
                                SafeBoxTermFilterItem(
                                    content.sizeHintTitle,
                                    hintSubtitle = content.sizeHintSubtitle,
                                    hintButtonText = content.sizeHintButton,
                                    hintClickListener = FilterItemChangeListener(this)
                                )
                            )
                        } else
                            emptyList()) +
                            content.sizeList.mapIndexed { index, value ->
                                SafeBoxSizeFilterItem(
                                    id = value.title,
                                    title = value.title,
                                    dividerVisibility = if (index < content.sizeList.lastIndex) View.VISIBLE else View.GONE,
                                    isChecked = content.sizesChecked,
                                    clickListener = SafeBoxSizeClickListener(this, value),
                                    subtitle = value.subtitle,
                                ) } +
                        TermRangeFilterItem(content.termRangeChips, { openDetailsScreen(
                            FilterDetailsScreen.TermsList(content.termRangeHeader, content.termRangeHint)) },
                            content.termRangeHeader, content.termRangeHint,
                            // A chip's term range picks that chip's term for "Show offices".
                            FilterChanged { range ->
                                selectedTermId = content.termRangeChips.first { it.termRange == range }.id
                                // The first call throws if no chip has the given range. After the
                                // id changes, updateSelectedTermName refreshes the shown term
                                // name.
                                updateSelectedTermName()
                            })
                    )

                    // Clear starts enabled only when some size starts selected, which means
                    // sizesChecked is true and sizeList is non-empty.
                    _clearEnabledLive.value = selectedSizes.isNotEmpty()
                }
            }
        }
    }

    /**
     * The close icon reports the same closing event as back and returns true to mark the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        analyticsPlugin.onFiltersClosed()
        finish()
        return true
    }

    /**
     * Both the analytics plugin and the view model factory come from the safe-box inner API. The
     * view model is scoped to this activity, so a recreated activity gets the same instance.
     */
    override fun initDependencies() {
        val elriVexApi = ServiceLocator.getApi(ElriVexApi::class.java)
        mapPlugin = elriVexApi.getElriVexApi()
        val efsSafeBoxesInnerApi =
            ServiceLocator.getInnerApi(
                EfsSafeBoxesApi::class.java,
                EfsSafeBoxesInnerApi::class.java
            )
        analyticsPlugin = efsSafeBoxesInnerApi.getAnalyticsPlugin()

        viewModel =
            ViewModelProvider(
                this,
                efsSafeBoxesInnerApi.filterFlow
            )
                .get(SafeBoxTermFilterViewModel::class.java)
    }

    /**
     * The content is stored under the same key that onCreateActivity reads, so intents for this
     * screen should be built here.
     */
    object SafeBoxFiltersV2IntentBuilder {
        @JvmStatic
        fun createIntent(context: FragmentActivity, content: SafeBoxFiltersV2): Intent {
            return Intent(
                context,
                SafeBoxFiltersV2Activity::class.java
            )
                .putExtra(EXTRA_SCREEN_CONTENT, content)
        }
    }

    /**
     * EXTRA_TERM and EXTRA_SIZES name the result extras written by the termEvents observer.
     */
    companion object {
        private const val EXTRA_TERM = "EXTRA_TERM"
        private const val EXTRA_SIZES = "EXTRA_SIZES"
        private const val EXTRA_SCREEN_CONTENT = "screen_content"
    }
}
