package ui.valueselect

import icons.IconResolver
import observable.ObservableValue
import widget.Presenter

/**
 * The presenter of the package value-select field: two values shown together as the field's title
 * (the [subTitle] stands in their place while both are empty), the field's icon by name (found
 * with [iconResolver]) and what a tap on the field does. Its binder is [PackageFieldPresenterBinder].
 */
abstract class PackageFieldPresenter : Presenter() {

    abstract val firstValue: ObservableValue<String?>

    abstract val secondValue: ObservableValue<String?>

    abstract val iconName: String

    abstract val iconResolver: IconResolver

    abstract val subTitle: String

    abstract fun onClick()
}
