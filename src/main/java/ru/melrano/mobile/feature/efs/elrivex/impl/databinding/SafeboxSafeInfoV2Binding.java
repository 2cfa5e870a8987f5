/*
 * Validates a LinearLayout-rooted layout needing twelve children and keeps only the root. The
 * children include two radio cells, a chip field, text and combo input fields, a header field, a
 * loading button, a tariff selector and a vertical button combo. bind runs one nested chain of
 * lookups and throws on the first null, naming that id. Four ids appear as integer literals and go
 * through the same check and message path.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.sber.nova.components.textfields.DesignTextInputComboField;
import ru.sber.nova.components.valueselect.DesignValueSelectBaseField;
import ru.sber.nova.composecore.buttons.combo.vertical.ButtonsComboVerticalView;
import ru.sber.nova.composecore.buttons.loading.LoadingButtonView;
import ru.sber.nova.composecore.cell.radio.CellRadioView;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxSafeInfoV2Binding implements ViewBinding {
    public final LinearLayout rootView;

    public SafeboxSafeInfoV2Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Example: with editApplyTermView, editApplyView and 2131433903 present but
     * expirationDaysValue missing, id is R.id.expirationDaysValue when control reaches the throw.
     * The eight later ids are never looked up.
     */
    public static SafeboxSafeInfoV2Binding bind(View rootView) {
        int id = R.id.editApplyTermView;
        if (((CellRadioView) ViewLookup.findChild(R.id.editApplyTermView, rootView)) != null) {
            id = R.id.editApplyView;
            if (((CellRadioView) ViewLookup.findChild(R.id.editApplyView, rootView)) != null) {
                id = 2131433903;
                if (((TextView) ViewLookup.findChild(2131433903, rootView)) != null) {
                    id = R.id.expirationDaysValue;
                    if (((DesignSingleChoiceChipField) (Object) ViewLookup.findChild(R.id.expirationDaysValue, rootView)) != null) {
                        id = 2131433919;
                        if (((TextView) ViewLookup.findChild(2131433919, rootView)) != null) {
                            id = R.id.footerText;
                            if (((TextView) ViewLookup.findChild(R.id.footerText, rootView)) != null) {
                                id = 2131433922;
                                // The integer id 2131433922 is cast here to
                                // DesignTextInputComboField, whereas SafeboxSafeInfoBinding casts
                                // it to DesignTextInputBaseField. Each layout must therefore place
                                // under that id a child that is an instance of the class cast to,
                                // or the cast throws ClassCastException.
                                if (((DesignTextInputComboField) ViewLookup.findChild(2131433922, rootView)) != null) {
                                    id = R.id.periodicPaymentSwitch;
                                    if (((DesignHeaderBasicField) ViewLookup.findChild(R.id.periodicPaymentSwitch, rootView)) != null) {
                                        id = R.id.promoCodeText;
                                        if (((DesignTextInputBaseField) ViewLookup.findChild(R.id.promoCodeText, rootView)) != null) {
                                            id = R.id.rentConfirmator;
                                            if (((LoadingButtonView) (Object) ViewLookup.findChild(R.id.rentConfirmator, rootView)) != null) {
                                                id = R.id.rentConfirmatorSelectTariff;
                                                if (((DesignValueSelectBaseField) ViewLookup.findChild(R.id.rentConfirmatorSelectTariff, rootView)) != null) {
                                                    id = 2131433933;
                                                    if (((ButtonsComboVerticalView) (Object) ViewLookup.findChild(2131433933, rootView)) != null) {
                                                        // Only after all twelve checks is the root cast to
                                                        // LinearLayout; a different root class throws
                                                        // ClassCastException at this point.
                                                        return new SafeboxSafeInfoV2Binding((LinearLayout) rootView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the stored root, the only view reference this binding holds.
     */
    public View getRoot() {
        return this.rootView;
    }
}
