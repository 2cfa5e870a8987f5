/*
 * Renders one row of the operation list. The item at index becomes a CheckboxCell with its
 * formatted ruble amount, name, remote icon and a checked flag taken from selectedItems. Toggling
 * the checkbox goes through a SelectionToggle that shares selectedItems, totalAmount and
 * checkedState with this row.
 */
package app.basket

import checkboxcell.CheckboxCell
import g4.j_2
import g4.o0
import imagesource.ImageSource
import java.math.BigDecimal
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import moneyformat.MoneyFormatting
import app.storefront.PosKspOperationModel
import r4.r
import remoteimage.RemoteImages
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.TextSegments
import ru.melrano.mobile.core.models.data.base.money.Currency
import ru.melrano.mobile.core.models.data.base.money.Money

/**
 * Рендерит строку в списке операций с суммой, названием, иконкой и чекбоксом
 */
internal class ListItemRow(
    private val items: List<PosKspOperationModel>,
    private val selectedItems: r<PosKspOperationModel>,
    private val totalAmount: o0<BigDecimal>,
    private val checkedState: o0<Boolean>
) : Function4<H3.c, Int, j_2, Int, Unit> {

    override fun invoke(
        itemScope: H3.c,
        index: Int,
        composer: j_2,
        changed: Int
    ) {
        var changedInt = changed
        if ((changed and 6) == 0) {
            changedInt = (if (composer.A(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            // The index flag is set with j(index): 32 if it reports a change, 16 otherwise.
            changedInt = changedInt or (if (composer.j(index)) 32 else 16)
        }

        // 0x93 is 128 plus 16 plus 2 plus 1, so 146 requires bits 2, 16 and 128 set and the low
        // bit clear.
        if ((changedInt and 0x93) == 146 && composer.a()) {
            composer.e()
            return
        }

        // Items are indexed directly, so index must be within the list's bounds.
        val operation = items[index]
        composer.B(-795140327)

        // Иконка операции загружается по адресу, пока не загружена — заглушка
        val iconRequest = ImageSource.Builder()
        // A null iconUrl becomes an empty url; the request is still built.
        val iconUrl = operation.iconUrl ?: ""
        iconRequest.url = iconUrl
        val iconState = RemoteImages.rememberRemoteImage(
            iconRequest.build(),
            X4.d_2.a(2131236798, 0, composer),
            X4.d_2.a(2131236798, 0, composer),
            null,
            null,
            null,
            Q4.j_2.a.a,
            0,
            composer,
            12582920,
            376
        )
        val icon = Image.ImagePainter(iconState.painter, null, O3.i.a, null, 10)

        // The amount is always shown in RUB: Money(operation.amount, Currency.RUB) is formatted
        // before being wrapped.
        val amountText = TextSegments.fromFormatted(
            MoneyFormatting.formatMoney(Money(operation.amount, Currency.RUB))
        )
        val title = TextSegments.fromString(operation.name)
        // The checked state is recomputed from membership on each pass, not stored in the row.
        val checked = selectedItems.contains(operation)

        composer.B(-2103831447)
        val operationChanged = composer.r(operation)
        var onCheckedChange = composer.q()
        // Rebuilt when r(operation) reports a change; selectedItems, totalAmount and checkedState
        // are not compared.
        if (operationChanged || onCheckedChange === j_2.a.a) {
            onCheckedChange = SelectionToggle(selectedItems, operation, totalAmount, checkedState)
            composer.G(onCheckedChange)
        }
        composer.f()

        CheckboxCell.render(
            amountText, checked, onCheckedChange as Function1<Boolean, Unit>, null, 0, title, 0, true, null, 0L, 0,
            false, icon, true, false, false, false, null,
            composer, 12582912, 3072, 249688
        )
        composer.f()
    }
}
