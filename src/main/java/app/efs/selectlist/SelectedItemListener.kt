/*
 * Receives the result of a list-selection screen and copies the chosen item into the widget view
 * model, both as selectedItem and as the value in valueState.
 */
package app.efs.selectlist

import android.content.Intent

import navigation.IntentResultHandler

import intents.IntentExtras

import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list.SelectListWidgetItemModel

/**
 * Обработчик результата выбора элемента списка.
 */
internal class SelectedItemListener(
    val fragmentTag: String,
    val viewModel: SelectListWidgetViewModel
) : IntentResultHandler {

    override fun onResult(intent: Intent?, fragmentTag: String) {
        // Results for other fragment tags, or with no intent, are ignored.
        if (this.fragmentTag == fragmentTag && intent != null) {
            val item = IntentExtras.getExtra(
                intent,
                "selectedItem",
                SelectListWidgetItemModel::class.java
            ) as SelectListWidgetItemModel?

            viewModel.selectedItem = item;

            // A missing extra clears both: selectedItem becomes null and null is passed to
            // valueState.
            val selected = item?.value
            viewModel.valueState.updateValue(selected)
        }
    }
}
