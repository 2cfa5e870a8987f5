package ru.melrano.mobile.core.maps.chooseobject.presentation.choose

import androidx.lifecycle.ViewModel
import ru.melrano.mobile.core.activity.CoreFragment

/** A screen part where a place is chosen on the map; its [presenter] handles the user's actions. */
abstract class ChooseMapObjectFragment : CoreFragment() {

    /** Handles what the user does on the map screen. */
    interface Presenter {
        /** The close button was pressed. */
        fun onCloseClick()
    }

    lateinit var presenter: Presenter

    /** The view model that holds this map screen's state. */
    abstract val viewModel: ViewModel
}
