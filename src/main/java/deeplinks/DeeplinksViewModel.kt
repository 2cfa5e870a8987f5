package deeplinks

import androidx.lifecycle.ViewModel

/** The my-income screens' links. */
class DeeplinksViewModel : ViewModel()
