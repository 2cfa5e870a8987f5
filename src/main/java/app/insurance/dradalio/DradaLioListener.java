package app.insurance.dradalio;

import androidx.fragment.app.k_2;

import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage;

/**
 * Receives a statement history message for one payment, together with its payment method.
 */
public interface DradaLioListener {
    void onMessage(k_2 fragmentManager, String paymentId, DradaLioMessage message, String paymentMethod);
}
