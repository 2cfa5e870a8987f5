/*
 * Lets the user pick a date period on a horizontal calendar inside a bottom sheet. onCreate copies
 * the CalendarBottomSheetModel from arguments into fields and registers a result listener.
 * onCreateContentView then reads those fields to set the enabled bounds, starting date, header and
 * hint banner. The calendar reports picks back through updateSelectedDates, which writes ordered
 * start and end texts, and showSnackbar shows an error over the sheet.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementscalendar.fragment

import yearinit.DefaultYearInitializer
import periodresult.StatementsResultListener
import headeractions.HeaderActionListener
import calendarlisteners.ChooseMonthListener
import calendarlisteners.DateSelectionListener
import snackbars.SnackbarBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import bannerthemes.ThemeProvider
import java.util.Date
import java.util.TimeZone
import bannerstyles.HintBannerStyle
import bundleargs.BundleArgs
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.calendar.DesignHorizontalCalendarField
import ru.sber.nova.components.readonly.DesignHeaderBasicField
import ru.sber.nova.composecore.banner.HintBannerView
import ru.sber.nova.composecore.utils.segment.toSegmentText
import ru.melrano.mobile.efs.statements.presentation.components.StatementsSelectedDatesField
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementscalendar.CalendarBottomSheetModel
import dateformat.formatDate
import theme.ColorResolver
import tech.mobile.tracker.R

class StatementsPeriodSelectionFragment : CoreBottomSheetDialogFragment(), DateSelectionListener {

    companion object {

        /**
         * Public key under which results are delivered to the listener registered on
         * childFragmentManager in onCreate.
         */
        const val dateResultKey = "STATEMENTS_PERIOD_RESULT_KEY"
        private const val calendarModelKey = "calendarModelKey"
        /**
         * Inclusive ranges: 201 years, and 12 months starting at 0.
         */
        val yearRange = (1900..2100)
        val monthRange = (0..11)
    }

    var title: String? = null
    var firstEnableDate: Date? = null
    var lastEnableDate: Date? = null

    lateinit var rootView: View
    var hintText: String? = null
    var subtitle = ""
    var periodType: Int? = null
    private val lazyDefaultYear by lazy(DefaultYearInitializer(this, 16))

    /**
     * Filled from the model's maxRangeError in onCreate; it stays empty if no model is passed.
     */
    var resultKey = ""
    lateinit var calendarView: DesignHorizontalCalendarField
    lateinit var headerField: DesignHeaderBasicField
    lateinit var hintBanner: HintBannerView
    lateinit var statementsSelectedDatesField: StatementsSelectedDatesField

    /**
     * Needs rootView, so it must be called after onCreateContentView. The snackbar is attached to
     * the dialog window's decor view, so nothing is shown when the dialog or its window is null.
     * It shows without an icon when the tinted drawable is null.
     */
    fun showSnackbar(errorMessage: String) {
        val snackBarIcon = ColorResolver.getTintedDrawable(
            rootView.context,
            com.sberbank.design.icons_compose.R.drawable.ic_24_filled_warning,
            com.sberbank.design.R.attr.palette_background_root_warning
        )
        dialog?.window?.let { window ->
            SnackbarBuilder.make(window.decorView, 9, errorMessage).setDuration(-1).apply {
                snackBarIcon?.let { setIcon(it) }
                show()
            }
        }
    }

    /**
     * Orders the two dates so the earlier one is always the start. For example, savedDate 200 and
     * selectedDate 100 give the pair (200, 100), so the start is 100 and the end is 200. With no
     * saved date, only the start text is set and the end text is left as it was.
     */
    override fun updateSelectedDates(savedDate: Long?, selectedDate: Long) {
        if (savedDate != null) {
            val firstDate = if (savedDate < selectedDate) selectedDate to savedDate else savedDate to selectedDate
            statementsSelectedDatesField.setStartDateText(firstDate.second.formatDate())
            statementsSelectedDatesField.setEndDateText(firstDate.first.formatDate())
        } else {
            statementsSelectedDatesField.setStartDateText(selectedDate.formatDate())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments. If the model is missing
        // under calendarModelKey, the fields keep their defaults.
        val calendarBottomSheetModel = BundleArgs.getParcelable(
            requireArguments(),
            calendarModelKey,
            CalendarBottomSheetModel::class.java
        )
        calendarBottomSheetModel?.let {
            title = it.title
            subtitle = it.subtitle
            hintText = it.hintTitle
            periodType = it.maxRange
            resultKey = it.maxRangeError
            firstEnableDate = it.minDate
            lastEnableDate = it.maxDate
        }
        // The listener is tied to this fragment's lifecycle, so results for dateResultKey arrive
        // only while the fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            dateResultKey,
            this,
            StatementsResultListener(this, 22)
        )
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.statements_date_picker_fragment, container, false)
        calendarView = rootView.findViewById(R.id.statements_calendar_fragment_calendar)
        headerField = rootView.findViewById(R.id.statements_calendar_fragment_header_field)
        statementsSelectedDatesField =
            rootView.findViewById(R.id.statements_calendar_fragment_selected_dates_field)
        hintBanner = rootView.findViewById(R.id.statements_calendar_fragment_hint_banner)
        hintBanner.setStyle(HintBannerStyle.INFO)
        hintBanner.setTitleMaxLines(3)
        hintBanner.setThemeProvider(ThemeProvider)

        // The calendar opens on the last enabled date, falling back to the first enabled date and
        // then to the current time. With only a minimum date set, it opens on that date.
        val calendarDate = (lastEnableDate ?: firstEnableDate)?.time ?: System.currentTimeMillis()
        calendarView.initCalendar(calendarDate, TimeZone.getDefault())
        // Passes the view's own current range mode back into it.
        calendarView.setRangeSelectMode(calendarView.isRangeSelectMode)
        calendarView.setOnDateSelectListener(this)
        calendarView.setOnChooseMonthClickListener(ChooseMonthListener(this, 7))
        firstEnableDate?.let {
            calendarView.setFirstEnableDay(it.time)
        }
        lastEnableDate?.let {
            calendarView.setLastEnableDay(it.time)
        }

        headerField.setButtonActionOnClickListener(HeaderActionListener(this, 9))
        title?.let { headerField.setTitleText(it) }
        headerField.setSubtitleText(subtitle)
        hintText?.let {
            hintBanner.setTitleText(it.toSegmentText())
            hintBanner.setVisibility(View.VISIBLE)
        }

        (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return rootView
    }
}
