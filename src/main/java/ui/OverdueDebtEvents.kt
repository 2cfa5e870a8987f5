package ui

import android.app.Activity
import android.content.Intent
import overduedebt.OverdueDebtDetailEvent
import overduedebt.OverdueDebtListEvent
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.view.OverdueDebtDetailActivity

/** Carries out an event of the overdue debts list on [activity]: a debt opens its details screen with the extras it reads. */
fun handleOverdueDebtListEvent(activity: Activity, event: OverdueDebtListEvent) {
    when (event) {
        is OverdueDebtListEvent.OpenDetail -> activity.startActivity(
            Intent(activity, OverdueDebtDetailActivity::class.java)
                .putExtra("creditId", event.creditId)
                .putExtra("isCreditCard", event.isCreditCard)
                .putExtra("expanded", true)
                .putExtra("isFromOverdueDebtListScreen", true),
        )
    }
}

/** Carries out an event of the overdue debt details on [activity]. */
fun handleOverdueDebtDetailEvent(activity: Activity, event: OverdueDebtDetailEvent) {
    when (event) {
        is OverdueDebtDetailEvent.Close -> activity.finish()
    }
}
