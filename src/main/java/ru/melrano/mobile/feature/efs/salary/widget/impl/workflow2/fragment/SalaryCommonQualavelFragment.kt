/*
 * Shows an address-entry screen: a vertical list of suggestion items for city, street, house and
 * flat, plus a next button. Factory packs every input into the arguments Bundle.
 * resolveDependencies reads it back, obtains the view model, fills its items and stores it as
 * state. onViewCreated builds the toolbar, list and button only once state exists. Back navigation
 * and the next button each send a WorkflowRequest, built from a stored event's name and cmd,
 * through the host's workflow sender, while the button's enabled flag follows the view model's
 * nextButtonEnabled live data.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.fragment

import locator.ServiceLocator

import hostscope.HostScope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.feature.efs.salary.widget.impl.R
import ru.melrano.mobile.feature.efs.salary.widget.impl.di.internal.SalaryWidgetInnerApi
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.qualavel.adapter.SalaryCommonNoNextFocusLinearLayoutManager

import qualavel.SalaryCommonQualavelState
import qualavel.SalaryCommonQualavelViewModel
import qualavel.SuggestionItem

import theme.ColorResolver

import kladradapter.QualavelAdapter

import suggestion.SuggestionType

import host.HostContext
import dataprovider.FragmentDataProvider
import bundleargs.BundleArgs

class SalaryCommonQualavelFragment : CoreFragment() {

    /**
     * Set from the arguments in resolveDependencies; if it stays null, navigateUp still sends a
     * request, with a null name and cmd.
     */
    var navigateUpEvent: ResourceEvent? = null

    var navigateNextEvent: ResourceEvent? = null

    var title: String? = null

    /**
     * Holds the view model; it is only assigned when arguments are present, and onViewCreated
     * checks isInitialized so that a missing Bundle leaves the view unconfigured instead of
     * throwing.
     */
    private lateinit var state: SalaryCommonQualavelState

    /**
     * Null until onViewCreated finds the view, so live-data updates that arrive earlier change
     * nothing on screen.
     */
    private var nextButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feature_efs_salary_common_qualavel_view, container, false)
    }

    /**
     * The toolbar's navigation icon arrives as android.R.id.home; handling it here and returning
     * true stops the event from reaching the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::state.isInitialized) {
            val toolbar = findViewById<Toolbar>(R.id.toolbarId)

            // The activity is cast with a plain as, so a host activity that is not a HostContext
            // throws here instead of skipping the toolbar setup.
            if (toolbar != null && context != null && activity != null) {
                toolbar.title = title
                toolbar.navigationIcon = ColorResolver.getTintedDrawable(requireContext(), R.drawable.ds_salary_ic_back_n32_24dp, R.attr.desertColor01)
                setHasOptionsMenu(true)
                (activity as HostContext).setSupportActionBar(toolbar)
            }

            // The == true comparison is needed because arguments may be null, which makes the
            // whole expression null rather than false.
            if (arguments?.getBoolean("androidDisableHeaderElevation", false) == true) {
                val appBarView = findViewById<AppBarLayout>(R.id.top_app_bar)
                if (appBarView != null && context != null) {
                    appBarView.targetElevation = resources.getDimension(R.dimen.efs_salary_header_elevation_zero).toFloat()
                }
            }

            val qualavelRecyclerView = view.findViewById<RecyclerView>(R.id.view_qualavel_rv)
            val adapter = QualavelAdapter(state)
            // Vertical and not reversed, so the items appear top to bottom in the order
            // resolveDependencies added them: city, street, house, then flat.
            qualavelRecyclerView.layoutManager = SalaryCommonNoNextFocusLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            qualavelRecyclerView.adapter = adapter

            nextButton = view.findViewById(R.id.view_qualavel_next_step_button_id)
            // Starts disabled so the button cannot be pressed before nextButtonEnabled reports a
            // value.
            nextButton?.isEnabled = false
            nextButton?.setOnClickListener { navigateNext() }
            // This observer is tied to the view lifecycle, while resolveDependencies registers
            // another on the fragment lifecycle; both write the same button.
            state.nextButtonEnabled.observe(viewLifecycleOwner) { isClickButtonEnabled -> nextButton?.isEnabled = isClickButtonEnabled }

            // Заголовок события перехода, если он не пуст, заменяет текст кнопки.
            val navigateNextEventTitle = navigateNextEvent?.title
            if (!navigateNextEventTitle.isNullOrBlank()) {
                nextButton?.text = navigateNextEventTitle
            }
        }
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val arguments = arguments
        if (arguments != null) {

            // The factory comes from ServiceLocator, and get is keyed by the class, so a later
            // call on the same fragment's store returns the same view model instance.
            ViewModelProvider(
                this,
                ServiceLocator.getApi(SalaryWidgetInnerApi::class.java).getSalaryCommonQualavelViewModel()
            ).get<SalaryCommonQualavelViewModel>(
                SalaryCommonQualavelViewModel::class.java
            ).apply {
                // The scope and host listener are only wired when the context implements
                // FragmentDataProvider; otherwise the view model keeps its own scope.
                val hostProvider = context as? FragmentDataProvider

                hostProvider?.getScopeProvider()?.getScope()?.let { fragmentScope ->
                    scope = fragmentScope
                    (fragmentScope as? HostScope)?.fragmentHost?.addListener(hostListener)
                }

                // Back presses reported by the view model go through the same path as the
                // toolbar's home button.
                backPressEvent.observe(this@SalaryCommonQualavelFragment) { navigateUp() }
                qualavelRepository.host = arguments.getString("QUALAVEL_HOST")
                // Карта доступности передаётся строкой вида "ключ:значение,ключ:значение".
                accessibilityMap = arguments.getString("ACCESSIBILITY_MAP")
                    ?.split(",")
                    ?.mapNotNull {
                        // Worked example: "a:b,c,d:e:f" gives [("a","b")]. "c" has one part and
                        // "d:e:f" has three, so both are dropped; an absent argument leaves the
                        // map null.
                        val splitElement = it.split(":")
                        if (splitElement.size == 2) splitElement[0] to splitElement[1] else null
                    }

                val cityField = BundleArgs.getSerializable(arguments, "CITY_FIELD", WorkflowField::class.java)
                val streetField = BundleArgs.getSerializable(arguments, "STREET_FIELD", WorkflowField::class.java)
                val houseField = BundleArgs.getSerializable(arguments, "HOUSE_FIELD", WorkflowField::class.java)
                val flatField = BundleArgs.getSerializable(arguments, "FLAT_FIELD", WorkflowField::class.java)
                // Items are appended, not replaced, and a missing field is simply skipped, so the
                // list can hold anywhere from zero to four entries.
                val dataList = items
                cityField?.let {
                    dataList.add(SuggestionItem(SuggestionType.CITY, it))
                }
                streetField?.let {
                    dataList.add(SuggestionItem(SuggestionType.STREET, it))
                }
                houseField?.let {
                    dataList.add(SuggestionItem(SuggestionType.HOUSE, it))
                }
                flatField?.let {
                    // The flat field is added with NO_SUGGEST rather than a type of its own.
                    dataList.add(SuggestionItem(SuggestionType.NO_SUGGEST, it))
                }
                nextButtonEnabled.apply {
                    m(false)
                    // Registered against the fragment lifecycle here, before any view exists,
                    // which is why the callback reaches the button through the nullable
                    // nextButton.
                    observe(this@SalaryCommonQualavelFragment) { isClickButtonEnabled -> nextButton?.isEnabled = isClickButtonEnabled }
                }

                // Assigning state last means onViewCreated only sees a view model whose items and
                // observers are already set.
                state = this
            }

            // Read after the view model setup; navigateUp and navigateNext rely on these values at
            // click time, not at creation.
            navigateUpEvent = BundleArgs.getSerializable(arguments, "NAVIGATE_UP_EVENT", ResourceEvent::class.java)
            navigateNextEvent = BundleArgs.getSerializable(arguments, "NAVIGATE_NEXT_EVENT", ResourceEvent::class.java)
            title = arguments.getString("TITLE")
        }
    }

    /**
     * Public because the options menu handler and the view model's backPressEvent both call it.
     */
    fun navigateUp() {
        (context as? FragmentDataProvider)?.getWorkflowComponent()?.getWorkflowSender()?.send(
            WorkflowRequest.builder()
                .setName(navigateUpEvent?.name)
                .setCmd(navigateUpEvent?.cmd)
                .build()
        )
    }

    /**
     * Only reachable from the next button, which the view model's nextButtonEnabled value
     * controls.
     */
    private fun navigateNext() {
        (context as? FragmentDataProvider)?.getWorkflowComponent()?.getWorkflowSender()?.send(
            WorkflowRequest.builder()
                .setName(navigateNextEvent?.name)
                .setCmd(navigateNextEvent?.cmd)
                .build()
        )
    }

    companion object Factory {

        /**
         * Every key written here must match a key read in resolveDependencies or onViewCreated;
         * the elevation flag uses a lower-camel key, unlike the upper-case keys around it.
         */
        fun newInstance(
            navigateUpEvent: ResourceEvent,
            navigateNextEvent: ResourceEvent,
            accessibilityMap: String,
            title: String,
            cityField: WorkflowField,
            streetField: WorkflowField,
            houseField: WorkflowField,
            flatField: WorkflowField,
            qualavelHost: String?,
            androidDisableHeaderElevation: Boolean,
        ): SalaryCommonQualavelFragment {
            val args = Bundle()
            args.putSerializable("NAVIGATE_UP_EVENT", navigateUpEvent)
            args.putSerializable("NAVIGATE_NEXT_EVENT", navigateNextEvent)
            args.putSerializable("ACCESSIBILITY_MAP", accessibilityMap)
            args.putString("TITLE", title)
            args.putSerializable("CITY_FIELD", cityField)
            args.putSerializable("STREET_FIELD", streetField)
            args.putSerializable("HOUSE_FIELD", houseField)
            args.putSerializable("FLAT_FIELD", flatField)
            args.putSerializable("QUALAVEL_HOST", qualavelHost)
            args.putBoolean("androidDisableHeaderElevation", androidDisableHeaderElevation)

            // Arguments are attached before the fragment is returned, so they are available once
            // resolveDependencies runs.
            return SalaryCommonQualavelFragment().also { fragment -> fragment.arguments = args }
        }
    }
}
