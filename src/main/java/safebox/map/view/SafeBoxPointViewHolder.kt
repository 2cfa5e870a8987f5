/*
 * Fills one safe-box point row from a list item. The item's payload is converted into a section
 * model that supplies the texts, and the row's views, tag, click listener and accessibility
 * description are then set from it. bindViews caches the child views in nullable fields, and bind
 * writes through them with safe calls, so a view missing from the layout is skipped. Every shown
 * text also goes into a list that becomes the row's content description.
 */
package safebox.map.view

import android.view.View
import android.widget.TextView
import distance.DistanceFormatter
import mapitems.SafeBoxPointListItem
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import safelist.SafeListSectionConverter
import viewholder.BaseViewHolder

public class SafeBoxPointViewHolder(
        @JvmField public val safeListSectionConverter: SafeListSectionConverter
) : BaseViewHolder<SafeBoxPointListItem>() {

    @JvmField public var titleText: TextView? = null
    @JvmField public var subtitleText: TextView? = null
    @JvmField public var addressText: TextView? = null
    @JvmField public var workingHoursText: TextView? = null
    @JvmField public var distanceText: TextView? = null
    @JvmField public var divider: View? = null

    override fun getLayoutId(): Int = R.layout.safe_box_point_item

    override fun bind(itemView: View, value: SafeBoxPointListItem) {
        // Throws ClassCastException if the item carries any other payload type.
        val mapObjectPayload = value.payload as SafeBoxPointMapObjectPayload
        val safeListSection = safeListSectionConverter.convert(mapObjectPayload)
        itemView.tag = mapObjectPayload
        itemView.setOnClickListener(clickListener)

        val accessibilityTexts: MutableList<String> = ArrayList()

        val title = safeListSection.title
        titleText?.text = title
        subtitleText?.text = safeListSection.subtitle
        accessibilityTexts.add(title)
        accessibilityTexts.add(safeListSection.subtitle)

        // A null address hides the address view and adds nothing to the description.
        safeListSection.address?.let { address ->
            addressText?.visibility = View.VISIBLE
            addressText?.text = address
            accessibilityTexts.add(address)
        } ?: let {
            addressText?.visibility = View.GONE
        }

        val workingHours = safeListSection.workingHours
        workingHoursText?.text = workingHours
        accessibilityTexts.add(workingHours)
        workingHoursText?.setTextAppearance(safeListSection.workingHoursTextAppearance)

        divider?.visibility = if (safeListSection.isDividerVisible) View.VISIBLE else View.GONE

        distanceText?.let { distanceTextView ->
            val context = distanceTextView.context
            val distance = mapObjectPayload.bankObject.distance
            // A negative distance shows as an empty string; otherwise a formatted value ending in
            // a period, e.g. "1.2 km.", loses it and becomes "1.2 km".
            val formatted = if (distance < 0.0) {
                ""
            } else {
                val distanceText: String = DistanceFormatter.formatDistanceWithInputMeters(context, distance)
                // drop a trailing period left by the formatter
                if (distanceText.isNotEmpty() && distanceText.last() == '.') distanceText.substring(0, distanceText.length - 1) else distanceText
            }

            distanceTextView.text = formatted
            accessibilityTexts.add(formatted)

        }

        // Blank entries, such as an empty distance, are dropped before joining, so the separator
        // appears only between real texts.
        itemView.contentDescription = accessibilityTexts
                .filter { item -> !item.isBlank() }
                .joinToString(separator = itemView.context.getString(R.string.safe_box_data_separator))

    }

    override fun bindViews(itemView: View) {
        titleText = itemView.findViewById(R.id.box_title)
        subtitleText = itemView.findViewById(R.id.box_subtitle)
        addressText = itemView.findViewById(R.id.box_distance)
        workingHoursText = itemView.findViewById(R.id.box_time)
        distanceText = itemView.findViewById(R.id.distance_text)
        divider = itemView.findViewById(R.id.address_divider)
    }

}
