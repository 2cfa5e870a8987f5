/*
 * Fills the view holder's title and code TextViews from the presenter. It then attaches a
 * long-press listener to the code view that copies the code. onUnbind detaches that listener, so a
 * reused view does not keep a listener pointing at this component.
 */
package promocode.view

import android.content.ClipboardManager
import android.os.Vibrator
import androidx.core.content.ContextCompat.getSystemService
import app.ui.recycler.bindText
import widget.WidgetResult

/**
 * Динамический виджет промокода.
 * Описывает View компонент и действия:
 * - копирование промокода в буфер обмена по долгому нажатию
 */
internal class PromoCodeComponent : WidgetResult<PromoCodeViewHolder, PromoCodePresenter>() {

    override fun onBind(presenter: PromoCodePresenter) {
        val wgtView: PromoCodeViewHolder = viewHolder()

        wgtView.titleView.bindText(presenter.title)
        wgtView.promoCodeView.bindText(presenter.value)

        with(wgtView.promoCodeView) {
            val clipboard = getSystemService(context, ClipboardManager::class.java)
            val vibrator = getSystemService(context, Vibrator::class.java)
            // The listener is set only when a ClipboardManager is found. A missing Vibrator is
            // passed on as null.
            clipboard?.let { setOnLongClickListener(PromoCodeLongClickListener(this@PromoCodeComponent, it, vibrator, this)) }
        }
    }

    override fun onUnbind(presenter: PromoCodePresenter) {
        super.onUnbind(presenter)
        val wgtView: PromoCodeViewHolder = viewHolder()
        // Clearing the listener drops the view's reference to this component and its clipboard.
        wgtView.promoCodeView.setOnLongClickListener(null)
    }
}
