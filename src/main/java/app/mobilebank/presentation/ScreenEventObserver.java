/*
 * One Observer class serves three screens: the int given to the constructor selects how the
 * observed value is handled and what the stored target is cast to. Kind 0 opens the mobile bank
 * API from MobileBankDetailActivity. Kind 1 starts a phone transfer from
 * ChatBottomContainerFragment and resets its draft state. Any other kind treats the value as a
 * Boolean that enables CreateAppointmentFragment's submit button. The target and the kind must
 * agree, or the cast throws ClassCastException.
 */
package app.mobilebank.presentation;

import logging.Logger;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

import textutils.TextUtils;

import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.activity.MobileBankDetailActivity;
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.ChatBottomContainerFragment;
import ru.melrano.mobile.feature.premier.impl.presentation.manager.CreateAppointmentFragment;

import money.AmountFormat;

import intents.StringFormatter;

import transfers.ClassicTransfersEntryPoint;
import transfers.TransferMode;

import paymentsource.PaymentsAndTransfersSource;

import chatinput.ChatTransferSource;

/**
 * Observer shared by several screens; the kind given in the constructor selects the handling.
 */
public final class ScreenEventObserver implements Observer {

    public final int version;
    public final Object status;

    public ScreenEventObserver(Object target, int i2) {
        version = i2;
        status = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 1 return on every path, so only other kinds reach the code after the switch.
        switch (this.version) {
            case 0: {
                Void unused = (Void) value;
                MobileBankDetailActivity detailActivity = (MobileBankDetailActivity) this.status;
                detailActivity.mobileBankApi.open(detailActivity, 50, null);
            }
            return;
            case 1: {
                String phoneNum = (String) value;

                ChatBottomContainerFragment fragment = (ChatBottomContainerFragment) this.status;
                String amount = fragment.state.amount;
                FragmentActivity activity = fragment.getActivity();
                // With no attached activity the handler returns before clearing the state, so the
                // draft amount and accounts are kept.
                if (activity == null) {
                    return;
                }

                // A null or empty amount skips parsing; in that case a null amount is passed to
                // the transfer screen.
                BigDecimal amountDecimal = TextUtils.isNotEmpty(amount)
                        ? AmountFormat.parse(amount, true)
                        : null;

                // toPlainString avoids exponent notation, so a parsed 1E+3 is sent as "1000".
                String amountString = amountDecimal != null
                        ? amountDecimal.toPlainString()
                        : null;

                Logger.log("ChatBottomContainerFragment", StringFormatter.format(
                        "startP2pTransfer() SearchType.PHONE phoneNumber:", phoneNum,
                        " amount: ", amountString,
                        " ClassicTransfersEntryPoint.DIALOGS_PAYMENT PaymentsAndTransfersSource.None)"));
                // When transfers are available, the generic transfer mode opens without the phone
                // and amount; otherwise the transfer opens prefilled with both.
                if (fragment.transferAvailability.isAvailable()) {
                    fragment.transferRouter.openTransferMode(activity, TransferMode.DEFAULT, ClassicTransfersEntryPoint.DIALOGS);
                } else {
                    fragment.transferRouter.openTransfer(activity, phoneNum, amountString, ClassicTransfersEntryPoint.DIALOGS_PAYMENT, PaymentsAndTransfersSource.None.INSTANCE);
                }
                // Draft fields are cleared after either route, so the next transfer starts empty.
                fragment.state.amount = null;
                fragment.state.sourceAccount = null;
                fragment.state.targetAccount = null;
                fragment.state.comment = null;
                // Only a TRANSFER source also resets the message text.
                if (fragment.state.transferSource == ChatTransferSource.TRANSFER) {
                    fragment.state.setMessage("");
                    return;
                }

                return;
            }
        }

        // Reached for every kind other than 0 and 1.
        Boolean enabled = (Boolean) value;
        CreateAppointmentFragment fragment = (CreateAppointmentFragment) this.status;
        fragment.submitButton.setEnabled(enabled);
    }
}
