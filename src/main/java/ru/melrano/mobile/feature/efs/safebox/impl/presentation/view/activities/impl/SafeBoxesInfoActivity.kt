/*
 * Shows details for a list of safe boxes passed in the launching intent, opening on the box at the
 * given position. onCreateActivity reads the list and sets the toolbar title and scrim threshold.
 * It then fills the header adapter with mapped summaries and the content adapter with the raw
 * list. As the app bar collapses, AppBarOffsetListener turns the offset into a 0..1 progress
 * value. That value scales the header pager, fades the page indicator, swaps the action bar title
 * and is posted to every header item. initDependencies must have set analyticsPlugin before
 * onCreateActivity reaches the analytics call, because the field is lateinit.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.ActionBar as ActionBarCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.google.android.material.appbar.CollapsingToolbarLayout
import bundleargs.BundleArgs
import utils.CollectionUtils
import locator.ServiceLocator
import resources.ResourceManager as HostContextResources
import helpers.HelperDependencies
import androidx.core.math.MathUtils
import androidx.core.content.res.ResourcesCompat as DrawableLoader
import ru.sber.nova.core.view.viewpager.indicator.CustomIndicator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.view.SyncedViewPager
import ru.melrano.mobile.core.view.ViewPagerAdapterWrapper
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import safeboxadapters.SafeBoxesContentAdapter
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.viewmodels.adapters.SafeBoxesInfoHeaderAdapter as SafeBoxesHeaderAdapter
import safeboxanalytics.AnalyticsPlugin
import activity.back.HeaderPageChangeListener
import activity.back.SummaryMapper as SafeBoxHeaderMapper
import theme.ColorResolver

class SafeBoxesInfoActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Index of the box to open first, read from EXTRA_SAFEBOXES_POSITION; it must be a valid index
     * into safeBoxesItemsList because the title code indexes the list with it unguarded.
     */
    var position = 0
    lateinit var headerViewPager: SyncedViewPager
    lateinit var contentViewPager: SyncedViewPager
    lateinit var headerPageIndicator: CustomIndicator<View>
    lateinit var collapsedToolbarTitleView: TextView
    lateinit var safeBoxesItemsList: ArrayList<SummaryTypePresentation>
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var safeBoxActionBar: ActionBarCompat
    lateinit var collapsedToolbarContent: View
    lateinit var analyticsPlugin: AnalyticsPlugin

    /**
     * Header pages; its items are rebuilt from safeBoxesItemsList in onCreateActivity, and the
     * offset listener reads them on every app bar move.
     */
    val pagerAdapter = SafeBoxesHeaderAdapter()
    val contentAdapter: SafeBoxesContentAdapter = SafeBoxesContentAdapter(supportFragmentManager)

    lateinit var safeBoxesService: HostContextResources

    /**
     * The toolbar up arrow (android.R.id.home) goes through normal back handling; any other item
     * falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateActivity(bundle: Bundle?) {
        setContentView(R.layout.safe_boxes_info_activity)
        // The list is mandatory: missing extras fail at !! and a missing list throws
        // IllegalStateException, so the screen cannot be built without it.
        safeBoxesItemsList =
            BundleArgs.getParcelableArrayListCompat(
                intent.extras!!,
                "EXTRA_SAFEBOXES_LIST",
                SummaryTypePresentation::class.java
            ) ?: throw IllegalStateException("Required value was null.")
        // An absent position falls back to DEFAULT_INDEX, the first box.
        position = intent.getIntExtra("EXTRA_SAFEBOXES_POSITION", DEFAULT_INDEX)

        headerViewPager = findViewById(R.id.safebox_header_view_pager)
        contentViewPager = findViewById(R.id.content_view_pager)
        headerPageIndicator = findViewById(R.id.header_page_indicator)
        collapsedToolbarTitleView = findViewById(R.id.collapsingToolbarTitle)
        collapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout)
        collapsedToolbarContent = findViewById(R.id.collapsed_toolbar_content)
        appBarLayout = findViewById(R.id.app_bar)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(
                resources.getString(
                    R.string.efs_safe_box_info_number,
                    safeBoxesItemsList[position].safeNumber
                )
            )
            // Stored only inside this non-null branch; the offset listener needs it later to
            // change the title.
            safeBoxActionBar = this
            // Same text as the action bar title, shown in the collapsed toolbar view.
            collapsedToolbarTitleView.text = resources.getString(
                R.string.efs_safe_box_info_number,
                safeBoxesItemsList[position].safeNumber
            )
            appBarLayout.background =
                ColorResolver.themedDrawable(
                    this@SafeBoxesInfoActivity,
                    DrawableLoader.getDrawable(resources, R.drawable.efs_safe_box_info_app_bar_background, theme)!!
                )
        }
        // Action bar height in pixels from the theme attribute; it stays 0 if the theme does not
        // resolve actionBarSize.
        var actionBarHeight = 0
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }
        val triggerHeight = resources.getDimensionPixelSize(R.dimen.efs_safe_box_info_scrim_trigger)
        // Looks up the platform status bar height by resource name; an id of 0 means not found,
        // and the height then counts as 0.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0

        // The scrim shows once the collapsing layout's visible height drops below action bar +
        // status bar + trigger margin, e.g. 56 + 24 + 40 = 120 px.
        collapsingToolbarLayout.scrimVisibleHeightTrigger = actionBarHeight + statusHeight + triggerHeight
        collapsingToolbarLayout.setStatusBarScrimResource(R.color.efs_safe_box_info_status_bar_scrim)

        // Attached before the pagers get data; its first callback reads view sizes to set up its
        // scale and thresholds.
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener())
        headerViewPager.setAdapter(pagerAdapter)
        headerViewPager.addOnPageChangeListener(HeaderPageChangeListener(this@SafeBoxesInfoActivity))
        contentViewPager.setAdapter(contentAdapter)
        SyncedViewPager.link(headerViewPager, contentViewPager)
        headerPageIndicator.setCustomViewPagerAdapter(ViewPagerAdapterWrapper(headerViewPager))
        val indicatorColor = ColorResolver.resolveColor(
            R.color.efs_safe_box_info_indicator,
            this@SafeBoxesInfoActivity
        )
        headerPageIndicator.setIndicatorColor(indicatorColor)
        val headerItems =
            CollectionUtils.map(safeBoxesItemsList, SafeBoxHeaderMapper(this@SafeBoxesInfoActivity))
        // Each adapter is notified right after its items change so the pagers pick up the new page
        // counts.
        pagerAdapter.items = ArrayList(headerItems)
        pagerAdapter.notifyDataSetChanged()
        CollectionUtils.addAllTo(
            safeBoxesItemsList,
            contentAdapter.items
        )
        contentAdapter.notifyDataSetChanged()
        // Jumps without animation, after both adapters are populated, so the page at position
        // already exists.
        headerViewPager.setCurrentItem(position, false)
        // This guard covers only the content description; the title code above already indexed the
        // list with position.
        if (position < headerItems.size) {
            val safeBox = headerItems[position]
            headerViewPager.contentDescription = safeBox?.summary?.contentDescription
        }
        analyticsPlugin.onScreenOpened()

        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // Same view as collapsingToolbarLayout; its params are changed in place to set how it
        // reacts to scrolling.
        val layoutParams = findViewById<View>(R.id.collapsingToolbarLayout)
            .layoutParams as AppBarLayout.LayoutParams
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled) {
            // disabled scrolling when talk back is on
            layoutParams.scrollFlags = SCROLL_FLAG_NO_SCROLL
        } else {
            // Otherwise the layout scrolls with the content, stops at its collapsed height, and
            // snaps fully open or closed when a scroll ends.
            layoutParams.scrollFlags = SCROLL_FLAG_SCROLL or
                SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or SCROLL_FLAG_SNAP
        }
    }

    /**
     * Resolves the feature component through the service locator; analyticsPlugin must be set here
     * for onCreateActivity, and safeBoxesService comes from the helper dependencies API.
     */
    override fun initDependencies() {
        val component =
            ServiceLocator.getFeatureApi(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
        analyticsPlugin = component.getAnalyticsPlugin()
        safeBoxesService =
            ServiceLocator.apis.get(HelperDependencies::class.java).getResourceManager()
    }

    /**
     * Maps app bar collapse to progress; size-dependent values are read from the views on the
     * first callback rather than at construction.
     */
    inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * -1 differs from the expanded offset 0, so the first callback at rest is not skipped as a
         * repeat.
         */
        var lastVerticalOffset = -1
        var scaleFactor = 0f
        var maxOffset = 0f
        var scrimTrigger = 0f
        var toolbarHeight = 0
        var initialized = false

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (!initialized) {
                initialized = true
                this.toolbarHeight = collapsingToolbarLayout.height

                val defaultWidth = headerViewPager.width.toFloat()
                scaleFactor = resources.getDimensionPixelSize(R.dimen.efs_safe_box_info_header_scale_delta).toFloat()
                // scaleFactor = delta / (width − delta); e.g. width 1000 px and delta 100 px give
                // 100 / 900 ≈ 0.111, so full progress scales the header to about 1.111×.
                scaleFactor /= defaultWidth - scaleFactor
                val triggerHeight = resources.getDimensionPixelSize(R.dimen.efs_safe_box_info_scrim_trigger)
                val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0
                // Builds on the trigger already set in onCreateActivity, so status bar and trigger
                // heights are added a second time here, e.g. 120 + 24 + 40 = 184.
                scrimTrigger = collapsingToolbarLayout.scrimVisibleHeightTrigger.toFloat() + statusHeight + triggerHeight
                // The 100 px above scrimTrigger is the range over which curtainAlpha ramps from 0
                // to 1.
                maxOffset = scrimTrigger + 100

                // pivot keeps the page indicator in place while the header is scaled
                val pageIndicatorTopMargin = (headerViewPager.height.toFloat() -
                    resources.getDimensionPixelSize(R.dimen.efs_safe_box_info_indicator_margin).toFloat()) / 2
                val headerViewClearHeight = headerViewPager.height.toFloat()
                // With m = (header height − indicator margin) / 2, pivotY = height − m − (m +
                // indicator height) / scaleFactor; e.g. height 600, margin 100, indicator 20 and
                // scaleFactor 0.111 give m = 250 and pivotY ≈ 600 − 250 − 2430 = −2080, well above
                // the view.
                val newPivotY = headerViewClearHeight - pageIndicatorTopMargin -
                    (pageIndicatorTopMargin + headerPageIndicator.height.toFloat()) / scaleFactor
                headerViewPager.pivotY = newPivotY
                headerViewPager.pivotX = headerViewPager.width.toFloat() / 2
            }

            // The listener can fire repeatedly with the same offset; after setup, repeats do no
            // work.
            if (lastVerticalOffset == verticalOffset) return
            lastVerticalOffset = verticalOffset

            // verticalOffset is 0 when fully expanded and negative as the bar collapses, so this
            // is the part of the collapsing layout still showing.
            val toolbarOffset = verticalOffset + this.toolbarHeight
            // Progress over the 100 px above scrimTrigger: with scrimTrigger 184 (maxOffset 284),
            // a toolbarOffset of 284 or more gives 0, 234 gives 0.5, and 184 or less gives 1.
            val curtainAlpha = Math.min(
                Math.max((maxOffset - toolbarOffset) / 100, 0f),
                1f
            )
            // Scale runs from 1 when expanded to 1 + scaleFactor at full progress.
            val scale = 1 + (scaleFactor * curtainAlpha)

            // Despite its name, this local is the header adapter; its items are copied first so
            // the loop iterates a snapshot rather than the live list.
            val contentAdapter = pagerAdapter
            for (contentItem in ArrayList(contentAdapter.items)) {
                contentItem.progress.postValue(curtainAlpha)
            }

            val indicatorAlpha = MathUtils.clamp(1 - curtainAlpha, 0f, 1f)

            // While any indicator opacity remains, the action bar shows the generic title; at full
            // progress the indicator leaves the layout and the title is cleared.
            if (indicatorAlpha > 0f) {
                headerPageIndicator.visibility = View.VISIBLE
                headerPageIndicator.alpha = indicatorAlpha
                safeBoxActionBar.setTitle(getString(R.string.efs_safe_box_info_title))
            } else {
                headerPageIndicator.visibility = View.GONE
                safeBoxActionBar.setTitle("")
            }

            headerViewPager.scaleX = scale
            headerViewPager.scaleY = scale

            // Collapsed content appears only once toolbarOffset is below scrimTrigger, that is
            // after curtainAlpha has reached 1.
            if (toolbarOffset < scrimTrigger) {
                collapsedToolbarContent.visibility = View.VISIBLE
            } else {
                collapsedToolbarContent.visibility = View.INVISIBLE
            }
        }
    }
}
