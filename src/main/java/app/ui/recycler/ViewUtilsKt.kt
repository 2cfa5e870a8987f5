package app.ui.recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import compat.ContextDrawables
import decoration.SimpleDividerDecoration
import icons.Icon
import icons.IconResolver
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget as WorkflowObject
import strings.TextChecks
import theme.ColorResolver as ThemeColors
import theme.ColorResolver

/**
 * Утилитные функции для биндинга ячеек RecyclerView.
 */

/** Разрешает иконку по имени через IconResolver. Пустое/null -> Icon.DEFAULT. */
internal fun IconResolver.resolveIcon(iconName: String?): Icon {
    // Blank names also map to Icon.DEFAULT, so getIcon never receives an empty or whitespace
    // name.
    return if (iconName.isNullOrBlank()) Icon.DEFAULT else getIcon(iconName)
}

/** Получает первое поле объекта. */
internal fun WorkflowObject.getFirstField(): WorkflowField? {
    return fields.firstOrNull()
}

/** Получает строковое значение свойства объекта. */
internal fun WorkflowObject.getPropertyValue(propertyKey: String): String? {
    val value = property[propertyKey]
    return value?.strValue
}

/** Применяет иконку к ImageView с учётом tinted/untinted и visibility. */
internal fun ImageView.bindIcon(icon: Icon, fallbackColor: Int) {
    setImageResource(icon.resId)
    visibility = icon.visibility
    if (icon.tinted) {
        // A color of 0 means the icon has no color of its own, so the caller's fallback tints it
        // instead.
        val effectiveColor = if (icon.color != 0) icon.color else fallbackColor
        val colorFilter = ThemeColors.resolveColor(effectiveColor, context)
        setColorFilter(colorFilter)
    } else {
        clearColorFilter()
    }
}

/** Безопасно устанавливает текст с visibility-проверкой. */
internal fun TextView.bindText(text: String?) {
    // Visibility follows TextChecks.hasText, so null or textless input hides the view with GONE.
    // The text is still assigned, which clears any old value.
    setVisible(TextChecks.hasText(text))
    this.text = text
}

/** Управляет видимостью View. */
internal fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Настраивает горизонтальный список: применяет [SpacingItemDecoration] с краевым отступом 16dp
 * и divider drawable, заменяя предыдущие декорации.
 */
internal fun RecyclerView.applySpacingDecoration() {
    val context = this.context
    val padding = 16
    val itemSpacing = 4
    val decoration = SpacingItemDecoration(this, padding, itemSpacing, context)
    // The !! throws if the attribute does not resolve to a drawable in this context.
    val dividerDrawable = ColorResolver.resolveDrawable(R.attr.dl, context)!!
    decoration.setDrawable(dividerDrawable)
    // All existing decorations are removed, including ones from earlier calls, so calling this
    // again does not stack the spacing.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}

/**
 * Добавляет к списку [SimpleDividerDecoration] с разделителем.
 */
internal fun RecyclerView.addDividerDecoration() {
    val context = this.context
    // Unlike applySpacingDecoration, this keeps existing decorations, so each call adds one more
    // divider.
    val decoration = SimpleDividerDecoration(context, 0)
    val dividerDrawable = ContextDrawables.getDrawable(context, R.drawable.directpayment_list_separator_gap_bg)
    // If the separator drawable is missing, the decoration is still added and keeps whatever
    // drawable it already had.
    if (dividerDrawable != null) {
        decoration.setDrawable(dividerDrawable)
    }
    addItemDecoration(decoration)
}
