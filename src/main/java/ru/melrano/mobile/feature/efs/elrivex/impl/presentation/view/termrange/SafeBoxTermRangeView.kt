/*
 * A ConstraintLayout that inflates a slider, title, date label, chip field and hint banner, and
 * turns day counts into dates offset from the instant the view was built. setSelectedDays is the
 * shared sink: the slider text, seek bar progress, onChangeListener and date label all update
 * through it. setChosenDate, TermRangeChipClickListener and TermRangeSeekBarListener all reach it.
 * The callbacks stored here are read by those separate listener classes, and radioGroupList must
 * be assigned before updateChipStates runs.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import theme.ThemeProvider

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import app.hint.HintBannerStyle

import calendarutils.daysBetween

import chipgroup.ChipModel

import iconshape.IconShapes

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField
import ru.sber.nova.components.textfields.DesignTextInputSliderField
import ru.sber.nova.composecore.banner.HintBannerView
import ru.sber.nova.composecore.utils.segment.toCharSequence
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.melrano.mobile.feature.efs.elrivex.impl.R

import dateformat.formatDate

internal class SafeBoxTermRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {

    @JvmField
    val sliderField: DesignTextInputSliderField
    val titleView: TextView
    val dateView: TextView
    val chipField: DesignSingleChoiceChipField
    val banner: HintBannerView

    /**
     * Read by updateChipStates, so it must be set before a custom-date chip is clicked or the
     * lateinit access throws.
     */
    lateinit var radioGroupList: ArrayList<ChipModel>

    @JvmField
    var onChangeListener: OnDaysChangeListener? = null

    /**
     * Fired only by TermRangeChipClickListener for a chip with a day count, after onChangeListener
     * has already received the same value.
     */
    var daysChangeByChipsListener: OnDaysChangeListener? = null
        private set

    var stopTrackingTouchListener: OnStopTrackingTouchListener? = null
        private set

    /**
     * When null, clicking the custom-date chip only deselects the chips.
     */
    var chooseDateClickListener: ChooseDateClickListener? = null

    /**
     * Captured once at construction; every offset counts from this instant, and it never advances
     * while the view lives.
     */
    private val calendar = GregorianCalendar()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sb_term_range, this, true)
        sliderField = findViewById(R.id.sbrf_sbmap_term_range_slider)
        titleView = findViewById(R.id.sbrf_sbmap_term_range_widget_title)
        dateView = findViewById(R.id.sbrf_sbmap_term_range_widget_date_view)
        chipField = findViewById(R.id.sbrf_sbmap_term_range_widget_chip_field)
        banner = findViewById(R.id.sbrf_sbmap_term_range_widget_banner)
        banner.setThemeProvider(ThemeProvider.DEFAULT)
        banner.setIconVisible(false)
        banner.setSubtitleVisible(false)
        banner.setCloseButtonVisible(true)
        banner.setButtonVisible(true)
        banner.setButtonText(context.getString(R.string.sbrf_sb_add_calendar).toCharSequence())
        banner.setStyle(HintBannerStyle.SECONDARY)
        banner.setIconShape(IconShapes.of(0))
        sliderField.setReadonly(false)
        chipField.setTitleVisible(false)
        sliderField.textInput.addTextWatcher(TermRangeTextWatcher(this))
    }

    /**
     * Clones the base calendar so it is never mutated, then adds days with month rollover: day 30
     * of a 31-day month plus 3 gives day 2 of the next month.
     */
    fun calendarAfterDays(days: Int): Calendar {
        return (calendar.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, days)
        }
    }

    /**
     * Builds a copy of every chip with selected false and pushes it to the chip group;
     * radioGroupList itself keeps its original flags.
     */
    fun updateChipStates() {
        val newList =
            ArrayList<ChipModel>(radioGroupList.size)
        radioGroupList.forEach { item ->
            newList.add(
                item.copy(
                    selected = false
                )
            )
        }
        chipField.chipGroup.setItems(newList)
    }

    fun updateDateText(days: Int) {
        // The day count becomes an absolute date through calendarAfterDays and is inserted as the
        // format argument of the string resource.
        val date = calendarAfterDays(days).time.formatDate("d MMMM yyyy")
        dateView.text = context.getString(R.string.sbrf_sb_term_range_date, date)
    }

    /**
     * Does not clamp days; callers that can pass out-of-range values, such as setChosenDate, must
     * clamp first.
     */
    fun setSelectedDays(days: Int) {
        sliderField.setValueTextProvider(CharSequenceProvider(days.toString()))
        sliderField.setSeekBarProgress(days, false)
        onChangeListener?.onDaysChanged(days)
        updateDateText(days)
    }

    fun setChosenDate(chosenDate: Date) {
        val chosenDateCalendar = Calendar.getInstance().apply {
            timeInMillis = chosenDate.time
        }
        // The base calendar copy is compared with the chosen date, and the day difference is
        // clamped to the slider bounds. Example: with minValue 1 and maxValue 365, a difference of
        // 400 becomes 365 and -2 becomes 1. If min exceeds max, the result is max.
        val datesDiffDays = calendarAfterDays(0).daysBetween(chosenDateCalendar).toInt()
        val minDays = sliderField.minValue
        val maxDays = sliderField.maxValue
        val days = datesDiffDays.coerceAtLeast(minDays).coerceAtMost(maxDays)
        setSelectedDays(days)
    }

    fun setOnDaysChangeByChipsListener(listener: OnDaysChangeListener) {
        daysChangeByChipsListener = listener
    }

    fun setOnStopTrackingTouchListener(listener: OnStopTrackingTouchListener) {
        stopTrackingTouchListener = listener
    }

    private companion object {
        const val defaultDays = 0
    }

    fun interface OnStopTrackingTouchListener {
        fun onSeekBarStopTrackingTouch()
    }

    fun interface OnDaysChangeListener {
        fun onDaysChanged(days: Int)
    }
}
