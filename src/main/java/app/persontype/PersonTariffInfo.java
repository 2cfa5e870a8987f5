/*
 * Answers tariff and phone queries from the person type that its PersonSource returns at call
 * time.
 */
package app.persontype;

import java.util.Collections;
import java.util.List;

import persondata.PersonDataProvider;
import person.PersonSource;
import person.PersonType;

public final class PersonTariffInfo implements PersonDataProvider {

    public final PersonSource personSource;

    public PersonTariffInfo(PersonSource personSource) {
        this.personSource = personSource;
    }

    @Override
    public boolean hasFullTariff() {
        PersonType personType1 = this.personSource.getPersonType();
        // A missing person type and a null flag both count as no full tariff, so only a TRUE flag
        // returns true.
        Boolean fullTariffEnable = personType1 == null ? null : personType1.isFullTariffEnable();
        return fullTariffEnable != null && fullTariffEnable.booleanValue();
    }

    @Override
    public List<String> getPhones() {
        PersonType personType = this.personSource.getPersonType();
        // With no person type, callers get an empty immutable list rather than null.
        return personType != null ? personType.getPhones() : Collections.emptyList();
    }
}
