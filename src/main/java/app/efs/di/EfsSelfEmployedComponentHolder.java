/*
 * Builds the self-employed EFS component from APIs looked up in a registry. createComponent treats
 * this holder as an ApiRegistry, fetches the APIs by class, and constructs
 * EfsSelfEmployedComponentImpl from the core and EFS core APIs.
 */
package app.efs.di;

import app.core.api.CoreApi;
import app.core.module.ApiRegistry;
import modules.BaseModule;
import app.efs.core.EfsCoreApi;
import app.efs.selfemployed.EfsSelfEmployedComponent;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi;

public class EfsSelfEmployedComponentHolder
extends BaseModule<EfsSelfEmployedApi> {
    protected EfsSelfEmployedComponentHolder() {
        super(null);
    }

    @Override
    public final EfsSelfEmployedComponent createComponent() {
        // This cast throws ClassCastException unless the runtime subclass also implements
        // ApiRegistry.
        CoreApi coreApi = ((ApiRegistry)this).getApi(CoreApi.class);
        EfsCoreApi efsCoreApi = ((ApiRegistry)this).getApi(EfsCoreApi.class);
        ProductsCoreApi productsCoreApi = ((ApiRegistry)this).getApi(ProductsCoreApi.class);
        return new EfsSelfEmployedComponentImpl(coreApi, efsCoreApi);
    }
}
