/*
 * Shows a DesignInfoItem in a DesignInfoProcessField that is looked up once at construction. Each
 * bind copies the content's image, title and details into it.
 */
package app.designinfo

import adapter.BaseViewHolder
import android.view.View
import fields.FieldModel.DesignInfoItem
import ru.sber.nova.components.readonly.DesignInfoProcessField

internal class DesignInfoViewHolder(
    itemView: View,
) : BaseViewHolder<DesignInfoItem>(itemView) {

    private val processField = itemView.findViewById<DesignInfoProcessField>(R.id.efs_process_view)

    override fun bind(item: DesignInfoItem) {
        val content = item.content
        processField.setIllustrationImage(content.imageId)
        // Title and details are resolved against the view's context, then turned into plain
        // strings.
        processField.setTitleText(content.title.get(itemView.context).toString())
        processField.setSubtitleText(content.details.get(itemView.context).toString())
    }
}
