/*
 * Validates a LinearLayout-rooted layout that must contain thirteen children and wraps only the
 * root. The children include text and chip fields, input fields, a loading button, two accordion
 * cells, a term range view and a vertical button combo. bind checks them in one fixed chain,
 * updating the id variable before each lookup so the thrown message names the first child that
 * comes back null. Three of the ids are written as plain integers rather than R.id constants, and
 * they are checked and reported the same way.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.sber.nova.components.readonly.DesignDivider;
import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.sber.nova.composecore.buttons.combo.vertical.ButtonsComboVerticalView;
import ru.sber.nova.composecore.buttons.loading.LoadingButtonView;
import ru.sber.nova.composecore.cell.accordion.CellAccordionView;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange.SafeBoxTermRangeView;

public final class SafeboxSafeInfoBinding implements ViewBinding {

    /**
     * The inflated root returned by getRoot, and the only reference the binding keeps.
     */
    public final LinearLayout linearLayout;

    public SafeboxSafeInfoBinding(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    /**
     * Example: if the first four lookups succeed and the one for 2131433922 returns null, id holds
     * 2131433922 at the throw and the message is built from that id. rentConfirmator and the later
     * ids are never looked up.
     */
    public static SafeboxSafeInfoBinding bind(View rootView) {
        int id = 2131433917;
        if (((TextView) ViewLookup.findChild(2131433917, rootView)) != null) {
            id = R.id.expirationDaysValue;
            if (((DesignSingleChoiceChipField) (Object) ViewLookup.findChild(R.id.expirationDaysValue, rootView)) != null) {
                id = R.id.footerText;
                if (((TextView) ViewLookup.findChild(R.id.footerText, rootView)) != null) {
                    id = R.id.loginText;
                    if (((DesignTextInputBaseField) ViewLookup.findChild(R.id.loginText, rootView)) != null) {
                        id = 2131433922;
                        if (((DesignTextInputBaseField) ViewLookup.findChild(2131433922, rootView)) != null) {
                            id = R.id.rentConfirmator;
                            // Casting through Object lets the lookup result be cast to types such
                            // as LoadingButtonView, CellAccordionView and ButtonsComboVerticalView
                            // whatever findChild is declared to return. A non-null child of the
                            // wrong class still throws ClassCastException.
                            if (((LoadingButtonView) (Object) ViewLookup.findChild(R.id.rentConfirmator, rootView)) != null) {
                                id = R.id.rentConfirmatorCard;
                                if (((LinearLayout) ViewLookup.findChild(R.id.rentConfirmatorCard, rootView)) != null) {
                                    id = R.id.rentConfirmatorDivider;
                                    if (((DesignDivider) ViewLookup.findChild(R.id.rentConfirmatorDivider, rootView)) != null) {
                                        id = R.id.rentEdit;
                                        if (((CellAccordionView) (Object) ViewLookup.findChild(R.id.rentEdit, rootView)) != null) {
                                            id = R.id.rentEditCard;
                                            if (((LinearLayout) ViewLookup.findChild(R.id.rentEditCard, rootView)) != null) {
                                                id = R.id.rentOpen;
                                                if (((CellAccordionView) (Object) ViewLookup.findChild(R.id.rentOpen, rootView)) != null) {
                                                    id = R.id.rentOpenLayout;
                                                    if (((SafeBoxTermRangeView) ViewLookup.findChild(R.id.rentOpenLayout, rootView)) != null) {
                                                        id = 2131433933;
                                                        if (((ButtonsComboVerticalView) (Object) ViewLookup.findChild(2131433933, rootView)) != null) {
                                                            // Reached only when all thirteen lookups are
                                                            // non-null; the root cast to LinearLayout is the
                                                            // last check.
                                                            return new SafeboxSafeInfoBinding((LinearLayout) rootView);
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return this.linearLayout;
    }
}
