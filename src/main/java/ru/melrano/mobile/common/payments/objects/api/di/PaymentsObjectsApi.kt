package ru.melrano.mobile.common.payments.objects.api.di

import androidx.fragment.app.FragmentManager
import listitems.TextValue
import paymentobjectactions.CancelTaskAction
import paymentobjectactions.ConfirmTaskAction
import paymentobjectactions.PaymentObjectAction
import paymentsobjects.PaymentsObjectsLauncher

/**
 * Stand-in for the payment objects feature, which the first commit doesn't hold and the vehicle
 * profile hands on to: its launcher.
 */
interface PaymentsObjectsApi {
    fun paymentsObjectsLauncher(): PaymentsObjectsLauncher
}

/**
 * The stand-in's component: its sheets and dialogs are not in the app, so its launcher shows nothing.
 * No screen of this build lists payment objects or tasks to open them from.
 */
class PaymentsObjectsComponent : PaymentsObjectsApi {
    override fun paymentsObjectsLauncher(): PaymentsObjectsLauncher = object : PaymentsObjectsLauncher {
        override fun showPaymentObjectSheet(fragmentManager: FragmentManager, action: PaymentObjectAction, title: TextValue?, subtitle: TextValue?) = Unit

        override fun showConfirmationDialog(
            fragmentManager: FragmentManager,
            title: TextValue,
            description: TextValue?,
            buttonText: TextValue,
            confirmAction: ConfirmTaskAction,
            confirmAnalyticsLabel: String,
            cancelAnalyticsLabel: String,
            cancelAction: CancelTaskAction,
        ) = Unit
    }
}
