/*
 * Assembles the top-level converter for contract-details content blocks. It holds nine providers.
 * Five supply per-item converters: coverage combo, contract info, status, support and service
 * items. Four supply shared collaborators: the info mapper, the action LiveEvent, the item builder
 * and an AnalyticsPlugin. Each get() pulls one value from every provider and passes them all to a
 * new ContentBlocksConverter, so the block converter receives its item converters already built.
 */
package app.di2;

import analytics.AnalyticsPlugin;
import blocks.ContentBlocksConverter;
import blocks.ContentItemsBuilder;
import blocks.ConverterFactory;
import viewmodel.LiveEvent;
import factory.InstanceFactory;
import info.ContractInfoMapper;
import provider.InstanceProvider;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractInfoType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.StatusBlockItemType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType;

public final class ContentBlocksFactory implements InstanceFactory<ConverterFactory<ContentBlockType>> {

    public final InstanceProvider<ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>> coverageComboItemsProvider;
    public final InstanceProvider<ConverterFactory<ContractInfoType>> contractInfoItemsProvider;
    public final InstanceProvider<ConverterFactory<StatusBlockItemType>> statusItemsProvider;
    public final InstanceProvider<ConverterFactory<SupportBlockItemType>> supportItemsProvider;
    public final InstanceProvider<ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>> serviceItemsProvider;
    public final InstanceProvider<ContractInfoMapper> infoProvider;
    public final InstanceProvider<LiveEvent<ContractDetailsAction>> actionsProvider;
    public final InstanceProvider<ContentItemsBuilder> contentItemsProvider;
    public final InstanceProvider<AnalyticsPlugin> coverageStateProvider;

    /**
     * The constructor only stores the providers; none is called until get(), so building this
     * factory resolves nothing.
     */
    public ContentBlocksFactory(InstanceProvider<ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>> coverageComboItemsProvider,
                         InstanceProvider<ConverterFactory<ContractInfoType>> contractInfoItemsProvider,
                         InstanceProvider<ConverterFactory<StatusBlockItemType>> statusItemsProvider,
                         InstanceProvider<ConverterFactory<SupportBlockItemType>> supportItemsProvider,
                         InstanceProvider<ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>> serviceItemsProvider,
                         InstanceProvider<ContractInfoMapper> infoProvider,
                         InstanceProvider<LiveEvent<ContractDetailsAction>> actionsProvider,
                         InstanceProvider<ContentItemsBuilder> contentItemsProvider,
                         InstanceProvider<AnalyticsPlugin> coverageStateProvider) {
        this.coverageComboItemsProvider = coverageComboItemsProvider;
        this.contractInfoItemsProvider = contractInfoItemsProvider;
        this.statusItemsProvider = statusItemsProvider;
        this.supportItemsProvider = supportItemsProvider;
        this.serviceItemsProvider = serviceItemsProvider;
        this.infoProvider = infoProvider;
        this.actionsProvider = actionsProvider;
        this.contentItemsProvider = contentItemsProvider;
        this.coverageStateProvider = coverageStateProvider;
    }

    @Override
    public final ConverterFactory<ContentBlockType> get() {
        // Every provider is asked exactly once per call, in field order. A provider that creates
        // new objects therefore yields fresh ones for each converter built, and whether repeated
        // get() calls share instances depends entirely on the providers.
        ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem> coverageComboItems = this.coverageComboItemsProvider.get();
        ConverterFactory<ContractInfoType> contractInfoItems = this.contractInfoItemsProvider.get();
        ConverterFactory<StatusBlockItemType> statusItems = this.statusItemsProvider.get();
        ConverterFactory<SupportBlockItemType> supportItems = this.supportItemsProvider.get();
        ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem> serviceItems = this.serviceItemsProvider.get();
        ContractInfoMapper info = this.infoProvider.get();
        // Whether this LiveEvent is the same object the item converters received from
        // CoverageComboItemsFactory or ServiceItemsFactory depends on their providers returning
        // one shared instance; a provider delegating straight to ActionSubjectFactory would give
        // each a separate one.
        LiveEvent<ContractDetailsAction> actions = this.actionsProvider.get();
        ContentItemsBuilder contentItems = this.contentItemsProvider.get();
        AnalyticsPlugin coverageState = this.coverageStateProvider.get();
        // Each call returns a new ContentBlocksConverter built from the nine values just fetched,
        // exposed only through the ConverterFactory<ContentBlockType> interface.
        return new ContentBlocksConverter(coverageComboItems, contractInfoItems, statusItems, supportItems, serviceItems, info, actions, contentItems, coverageState);
    }

}
