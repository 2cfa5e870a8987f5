/*
 * Lets the user pick a date range on a scrolling calendar grid and hands it back to the caller.
 * initViews reads the incoming SempCalendarPeriodItem, builds the weekday header row, sets up the
 * toolbar and a RecyclerView backed by CalendarAdapter, and seeds the adapter with the current
 * selection. The adapter's selection listener keeps startPeriod and endPeriod up to date, and the
 * first button packs them into a new SempCalendarPeriodItem returned with RESULT_OK. calendarUtils
 * is assigned in injectDependencies and must be set before initViews reads it.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectperiod

import lazyinit.ViewModelLazyFactory
import colors.WeekendColorFactory
import layouts.ActionFactory
import layouts.LayoutManagerFactory
import headers.HeaderFactory
import palette.WeekdayColorFactory
import content.ContentFactory
import icons.IconFactory
import locator.ServiceLocator
import calendar.CalendarAdapter
import calendar.CalendarViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.format.DateFormatter
import intents.IntentExtras
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.databinding.SempMyIncomeCalendarBinding
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter.SempCalendarPeriodItem
import spans.CalendarSpanSizeLookup
import theme.ThemeColors

class SempMyIncomeCalendarActivity : BaseActivity() {
    
    private val headerLazy = lazy(HeaderFactory(this, 11))
    private val contentLazy = lazy(ContentFactory(this, 16))
    private val actionLazy = lazy(ActionFactory(this, 18))
    private val iconLazy = lazy(IconFactory(this, 21))
    private val weekendColorLazy: Lazy<Int> = lazy(WeekendColorFactory(this, 8))
    private val weekdayColorLazy: Lazy<Int> = lazy(WeekdayColorFactory(this, 16))
    private val layoutManagerLazy: Lazy<GridLayoutManager> = lazy(LayoutManagerFactory(this, 10))
    private lateinit var calendarAdapter: CalendarAdapter
    private lateinit var binding: SempMyIncomeCalendarBinding
    private lateinit var calendarUtils: DateFormatter
    private val viewModelLazy: Lazy<CalendarViewModel> = lazy(ViewModelLazyFactory(this, 14))
    /**
     * Current selection in the form CalendarAdapter reports it; null means that end is not chosen
     * yet.
     */
    private var startPeriod: Long? = null
    private var endPeriod: Long? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding = SempMyIncomeCalendarBinding.bind(layoutInflater.inflate(R.layout.semp_my_income_calendar, null, false))
        setContentView(binding.root)

        // The launcher must put a SempCalendarPeriodItem under this key, or the non-null assertion
        // throws.
        val calendarPeriodItem: SempCalendarPeriodItem =
            IntentExtras.getParcelableCompat(intent, "CALENDAR_PERIOD_KEY", SempCalendarPeriodItem::class.java)!!
        startPeriod = calendarPeriodItem.startPeriod
        endPeriod = calendarPeriodItem.endPeriod

        val inflater = LayoutInflater.from(this)

        for (index in calendarUtils.weekdayNames.indices) {
            // Reuses the seven header cells when the row already holds them; otherwise inflates
            // one cell per weekday and appends it.
            val textView = if (binding.tableRow.childCount != 7) {
                val childAt = inflater.inflate(R.layout.semp_my_income_calendar_week_day, binding.tableRow, false)
                                as TextView
                binding.tableRow.addView(childAt)
                childAt
            } else {
                binding.tableRow.getChildAt(index) as TextView
            }
            // Rotates names by firstDayOfWeek: with firstDayOfWeek 2, index 0 shows
            // weekdayNames[1] with trueWeekDayNum 1 (weekday colour), index 5 gives trueWeekDayNum
            // 6 and index 6 shows weekdayNames[0] with trueWeekDayNum 0, both in the weekend
            // colour.
            val weekDay = calendarUtils.weekdayNames[(index + calendarUtils.firstDayOfWeek + 6) % 7]
            val trueWeekDayNum = (index + calendarUtils.firstDayOfWeek - 1) % 7
            textView.text = weekDay
            // Days 0 and 6 of the shifted week get the weekend color
            if (trueWeekDayNum != 0 && trueWeekDayNum != 6) {
                textView.setTextColor(weekdayColorLazy.value)
            } else {
                textView.setTextColor(weekendColorLazy.value)
            }
        }

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        val navIcon = ContextCompat.getDrawable(this, R.drawable.semp_my_income_calendar_ic_back)
            ?.apply {
                setColorFilter(ThemeColors.createColorFilter(2130970343, this@SempMyIncomeCalendarActivity))
            }
        toolbar.navigationIcon = navIcon
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.setNavigationContentDescription(R.string.semp_my_income_calendar_back)

        val model = viewModelLazy.value
        val startCalendarDate = calendarPeriodItem.calendarStartDate
        val endCalendarDate = calendarPeriodItem.calendarEndDate
        calendarAdapter = CalendarAdapter(model, calendarUtils, startCalendarDate, endCalendarDate)
        // The span lookup is set on the shared lazy manager before it is attached to the list.
        layoutManagerLazy.value.spanSizeLookup = CalendarSpanSizeLookup(this)
        binding.recyclerView.apply {
            layoutManager = layoutManagerLazy.value
            adapter = calendarAdapter
            setHasFixedSize(true)
            // Opens the list at its last position rather than the first.
            scrollToPosition(calendarAdapter.itemCount - 1)
        }
        // A period that starts and ends on the same day is shown as a start date only; a null or
        // false result keeps endPeriod.
        val realEndPeriod = if (calendarUtils.isSameDate(startPeriod, endPeriod) == true) {
            null
        } else {
            endPeriod
        }
        calendarAdapter.selectedStartDate = startPeriod
        calendarAdapter.selectedEndDate = realEndPeriod
        calendarAdapter.notifyDataSetChanged()
        // Attached after the initial selection is seeded, so only user changes are written back
        // into the fields read by the confirm button.
        calendarAdapter.listener = object : CalendarAdapter.SelectionListener {
            override fun onSelectionChange(selectedStart: Long?, selectedEnd: Long?) {
                startPeriod = selectedStart
                endPeriod = selectedEnd
            }
        }

        // A missing end falls back to the start, so start X with end null returns the single day X
        // to X; with nothing picked, both become 0L.
        binding.buttons.setFirstButtonClickListener {
            val resultIntent = Intent().apply {
                putExtra(
                    "CALENDAR_PERIOD_KEY",
                    SempCalendarPeriodItem(
                        startPeriod = startPeriod ?: 0L,
                        endPeriod = endPeriod ?: startPeriod ?: 0L,
                        calendarStartDate = startCalendarDate,
                        calendarEndDate = endCalendarDate
                    )
                )
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Fills calendarUtils, which initViews uses for weekday names, the adapter and date
     * comparison; reading it before this runs throws.
     */
    override fun injectDependencies() {
        ServiceLocator.instance.getApi(SempMyIncomeInnerApi::class.java).let {
            calendarUtils = it.getMoneyFormatter()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
