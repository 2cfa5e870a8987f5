package clients

import androidx.lifecycle.ViewModel

/** The view model of the clients list, made by the factory its inner API hands out. */
open class ClientsViewModel : ViewModel()
