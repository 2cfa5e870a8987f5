/*
 * Binds a package value-select field to its presenter: a change to either value refreshes the
 * title, the icon is resolved and loaded once, and clicks go to the presenter.
 */
package ui.valueselect

import iconresolving.IconHelper
import drawables.DrawableIcon
import titles.TitleHelper
import widget.WidgetResult
import icons.IconStyle
import ru.sber.nova.core.utils.CharSequenceProvider
import drawableloading.DrawableLoader

class PackageFieldPresenterBinder :
    WidgetResult<PackageFieldView, PackageFieldPresenter>() {

    private lateinit var presenter: PackageFieldPresenter

    override fun bind(presenter: PackageFieldPresenter) {
        this.presenter = presenter

        presenter.firstValue.addValueChangeListener {
            updateTitle()
        }

        presenter.secondValue.addValueChangeListener {
            updateTitle()
        }

        widget().apply {
            // An empty icon name falls back to "user".
            val iconStyle = presenter.iconName.ifEmpty { "user" }
                .let {
                    IconStyle(it, null)
                }
            // If the loader returns null, the safe call skips the block, so no icon is set or made
            // visible.
            IconHelper.resolve(presenter.iconResolver,iconStyle).let {
                DrawableLoader.loadDrawable(root.context,it.name)
            }?.let {
                root.setIconDrawable(DrawableIcon(it))
                root.setIconVisible(true)
                // theme attribute used to tint the icon
                root.setIconTintImageColorByAttr(2130970364)
            }

        }
        updateTitle()

        widget().view.setOnClickListener {
            presenter.onClick()
        }
    }

    /**
     * Joins both values with a space; if that is not blank, it becomes the title, the subtitle
     * moves to the label and the field is filled, otherwise the subtitle is the title and the
     * field is unfilled.
     */
    private fun updateTitle() {
        val first = presenter.firstValue.value
        val second = presenter.secondValue.value

        "$first $second"
            .takeIf { it.trim().isNotEmpty() }?.let {
                TitleHelper.setTitle(it, widget().root)

                widget().root.setLabelText(CharSequenceProvider(presenter.subTitle))
                widget().root.setFilled(true)
            } ?: run {
                TitleHelper.setTitle(presenter.subTitle,widget().root)
        
                widget().root.setFilled(false)
            }
    }
}
