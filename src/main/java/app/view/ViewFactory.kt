package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Creates the view of a list cell inside the container it will be added to (unlike viewfactory.ViewFactory, the container is always given). */
interface ViewFactory {
    fun createView(inflater: LayoutInflater, container: ViewGroup): View
}
