/*
 * Shows a workflow screen with a collapsing toolbar, two widget lists and a tab pager, all filled
 * from the host activity's workflow data. resolveDependencies takes its objects from
 * ServiceLocator and initializes the inner statements API. onAttach stores the host and reads the
 * tab-related screen properties. onCreateView then builds both adapters, titles the toolbar, links
 * the tabs to the pager and selects the starting tab. If onCreateView ran without a host, the
 * adapters would stay null and the lists and toolbar would be left empty.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.fragment

import locator.ServiceLocator

import qr.QrFeatureApi

import provider.DependencyProvider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import fragmentdata.FragmentDataProvider

import widgets.WidgetAdapter

import pager.StatementsTabsPagerAdapter

import toolbar.ToolbarOffsetListener

import ru.sber.nova.core.view.viewpager.CustomScrollViewPager
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.workflow2.engine.sbol.api.widgets.FocusCrashAwareLinearLayoutManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.efs.statements.di.inner.EfsStatementsFeatureInnerApi
import ru.melrano.mobile.feature.efs.statements.api.di.EfsStatementsFeatureApi

import statements.flags.StatementFlags
import statements.flags.StatementFlagsExtended

import components.ComponentHolder

internal class StatementsCollapsingTabScreenFragment() : CoreFragment() {
    private lateinit var dependencyProvider: DependencyProvider
    /**
     * Null until onAttach. Every later read goes through ?. so a missing host leaves parts of the
     * screen unset instead of throwing.
     */
    private var host: FragmentDataProvider? = null
    private var firstAdapter: WidgetAdapter? = null
    private var secondAdapter: WidgetAdapter? = null

    /**
     * These screen properties are captured in onAttach and read later in onCreateView.
     */
    private var tabsProperty: PropertyValue? = null
    private var tabWidgetsCountProperty: PropertyValue? = null
    private var activeTabIndexProperty: PropertyValue? = null

    private lateinit var scenarioProvider: StatementFlags

    // Its argument is not used.
    constructor(ignored: Int) : this()

    override fun resolveDependencies() {
        super.resolveDependencies()
        // Each getApi result is cast to the expected type, so a differently typed registration
        // throws ClassCastException here.
        dependencyProvider = (ServiceLocator.instance.getApi(QrFeatureApi::class.java) as QrFeatureApi).provideDependencyProvider()
        scenarioProvider = (ServiceLocator.instance.getApi(ComponentHolder::class.java) as ComponentHolder).flagsRegistry()
            .getFlags(StatementFlagsExtended::class.java) as StatementFlags

        (ServiceLocator.getInnerApi(EfsStatementsFeatureApi::class.java, EfsStatementsFeatureInnerApi::class.java) as EfsStatementsFeatureInnerApi).initialize()
    }

    /**
     * Nothing obtained in resolveDependencies is released here.
     */
    override fun releaseDependencies() = Unit

    /**
     * The context must implement FragmentDataProvider, otherwise the cast throws
     * ClassCastException. The screen properties are read before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        (context as FragmentDataProvider).let { fragmentDataProvider ->
            host = fragmentDataProvider

            tabsProperty = fragmentDataProvider.workflowData().screen().properties["tabs"]
            tabWidgetsCountProperty = fragmentDataProvider.workflowData().screen().properties["tabWidgetsCount"]
            val eventProperty = fragmentDataProvider.workflowData().screen().properties["qrCheckEvent"]
            activeTabIndexProperty = fragmentDataProvider.workflowData().screen().properties["activeTabIndex"]
        }

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.efs_statements_fragment_transaction_all, container, false)

        // The first list shows the host's widgets() and the second its collapsedWidgets(). Both
        // use the same widget factory.
        host?.let { hostProvider ->
            firstAdapter = WidgetAdapter(hostProvider.widgetFactory(), hostProvider.workflowData().widgets())
            secondAdapter = WidgetAdapter(hostProvider.widgetFactory(), hostProvider.workflowData().collapsedWidgets())
        }

        val recyclerViewFirst: RecyclerView = view.findViewById(R.id.efs_statements_workflow_recycler_view)
        recyclerViewFirst.adapter = firstAdapter
        // Both lists get the same setup: no nested scrolling, a
        // FocusCrashAwareLinearLayoutManager, no focus in touch mode and no clipping to padding.
        recyclerViewFirst.isNestedScrollingEnabled = false
        recyclerViewFirst.layoutManager = FocusCrashAwareLinearLayoutManager(recyclerViewFirst.context)
        recyclerViewFirst.isFocusableInTouchMode = false
        recyclerViewFirst.clipToPadding = false

        val recyclerViewSecond: RecyclerView = view.findViewById(R.id.efs_statements_workflow_rw_collapsed)
        recyclerViewSecond.adapter = secondAdapter
        recyclerViewSecond.isNestedScrollingEnabled = false
        recyclerViewSecond.layoutManager = FocusCrashAwareLinearLayoutManager(recyclerViewSecond.context)
        recyclerViewSecond.isFocusableInTouchMode = false
        recyclerViewSecond.clipToPadding = false

        val toolbar: Toolbar = view.findViewById(R.id.collapsed_toolbar)
        // The toolbar title and subtitle come from screen properties and stay null when the host
        // or the property is missing.
        toolbar.title = host?.workflowData()?.screen()?.properties?.get("collapsedToolbarTitle")?.strValue
        toolbar.subtitle = host?.workflowData()?.screen()?.properties?.get("collapsedToolbarSubtitle")?.strValue


        // The app bar is looked up with a safe call, so nothing is attached if the layout has no
        // such view.
        view.findViewById<AppBarLayout>(R.id.efs_statements_workflow_app_bar_layout)?.a(ToolbarOffsetListener(toolbar, recyclerViewFirst))

        val tabLayout: TabLayout = view.findViewById(R.id.efs_statements_workflow_tab_layout)
        val viewPager = view.findViewById<CustomScrollViewPager>(R.id.efs_statements_workflow_view_page)

        // A missing property gives an empty list rather than null, so the pager adapter always
        // gets lists.
        val tabsTitles = tabsProperty?.listStrValues ?: emptyList()
        val tabWidgetCounts = tabWidgetsCountProperty?.listStrValues ?: emptyList()

        // childFragmentManager makes the tab pages children of this fragment.
        viewPager.adapter = StatementsTabsPagerAdapter(childFragmentManager, tabsTitles, tabWidgetCounts, null)
        viewPager.scrollEventEnabled = false
        tabLayout.setupWithViewPager(viewPager)

        // The stored value is converted with toInt. getTabAt returns null for an index outside the
        // tabs, so with 3 tabs an index of 5 selects nothing.
        activeTabIndexProperty?.intValue?.let {
            tabLayout.getTabAt(it.toInt())?.select()
        }

        // Tabs that fit on the screen are stretched to its full width.
        tabLayout.measure(0, 0)
        // measure(0, 0) uses unspecified specs, so measuredWidth is the tabs' natural width. With
        // a 1080 px screen and 700 px of tabs, fixed mode is used; with 1300 px of tabs, the mode
        // is left unchanged.
        if (resources.displayMetrics.widthPixels > tabLayout.measuredWidth) {
            tabLayout.tabMode = TabLayout.MODE_FIXED

            // The replacement params are LinearLayout params that take the full width and wrap the
            // height.
            tabLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return view
    }
}
