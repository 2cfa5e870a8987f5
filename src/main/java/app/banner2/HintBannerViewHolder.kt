/*
 * Renders a bound HintBannerPresenter into a DesignHintBannerField created by the nested
 * HintBannerView. The presenter must be bound before this. bind then maps the style string to a
 * view style, shows or hides the icon and the action button, and wires the button to the
 * presenter's run.
 */
package app.banner2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import icons.Icon
import ru.sber.nova.components.readonly.DesignHintBannerField
import viewfactory.ViewFactory
import widget.WidgetResult

/**
 * Виджет плашки
 *
 * Завязан на UI nova DesignHintBannerField
 *
 * Поддерживает:
 * - стили (см. [HintStyle])
 * - иконки (см. [Icon])
 * - заголовок данных [WorkflowField.title]
 * - текст данных [WorkflowField.description]
 * - текст и ивент action кнопки из [ResourceEvent]
 */
class HintBannerViewHolder : WidgetResult<HintBannerViewHolder.HintBannerView, HintBannerPresenter>() {

    /**
     * Relies on createView having set bannerField; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(presenter: HintBannerPresenter) {
        val preview = presenter
        val view = viewFactory()

        // Only WARNING gives view style 1. A style string that matches no HintStyle value falls
        // back to BASIC, so it and every other style give 0.
        view.bannerField.setViewStyle(
            if ((HintStyle.values().find { it.value == preview.style } ?: HintStyle.BASIC) == HintStyle.WARNING)
                1
            else
                0
        )

        preview.icon.let { icon ->
            if (icon == Icon.NO_ICON) {
                view.bannerField.iconVisibility = View.GONE
            } else {
                view.bannerField.iconVisibility = View.VISIBLE
                view.bannerField.iconImage = icon.resId
            }
        }
        view.bannerField.titleText = preview.title
        view.bannerField.subtitleText = preview.subtitle
        val actionText = preview.actionText
        // Null, empty or whitespace-only text such as " " hides the button, so a banner without an
        // event shows none.
        if (!actionText.isNullOrBlank()) {
            view.bannerField.actionButtonVisibility = View.VISIBLE
            view.bannerField.actionButtonText = actionText
            view.bannerField.buttonActionOnClickListener = View.OnClickListener { preview.run() }
        } else {
            view.bannerField.actionButtonVisibility = View.GONE
        }
    }

    class HintBannerView : ViewFactory {
        lateinit var bannerField: DesignHintBannerField

        override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
            bannerField =
                DesignHintBannerField(layoutInflater.context, null).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

            return bannerField
        }
    }
}
