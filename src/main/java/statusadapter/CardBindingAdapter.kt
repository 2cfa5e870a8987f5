package statusadapter

import android.widget.LinearLayout
import ru.sber.nova.components.readonly.DesignCardField

/** Shows a contract status's cards in a container, one card field each. */
object CardBindingAdapter {
    @JvmStatic
    fun bindCards(container: LinearLayout, cards: List<StatusCard>?) {
        container.removeAllViews()
        cards?.forEach { card ->
            container.addView(DesignCardField(container.context).apply {
                setTitleText(card.title)
                setSubtitleText(card.subtitle)
            })
        }
    }
}
