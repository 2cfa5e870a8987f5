package clients

import androidx.lifecycle.ViewModel

/** The view model of the clients filter, made by the factory its inner API hands out. */
open class ClientsFilterViewModel : ViewModel()
