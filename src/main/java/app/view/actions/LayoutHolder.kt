/*
 * Inflates one fixed layout without attaching it to the parent and keeps the result in view, which
 * stays uninitialized until createView runs.
 */
package app.view.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

class LayoutHolder() : ViewFactory {

    lateinit var view: View

    override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?): View =
        layoutInflater.inflate(2131627697, group, false).also { view = it }

}
