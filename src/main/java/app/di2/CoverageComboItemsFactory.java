/*
 * Builds the converter for coverage-combo block items. The constructor stores a provider of the
 * action LiveEvent. Each get() pulls one LiveEvent from that provider and wraps it in a new
 * CoverageComboItemsConverter, so the converter is given whatever event channel the provider
 * returns at that time.
 */
package app.di2;

import blocks.ConverterFactory;
import blocks.CoverageComboItemsConverter;
import viewmodel.LiveEvent;
import factory.InstanceFactory;
import provider.InstanceProvider;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;

public final class CoverageComboItemsFactory implements InstanceFactory<ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>> {

    public final InstanceProvider<LiveEvent<ContractDetailsAction>> itemsProvider;

    public CoverageComboItemsFactory(InstanceProvider<LiveEvent<ContractDetailsAction>> itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem> get() {
        LiveEvent<ContractDetailsAction> events = this.itemsProvider.get();
        return new CoverageComboItemsConverter(events);
    }

}
