/*
 * Workflow fragment that hides its own content view and shows a transparent spacer of fixed height
 * in its place, with a close button that cancels the fragment's dialog. onAttach reads an optional
 * ThemeBackgroundProvider from the host context into the themeProvider field. createWorkflowView
 * builds the spacer and gets a second, local themeProvider from ServiceLocator. That local
 * provider drives the root background colour and whether the close button is tinted. The field
 * only chooses which of the two tints to apply.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import locator.ServiceLocator
import ru.melrano.mobile.core.workflow2.engine.sbol.api.WorkflowFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import themeapi.ThemeProviderApi
import themebackground.ThemeBackgroundProvider
import workflowhost.FragmentDataProvider

class SempThemeBackgroundWorkflowFragment : WorkflowFragment() {

    private lateinit var rootView: View

    /**
     * Stays null when the host is not a FragmentDataProvider or its widget list holds no
     * ThemeBackgroundProvider; the default tint is then used.
     */
    private var themeProvider: ThemeBackgroundProvider? = null
    /**
     * Set only when the spacer layout contains the close button; otherwise every tint call below
     * is skipped through the safe call.
     */
    private var closeButton: ImageView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first widget-list item that is a ThemeBackgroundProvider.
        themeProvider =
            (context as? FragmentDataProvider)?.widgetLists?.items?.find { it is ThemeBackgroundProvider } as? ThemeBackgroundProvider

    }

    override fun createWorkflowView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.createWorkflowView(
            inflater,
            container,
            savedInstanceState
        )

        // The content view is hidden and a transparent spacer of fixed height takes its place
        findContentView(rootView)?.let {
            val parent = it.parent as ViewGroup
            // The same LayoutParams instance is handed to the spacer, so the height set below also
            // applies to the hidden content view.
            val layoutParams = it.layoutParams
            val transparentView = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.sb_semp_theme_background_space, parent, false)
            transparentView.setBackgroundColor(Color.TRANSPARENT)
            layoutParams.height = resources.getDimension(R.dimen.semp_filter_items_bottom_sheet_dialog_height).toInt()
            transparentView.layoutParams = layoutParams
            it.visibility = View.GONE
            // addView without an index appends the spacer after the parent's existing children.
            parent.addView(transparentView)

            transparentView.findViewById<ImageView>(R.id.semp_theme_background_space_close_button)?.apply {
                closeButton = this
                // Cancels rather than dismisses, so the dialog goes through its cancel path.
                setOnClickListener { requireDialog().cancel() }
            }
        }

        val themeHolder = ServiceLocator.getApi(ThemeProviderApi::class.java).themeProvider
        // This local value shadows the field, so the observers below refer to the field as
        // this.themeProvider.
        val themeProvider = themeHolder.provide(requireActivity())
        // Observed with the view lifecycle as owner, so updates follow the view's lifecycle, not
        // the fragment's.
        themeProvider.backgroundColor.observe(viewLifecycleOwner) { rootView.setBackgroundColor(it) }
        themeProvider.backgroundVisibility.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                // A null field compares unequal to true, so a missing provider gets the default
                // tint.
                if (this.themeProvider?.isAlternativeTheme() == true) {
                    closeButton?.setColorFilter(resources.getColor(R.color.color_alternative_theme_background_close_button_tint))
                } else {
                    closeButton?.setColorFilter(resources.getColor(R.color.color_theme_background_close_button_tint))
                }
            } else {
                // Removes any tint while the background is hidden.
                closeButton?.clearColorFilter()
            }
        }
        return rootView
    }
}
