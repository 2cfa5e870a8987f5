package templatesui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemDecorator
import model.TemplateItem
import ru.melrano.mobile.feature.efs.templates.impl.R
import ru.melrano.mobile.feature.efs.templates.impl.databinding.ItemTemplateBinding

/**
 * The payment templates list: each template's name, receiver, amount and the account it is paid
 * from; a tap on a row goes to [onClick]. The list spaces its rows with [decorator] where one is given.
 */
class TemplatesAdapter(
    private val onClick: (TemplateItem) -> Unit,
    private val decorator: ItemDecorator?,
) : RecyclerView.Adapter<TemplatesAdapter.TemplateViewHolder>() {

    class TemplateViewHolder(val binding: ItemTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    private var templates: List<TemplateItem> = emptyList()

    /** Shows [templates] in place of the list shown. */
    fun submit(templates: List<TemplateItem>) {
        this.templates = templates
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        decorator?.let(recyclerView::addItemDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        decorator?.let(recyclerView::removeItemDecoration)
    }

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(ItemTemplateBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        with(holder.binding) {
            textFirst.text = template.name
            textSecond.show(template.receiver)
            textThird.show(template.amount)
            textFourth.show(template.source)
            contentLayout.setOnClickListener { onClick(template) }
        }
    }

    private fun TextView.show(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
