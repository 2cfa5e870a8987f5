/*
 * Builds the landing workflow screen as a collapsing-header fragment made of four RecyclerViews:
 * expanded header, collapsed header, main content and footer. The create overrides build these
 * views and keep them in lateinit fields. onViewCreated fills the fields with WidgetAdapters from
 * the host's widget lists, each bound to the host's session store. The host is captured in
 * onAttach and dropped in onDetach. Header offset changes swap the status-bar color and the
 * navigation-icon tint, and onDestroyView releases the adapters.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import featureprovider.FeatureProvider
import home.HomePresenter
import insets.InsetsListener
import locator.ServiceLocator
import navigation.NavigatorActionFactory
import ru.melrano.mobile.core.workflow2.engine.sbol.api.screens.resultscreen2.CollapsingHeaderFragment
import ru.melrano.mobile.core.workflow2.engine.sbol.api.widgets.FocusCrashAwareLinearLayoutManager
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import showcase.ShowCaseHeaderPresenter
import systembars.setSystemColorPrimaryDarkTheme
import systembars.setSystemColorPrimaryLightTheme
import theming.colorFromAttr
import theming.drawableFromAttr
import theming.iconDrawable
import theming.isThemeDark
import viewutils.ViewInsetsHelper
import viewutils.setGone
import widgets.WidgetAdapter
import workflowscreen.FragmentDataProvider

/**
 * Фрагмент, содержащий в себе все, что нужно для работы с WorkFlow: тулбар и ресайклеры.
 */
class EfsSempLandingWorkflowFragment : CollapsingHeaderFragment() {

    /**
     * Assigned in resolveDependencies and must be set before onViewCreated, which wraps the host
     * navigator with it for the widget lists' navigator holder.
     */
    private lateinit var navigatorActionFactory: NavigatorActionFactory

    /**
     * Taken from the header widgets so the toolbar home button can forward clicks; it stays null
     * when no HomePresenter is present.
     */
    private var homePresenter: HomePresenter? = null
    private lateinit var collapsedHeaderContentRecyclerView: RecyclerView
    private lateinit var expandedHeaderContentRecyclerView: RecyclerView
    private lateinit var mainContentRecyclerView: RecyclerView
    private lateinit var footerContentRecyclerView: RecyclerView

    /**
     * The attached activity; it is null before onAttach and after onDetach, and in that case
     * onViewCreated binds no adapters.
     */
    private var workflowHost: FragmentDataProvider? = null
    /**
     * The last tint state applied by updateNavigationIcon; it starts false, so a first call with
     * false changes nothing.
     */
    private var currentNavigationIconActive = false

    // Заполняются в [onViewCreated]
    private var toolbar: Toolbar? = null
    private var statusBarView: View? = null

    override fun createExpandedHeaderView(parent: ViewGroup): RecyclerView =
        RecyclerViewFactory.create(parent.context)
            .apply {
                // Nested scrolling is turned off for both headers and the footer; only the main
                // list keeps the RecyclerView default.
                isNestedScrollingEnabled = false
                background = drawableFromAttr(2130969941, context)
                expandedHeaderContentRecyclerView = this
            }

    override fun createCollapsedHeaderView(parent: ViewGroup): RecyclerView {
        return RecyclerViewFactory.create(parent.context)
            .apply {
                isNestedScrollingEnabled = false
                elevation = context.resources.getDimension(R.dimen.flow_collapsing_sbercore_view_elevation)
                collapsedHeaderContentRecyclerView = this
            }
    }

    override fun createMainContentRecyclerView(parent: ViewGroup): RecyclerView =
        RecyclerViewFactory.create(parent.context)
            .also { mainContentRecyclerView = it }

    override fun createFooterView(parent: ViewGroup): RecyclerView =
        RecyclerViewFactory.create(parent.context)
            .apply {
                isNestedScrollingEnabled = false
                // Тень задается контейнеру футера
                parent.elevation = this@EfsSempLandingWorkflowFragment.resources
                    .getDimension(R.dimen.flow_collapsing_sbercore_view_bot_elevation)
                footerContentRecyclerView = this
            }

    override fun isHeaderCollapsible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adapters are bound before super.onViewCreated; if there is no host or no widget lists,
        // all four lists stay without an adapter.
        workflowHost?.getWidgetLists()?.also {
            val navigator = navigatorActionFactory.create(workflowHost!!.getNavigator())
            it.getNavigatorActionHolder().setNavigatorAction(navigator)

            // Only ShowCaseHeaderPresenter goes to the expanded header and HomePresenter to the
            // collapsed one. Other presenters are skipped, and a later match of the same type
            // replaces the earlier adapter.
            it.getHeaderWidgets().forEach { presenter ->
                if (presenter is ShowCaseHeaderPresenter) {
                    expandedHeaderContentRecyclerView.adapter = WidgetAdapter(
                        controller = workflowHost!!.getSessionStore(),
                        presenters = mutableListOf(presenter),
                    )
                } else if (presenter is HomePresenter) {
                    collapsedHeaderContentRecyclerView.adapter = WidgetAdapter(
                        controller = workflowHost!!.getSessionStore(),
                        presenters = mutableListOf(presenter),
                    )
                    homePresenter = presenter
                }
            }

            mainContentRecyclerView.adapter = WidgetAdapter(
                controller = workflowHost!!.getSessionStore(),
                presenters = it.getMainWidgets()
            )

            footerContentRecyclerView.adapter = WidgetAdapter(
                controller = workflowHost!!.getSessionStore(),
                presenters = it.getFooterWidgets()
            )
        }
        super.onViewCreated(view, savedInstanceState)

