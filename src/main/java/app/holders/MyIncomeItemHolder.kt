/*
 * Caches the child views of a full income row, keeps the root view as a property, and carries
 * click and long-click callbacks that take a SempMyIncomeListItem.
 */
package app.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

class MyIncomeItemHolder(
    val view: View,
    val onClick: (SempMyIncomeListItem) -> Unit,
    val onLongClick: (SempMyIncomeListItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    val iconContainer: View = view.findViewById(R.id.sberstore)

    val titleText: TextView = view.findViewById(R.id.md_sender)

    val subtitleText: TextView = view.findViewById(R.id.mc_person)

    val amountText: TextView = view.findViewById(R.id.md_amount)

    /**
     * statusText is the one view this holder caches beyond the set that the compact row holder
     * caches.
     */
    val statusText: TextView = view.findViewById(R.id.st_status)

    val iconImage: ImageView = view.findViewById(R.id.iv_category_image)

}
