/*
 * Shows the card sheet's resources in a RecyclerView and reports taps to a PackagesCardListener.
 * Selectable resources keep their own checked flag, which hasSelection and selectedResources read
 * back. Simple and other resources call selectSingleResource when tapped.
 */
package cardlist

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import icons.IconResolver
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResource
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResourceSelectable
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResourceSimple
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.ServicePackagesCardSelectionView
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.ServicePackagesCardViewHolder

/**
 * The card sheet's rows: a selectable card is checked and unchecked in place (the sheet then
 * updates its confirm button); any other card is picked at once.
 */
class PackagesCardAdapter(
    resources: List<Parcelable>?,
    private val iconResolver: IconResolver,
    private val listener: PackagesCardListener,
) : RecyclerView.Adapter<ServicePackagesCardViewHolder>() {

    /**
     * Entries of any other Parcelable type are dropped, and a null list gives an empty sheet;
     * positions index this filtered list.
     */
    private val items: List<PackagesCardResource> = resources.orEmpty().filterIsInstance<PackagesCardResource>()

    /**
     * True when at least one selectable card is checked; simple cards never count.
     */
    fun hasSelection(): Boolean = items.any { it is PackagesCardResourceSelectable && it.selected }

    /** The checked cards, in the sheet's order. */
    fun selectedResources(): List<PackagesCardResource> =
        items.filter { it is PackagesCardResourceSelectable && it.selected }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePackagesCardViewHolder =
        ServicePackagesCardViewHolder(ServicePackagesCardSelectionView(parent.context, null))

    override fun onBindViewHolder(holder: ServicePackagesCardViewHolder, position: Int) {
        val view = holder.selectionView
        val item = items[position]
        // Listeners are cleared before the view is set up again. Otherwise a recycled view would
        // keep the previous item's tap, and setting isChecked below would fire the old listener
        // into the previous item.
        view.setOnCheckedChangeListener(null)
        view.setOnClickListener(null)
        when (item) {
            is PackagesCardResourceSelectable -> {
                view.setProductNameText(item.title)
                view.setProductValueText(item.subtitle)
                view.setSubtitleText(item.description)
                view.setIcon(iconResolver.getIcon(item.iconUrl).resId)
                // The state is set before the new listener is attached, so restoring it neither
                // writes back into the item nor updates the confirm button.
                view.isChecked = item.selected
                view.isEnabled = item.enabled
                view.setOnCheckedChangeListener(object : ServicePackagesCardSelectionView.CheckedChangeListener {
                    override fun onCheckedChanged(isChecked: Boolean) {
                        // The item itself is changed, so the choice survives scrolling and is what
                        // selectedResources returns.
                        item.selected = isChecked
                        listener.updateConfirmButton()
                    }
                })
            }
            is PackagesCardResourceSimple -> {
                view.setProductNameText(item.title)
                view.setProductValueText(item.subtitle)
                view.setSubtitleText(item.description)
                view.setIcon(iconResolver.getIcon(item.iconUrl).resId)
                view.setOnClickListener { listener.selectSingleResource(item) }
            }
            else -> view.setOnClickListener { listener.selectSingleResource(item) }
        }
    }
}
