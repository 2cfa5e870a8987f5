/*
 * Renders one selectable service-package row with an icon, a title, two optional text lines, a
 * checkbox and a configurable divider. The checked state lives only in the inner checkbox, and a
 * click on the whole row toggles it. The title is rebuilt from the stored product name and id each
 * time either of them or the name style changes. Blank texts hide their views instead of showing
 * empty lines. Style codes are looked up in small maps, with a default used for unknown codes.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton

import ru.melrano.mobile.feature.efs.servicepackages.impl.R
import views.ViewVisibility

import dividers.DividerStyle

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import listeners.SegmentTextUtils

import ru.melrano.mobile.feature.efs.servicepackages.impl.databinding.ServicePackagesCardSelectionViewInternalBinding

import collections.SparseMap

class ServicePackagesCardSelectionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0), Checkable {

    interface CheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    // Bound after the layout has been inflated in init
    private val binding: ServicePackagesCardSelectionViewInternalBinding

    /**
     * Cached so that setting only the name or only the id can still rebuild the full title.
     */
    private var productName: CharSequence? = null
    private var productId: CharSequence? = null

    // Text appearance style resources keyed by style code
    private val nameStyles = SparseMap<Int>(2).apply {
        put(0, R.style.TextAppearance_PenaltiesHeader_Subtitle_Default)
        put(3, R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary)
    }
    /**
     * Maps value style codes 0, 1, 2, 3 and 5 to text appearances; setProductValueTextStyle falls
     * back to the code-0 entry.
     */
    private val valueStyles = SparseMap<Int>(5).apply {
        put(0, 2132083341)
        put(3, 2132083382)
        put(1, 2132083385)
        put(5, 2132083356)
        put(2, 2132083344)
    }

    /**
     * Replaced by setProductNameTextStyle; idSpan never changes.
     */
    private var nameSpan: TextAppearanceSpan = TextAppearanceSpan(
        context,
        R.style.TextAppearance_PenaltiesHeader_Subtitle_Default
    )
    private val idSpan = TextAppearanceSpan(
        context,
        R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary
    )

    init {
        minimumHeight = context.resources.getDimension(2131166717).toInt()

        LayoutInflater.from(context).inflate(2131627705, this)
        // bind finds child views inside this layout, so it must run after inflate has attached
        // them.
        binding = ServicePackagesCardSelectionViewInternalBinding.bind(this)

        // Clickable is needed for performClick to be reached from touch and accessibility actions.
        isClickable = true
        isFocusable = true
        setBackgroundResource(2131237216)
    }

    /**
     * The checkbox is the single source of truth; the view keeps no separate checked flag.
     */
    override fun isChecked(): Boolean = binding.checkBox.isChecked

    override fun performClick(): Boolean {
        // Toggling before super means any click listener already sees the new state; the checkbox
        // change listener fires during toggle itself.
        toggle()
        return super.performClick()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.iconImage.setImageResource(iconRes)
    }

    override fun setChecked(checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Also disables the checkbox so it cannot be toggled directly while the row is disabled.
        binding.checkBox.isEnabled = enabled
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    // Anchors the divider start either to the parent or to the content start
    private fun setIsDividerLong(isLong: Boolean) {
        // Cloning copies the constraints that children currently have, so applyTo changes only the
        // divider start connection.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        if (isLong) {
            constraintSet.connect(
                R.id.template_menu,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
        } else {
            constraintSet.connect(
                R.id.template_menu,
                ConstraintSet.START,
                2131431601,
                ConstraintSet.START
            )
        }
        constraintSet.applyTo(this)
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener?) {
        // A null listener clears the checkbox listener; otherwise it is wrapped in
        // SegmentTextUtils.
        val checkedChangeListener = if (listener != null) SegmentTextUtils(listener) else null
        binding.checkBox.setOnCheckedChangeListener(checkedChangeListener)
    }

    fun setProductIdText(text: CharSequence?) {
        productId = text
        // Passes the stored name so the existing name part is kept in the rebuilt title.
        setIdUpdate(productName, text)
    }

    fun setProductNameText(text: CharSequence?) {
        productName = text
        setIdUpdate(text, productId)
    }

    fun setProductNameTextStyle(style: Int) {
        nameSpan = TextAppearanceSpan(
            context,
            nameStyles.get(style, R.style.TextAppearance_PenaltiesHeader_Subtitle_Default)
        )
        // Re-renders immediately so the new span applies to the current name.
        setIdUpdate(productName, productId)
    }

    fun setProductValueText(text: CharSequence?) {
        // Null, empty or whitespace-only text hides the line.
        if (!text.isNullOrBlank()) {
            ViewVisibility.show(binding.subtitleText)
            binding.subtitleText.text = text
        } else {
            ViewVisibility.hide(binding.subtitleText)
        }
    }

    fun setProductValueTextStyle(style: Int) {
        binding.subtitleText.setTextAppearance(valueStyles.get(style, 2132083341))
    }

    fun setProductValueTextVisibility(visibility: Int) {
        // Takes a raw View visibility constant such as VISIBLE or GONE.
        binding.subtitleText.visibility = visibility
    }

    fun setSubtitleText(text: CharSequence?) {
        if (!text.isNullOrBlank()) {
            ViewVisibility.show(binding.valueText)
            binding.valueText.text = text
        } else {
            ViewVisibility.hide(binding.valueText)
        }
    }

    fun setDivider(divider: DividerStyle) {
        // SHORT, SHORT_WITH_MARGIN and LONG anchor the divider start to the parent;
        // LONG_WITH_MARGIN and LONG_WITHOUT_MARGINS anchor it to the content view.
        when (divider) {
            DividerStyle.NONE -> {
                ViewVisibility.hide(binding.divider)
            }

            DividerStyle.SHORT -> {
                ViewVisibility.show(binding.divider)
                setIsDividerLong(true)
                binding.divider.setWithoutMargins()
            }

            DividerStyle.SHORT_WITH_MARGIN -> {
                ViewVisibility.show(binding.divider)
                setIsDividerLong(true)
                binding.divider.setWithMargin()
            }

            DividerStyle.LONG -> {
                ViewVisibility.show(binding.divider)
                setIsDividerLong(true)
                with(binding.divider) {
                    setDefaultStyle()
                    // setDefaultStyle alone is not relied on to make the line visible, so it is
                    // set here.
                    lineView.visibility = VISIBLE
                }
            }

            DividerStyle.LONG_WITH_MARGIN -> {
                ViewVisibility.show(binding.divider)
                setIsDividerLong(false)
                binding.divider.setWithMargin()
            }

            DividerStyle.LONG_WITHOUT_MARGINS -> {
                ViewVisibility.show(binding.divider)
                setIsDividerLong(false)
                binding.divider.setWithoutMargins()
            }
        }
    }

    fun setIdUpdate(name: CharSequence?, id: CharSequence?) {
        // The title is shown when at least one part is non-blank and hidden when both are null or
        // blank.
        if (!name.isNullOrBlank() || !id.isNullOrBlank()) {
            ViewVisibility.show(binding.titleText)

            // Example: name "Gold" and id "42" give "Gold 42"; a blank name with id "42" gives
            // just "42", with no leading space.
            val isIdEmpty = id.isNullOrBlank()
            val spannableStringBuilder = SpannableStringBuilder().apply {
                if (!name.isNullOrBlank()) {
                    // With inclusive flags, text inserted at a part's edges later takes that
                    // part's appearance.
                    append(name, nameSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    if (!isIdEmpty) {
                        append(" ")
                    }
                }
                if (!isIdEmpty) {
                    append(id, idSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            binding.titleText.text = spannableStringBuilder
        } else {
            ViewVisibility.hide(binding.titleText)
        }
    }

    companion object {
        /**
         * Code 0 is the key whose entry each style map also uses as its fallback.
         */
        const val DEFAULT_VALUE = 0
    }

}
