/*
 * Function object whose kind selects one of three binders. Kind 0 inflates one goods row for a
 * ReferenceValue into a GoodsViewHolder's container, filling title, subtitle and a RUB amount and
 * wiring the remove icon and the row tap back to the GoodsPresenter. Kind 1 wires a
 * TipsSearchToolbarListener with an API provider, the current path and an analytics plugin; any
 * other kind stores an Int index and passes the matching option to a callback. The constructor
 * arguments are untyped and cast per kind, and every call returns Unit.
 */
package goods.widget

import analytics.WorkflowAnalyticsPlugin
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import api.ApiProvider
import formatting.LoanAmountFormatter
import java.math.BigDecimal
import options.OptionsState
import paths.PathHolder
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import state.MutableIntStateHolder
import app.ui.format.ViewStyles
import theme.ColorResolver
import toolbar.TipsSearchToolbarListener

class RowBinder(
    private val target: Any,
    private val presenter: Any,
    private val inflater: Any,
    private val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {

        when (kind) {

            0 -> {

                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as ReferenceValue

                val view = target as GoodsViewHolder

                val container = view.container

                val itemId =
                    p1.value

                val title =
                    p1.title

                // Missing subtitle or summa properties become empty strings, not null.
                val subtitle =
                    p1.properties["subtitle"]
                        ?.strValue
                        ?: ""

                val summaRaw =
                    p1.properties["summa"]
                        ?.strValue
                        ?: ""

                // Passing the container with attachToRoot false gives the row its layout params,
                // while the row itself is added only at the end.
                val v =

                    (inflater as LayoutInflater)

                        .inflate(

                            R.layout.item_goods_widget_row,

                            view.container,

                            false
                        )

                val titleView =

                    v.findViewById<TextView>(
                        R.id.title
                    )

                val subtitleView =

                    v.findViewById<TextView>(
                        R.id.subtitle
                    )

                val summaView =

                    v.findViewById<TextView>(
                        R.id.summa
                    )

                val removeIcon =

                    v.findViewById<ImageView>(
                        R.id.remove_icon
                    )

                titleView.text =
                    title

                subtitleView.text =
                    subtitle

                // Spaces are removed before parsing, so "12 500" gives 12500; empty or unparsable
                // text falls back to zero, so the row still shows an amount.
                val amount =

                    summaRaw
                        .replace(
                            " ",
                            ""
                        )
                        .toBigDecimalOrNull()

                val money =

                    Money(

                        amount
                            ?: BigDecimal.ZERO,

                        MoneyCurrency.RUB
                    )

                summaView.text =

                    LoanAmountFormatter
                        .format(
                            money
                        )

                val p =

                    presenter as GoodsPresenter

                // The remove icon hides this row and lowers the totals, while a tap elsewhere on
                // the row sends an edit event for the same item id.
                removeIcon
                    .setOnClickListener(

                        RowClickListener(
                            p,
                            itemId,
                            v
                        )
                    )

                v.setOnClickListener(

                    ButtonClickListener(

                        0,

                        p,

                        itemId
                    )
                )

                // Each row gets the accent surface color resolved from the holder's theme.
                ViewStyles.applyBackground(

                    ColorResolver.resolve(

                        R.attr.bspSurfaceAccentSecondary,

                        view.view.context
                    ),

                    v,

                    null
                )

                container.addView(v)
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                val p1 = p1 as TipsSearchToolbarListener

                p1.bindApiProvider(

                    target as ApiProvider
                )

                p1.path =

                    (presenter as PathHolder)
                        .currentPath()

                p1.bindAnalytics(

                    inflater as WorkflowAnalyticsPlugin
                )
            }

            else -> {

                // An index outside the options still sets the state but skips the callback, since
                // getOrNull yields null.
                val p12 = p1 as Int

                (target as MutableIntStateHolder)
                    .setIntValue(
                        p12
                    )

                (presenter as OptionsState)
                    .options
                    .getOrNull(
                        p12
                    )
                    ?.let {

                        (inflater as (Any?) -> Any?)(it)
                    }
            }
        }

        return Unit
    }
}
