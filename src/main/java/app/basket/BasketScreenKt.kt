/*
 * Draws the basket screen from the view model's screenState, switching by ordinal between a
 * loading view, the operation list and an error app bar. The amount limits are read from feature
 * config once per call and shared by the list and error branches, both of which show them
 * formatted in a subtitle. The list branch keeps one ContinueClickHandler per view model and hands
 * it to BasketContent. BasketPreview draws a full-width background box with an accent-colored
 * element inside it.
 */
package app.basket

import A4.X0
import androidx.compose.foundation.background
import c4.T4_2
import g4.j_2
import g4.t1
import intrestart.IntRestartScope
import java.math.BigDecimal
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import limits.AmountLimits
import moneyformat.AmountFormatter
import app.storefront.PosKspOperationModel
import ru.melrano.mobile.R
import ru.sber.nova.composecore.theming.NovaTokens
import unnamed.KeyHashUpdater
import viewmodel.BasketViewModel
import whenerrors.WhenErrors
import x3.T

/** Индикатор загрузки по центру экрана */
fun BasketPreview(changed: Int, composer: j_2) {
    val startedComposer = composer.D(2096754241)
    // Only an incoming changed of 0, together with a() returning true, takes the shortcut; any
    // nonzero flag renders the box.
    if (changed == 0 && startedComposer.a()) {
        startedComposer.e()
    } else {
        val companion = androidx.compose.ui.Modifier
        val fullWidth = androidx.compose.foundation.layout.i.d(companion, 1.0f)
        val backgroundTokens = NovaTokens.Default
        val background = fullWidth.background(backgroundTokens.color(startedComposer), X0.a)
        val measurePolicy = G3.k_2.e(t4.b.a.a, false)
        val keyHash = startedComposer.P
        val localMap = startedComposer.Q()
        val modifier = androidx.compose.ui.e.c(background, startedComposer)
        val constructor = S4.g.a.b
        startedComposer.y()
        if (startedComposer.O) {
            startedComposer.s(constructor)
        } else {
            startedComposer.c()
        }
        t1.a(startedComposer, measurePolicy, S4.g.a.f)
        t1.a(startedComposer, localMap, S4.g.a.e)
        val setKeyHash = S4.g.a.g
        // The key hash goes through KeyHashUpdater only when O is true or q() differs from P.
        if (startedComposer.O || startedComposer.q() != keyHash) {
            KeyHashUpdater.apply(keyHash, startedComposer, keyHash, setKeyHash)
        }
        t1.a(startedComposer, modifier, S4.g.a.d)

        val indicatorModifier = androidx.compose.foundation.layout.d_2.a.b(companion, t4.b.a.e)
        val indicatorTokens = NovaTokens.Accent
        // The element uses NovaTokens.Accent, while the box behind it uses NovaTokens.Default.
        T4_2.a(indicatorModifier, indicatorTokens.color(startedComposer), 0.0f, 0L, 0, startedComposer, 0, 28)
        startedComposer.U(true)
    }
    val scope = startedComposer.W()
    if (scope != null) {
        scope.d = IntRestartScope(changed, 1)
    }
}

