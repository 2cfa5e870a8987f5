/*
 * Returns the AppComponent's documentsApi field, a DocumentsOrderingApi, as is on each call, with
 * no null check.
 */
package app.di.sales;

import inject.Provider;

import ru.melrano.mobile.feature.efs.documentsordering.api.di.DocumentsOrderingApi;

public final class DocumentsProvider
        implements Provider<DocumentsOrderingApi> {
    public final AppComponent component;

    public DocumentsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final DocumentsOrderingApi get() {
        return component.documentsApi;
    }
}
