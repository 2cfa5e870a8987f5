package partnerlist

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.talronex.view.PartnerField
import offers2.OffersPresenter
import app.ui.recycler.bindText

/** The offers widget's partners as a list: a row each, its banner beside its texts; a tap sends the partner's event. */
class OffersListAdapter(
    private val partners: List<PartnerField>,
    private val presenter: OffersPresenter,
) : RecyclerView.Adapter<OffersListAdapter.PartnerHolder>() {

    class PartnerHolder(val partnerView: PartnerView) : RecyclerView.ViewHolder(partnerView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerHolder =
        PartnerHolder(PartnerView(parent.context, LinearLayout.HORIZONTAL))

    override fun onBindViewHolder(holder: PartnerHolder, position: Int) {
        bindPartner(holder.partnerView, partners[position], presenter)
    }

    override fun getItemCount(): Int = partners.size
}

/** Shows [partner] in [view] with its banner, and sends the partner's event on a tap. */
internal fun bindPartner(view: PartnerView, partner: PartnerField, presenter: OffersPresenter) {
    view.titleView.bindText(partner.title)
    view.descriptionView.bindText(partner.description)
    presenter.bindBanner(view, partner.partnerId)
    view.setOnClickListener { presenter.fireEvent(partner.partnerId) }
}
