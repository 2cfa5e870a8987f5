package alertholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

/** The personal data alert widget's place on the screen: empty, as the alert shows as a dialog over it. */
class PersonalDataAlertHolder : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = View(layoutInflater.context)
}
