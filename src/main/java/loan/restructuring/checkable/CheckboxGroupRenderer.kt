/*
 * Rebuilds the checkable group's rows from the presenter's cells on each bind, then connects
 * selection, clicks and the presenter's value streams to the view. Each cell becomes either a
 * plain clickable cell for TEXT groups, or a vertical container holding a radio, select, checkbox
 * or read-only cell plus an optional hint banner. For each container, the item's value and its
 * control's view id go into the view's entries list. CheckedStateConsumer later uses that list to
 * turn a selected value back into an id to check. Subscriptions to selectedValue and errorMessage
 * are kept in disposables until unbind clears them.
 */
package loan.restructuring.checkable

import android.view.View
import android.widget.LinearLayout
import app.checkbox.model.IdHolder
import observable.DisposableBag
import ru.sber.nova.composecore.banner.HintBannerView
import ru.sber.nova.composecore.cell.checkbox.CellCheckboxView
import ru.sber.nova.composecore.cell.radio.CellRadioView
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import select.CellSelectView
import theme.ThemeProvider
import widget.WidgetResult

class CheckboxGroupRenderer : WidgetResult<CheckboxGroupView, CheckableCellPresenter>() {

    /**
     * Collects the subscriptions made in bind; unbind clears them, so a bind without a matching
     * unbind leaves earlier subscriptions running.
     */
    val disposables = DisposableBag()

