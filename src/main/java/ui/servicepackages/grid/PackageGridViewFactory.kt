/*
 * Inflates the grid layout without attaching it to the parent and keeps the binding that
 * PackageGridRenderer reads. createView must run before binding is read, or the lateinit property
 * throws.
 */
package ui.servicepackages.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import ru.melrano.mobile.feature.efs.servicepackages.impl.databinding.ServicePackagesGridLayoutBinding
import viewfactory.ViewFactory

class PackageGridViewFactory : ViewFactory {

    lateinit var binding: ServicePackagesGridLayoutBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = ServicePackagesGridLayoutBinding.bind(
            layoutInflater.inflate(R.layout.service_packages_grid_layout, parent, false)
        )
        return binding.root
    }
}
