/*
 * Caches the child views of a compact income row and carries click and long-click callbacks that
 * take a SempMyIncomeListItem, for the code that binds the row.
 */
package app.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

class MyIncomeCompactHolder(
    view: View,
    val onClick: (SempMyIncomeListItem) -> Unit,
    val onLongClick: (SempMyIncomeListItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup runs once per holder, so rebinding a recycled row reuses these references
     * instead of searching the view tree again.
     */
    val iconContainer: View = view.findViewById(2131433857)

    val titleText: TextView = view.findViewById(R.id.td_grouphint)

    val subtitleText: TextView = view.findViewById(R.id.td_footnotewithtype)

    val amountText: TextView = view.findViewById(R.id.mc_person)

    val iconImage: ImageView = view.findViewById(R.id.iv_category_image)

}
