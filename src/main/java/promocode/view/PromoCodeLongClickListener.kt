package promocode.view

import android.content.ClipData
import android.content.ClipboardManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Слушатель долгого для копирования промокода в буфер обмена
 *
 * @param component Текущий динамический виджет
 * @param clipboardManager Менеджер буфера обмена
 * @param promoCodeView Виджет, содержащий промокод
 */
internal class PromoCodeLongClickListener(
    private val component: PromoCodeComponent,
    private val clipboardManager: ClipboardManager,
    private val vibrator: Vibrator?,
    private val promoCodeView: TextView
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean = with(promoCodeView) {
        val ctx = context
        // Copies the text currently shown in the view, labelled "Promo Code".
        val clipData = ClipData.newPlainText("Promo Code", text)
        clipboardManager.setPrimaryClip(clipData)
        // Haptic feedback of 400 ms at the default amplitude, skipped when no vibrator is
        // available.
        vibrator?.vibrate(VibrationEffect.createOneShot(400L, VibrationEffect.DEFAULT_AMPLITUDE))
        Toast.makeText(ctx, ctx.getString(R.string.component_catalog_promo_code_copied), Toast.LENGTH_SHORT)
            .show()
        // Returning true marks the long click as consumed.
        return true
    }
}
