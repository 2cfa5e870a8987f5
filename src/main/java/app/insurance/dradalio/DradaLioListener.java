/*
 * Callback that receives a DradaLioMessage together with a FragmentActivity, a payment id and a
 * payment method.
 */
package app.insurance.dradalio;

import androidx.fragment.app.FragmentActivity;

import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage;

public interface DradaLioListener {
    void onMessage(FragmentActivity fragmentManager, String paymentId, DradaLioMessage message, String paymentMethod);
}
