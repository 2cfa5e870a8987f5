/*
 * Extends the common header binding with a tinted icon on a coloured card, using a holder whose
 * layout adds the icon views. The holder also registers a listener that hides the card when the
 * app bar fully collapses, alongside the base image listener.
 */
package app.header.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView

import com.google.android.material.appbar.AppBarLayout

import iconview.IconBinder

import theme.ColorResolver as ThemeColors

internal class IconHeaderBinder : AbstractHeaderBinder<IconHeaderBinder.IconViewHolder>() {

    override fun bind(presenter: HeaderPresenter) {
        super.bind(presenter)
        val context = checkNotNull(holder.view.context)

        val tintColor = ThemeColors.resolve(R.attr.iconHeaderIconTintColor, context)

        // Only privateGraphiteLight picks a different colour; brand, null and any other value use
        // the brand attribute.
        val backgroundRes = when (presenter.iconBackgroundStyle) {
            "privateGraphiteLight" -> R.attr.notircsIconBackgroundCircleColorGraphiteLight
            "brand" -> R.attr.notircsIconBackgroundCircleColorBrand
            else -> R.attr.notircsIconBackgroundCircleColorBrand
        }
        val backgroundColor = ThemeColors.resolve(backgroundRes, context)

        IconBinder.bind(holder.icon, presenter.icon, tintColor)
        holder.iconContainer.setCardBackgroundColor(backgroundColor)
    }

    class IconViewHolder : BaseHeaderViewHolder() {

        @get:LayoutRes
        override val layoutId: Int
            get() = R.layout.nfl_servicepackages_header_icon

        lateinit var icon: ImageView
        lateinit var iconContainer: CardView

        override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
            // The base call must come first: it inflates the view and sets toolbar and image
            // before the icon views are looked up.
            val view = super.createView(inflater, parent)
            icon = view.findViewById(R.id.icon)
            iconContainer = view.findViewById(R.id.iconContainer)
            (parent as? AppBarLayout)?.addOnOffsetChangedListener(IconFadeOffsetListener(iconContainer))

            return view
        }
    }
}
