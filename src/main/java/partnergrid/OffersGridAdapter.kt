package partnergrid

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.talronex.view.PartnerField
import offers2.OffersPresenter
import partnerlist.PartnerView
import partnerlist.bindPartner

/** The offers widget's partners as a grid: a tile each, its banner above its texts; a tap sends the partner's event. */
class OffersGridAdapter(
    private val partners: List<PartnerField>,
    private val presenter: OffersPresenter,
) : RecyclerView.Adapter<OffersGridAdapter.PartnerHolder>() {

    class PartnerHolder(val partnerView: PartnerView) : RecyclerView.ViewHolder(partnerView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerHolder =
        PartnerHolder(PartnerView(parent.context, LinearLayout.VERTICAL))

    override fun onBindViewHolder(holder: PartnerHolder, position: Int) {
        bindPartner(holder.partnerView, partners[position], presenter)
    }

    override fun getItemCount(): Int = partners.size
}
