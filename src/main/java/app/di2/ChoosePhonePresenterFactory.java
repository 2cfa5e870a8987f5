/*
 * Builds a fresh ChatViewModelsConverter on each get(). The factory holds no state, and the JVM
 * creates InstanceHolder's single INSTANCE only when that holder class is first accessed.
 */
package app.di2;

import factory.InstanceFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.ChatViewModelsConverter;

public final class ChoosePhonePresenterFactory implements InstanceFactory<ChatViewModelsConverter> {

    @Override
    public final ChatViewModelsConverter get() {
        return new ChatViewModelsConverter();
    }

    public static final class InstanceHolder {
        public static final ChoosePhonePresenterFactory INSTANCE = new ChoosePhonePresenterFactory();
    }

}
