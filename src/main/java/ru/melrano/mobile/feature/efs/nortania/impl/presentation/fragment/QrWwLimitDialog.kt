/*
 * Bottom-sheet dialog for choosing a limit on a stepped slider. createContentView reads min, max,
 * step and the current value from the arguments, labels the bounds, sizes the slider in whole
 * steps and places the thumb on the current value. Slider changes go to a QrWwLimitSeekBarListener
 * that is given this dialog, and the button only dismisses. On each resume the dialog subscribes
 * again to the view model's limit and records the slider's current step with the helper whenever
 * the limit emits.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import formatting.AmountFormatter
import java.math.BigDecimal
import kotlin.jvm.internal.FunctionAdapter
import kotlin.math.roundToInt
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.editable.DesignSeekBarField
import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi
import ru.melrano.mobile.feature.efs.nortania.impl.R
import ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session.NortaNiaInnerApi
import app.nortania.ui.QrWwLimitSeekBarListener
import locator.ServiceLocator
import slider.SliderHelper
import viewmodel.QrWwOfflineViewModel

internal class QrWwLimitDialog : CoreBottomSheetDialogFragment() {

    lateinit var qrWwOfflineViewModel: QrWwOfflineViewModel

    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var step: Int = 0
    private var currentValue: Int = 0
    /**
     * Set in createContentView to max divided by step, never below 1; stays 0 until then.
     */
    var sliderSteps: Int = 0
    private lateinit var seekBar: DesignSeekBarField
    private val helper = SliderHelper()

    override fun resolveDependencies() {
        val dependencies: NortaNiaInnerApi = ServiceLocator.getApi(NortaNiaApi::class.java, NortaNiaInnerApi::class.java)
        this.qrWwOfflineViewModel = dependencies.getPresenterFactory().create(this)
        isCancelable = true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_set_limit, container, false)

        // Without arguments nothing is set up, so seekBar stays uninitialised and the later access
        // in onResume throws.
        val data = arguments
        if (data != null) {
            minValue = data.getInt("min")
            maxValue = data.getInt("max")
            step = data.getInt("step")

            seekBar = view.findViewById<DesignSeekBarField>(R.id.limitSeekBar)

            val format = AmountFormatter.DEFAULT_FORMAT
            seekBar.setMinValueText(AmountFormatter.format(BigDecimal(minValue), format))
            seekBar.setMaxValueText(AmountFormatter.format(BigDecimal(maxValue), format))

            val countSteps = maxValue / step.toDouble().roundToInt()
            sliderSteps = if (countSteps > 1) countSteps else 1
            seekBar.setMaxValue(sliderSteps)

            val amount = data.getInt("value")
            // Truncates to a whole step counted from zero, not from min: a value of 2300 with step
            // 500 gives position 4, which is shown as 2000.
            var newProgress = amount / step.toDouble().roundToInt()
            val roundedVal = newProgress * step
            val roundedValueText = roundedVal.toString()
            val newProgressValuePair = Pair<Int, String>(newProgress, roundedValueText)
            seekBar.setProgress(newProgressValuePair.first, false)

            val progressAmount = BigDecimal(step * newProgressValuePair.first)
            seekBar.setValueText(AmountFormatter.format(progressAmount, format))

            seekBar.setOnSeekBarChangeListener(QrWwLimitSeekBarListener(this))

            val button: Button = view.findViewById(R.id.setLimitButton)
            button.setOnClickListener {
                this.dismiss()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // Clearing first keeps repeated resumes from stacking observers on the same lifecycle
        // owner.
        qrWwOfflineViewModel.limit.removeObservers(viewLifecycleOwner)
        qrWwOfflineViewModel.limit.observe(viewLifecycleOwner, LimitFunctionObserver { limit ->
            helper.setLastProgress(seekBar.getStep())
        })
    }

    /**
     * Обёртка функции в Observer; равенство и хэш определяются функцией.
     */
    class LimitFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal to any Observer that is also a FunctionAdapter wrapping the same function.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
