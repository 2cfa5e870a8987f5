package sectionscreen

/** The presenter of a screen of sections; its action button reports clicks here. */
interface SectionsPresenter {

    /** The screen's action button was clicked. */
    fun onActionClick()
}
