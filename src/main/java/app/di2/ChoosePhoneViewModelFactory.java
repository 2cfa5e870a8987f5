/*
 * Returns a newly constructed PhoneViewModelsConverter from every get(), so two calls never yield
 * the same object; the stateless factory itself is shared through InstanceHolder.INSTANCE.
 */
package app.di2;

import factory.InstanceFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.PhoneViewModelsConverter;

public final class ChoosePhoneViewModelFactory implements InstanceFactory<PhoneViewModelsConverter> {

    @Override
    public final PhoneViewModelsConverter get() {
        return new PhoneViewModelsConverter();
    }

    public static final class InstanceHolder {
        public static final ChoosePhoneViewModelFactory INSTANCE = new ChoosePhoneViewModelFactory();
    }

}
