package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the uploaded files: one row per file model submitted ([submitList]), showing its text;
 * a tap on a row hands its model to [onItemClick].
 */
class FilesAdapter(private val onItemClick: (Any?) -> Unit) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    private var items: List<Any?> = emptyList()

    class FileViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun submitList(list: List<Any?>?) {
        val previous = items.size
        items = list.orEmpty().toList()
        if (previous > 0) notifyItemRangeRemoved(0, previous)
        if (items.isNotEmpty()) notifyItemRangeInserted(0, items.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item?.toString().orEmpty()
        holder.textView.setOnClickListener { onItemClick(item) }
    }
}
