package lookupwidget

import lookup.LookUpWidgetContract

/** A workflow widget in which a resource (a card or an account) is selected; others follow its value. */
interface ResourceSelectionWidget : LookUpWidgetContract