        // Each time the view is created, the floating button is hidden and the app bar forced
        // open; both lookups tolerate a missing view.
        view.findViewById<View>(R.id.widgetFloatingButton)?.setGone()
        view.findViewById<AppBarLayout>(R.id.flow_collapsing_layout_appbarlayout)?.setExpanded(true)

        toolbar = findViewById(R.id.m_playerToolbar)
        statusBarView = findViewById(R.id.statusBarView)

        // Begins with status-bar color 0 (fully transparent ARGB) without forcing a change;
        // onActivityCreated repeats the same call.
        setStatusBarColor(color = 0, forceChange = false, null)

        // A dark theme, or no context, picks the light system-bar variant; only a confirmed light
        // theme picks the dark one.
        if (context?.isThemeDark != false) {
            activity?.setSystemColorPrimaryLightTheme()
        } else {
            activity?.setSystemColorPrimaryDarkTheme()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStatusBarColor(color = 0, forceChange = false, null)
    }

    override fun onAttach(context: Context) {
        // The host activity must implement FragmentDataProvider; any other context makes this cast
        // throw ClassCastException.
        workflowHost = context as FragmentDataProvider
        super.onAttach(context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is consumed here even when no HomePresenter was found.
        if (item.itemId == android.R.id.home) {
            homePresenter?.onHomeClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onHeaderOffsetChanged(fraction: Float) {
        // Fraction 0 gives a themed, forced status-bar color and the colorSecondary icon; any
        // other value, e.g. 0.5, gives color 0 and the colorPrimary icon.
        if (fraction == 0f) {
            setStatusBarColor(
                color = colorFromAttr(2130969948, requireContext()),
                forceChange = true,
                null,
            )
            updateNavigationIcon(false)
        } else {
            setStatusBarColor(
                color = 0,
                forceChange = true,
                null,
            )
            updateNavigationIcon(true)
        }
    }

    /**
     * The initial icon is tinted with colorPrimary and built from requireContext, not from
     * themedContext.
     */
    override fun getNavigationIconDrawable(themedContext: Context): Drawable? {
        val iconTintAttr = R.attr.colorPrimary
        return requireContext().iconDrawable(2131233242, iconTintAttr)
    }

    override fun getNavigationIconTint(themedContext: Context): ColorStateList? = null

    /**
     * Clearing the insets listener on nav_view mirrors onResume, so only a resumed fragment reacts
     * to its insets.
     */
    override fun onPause() {
        super.onPause()
        activity?.findViewById<View>(R.id.nav_view)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<View>(R.id.nav_view)?.let { navigationView ->
            ViewInsetsHelper.doOnApplyWindowInsets(navigationView, InsetsListener(this))
        }
    }

    /**
     * Dropping the reference keeps the fragment from holding a detached activity.
     */
    override fun onDetach() {
        workflowHost = null
        super.onDetach()
    }

    /**
     * The lateinit fields still point at the old RecyclerViews after the view goes, so clearing
     * the adapters releases the presenters and session store they hold.
     */
    override fun onDestroyView() {
        collapsedHeaderContentRecyclerView.adapter = null
        expandedHeaderContentRecyclerView.adapter = null
        mainContentRecyclerView.adapter = null
        footerContentRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun resolveDependencies() {
        ServiceLocator.get(FeatureProvider::class.java)
            .let { featureProvider ->
                navigatorActionFactory = featureProvider.getNavigatorActionFactory()
            }
    }

    private fun updateNavigationIcon(isActive: Boolean) {
        // The guard avoids rebuilding the drawable on every offset callback and acts only when the
        // state flips.
        if (currentNavigationIconActive == isActive) return
        currentNavigationIconActive = isActive
        toolbar?.let { toolbar ->
            val navIconAttr = if (isActive) {
                R.attr.colorPrimary
            } else {
                R.attr.colorSecondary
            }
            val iconDrawable = requireContext().iconDrawable(2131233242, navIconAttr)

            // A null drawable hides the whole toolbar rather than showing it without an icon.
            toolbar.isVisible = iconDrawable != null
            toolbar.navigationIcon = iconDrawable
        }
    }

    /**
     * Shared setup for all four lists: the workflow's linear layout manager, no focus on touch,
     * and padding that does not clip children.
     */
    private object RecyclerViewFactory {
        fun create(context: Context): RecyclerView =
            RecyclerView(context)
                .apply {
                    layoutManager = FocusCrashAwareLinearLayoutManager(context)
                    isFocusableInTouchMode = false
                    clipToPadding = false
                }
    }
}
