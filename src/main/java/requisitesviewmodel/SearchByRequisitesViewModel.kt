package requisitesviewmodel

import androidx.lifecycle.ViewModel

/** The view model of the search by requisites screen (the screen itself is in no file of this build). */
class SearchByRequisitesViewModel : ViewModel()
