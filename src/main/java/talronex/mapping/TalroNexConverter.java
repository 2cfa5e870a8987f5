/*
 * Converts a TalroNexResponse into a TalroNexScreen by unwrapping the response body and rebuilding
 * each section as a model. Conditions and top-level buttons are mapped unconditionally.
 * Instructions, the trusted list, its hint and the trusted info become null when the body lacks
 * them. List elements pass through the small Function classes via CollectionUtils.map, and
 * trusted-relation dates are parsed with DateFormatter using the default number locale.
 */
package talronex.mapping;

import proxysigndata.ConditionsDto;
import proxysigndata.DetailsDto;
import proxysigndata.HintDto;
import proxysigndata.InstructionsDto;
import proxysigndata.PersonDto;
import proxysigndata.TalroNexBody;
import proxysigndata.TalroNexResponse;
import proxysigndata.TrustedInfoDto;
import proxysigndata.TrustedListDto;
import proxysigndata.TrustedRelationDto;

import proxysignmodel.Details;
import proxysignmodel.FieldTitles;
import proxysignmodel.FullName;
import proxysignmodel.Hint;
import proxysignmodel.Instructions;
import proxysignmodel.TalroNexScreen;
import proxysignmodel.TrustedInfo;
import proxysignmodel.TrustedList;
import proxysignmodel.TrustedRelation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mappers.ConverterFunction;

import utils.CollectionUtils;
import utils.NumberLocale;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;
import ru.melrano.mobile.feature.efs.talronex.impl.models.domain.Conditions;

import dates.DateFormatter;

import converter.Converter;

public final class TalroNexConverter implements Converter<TalroNexResponse, TalroNexScreen> {
    /**
     * Builds one TrustedRelation from its DTO by combining first, middle and last name into a
     * FullName and parsing the start and end days. A null person throws NullPointerException.
     */
    public static TrustedRelation toTrustedInfoData(TrustedRelationDto data) {
        String documentNumber = data.getDocumentNumber();
        PersonDto person = data.getPerson();
        FullName fullName = new FullName(person.getFirstName(), person.getMiddleName(), person.getLastName());
        String startDay = data.getStartDay();
        LinkedHashMap formatters = DateFormatter.CACHE;
        return new TrustedRelation(documentNumber, fullName, DateFormatter.parse(startDay, NumberLocale.DEFAULT), DateFormatter.parse(data.getEndDay(), NumberLocale.DEFAULT), data.getPowers());
    }

    @Override
    public final TalroNexScreen convert(TalroNexResponse response) {
        TrustedList trustedListModel;
        // This assumes the response is an ApiResponse whose body is a TalroNexBody; otherwise it
        // throws ClassCastException.
        TalroNexBody body = (TalroNexBody) ((ApiResponse) response).getBody();
        ConditionsDto conditions = body.getConditions();
        // Conditions are treated as required: a body without them fails here with
        // NullPointerException.
        Conditions conditionsModel = new Conditions(conditions.getTitle(), conditions.getSubheader(), CollectionUtils.map(conditions.getConditions(), new ConditionMapper(this)), conditions.getAdditional());
        InstructionsDto instructions = body.getInstructions();
        // Two levels of null are handled. Missing instructions give null Instructions, while
        // instructions without steps keep their image and text but get a null step list.
        Instructions instructionsModel = instructions != null ? new Instructions(instructions.getImage(), instructions.getText(), instructions.getSteps() != null ? CollectionUtils.map(instructions.getSteps(), new HintMapper(this)) : null) : null;
        TrustedListDto trustedList = body.getTrustedList();
        if (trustedList != null) {
            String subheader = trustedList.getSubheader();
            HintDto hint = trustedList.getHint();
            Hint hintModel = hint != null ? new Hint(hint.getTitle(), hint.getText()) : null;
            DetailsDto details = trustedList.getDetails();
            // Once a trusted list exists, its details and fieldTitles are dereferenced without
            // checks, so they must be present. Its buttons follow ButtonMapper's rules, so an
            // unknown style or action fails the entire conversion.
            Details detailsModel = new Details(details.getTitle(), new FieldTitles(details.getFieldTitles().getPerson(), details.getFieldTitles().getStartDay(), details.getFieldTitles().getEndDay(), details.getFieldTitles().getPowers()), CollectionUtils.map(details.getButtons(), new ButtonMapper(this)));
            ArrayList trustedRelations = CollectionUtils.map(trustedList.getList(), new ConverterFunction(this, 1));
            trustedListModel = new TrustedList(subheader, hintModel, detailsModel, trustedRelations);
        } else {
            trustedListModel = null;
        }
        TrustedInfoDto trustedInfo = body.getTrustedInfo();
        // Trusted info reuses the same four-field FieldTitles layout and converts its single data
        // entry with toTrustedInfoData.
        TrustedInfo trustedInfoModel = trustedInfo != null ? new TrustedInfo(new FieldTitles(trustedInfo.getFieldTitles().getPerson(), trustedInfo.getFieldTitles().getStartDay(), trustedInfo.getFieldTitles().getEndDay(), trustedInfo.getFieldTitles().getPowers()), toTrustedInfoData(trustedInfo.getData())) : null;
        // Top-level buttons are mapped even when there is no trusted list, and a null button list
        // is passed straight to CollectionUtils.map.
        ArrayList buttons = CollectionUtils.map(body.getButtons(), new ButtonMapper(this));
        // maxParticipants is passed through from the body unchanged.
        return new TalroNexScreen(conditionsModel, instructionsModel, trustedListModel, trustedInfoModel, buttons, body.getMaxParticipants());
    }
}
