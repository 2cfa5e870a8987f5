/*
 * A coroutine exception handler that reports each uncaught throwable to the templates view model.
 * It first tracks an analytics error type, then posts the error, mapped by
 * TemplatesViewModel.mapError, to the view model's error LiveData. It posts for every throwable,
 * whether or not a type was tracked. An EfsTemplateException is classified by the ordinal of its
 * type, and any other throwable counts as a common error.
 */
package app.efs.error;

import androidx.lifecycle.MutableLiveData;

import templatesanalytics.TemplatesAnalyticsPlugin;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.melrano.mobile.feature.efs.templates.impl.models.domain.EfsTemplateException;

public final class EfsExceptionHandler
extends AbstractCoroutineContextElement
implements CoroutineExceptionHandler {
    public final TemplatesViewModel viewModel;

    /**
     * The key given to the superclass is the one the coroutine context uses to find this handler.
     */
    public EfsExceptionHandler(CoroutineExceptionHandler.Key key, TemplatesViewModel templatesViewModel) {
        super(key);
        this.viewModel = templatesViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        TemplatesAnalyticsPlugin templatesAnalyticsPlugin = this.viewModel.getAnalyticsPlugin();
        if (throwable instanceof EfsTemplateException) {
            // The mapping follows the declaration order of the type's enum, so reordering its
            // constants changes what is tracked. Ordinal 0 tracks TEMPLATE_ERROR, ordinals 1 and 2
            // track COMMON_ERROR, and any other ordinal tracks nothing.
            int ordinal = ((EfsTemplateException)throwable).type.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 2) {
                    templatesAnalyticsPlugin.trackError(TemplatesAnalyticsPlugin.ErrorType.COMMON_ERROR);
                }
            } else {
                templatesAnalyticsPlugin.trackError(TemplatesAnalyticsPlugin.ErrorType.TEMPLATE_ERROR);
            }
        } else {
            templatesAnalyticsPlugin.trackError(TemplatesAnalyticsPlugin.ErrorType.COMMON_ERROR);
        }
        ((MutableLiveData)this.viewModel.getErrorLiveData()).postValue(TemplatesViewModel.mapError(this.viewModel, throwable));
        throwable.getLocalizedMessage();
    }
}
