/*
 * Shows a fixed list of suggestions as chips. Each row inflates the suggest_chip layout, whose
 * root is cast to a TextView. It sets the item's shown text and accessibility text, and a tap
 * passes that same item back.
 */
package suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.R

/** The suggestions under a field, one chip each; a tap on one hands it to [onSelect]. */
class SuggestAdapter(
    private val items: List<SuggestionItem>,
    private val onSelect: (SuggestionItem) -> Unit,
) : RecyclerView.Adapter<SuggestAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.suggest_chip, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).apply {
            // A suggestion built without setFullValueToUI has null text, so its chip shows no text
            // and has no content description.
            text = item.text?.text
            contentDescription = item.text?.accessibilityText
            // Each bind sets the listener again, so a recycled chip reports the item now at its
            // position.
            setOnClickListener { onSelect(item) }
        }
    }
}
