/*
 * Holds the inflated cell view so the adapter can cast it and bind it.
 */
package infostack

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InfoStackViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view)
