package sectionscreen

import tipspresentation.TipsPresenter

/** The presenter of a screen of sections: its rows, and clicks on its rows and action button. */
interface SectionsPresenter : TipsPresenter {

    /** The rows the screen shows now. */
    fun getItems(): List<Any?>

    /** The action button was clicked. */
    fun onActionClick()
}
