/*
 * Creates the converter for service-block items: each get() asks the stored provider for the
 * action LiveEvent and passes it to a new ServiceItemsConverter. Nothing is cached, so repeated
 * calls give separate converters, which share a LiveEvent only if the provider returns one shared
 * instance.
 */
package app.di2;

import blocks.ConverterFactory;
import blocks.ServiceItemsConverter;
import viewmodel.LiveEvent;
import factory.InstanceFactory;
import provider.InstanceProvider;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;

public final class ServiceItemsFactory implements InstanceFactory<ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>> {

    public final InstanceProvider<LiveEvent<ContractDetailsAction>> serviceItemsProvider;

    public ServiceItemsFactory(InstanceProvider<LiveEvent<ContractDetailsAction>> serviceItemsProvider) {
        this.serviceItemsProvider = serviceItemsProvider;
    }

    @Override
    public final ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem> get() {
        LiveEvent<ContractDetailsAction> actionEvents = this.serviceItemsProvider.get();
        return new ServiceItemsConverter(actionEvents);
    }

}
