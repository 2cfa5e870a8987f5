/*
 * Banner block whose text and icon live in LiveData and are set once in init. The title is wrapped
 * as simple text, and the icon is a fixed drawable.
 */
package app.safebox2

import androidx.lifecycle.MutableLiveData
import blocks.BlockViewModel
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.sber.nova.composecore.utils.segment.Text
import theme.ThemeProvider

class HintBannerFieldViewModel(
    titleText: String
) : BlockViewModel() {

    val icon = MutableLiveData<Int>()

    val _valueText = MutableLiveData<Text.SimpleText>()
    val style = ThemeProvider

    init {
        _valueText.value = SegmentTextUtils.toSimpleText(titleText)
        icon.value = ru.melrano.mobile.feature.efs.safebox.impl.R.drawable.ic_sbui_ok_circle_blue_m_line
    }

    override fun getViewType(): Int = 67

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as HintBannerFieldViewModel
        // Compares the values the LiveData hold right now, so equality and hash change if either
        // value is set again later.
        return _valueText.value == other._valueText.value && icon.value == other.icon.value
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null value hashes to 0 through Kotlin's nullable hashCode, and the same holds for the
        // icon below.
        result = 31 * result + _valueText.value.hashCode()
        result = 31 * result + icon.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "HintBannerFieldViewModel(valueText=${_valueText.value}, icon=${icon.value}, )"
    }
}
