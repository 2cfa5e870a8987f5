/*
 * Inflates a header layout chosen by the subclass, keeps references to its toolbar and image, and,
 * when placed in an AppBarLayout, lets a HeaderImageOffsetListener follow the bar's scroll.
 */
package app.header.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.google.android.material.appbar.AppBarLayout

import viewfactory.ViewFactory

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image.HeaderImageOffsetListener
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.header.image.TransparentAnimatedToolbar

internal abstract class BaseHeaderViewHolder : ViewFactory {

    @get:LayoutRes
    abstract val layoutId: Int

    private lateinit var _view: View
    lateinit var toolbar: TransparentAnimatedToolbar
    lateinit var image: ImageView

    /**
     * Reading this before createView throws, as the backing field is lateinit.
     */
    val view: View
        get() = _view

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToRoot is false, so the inflated view is returned unattached to parent.
        _view = inflater.inflate(layoutId, parent, false)
        toolbar = _view.findViewById(R.id.toolbar)
        image = _view.findViewById(R.id.image)
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(HeaderImageOffsetListener(image, toolbar))
        return _view
    }
}
