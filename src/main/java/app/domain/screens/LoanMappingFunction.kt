/*
 * Acts as a one-argument function whose behaviour depends on caseId: each branch casts the
 * argument to the type it expects and either derives a value from it or returns Unit. A wrong
 * argument type for the chosen case throws ClassCastException. Several branches pass the argument
 * to y.A along with a fixed string key.
 */
package app.domain.screens

import Z4.C_2
import Z4.y
import app.catalog.Catalog
import app.content.ContentModel
import app.dimens.Dimens
import app.events.Event
import app.fractions.Fractions
import app.geometry.Offsets
import app.loan.LoanNotification
import app.loan.LoanSectionType
import app.loan.WorkflowResult
import app.notifications.NotificationEntity
import app.options.OptionItem
import app.palette.Palette
import app.scanner.ScannerParams
import app.security.Threat
import app.state.ScreenState
import app.storage.StoredEntity
import app.storage.StoredPayload
import app.transfer.TransferForm
import app.util.Values
import app.validation.AmountCheck
import app.viewstate.ViewState

// Several small single-argument lambdas merged into one class; caseId picks which one runs.
class LoanMappingFunction(
  val caseId: Int
) : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    return when (this.caseId) {
      // Returns the success field of the WorkflowResult.
      0 -> (p1 as WorkflowResult).success
      1 -> {
        p1 as C_2
        Unit
      }
      2 -> {
        p1 as Throwable
        val state = ScreenState.Error
        // Every throwable maps to the same ScreenState.Error, whatever its contents.
        Values.of(state, "value", state)
      }
      3 -> {
        p1 as C_2
        Unit
      }
      // The cast fails if data is null or another type.
      4 -> (p1 as StoredEntity).data as StoredPayload
      5 -> {
        y.A(p1 as C_2, "chips_icon_right")
        Unit
      }
      6 -> {
        val form = p1 as TransferForm?
        val source = form?.source
        val target = form?.target
        val amount = form?.amount?.value
        val minAmount = form?.minAmount
        val maxAmount = form?.maxAmount
        // Checks run in a fixed order. A missing amount gives EMPTY first. If source, target, min
        // and max are all present, ACCOUNT_MISMATCH is checked before the range. Otherwise the
        // result is INCOMPLETE. Example: amount 500, min 100, max 400, source type "card" gives
        // TOO_LARGE. With source type "account" and different ids it gives ACCOUNT_MISMATCH, even
        // for an amount in range.
        when {
          amount == null -> AmountCheck.EMPTY
          source != null && target != null && minAmount != null && maxAmount != null -> when {
            source.type == "account" && source.id != target.id -> AmountCheck.ACCOUNT_MISMATCH
            amount.compareTo(maxAmount) > 0 -> AmountCheck.TOO_LARGE
            amount.compareTo(minAmount) < 0 -> AmountCheck.TOO_SMALL
            else -> AmountCheck.VALID
          }
          else -> AmountCheck.INCOMPLETE
        }
      }
      7 -> {
        y.A(p1 as C_2, "calendar_item")
        Unit
      }
      8 -> {
        val p12 = p1 as C4.b
        p12.t1()
        // Draws a Palette.line stroke between two points whose coordinates are percentages of
        // values derived from j(): 1 and 78 for the first point, 99 and 10 for the second.
        C4.d_2.q1(p12, Palette.line,
            Offsets.of(Fractions.percent(z4.f_2.d((p12 as C4.d_2).j()), 1),
                Fractions.percent(z4.f_2.d((p12 as C4.d_2).j()), 78)),
            Offsets.of(Fractions.percent(z4.f_2.f((p12 as C4.d_2).j()), 99),
                Fractions.percent(z4.f_2.f((p12 as C4.d_2).j()), 10)),
            (p12 as n5.b).N0(Dimens.lineWidth), 0, null, 0, 496)
        Unit
      }
      9 -> {
        // The incoming state is ignored, and the result is always ViewState.Initial.
        p1 as ViewState?
        ViewState.Initial
      }
      10 -> (p1 as ContentModel.Item.TextItem).text
      11 -> {
        y.A(p1 as C_2, "product_list")
        Unit
      }
      12 -> {
        p1 as Event.Payload
        Unit
      }
      // Keeps only Threat elements and drops nulls and every other type.
      13 -> (p1 as List<*>).mapNotNull { it as? Threat }
      14 -> (p1 as List<NotificationEntity?>).map { entity ->
        val item = entity!!
        // A typeIndex outside the enum range, for example -1, falls back to DEFAULT instead of
        // throwing. The last flag is always true.
        val type = LoanSectionType.values().getOrNull(item.typeIndex) ?: LoanSectionType.DEFAULT
        LoanNotification(type, item.signal, item.text, item.icon, true)
      }
      15 -> {
        p1 as Float
        Unit
      }
      // Negation applies before the division, which truncates toward zero: 10 gives -2, 3 gives 0,
      // -5 gives 1.
      16 -> -(p1 as Int) / 4
      17 -> {
        p1 as C_2
        Unit
      }
      18 -> {
        y.A(p1 as C_2, "card_base_scale")
        Unit
      }
      19 -> (p1 as OptionItem).label()
      20 -> {
        y.l(p1 as C_2, Z4.b(1, (Catalog.items as List<*>).size))
        Unit
      }
      // Returns a copy with mode PREVIEW and leaves the argument unchanged.
      21 -> (p1 as ScannerParams).copy(mode = ScannerParams.Mode.PREVIEW)
      else -> {
        // Any caseId outside 0 to 21 expects a String and returns Unit.
        p1 as String
        Unit
      }
    }
  }
}
