package activityitems

import androidx.lifecycle.ViewModel

/** The view model of the kinds of activity a self-employed person picks while registering. */
class ActivityItemActions : ViewModel()