/** Экран выбора операций с переключением между загрузкой, списком и ошибкой */
fun BasketScreen(
    viewModel: BasketViewModel,
    onServiceClick: String,
    singleOperation: Boolean,
    onNavigationClick: Function0<Unit>,
    onMainScreenButtonClick: Function0<Unit>,
    composer: j_2,
    changed: Int,
) {
    val startedComposer = composer.D(804270762)

    val screenState = viewModel.screenState

    val feature = viewModel.features
    // A missing or non-numeric value falls back to the default: "abc" gives 20000, and "15000.50"
    // gives 15000.50.
    val lowLimit = feature.config.getParam("MobilePOS", "postLoanEnabled", "basketLowLimit")?.toBigDecimalOrNull() ?: BigDecimal(20_000)
    // The upper limit follows the same rule with a default of 200000. No ordering between the two
    // limits is enforced here.
    val highLimit = feature.config.getParam("MobilePOS", "postLoanEnabled", "basketHighLimit")?.toBigDecimalOrNull() ?: BigDecimal(200_000)

    val amountLimits = AmountLimits(lowLimit, highLimit)


    // Read once per call; the lambda below works from the targetState it receives rather than from
    // this value.
    val state = screenState.value

    val fullWidth = androidx.compose.foundation.layout.i.d(androidx.compose.ui.Modifier, 1.0f)
    val backgroundTokens = NovaTokens.Default
    T.a(
        state,
        fullWidth.background(backgroundTokens.color(startedComposer), X0.a),
        null,
        "screen",
        o4.b.c(-2051492478, { targetState: BasketScreenState, contentComposer: j_2, contentChanged: Int ->
            var dirty = contentChanged
            if ((contentChanged and 6) == 0) {
                dirty = contentChanged or (if (contentComposer.A(targetState)) 4 else 2)
            }
            if ((dirty and 0x13) == 18 && contentComposer.a()) {
                contentComposer.e()
            } else {
                val minAmount = amountLimits.min
                val maxAmount = amountLimits.max
                // Branches follow the declaration position of the BasketScreenState values: 0
                // loading, 1 list, 2 error. Any other ordinal throws through WhenErrors.noBranch.
                when (targetState.ordinal) {
                    0 -> {
                        contentComposer.B(-1925125357)
                        BasketPreview(0, contentComposer)
                        contentComposer.f()
                    }

                    1 -> {
                        contentComposer.B(-1925171906)
                        val formatStyle = AmountFormatter.defaultStyle
                        val subtitle = E0.a.q(
                            R.string.pos_basket_limits,
                            arrayOf<Any?>(
                                AmountFormatter.format(minAmount, formatStyle),
                                AmountFormatter.format(maxAmount, formatStyle)
                            ),
                            contentComposer
                        )

                        // An empty list switches the view model to ZERO_CONTENT during this pass,
                        // while BasketContent below is still rendered with the empty list.
                        if (viewModel.operations.isEmpty()) {
                            viewModel.mutableScreenState.value = BasketScreenState.ZERO_CONTENT
                        }

                        val items = viewModel.operations

                        contentComposer.B(-1925147714)
                        val viewModelChanged = contentComposer.r(viewModel)
                        var onContinue = contentComposer.q()
                        // The handler is rebuilt only when r(viewModel) reports a change or the
                        // stored value is j_2.a.a. Passes with the same view model reuse the
                        // stored handler.
                        if (viewModelChanged || onContinue === j_2.a.a) {
                            onContinue = ContinueClickHandler(viewModel)
                            contentComposer.G(onContinue)
                        }
                        contentComposer.f()

                        BasketContent.render(
                            subtitle,
                            items,
                            onServiceClick,
                            singleOperation,
                            minAmount,
                            maxAmount,
                            onNavigationClick,
                            onContinue as Function2<BigDecimal, List<PosKspOperationModel>, Unit>,
                            contentComposer,
                            0
                        )
                        contentComposer.f()
                    }

                    2 -> {
                        contentComposer.B(-1925143525)
                        // The message comes from errorInfo() and is resolved to a string through
                        // the view model's resources.
                        val error = viewModel.features.errorInfo()
                        val errorText = viewModel.resources.getString(error.messageRes)
                        // Line breaks become spaces, so the app bar title gets a single line of
                        // text: "Try\nlater" becomes "Try later".
                        val errorMessage = errorText.replace("\n", " ")
                        val formatStyle = AmountFormatter.defaultStyle
                        val subtitle = E0.a.q(
                            R.string.pos_basket_zero_limits,
                            arrayOf<Any?>(
                                AmountFormatter.format(minAmount, formatStyle),
                                AmountFormatter.format(maxAmount, formatStyle)
                            ),
                            contentComposer
                        )
                        // Only this branch uses onMainScreenButtonClick.
                        AppBar(errorMessage, subtitle, onNavigationClick, onMainScreenButtonClick, contentComposer, 0)
                        contentComposer.f()
                    }

                    else -> throw WhenErrors.noBranch(-1925173676, contentComposer)
                }
            }
        }, startedComposer),
        startedComposer,
        27648,
        4
    )

    val scope = startedComposer.W()
    if (scope != null) {
        // Stores all five arguments and the incoming changed in scope.d.
        scope.d = BasketScreenRestart(
            viewModel,
            onServiceClick,
            singleOperation,
            onNavigationClick,
            onMainScreenButtonClick,
            changed
        )
    }
}
