/*
 * Shows a term as a radio button row and makes the whole row clickable. The row is marked
 * important for accessibility, and its spoken text is built from the row's current contents.
 * Selection changes go to PosTermCheckListener, which receives this holder and the bound item.
 */
package app.pointofsale.terms

import W5.a
import W5.a0
import X5.j_2
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list.PosTermModel

internal class PosTermRadioViewHolder(
    rootView: View,
    @JvmField val onCheckedChangeCallback: (PosTermModel) -> Unit
) : PosTermViewHolder(rootView) {

    private val radioButton: RadioButton = rootView.findViewById(2131433503)

    private val titleView: TextView = rootView.findViewById(R.id.template_text_second)

    private val subtitleView: TextView = rootView.findViewById(R.id.title_text)

    private val checkedDescription: CharSequence
    private val uncheckedDescription: CharSequence

    init {
        val resources = rootView.context.resources
        checkedDescription = resources.getText(2132023815)
        uncheckedDescription = resources.getText(2132023845)

        rootView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Announces the whole row as a single radio button
        a0.p(rootView, object : a() {
            override fun d(host: View, info: j_2) {
                super.d(host, info)

                with(info) {
                    l(true)
                    k("android.widget.RadioButton")
                    s(itemView.context.resources.getString(2132023819))
                    // The string is rebuilt on each call from subtitleView's content description,
                    // then titleView's text, then the checked or unchecked resource text. Because
                    // of that, it follows the radio's current state.
                    o(
                        "${subtitleView.contentDescription}${titleView.text}" +
                                if (radioButton.isChecked) checkedDescription else uncheckedDescription
                    )
                }

            }
        })
    }

    override fun bind(item: PosTermModel) {
        with(subtitleView) {
            // subtitleView carries the item's title, and titleView carries its subtitle.
            text = item.title
            contentDescription = item.titleContentDescription
        }

        titleView.text = item.subtitle
        radioButton.run {
            // Clearing the listener keeps the restored isChecked on a recycled row from being
            // reported as a user change.
            setOnCheckedChangeListener(null)
            isChecked = item.isSelected
            setOnCheckedChangeListener(PosTermCheckListener(this@PosTermRadioViewHolder, item))
        }

        // Tapping anywhere on the row only ever checks the radio and never unchecks it.
        itemView.setOnClickListener { radioButton.isChecked = true }
    }

    override fun bindPayloads(payloads: List<Any>) {
        val updatedStatus = payloads.last() as? Boolean ?: return
        radioButton.isChecked = updatedStatus
    }
}
