package clients

import androidx.lifecycle.ViewModel

/** The view model of the self-employed clients screen, made by the factory its inner API hands out. */
open class MyClientsViewModel : ViewModel()
