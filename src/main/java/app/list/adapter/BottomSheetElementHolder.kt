/*
 * Builds a RecyclerView row in code for one bottom sheet element and fills it on bind. The
 * constructor lays out a horizontal row: the icon, then a vertical column of title, subtitle and
 * status that takes the spare width, then the optional check box. bind sets each view from the
 * element and hides the parts it leaves empty. The check box exists only when withCheck is set, so
 * every use of it is null-safe.
 */
package app.list.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

/**
 * One row of a sheet's list: the element's icon, title, subtitle and status, and (for a list that
 * selects) a check mark. Tags: "title", "subtitle", "status", "check".
 */
class BottomSheetElementHolder(parent: ViewGroup, withCheck: Boolean) :
    RecyclerView.ViewHolder(LinearLayout(parent.context)) {

    private val row = itemView as LinearLayout
    private val icon = ImageView(parent.context)
    private val title = TextView(parent.context).apply { tag = "title"; textSize = 16f }
    private val subtitle = TextView(parent.context).apply { tag = "subtitle" }
    private val status = TextView(parent.context).apply { tag = "status" }
    /**
     * The box takes no taps itself; its state is set in bind from element.isChecked.
     */
    val check: CheckBox? = if (withCheck) CheckBox(parent.context).apply { tag = "check"; isClickable = false } else null

    init {
        // 16 dp in pixels; at density 2.0 this gives 32 px at the sides and 16 px at the top and
        // bottom.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.orientation = LinearLayout.HORIZONTAL
        row.setPadding(padding, padding / 2, padding, padding / 2)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val texts = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(title)
        texts.addView(subtitle)
        texts.addView(status)
        row.addView(icon)
        // Width 0 with weight 1 gives the text column all the width left after the icon and check
        // box.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        check?.let(row::addView)
    }

    fun bind(element: BottomSheetElement, coloredIcon: Boolean) {
        // An iconId of 0 or below means no icon, so the image is cleared and the view is hidden. A
        // reused holder then keeps no earlier row's icon.
        if (element.iconId > 0) icon.setImageResource(element.iconId) else icon.setImageDrawable(null)
        icon.visibility = if (element.iconId > 0) View.VISIBLE else View.GONE
        // coloredIcon keeps the drawable's own colours; otherwise the icon is tinted dark grey.
        icon.imageTintList = if (coloredIcon) null else ColorStateList.valueOf(Color.DKGRAY)
        title.text = element.title
        title.setTextColor(if (element.isWarning) Color.RED else Color.BLACK)
        subtitle.text = element.subtitle
        subtitle.visibility = if (element.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        status.text = element.status
        status.visibility = if (element.status.isNullOrEmpty()) View.GONE else View.VISIBLE
        check?.isChecked = element.isChecked
        // Falls back to the title when the element gives no description.
        row.contentDescription = element.contentDescription ?: element.title
        row.isEnabled = element.isEnabled
    }
}
