/*
 * Inflates the section header layout and stores its binding for the renderer. The binding is set
 * only once createView runs, so reading it earlier throws.
 */
package telralia.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.databinding.Wf2LnrSectionHeaderLayoutBinding
import viewfactory.ViewFactory

class SectionHeaderViewHolder : ViewFactory {

    lateinit var binding: Wf2LnrSectionHeaderLayoutBinding
        private set

    /**
     * The binding is assigned before the view is returned. The view is inflated without being
     * attached, so rootView is the inflated view itself.
     */
    override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return layoutInflater
            .inflate(R.layout.wf2_lnr_section_header_layout, group, false)
            .also { binding = Wf2LnrSectionHeaderLayoutBinding.bind(it) }
            .rootView
    }
}
