package viewmodel

import androidx.lifecycle.ViewModel

/** The view model of one page of the statistics pager (expenses or income). */
abstract class PageViewModel : ViewModel()
