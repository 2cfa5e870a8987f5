// Stand-in for androidx.databinding.DataBinderMapperImpl, the app's generated mapper (AndroidX databinding, generated into the app's build).
package androidx.databinding;

/**
 * The app's mapper: the mapper of each of the app's modules that use data binding, found by its
 * class name (a module whose mapper is not in the build is left out), with their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MODULE_MAPPERS = {
        "ru.melrano.mobile.feature.efs.elrivex.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.insurance.display.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.loan.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.loans.customer.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.mobilebank.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.nortania.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.notifications.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.paymentaccountrelink.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.pointofsale.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.quarara.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.safebox.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.salary.widget.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.selfemployed.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.servicepackages.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.subscriptions.impl.DataBinderMapperImpl",
        "ru.melrano.mobile.feature.efs.telralia.impl.DataBinderMapperImpl",
    };

    public DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        ClassLoader loader = DataBinderMapperImpl.class.getClassLoader();
        for (String name : MODULE_MAPPERS) {
            Object mapper;
            try {
                mapper = Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                continue;
            }
            if (mapper instanceof DataBinderMapper) addMapper((DataBinderMapper) mapper);
        }
    }
}
