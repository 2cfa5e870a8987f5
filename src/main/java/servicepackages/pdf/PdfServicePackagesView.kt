/*
 * Inflates the PDF service-packages layout and keeps its binding. createView must run before
 * getView, which returns the root of the stored binding.
 */
package servicepackages.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import ru.melrano.mobile.feature.efs.servicepackages.impl.databinding.Wf2ServicePackagesViewPdfLayoutBinding
import viewfactory.ViewFactory

class PdfServicePackagesView : ViewFactory {

    /**
     * Calling getView before createView throws, because this binding is still uninitialised.
     */
    private lateinit var binding: Wf2ServicePackagesViewPdfLayoutBinding

    fun getView(): View {
        return binding.root
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        // The parent supplies layout params only. With attachToRoot set to false, the view is
        // returned unattached.
        val inflatedView = layoutInflater.inflate(R.layout.wf2_service_packages_view_pdf_layout, parent, false)
        binding = Wf2ServicePackagesViewPdfLayoutBinding.bind(inflatedView)
        return binding.root
    }
}