    override fun bind(presenter: CheckableCellPresenter) {
        val p = presenter
        val view = getViewHolder() as CheckboxGroupView

        // RADIO and SELECT groups switch the group to single selection; other group types leave
        // the group's existing setting unchanged.
        if (p.cellType == "RADIO" ||
            p.cellType == "SELECT"
        ) {
            view.binding.checkableGroup.setMultipleCheckableFields(false)
        }
        val cellType = p.cellType
        val list = p.cells
        val listener = ItemClickHandler(p)
        val binder = view.binding
        // Clearing the old rows and entries first means a repeated bind replaces the rows instead
        // of appending to them, and entries matches only the current cells.
        binder.checkableGroup.removeAllViews()
        val entries = view.entries
        entries.clear()
        val arrayList = ArrayList(list)
        for (item in arrayList) {
            val icon = item.icon
            val iconRes = icon?.res
            val iconTint = item.icon?.tintAttr
            val isReadonly = item.readonly
            // The plain cell only gets a tint when there is an icon and the item is editable; a
            // read-only item with an icon and a tint gets null here.
            val checkableColor = if (iconRes != null && !isReadonly) iconTint else null

            // Text cells are added as they are; other cells get a container with their optional hint banner
            val itemView: View = if (cellType == "TEXT") {
                // Text cells get no entries record, so a selectedValue equal to a text cell's
                // value finds no id to check; a click hands item.value to ItemClickHandler.
                view.createCellView(item, iconRes, checkableColor) { listener.accept(item.value) }
            } else {
                val cell = if (isReadonly) {
                    // Read-only items get a plain cell with no click action instead of a control,
                    // but still get a container, a banner and an entries record below.
                    view.createCellView(item, iconRes, checkableColor, null)
                } else {
                    // The control is chosen by each item's own type, not by the group's cellType:
                    // RADIO gives a radio cell, SELECT a select cell, any other value a checkbox.
                    val v = item.type
                    val isRadioType = v == "RADIO"
                    val isDisabled = item.disabled
                    // The names are crossed: title holds item.subtitle and subtitleText holds
                    // item.title, so each control shows item.title as its title and item.subtitle
                    // as its subtitle.
                    val title = item.subtitle
                    val subtitleText = item.title

                    if (isRadioType) {
                        val context = binder.checkableGroup.context
                        val cellRadioView = CellRadioView(context, null, 6)
                        // A fresh generated id per control is what entries records for this item
                        // and what CheckedStateConsumer later passes to setChecked.
                        cellRadioView.setId(View.generateViewId())
                        // Int.MAX_VALUE as the line limit lets long titles and subtitles wrap
                        // fully instead of being cut off.
                        cellRadioView.setTitleMaxLines(Int.MAX_VALUE)
                        cellRadioView.setSubtitleMaxLines(Int.MAX_VALUE)
                        cellRadioView.setTitleText(SegmentTextUtils.toTextString(subtitleText))
                        if (title != null) {
                            cellRadioView.setSubtitleText(title)
                        }
                        cellRadioView.setSubtitleVisible(title != null)
                        cellRadioView.setIconVisible(iconRes != null)
                        if (iconRes != null) {
                            cellRadioView.setImage(Image.ImageRes(iconRes))
                        }
                        if (iconTint != null) {
                            cellRadioView.setIconTintAttr(iconTint)
                        }
                        // For an item with a collapsible banner, the divider follows the checked
                        // state; see isDividerVisible.
                        val divider = CheckboxGroupView.isDividerVisible(item)
                        cellRadioView.setDividerVisible(divider)
                        cellRadioView.setEnable(!isDisabled)
                        // The radio cell takes its state through setSelect, whereas the select and
                        // checkbox cells use setChecked.
                        cellRadioView.setSelect(item.checked)
                        cellRadioView.setFocusable(true)
                        cellRadioView.setThemeProvider(ThemeProvider.DEFAULT)
                        cellRadioView as View
                    } else if (v == "SELECT") {
                        val context = binder.checkableGroup.context
                        val cellSelectView = CellSelectView(context)
                        cellSelectView.setId(View.generateViewId())
                        cellSelectView.setTitleMaxLines(Int.MAX_VALUE)
                        cellSelectView.setSubtitleMaxLines(Int.MAX_VALUE)
                        cellSelectView.setTitleText(SegmentTextUtils.toTextString(subtitleText))
                        if (title != null) {
                            cellSelectView.setSubtitleText(title)
                        }
                        cellSelectView.setSubtitleVisible(title != null)
                        cellSelectView.setIconVisible(iconRes != null)
                        if (iconRes != null) {
                            cellSelectView.setImage(Image.ImageRes(iconRes))
                        }
                        if (iconTint != null) {
                            cellSelectView.setIconTintAttr(iconTint)
                        }
                        val divider = CheckboxGroupView.isDividerVisible(item)
                        cellSelectView.setDividerVisible(divider)
                        cellSelectView.setEnable(!isDisabled)
                        cellSelectView.setChecked(item.checked)
                        cellSelectView.setFocusable(true)
                        cellSelectView.setThemeProvider(ThemeProvider.DEFAULT)
                        cellSelectView as View
                    } else {
                        val context = binder.checkableGroup.context
                        val checkboxView = CellCheckboxView(context, null, 6)
                        checkboxView.setId(View.generateViewId())
                        checkboxView.setTitleMaxLines(Int.MAX_VALUE)
                        checkboxView.setSubtitleMaxLines(Int.MAX_VALUE)
                        checkboxView.setTitleText(SegmentTextUtils.toTextString(subtitleText))
                        if (title != null) {
                            checkboxView.setSubtitleText(title)
                        }
                        checkboxView.setSubtitleVisible(title != null)
                        checkboxView.setIconVisible(iconRes != null)
                        if (iconRes != null) {
                            checkboxView.setImage(Image.ImageRes(iconRes))
                        }
                        if (iconTint != null) {
                            checkboxView.setIconTintAttr(iconTint)
                        }
                        val divider = CheckboxGroupView.isDividerVisible(item)
                        checkboxView.setDividerVisible(divider)
                        checkboxView.setEnable(!isDisabled)
                        checkboxView.setChecked(item.checked)
                        checkboxView.setFocusable(true)
                        checkboxView.setThemeProvider(ThemeProvider.DEFAULT)
                        checkboxView as View
                    }
                }

                val bannerItem = item.bannerItem
                val bannerView: View? = if (bannerItem != null) {
                    val collapse = bannerItem.collapse
                    if (collapse) {
                        // One item with a collapsible banner puts the whole group into
                        // banner-collapse mode; nothing in bind turns it back off for later items.
                        binder.checkableGroup.setBannerCollapse(true)
                    }
                    // The banner is hidden only when it is collapsible and the item is unchecked:
                    // collapse true and checked false hides it, while collapse false always shows
                    // it.
                    val isVisible = bannerItem?.collapse != true || item.checked
                    val ctx = binder.checkableGroup.context
                    val hintBannerView = HintBannerView(ctx, null, 6)
                    hintBannerView.setId(View.generateViewId())
                    val title = bannerItem.title
                    if (title != null) {
                        hintBannerView.setTitleText(title)
                    }
                    val subtitle = bannerItem.subtitle
                    if (subtitle != null) {
                        hintBannerView.setSubtitleText(subtitle)
                    }
                    hintBannerView.setSubtitleVisible(subtitle != null)
                    hintBannerView.setTitleMaxLines(Int.MAX_VALUE)
                    hintBannerView.setSubtitleMaxLines(Int.MAX_VALUE)
                    hintBannerView.setStyle(bannerItem.style)
                    hintBannerView.setFocusable(true)
                    val buttonText = bannerItem.buttonText
                    if (buttonText != null) {
                        hintBannerView.setButtonText(buttonText)
                    }
                    hintBannerView.setButtonVisible(buttonText != null)
                    // The banner button sends its action through ItemClickHandler, which, outside
                    // TEXT groups, fires the first presenter event whose name equals that action.
                    hintBannerView.setOnClick { listener.accept(bannerItem.action) }
                    hintBannerView.setThemeProvider(ThemeProvider.DEFAULT)
                    // Visible banners get View.VISIBLE and hidden ones the other value passed to
                    // setVisibility.
                    val visibility = if (isVisible) {
                        View.VISIBLE
                    } else {
                        8
                    }
                    hintBannerView.setVisibility(visibility)
                    hintBannerView as View
                } else {
                    null
                }

                val containerContext = binder.checkableGroup.context
                // The container stacks the cell above its banner, so each row keeps its banner
                // directly under it.
                val container = LinearLayout(containerContext).also {
                    it.layoutParams = LinearLayout.LayoutParams(-1, -2)
                    it.setOrientation(LinearLayout.VERTICAL)
                    it.addView(cell)
                    if (bannerView != null) {
                        it.addView(bannerView)
                    }
                }

                val cellId = cell.id
                val bannerItemValue = item.value
                // Pairs the item's value with the control's id, not the container's id, because
                // the group's checked state is keyed by the control's id.
                entries.add(IdHolder(bannerItemValue, cellId))
                container
            }
            binder.checkableGroup.addView(itemView)
        }

        // The checked-change listener is installed only for CHECKBOX, RADIO and SELECT groups;
        // TEXT groups react only through the click handler.
        if (p.cellType == "CHECKBOX" ||
            p.cellType == "RADIO" ||
            p.cellType == "SELECT"
        ) {
            val selectionListener = SwitchConsumer(p, 0)
            binder.checkableGroup.setGroupOnCheckedChangeListener(IdSelectionConsumer(view, selectionListener))
        }
        val view2 = getViewHolder() as CheckboxGroupView
        val consumer = CheckedStateConsumer(view2, 0)
        // Each non-empty selectedValue emission checks the row whose entries record matches it;
        // this runs after the loop so that entries is already filled.
        val disposable = p.selectedValue.subscribe(consumer)
        disposables.add(disposable)
        val json = MessageConsumer(view2, 0)
        // Each non-empty errorMessage emission shows a snackbar on the group's root view.
        val disposable2 = p.errorMessage.subscribe(json)
        disposables.add(disposable2)
    }

    override fun unbind(presenter: CheckableCellPresenter) {
        // Subscriptions are disposed only after the base unbind has run.
        super.unbind(presenter)
        disposables.clear()
    }
}
