/*
 * Mutable screen state made of five raw ArrayLists and two view models, one for the organization
 * name and one for input.
 */
package efs.nornelix.fields;

import java.util.ArrayList;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameViewModel;

public final class ReceiptState {

    /**
     * All five lists are raw types, so their element types are unchecked.
     */
    public ArrayList selected;

    public ArrayList filtered;

    public ArrayList drafts;

    public ArrayList pending;

    public ArrayList items;

    public OrganizationNameViewModel details;

    public NorneLixInputViewModel summary;
}
