/*
 * Inflates the checkbox group layout and builds plain cells for the renderer. It keeps the binding
 * and the entries list that the renderer, CheckedStateConsumer and MessageConsumer all read.
 * createView must run before anything touches binding, including createCellView.
 */
package loan.restructuring.checkable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkbox.model.CheckboxGroupItem
import app.checkbox.model.IdHolder
import ru.sber.nova.composecore.cell.base.CellBaseView
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.telralia.impl.databinding.Wf2LnrCheckboxGroupBinding
import theme.ThemeProvider
import viewfactory.ViewFactory

internal class CheckboxGroupView : ViewFactory {

    /**
     * Set in createView; reading it earlier throws, because it is lateinit.
     */
    lateinit var binding: Wf2LnrCheckboxGroupBinding

    /**
     * Filled by the renderer with value-to-control-id pairs and searched by CheckedStateConsumer
     * by value.
     */
    val entries = ArrayList<IdHolder>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = Wf2LnrCheckboxGroupBinding.bind(
            inflater.inflate(2131628416, container, false)
        )
        binding = b
        return b.rootLayout
    }

    /**
     * Builds a plain cell, with no checked state, for text rows and read-only rows; a null
     * onClickAction leaves the cell without a click handler.
     */
    fun createCellView(
        item: CheckboxGroupItem,
        iconRes: Int?,
        iconTint: Int?,
        onClickAction: (() -> Unit)?,
    ): CellBaseView {
        val view = CellBaseView(binding.checkableGroup.context, null, 6)
        view.setTitleMaxLines(Int.MAX_VALUE)
        view.setSubtitleMaxLines(Int.MAX_VALUE)
        view.setTitleText(SegmentTextUtils.toTextString(item.title))
        val subtitle = item.subtitle
        if (subtitle != null) {
            view.setSubtitleText(subtitle)
        }
        view.setSubtitleVisible(subtitle != null)
        view.setIconVisible(iconRes != null)
        if (iconRes != null) {
            view.setImage(Image.ImageRes(iconRes))
        }
        if (iconTint != null) {
            view.setIconTintAttr(iconTint)
        }
        // Unlike isDividerVisible, this ignores the banner and shows a divider whenever
        // dividerType is set.
        val dividerVisible = item.dividerType != null
        view.setDividerVisible(dividerVisible)
        // Read-only items are shown disabled.
        view.setEnable(!item.readonly)
        if (onClickAction != null) {
            view.setOnClick(onClickAction)
        }
        view.setThemeProvider(ThemeProvider.DEFAULT)
        return view
    }

    companion object {

        // With a collapsible banner the divider shows only while the item is unchecked
        fun isDividerVisible(item: CheckboxGroupItem): Boolean {
            // Any banner that is not collapsible hides the divider even when dividerType is set;
            // without a banner the divider shows whenever dividerType is non-null.
            return item.bannerItem?.let { banner ->
                if (banner.collapse) !item.checked else false
            } ?: (item.dividerType != null)
        }
    }
}
