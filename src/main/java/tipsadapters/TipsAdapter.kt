/*
 * Shows a team's staff pages: the paging adapter takes StaffModel pages, StaffDiff matches old and
 * new rows by qrId so a new page rebinds only rows that changed, and each bind fills the row's
 * binding and sets its click listener.
 */
package tipsadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.tips.model.StaffModel
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.tips.impl.R
import ru.melrano.mobile.feature.efs.tips.impl.databinding.TipsStaffItemBinding

/** The pages of a team's staff in the tips search: each employee's name and position; a tapped row gives [onStaffClick] the employee's id. */
class TipsAdapter(private val resourceManager: ResourceManager, private val onStaffClick: (String) -> Unit) :
    PagingDataAdapter<StaffModel, TipsAdapter.StaffViewHolder>(StaffDiff) {

    class StaffViewHolder(val binding: TipsStaffItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder =
        StaffViewHolder(TipsStaffItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.tips_staff_item, parent, false)))

    /**
     * getItem gives null for a row whose page is not loaded yet, and such a row is left unbound.
     */
    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        val staff = getItem(position) ?: return
        /**
         * The trim drops the joining space when a name part is empty: "Anna" and "" give "Anna".
         */
        val name = "${staff.firstName} ${staff.secondName}".trim()
        with(holder.binding) {
            nameText.text = name
            positionText.text = staff.vacation
            departmentText.visibility = View.GONE
            root.contentDescription = resourceManager.getString(R.string.tips_staff_description, name, staff.vacation)
            // The listener is set again on each bind, so a recycled row reports the employee it
            // shows now.
            root.setOnClickListener { onStaffClick(staff.qrId) }
        }
    }

    private object StaffDiff : DiffUtil.ItemCallback<StaffModel>() {
        /**
         * Rows are the same employee when their qrId matches, and they are rebound unless the old
         * and new models are equal.
         */
        override fun areItemsTheSame(oldItem: StaffModel, newItem: StaffModel): Boolean = oldItem.qrId == newItem.qrId
        override fun areContentsTheSame(oldItem: StaffModel, newItem: StaffModel): Boolean = oldItem == newItem
    }
}
