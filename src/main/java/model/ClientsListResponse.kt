package model

import androidx.lifecycle.ViewModel

/** The view model that the tax payment (v3) inner API's factory makes. */
open class ClientsListResponse : ViewModel()
