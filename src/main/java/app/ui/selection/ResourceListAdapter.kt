package app.ui.selection

import accessibility.AccessibilityHelper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import observable.MutableStateFlowString
import observable.ObservableValue
import ru.melrano.mobile.core.workflow2.widgets.api.resource.beans.EfsResource

/**
 * Lists the resources a widget offers, one row (the resource's value) each; a tap on a row chooses
 * it ([SelectionClickListener]): its value goes to [selectedValue], its position to
 * [positionObservable]; the chosen row shows as selected.
 */
class ResourceListAdapter(
    private val items: List<EfsResource>,
    valueHolder: MutableStateFlowString<String>,
    selectedPosition: ObservableValue<Int>,
    accessibilityHelper: AccessibilityHelper?,
    uncheckAvailable: Boolean,
    private val editable: Boolean,
) : RecyclerView.Adapter<ResourceListAdapter.ResourceViewHolder>() {

    @JvmField val selectedValue: MutableStateFlowString<String> = valueHolder
    @JvmField val positionObservable: ObservableValue<Int> = selectedPosition
    @JvmField val selectionEnabled: Boolean = uncheckAvailable

    /** The chosen row, or -1 when none is. */
    @JvmField var selectedPosition: Int = items.indexOfFirst { it.value != null && it.value == valueHolder.value }

    class ResourceViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder = ResourceViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val resource = items[position]
        val chosen = resource.value != null && resource.value == selectedValue.value
        if (chosen) selectedPosition = position
        holder.textView.text = resource.value
        holder.textView.isSelected = chosen
        holder.textView.setOnClickListener(if (editable) SelectionClickListener(this, position, resource) else null)
    }

    override fun getItemCount(): Int = items.size
}
