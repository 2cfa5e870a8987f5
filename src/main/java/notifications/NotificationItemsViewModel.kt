package notifications

import androidx.lifecycle.ViewModel

/** The view model of the tax-service notifications list, made by the factory its inner API hands out. */
open class NotificationItemsViewModel : ViewModel()
