/*
 * Shows a PaymentCheckablePresenter's state on a checkable design field that is built in code
 * rather than inflated. CheckableViewHolder creates the field and keeps a reference to it. bind
 * copies the presenter's payment system icon, title, description, divider and checked flag onto
 * that field, and routes the user's toggles back to the presenter's updateValue.
 */
package app.checkable

import dividers.DividerStyle
import icons.Icon
import paymentsystems.getPaymentSystemIcon as paymentSystemIcon
import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.editable.DesignCheckableField
import theme.ColorResolver

class PaymentCheckableBinder : WidgetResult<PaymentCheckableBinder.CheckableViewHolder, PaymentCheckablePresenter>() {

    class CheckableViewHolder: ViewFactory {

        /**
         * Assigned only inside createView, so bind can run only after the view has been created.
         */
        lateinit var field: DesignCheckableField

        /**
         * Returns the same object as field, so reading it before createView throws because the
         * lateinit property is not yet set.
         */
        val view: View
            get() = this.field

        override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
            val context = inflater.context
            return DesignCheckableField(context, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setType(1)
                // The background comes from the platform's selectableItemBackground theme
                // attribute, which gives the field the theme's touch feedback.
                background = ColorResolver.resolveDrawable(android.R.attr.selectableItemBackground, context)
                field = this
            }
        }

    }

    override fun bind(p: PaymentCheckablePresenter) {
        viewHolder().apply {
            field.apply {
                // An empty payment-system string gives Icon.EMPTY without any lookup. Any other
                // string resolves its icon through paymentSystemIcon.
                val icon = if (p.paymentSystem.isEmpty()) {
                    Icon.EMPTY
                } else {
                    Icon(paymentSystemIcon(p.paymentSystem), intArrayOf(1))
                }
                setIconImage(icon.iconRes)
                val tintIcon = if (p.paymentSystem.isEmpty()) {
                    Icon.EMPTY
                } else {
                    Icon(paymentSystemIcon(p.paymentSystem), intArrayOf(1))
                }
                // Tint is applied only when the icon reports tinted. Otherwise resetIconTint
                // clears any tint left from an earlier bind of the same field.
                if (tintIcon.tinted) setIconTintImageColor(2130970364)
                else resetIconTint()
                setTitleText(p.title)
                setSubtitleText(p.description)
                // DividerStyle.from parses the presenter's divider string. Any style other than
                // NONE shows the divider, and NONE uses GONE so the divider takes no space.
                if (DividerStyle.from(p.divider) != DividerStyle.NONE) setDividerVisibility(View.VISIBLE) else setDividerVisibility(View.GONE)
                // checked must be non-null here. The presenter sets it in bindData from the field
                // value.
                setCheck(p.checked!!)
                // Each check change goes to the presenter's updateValue, which stores the new
                // value and writes it to the field value.
                setCheckChangeListener(p::updateValue)

            }
        }
    }

}
