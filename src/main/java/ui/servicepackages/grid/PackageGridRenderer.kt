/*
 * Fills the service packages grid from an EmployerSelectionWidget presenter. render first sets the
 * optional title. It then rebuilds up to four option views and splits them between a left and a
 * right LinearLayout. Each view gets margins and either a fixed or a weighted width based on its
 * index and the total count. Last, it sets the optional action button and the divider. All views
 * come from the binding that PackageGridViewFactory creates, so render needs that view to exist
 * already.
 */
package ui.servicepackages.grid

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import dimens.Dimensions
import dividers.DividerStyle
import imageloader.ImageLoader
import optionview.PackageOptionView
import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import viewutils.ViewVisibility
import widget.Presenter
import widget.WidgetResult

class PackageGridRenderer(private val imageLoader: ImageLoader) : WidgetResult<PackageGridViewFactory, EmployerSelectionWidget>() {

    /**
     * Built on first use, because the binding context exists only after the view is created. It
     * uses no locking, so it should be reached from one thread.
     */
    private val colorResolver: Lazy<PackageColors> = lazy(LazyThreadSafetyMode.NONE) {
        PackageColors(viewFactory().binding.root.context)
    }

    @Suppress("LongMethod")
    override fun render(presenter: Presenter) {
        // A presenter of any other type fails here with a ClassCastException.
        val state = presenter as EmployerSelectionWidget
        val title = state.title
        if (!title.isNullOrBlank()) {
            ViewVisibility.show(viewFactory().binding.titleText)
            viewFactory().binding.titleText.text = title
        } else {
            ViewVisibility.hide(viewFactory().binding.titleText)
        }
        val buttons = state.buttons
        val onOptionClickListener = state::onOptionClick
        // Both containers are cleared on each render so that repeated renders do not stack views.
        // With no buttons, they stay empty and the right container keeps its previous visibility.
        viewFactory().binding.leftContainer.removeAllViews()
        viewFactory().binding.rightContainer.removeAllViews()
        if (buttons.isNotEmpty()) {
            val buttonsCount = buttons.size.coerceAtMost(MAX_BUTTONS_COUNT)
            val state = buttons
                .take(MAX_BUTTONS_COUNT)
                .mapIndexed { index, option ->
                val itemsSpacing = Dimensions.pixelSize(
                    R.dimen.information_widget_items_spacing,
                    viewFactory().binding.root.context
                )
                val column: Int
                val marginStart: Int
                val marginEnd: Int
                val fixedWidth: Boolean
                // Options are split into two columns; with three options only the first one stays on the left.
                when (index) {
                    // With four options, index 0 goes on the left, is flexible and has end
                    // spacing. Index 1 also goes on the left with a fixed width. Index 2 goes on
                    // the right with a fixed width. Index 3 goes on the right and is flexible.
                    0 -> {
                        marginStart = 0
                        marginEnd = itemsSpacing.takeIf {
                            buttonsCount != 1 && buttonsCount != 3
                        } ?: 0
                        column = LEFT_COLUMN
                        fixedWidth = false
                    }

                    // With three options, index 1 opens the right column with a fixed width and
                    // index 2 follows it, flexible. With two, both stay on the left with spacing
                    // between them, and the second has a fixed width.
                    1 -> {
                        marginStart = when (buttonsCount) {
                            3 -> 0
                            else -> itemsSpacing
                        }
                        marginEnd = when (buttonsCount) {
                            3 -> itemsSpacing
                            else -> 0
                        }
                        column = when (buttonsCount) {
                            3 -> RIGHT_COLUMN
                            else -> LEFT_COLUMN
                        }
                        fixedWidth = true
                    }

                    2 -> {
                        marginStart = when (buttonsCount) {
                            3 -> itemsSpacing
                            else -> 0
                        }
                        marginEnd = when (buttonsCount) {
                            3 -> 0
                            else -> itemsSpacing
                        }
                        column = RIGHT_COLUMN
                        fixedWidth = buttonsCount == 4
                    }

                    else -> {
                        marginStart = itemsSpacing
                        marginEnd = 0
                        column = RIGHT_COLUMN
                        fixedWidth = false
                    }
                }

                // A fixed-width view takes the dimension with weight 0. Any other view gets width
                // 0 and weight 1, so it shares the space left in its row.
                val layoutParams = LinearLayout.LayoutParams(
                    if (fixedWidth) {
                        Dimensions.pixelSize(
                            R.dimen.information_widget_fixed_width,
                            viewFactory().binding.root.context
                        )
                    } else {
                        0
                    },
                    MATCH_PARENT
                ).apply {
                    setMarginStart(marginStart)
                    setMarginEnd(marginEnd)
                    weight = if (fixedWidth) 0f else 1f
                }

                val orientation = if (option.horizontal)
                    2130972661
                else
                    2130972662
                val view = PackageOptionView(viewFactory().binding.root.context, orientation).apply {
                    this.layoutParams = layoutParams
                    setTitle(option.title)
                    setSubtitle(option.subtitle)
                    // With an icon resource, the tint comes from the lazy color resolver. Without
                    // one, the icon drawable is cleared so a reused view shows no old icon.
                    option.iconRes?.let {
                        setIconRes(it)
                        setIconTintColor(colorResolver.value.resolveColor(option.iconColor))
                    } ?: run {
                        setIconDrawable(null)
                    }
                    // A blank URL counts as missing and clears the illustration instead of loading
                    // it.
                    option.illustrationUrl?.takeIf { it.isNotBlank() }?.also {
                        imageLoader.load(it).into(this)
                    } ?: run {
                        setIllustrationDrawable(null)
                    }
                    if (isClickable) {
                        setOnClickListener { onOptionClickListener(option) }
                    }
                }

                view to column
            }

            // Views are added in index order, so each container keeps the order of the options.
            state.forEach { (optionView, columnOfView) ->
                if (columnOfView == LEFT_COLUMN) {
                    viewFactory().binding.leftContainer.addView(optionView)
                } else {
                    viewFactory().binding.rightContainer.addView(optionView)
                }
            }

            // With one or two options, everything sits in the left container and the right one is
            // hidden.
            if (buttonsCount < MIN_COLUMNS_COUNT) {
                ViewVisibility.hide(viewFactory().binding.rightContainer)
            } else {
                ViewVisibility.show(viewFactory().binding.rightContainer)
            }
        }

        val buttonText = state.buttonTitle
        val moreButtonClickListener = state::onMoreButtonClick
        // A blank title hides the button and removes its listener, so a listener from an earlier
        // render does not stay attached.
        if (!buttonText.isNullOrBlank()) {
            ViewVisibility.show(viewFactory().binding.actionButton)
            viewFactory().binding.actionButton.text = buttonText
            viewFactory().binding.actionButton.setOnClickListener { moreButtonClickListener.invoke() }
        } else {
            ViewVisibility.hide(viewFactory().binding.actionButton)
            viewFactory().binding.actionButton.setOnClickListener(null)
        }

        val divider = state.divider
        // Visibility depends only on NONE. The style switch below still runs for every value.
        if (divider == DividerStyle.NONE) {
            ViewVisibility.hide(viewFactory().binding.divider)
        } else {
            ViewVisibility.show(viewFactory().binding.divider)
        }
        // The divider look is chosen by the position of the style in DividerStyle.
        when (divider.ordinal) {
            // Ordinal 0 also makes the divider line visible. If the DividerStyle entries are
            // reordered, this mapping changes without any error.
            0 -> {
                viewFactory().binding.divider.enableGreyDivider()
                viewFactory().binding.divider.dividerLine.visibility = View.VISIBLE
            }
            3, 4 -> viewFactory().binding.divider.enableSberDivider()
            else -> viewFactory().binding.divider.enableDefaultDivider()
        }
    }

    private companion object {
        /**
         * buttonsCount is capped at this value, and only the first four options are shown.
         */
        private const val MAX_BUTTONS_COUNT = 4
        /**
         * The right container is shown only when the capped option count reaches this value.
         */
        private const val MIN_COLUMNS_COUNT = 3
        private const val LEFT_COLUMN = 1
        private const val RIGHT_COLUMN = 2
    }
}
