/*
 * Binds an action card: it first checks whether any source in a lazily loaded WidgetInfoMap holds
 * a value for the card's override key, and if so hides the widget and stops. Otherwise it fills
 * the close button, title, description and one of two action buttons from the card data. The
 * method reads state only from the widget data and the shared `str` value, and it assumes the
 * binder instance is itself an ActionCardWidget.
 */
package app.list

import app.actioncard.ActionCardListener
import app.actioncard.ActionCardWidget
import app.click.ButtonClickListener
import app.handler.IconButtonClickListener
import icons.IconStyle
import app.image.IconBinder
import app.parsing.WidgetInfoMap
import app.provider.ValueProvider
import app.structure.CardData
import app.structure.CardModel
import app.text.TextViewUtils
import app.view.ViewVisibility
import app.widget.base.WidgetBase

/**
 * Generic over the card model, but `bind` casts both itself and its data to concrete types, so
 * subclasses must be ActionCardWidget instances and receive CardData.
 */
abstract class BaseWidgetBinder<WidgetData : CardModel> : WidgetBase<WidgetData>() {
    /**
     * Computed once on first access; `bind` casts the result to WidgetInfoMap, so the provider
     * must yield that type.
     */
    val str: Lazy<Any?> = lazy(ValueProvider(this, 12))


    override fun bind(widgetData: WidgetData) {

        (str.value as WidgetInfoMap).let { widgetInfoMap: WidgetInfoMap ->

            // Инициализация необходимых данных для проверки.
            val overrideKey: String? = widgetData.overrideKey()

            // Если ключ есть, ищем для него значение в источниках.
            if (overrideKey != null) {

                val graphMap = widgetInfoMap.sources

                // Перебор ключей источников.
                for (key in graphMap.keys) {

                    // Поиск источника по ключу.
                    val searchGraphNode = graphMap[key]

                    // Если значение для ключа найдено, виджет скрывается.
                    searchGraphNode?.let {
                        // A non-null String in any single source is enough to hide the card; later
                        // sources are not checked.
                        val value: String? = searchGraphNode.read(String::class.java, overrideKey)

                        if (value != null) {
                            hideView()
                            // Returning here skips all remaining binding, so a hidden card keeps
                            // whatever listeners and texts it had before.
                            return
                        }
                    }
                }

            }
        }

        // Both casts throw ClassCastException if the binder or its data is not of the expected
        // type.
        val cardWidget = this as ActionCardWidget
        val decorationData = widgetData as CardData

        // Visibility is set on every bind, but the click listener is only attached when closable,
        // so a non-closable card never gets a new one.
        ViewVisibility.setVisible(cardWidget.closeButton, decorationData.isClosable)

        //  Настройка кнопки закрытия
        if (decorationData.isClosable) {
            cardWidget.closeButton.setOnClickListener(ActionCardListener(0, cardWidget, decorationData))
        }

        // Настройка основной информации
        TextViewUtils.setTextOrHide(cardWidget.titleTextView, decorationData.title)

        // A null size leaves the padding unchanged; "medium" selects the first dimension ID and
        // any other value selects the second.
        decorationData.titleSize?.let {
            val topSpacing = if (it == "medium")
                2131166762
            else 2131166774

            val paddingBottom = getView().context.resources.getDimensionPixelSize(topSpacing)
            // Only the bottom padding is set; the other three sides are reset to zero.
            cardWidget.titleTextView.setPadding(0, 0, 0, paddingBottom)
        }

        cardWidget.descriptionTextView.text = decorationData.description

        // Настройка кнопок действий
        val title = decorationData.buttonText
        // Если Title не заполнен, то скроем обе кнопки
        if (title.isNullOrEmpty()){
            // A null or empty button text hides both buttons, whatever the button style is.
            ViewVisibility.hide(cardWidget.iconButton)
            ViewVisibility.hide(cardWidget.filledButton)

        } else {
            // Определяем стиль для кнопок
            when (decorationData.buttonStyle) {

                // The icon button's icon is looked up with the "brand" style and the card's icon
                // name, and its subtitle hides itself when empty.
                CardData.ButtonStyle.NORMAL_BUTTON -> {
                    ViewVisibility.hide(cardWidget.filledButton)

                    // Показываем кнопку с иконкой
                    ViewVisibility.show(cardWidget.iconButton)
                    // Установка иконки
                    IconBinder.bind(
                        cardWidget.iconButtonIcon,
                        cardWidget.iconProvider.getIcon(IconStyle(decorationData.iconName, "brand"))
                    )
                    // Установка заголовка
                    cardWidget.iconButtonTitleText.text = title
                    // Установка подзаголовка
                    TextViewUtils.setTextOrHide(cardWidget.iconButtonSubtitleText, decorationData.buttonSubtitle)
                    // Установка слушателя
                    cardWidget.iconButton.setOnClickListener(IconButtonClickListener(5, decorationData, cardWidget))

                    // The button text doubles as the accessibility label for both styles.
                    cardWidget.iconButton.contentDescription = title
                }
                // Only one of the two buttons is visible after bind, because each branch hides the
                // other.
                CardData.ButtonStyle.FILLED_BUTTON -> {
                    ViewVisibility.hide(cardWidget.iconButton)
                    ViewVisibility.show(cardWidget.filledButton)
                    cardWidget.filledButton.text = title
                    cardWidget.filledButton.setOnClickListener(
                        ButtonClickListener(3, decorationData, cardWidget)
                    )
                    cardWidget.filledButton.contentDescription = title
                }

            }

        }

    }
}
