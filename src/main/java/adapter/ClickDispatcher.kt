/*
 * Handles a click by switching on an integer type code that fixes how target and payload are cast.
 * Code 0 forwards a participant action to its fragment. Code 1 turns a field item into an
 * ActionEvent for the view holder's listener. Code 2 creates a Source from a factory and hands it
 * to the telecom activity. Any other code opens an info fragment carrying the coupon text.
 */
package adapter

import fieldevents.ActionEvent
import fields.FieldModel
import sources.Source
import android.os.Bundle
import android.view.View
import kotlin.NoWhenBranchMatchedException
import navigation.showFragment
import ru.melrano.mobile.feature.brokerage.assetcard.impl.models.presentation.oneclick.OneClickInstrument
import ru.melrano.mobile.feature.brokerage.assetcard.impl.presentation.oneclick.fragments.OneClickInstrumentCardCouponsFragment
import ru.melrano.mobile.feature.brokerage.assetcard.impl.presentation.oneclick.fragments.OneClickInstrumentCardInfoFragment
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment
import ru.melrano.mobile.feature.paymentstelecom.impl.presentation.PaymentsTelecomActivity
import participants.ParticipantAction
import ui.buttonhint.ButtonHintViewHolder

class ClickDispatcher(
    val type: Int,
    val target: Any,
    val payload: Any
): View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                (target as TalroNexParticipantInfoFragment).handleAction((payload as ParticipantAction).action)
            }
            1 -> {
                    val item = target as FieldModel.Item
                    // This bare cast is there for its smart cast: payload is used as a
                    // ButtonHintViewHolder below, and a wrong type throws here.
                    payload as ButtonHintViewHolder

                    when (item) {
                        is FieldModel.Item.CategoryItem -> {
                            // A category press carries both the item id and its category id, while
                            // a budget press carries only the id.
                            payload.actionListener.onEvent(ActionEvent.CategoryPressed(item.id, item.categoryId))
                        }

                        is FieldModel.Item.BudgetItem -> {
                            payload.actionListener.onEvent(ActionEvent.ButtonPressedEvent(item.id))
                        }

                        else -> {
                            // Any FieldModel.Item other than CategoryItem or BudgetItem ends in
                            // this exception instead of being ignored.
                            throw NoWhenBranchMatchedException()
                        }
                    }
            }
            2 -> {
                val camera = (payload as Source.Factory).create()
                (target as PaymentsTelecomActivity).navigateToManyEskaCarousel(camera)
            }
            else -> {
                val text = (payload as OneClickInstrument.Success.Content.Coupons).couponText.text
                val fragment = OneClickInstrumentCardInfoFragment()
                // The coupon text travels to the new fragment under the "TEXT" argument key.
                fragment.arguments = Bundle().apply {
                    putString("TEXT", text)
                }
                (target as OneClickInstrumentCardCouponsFragment).showFragment(fragment)
            }

        }
    }
}
