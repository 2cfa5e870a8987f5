package taxwidget

import androidx.lifecycle.ViewModel

/** The view model of the self-employed taxes widget, made by the factory its inner API hands out. */
open class TaxWidgetViewModel : ViewModel()
