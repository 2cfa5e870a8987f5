/*
 * A Kotlin one-argument function: given a ComponentContext, it builds a ReviewWidgetProvider from
 * the stored plugin, toggles, settings and image loader and registers its widgets. It then
 * attaches the stored ComponentKey and a ReviewComponentModule to that registration. It returns
 * Unit, so callers use it only for its side effects. The six dependencies are fixed at
 * construction and reused on every invocation.
 */
package app.tornenix.di;

import widgets.api.ComponentKey;

import components.ComponentModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import imageloader.ImageLoader;
import app.tornenix.analytics.TorneNixAnalyticsPlugin;
import resources.ResourceManager;
import merchant.review.modules.ReviewComponentModule;
import merchant.review.widgets.ReviewWidgetProvider;
import registration.ComponentRegistration;
import settings.Settings;
import toggles.FeatureToggleManager;
import workflowcomponents.ComponentContext;

public final class WorkflowInvokeAction implements Function1 {
	public final TorneNixAnalyticsPlugin themeProvider;
	public final FeatureToggleManager labelsProvider;

	public final Settings workflowProvider;
	public final ImageLoader imageLoader;
	public final ComponentKey hook;
	public final ResourceManager stateProvider;

	public WorkflowInvokeAction(
			TorneNixAnalyticsPlugin themeProvider,
			FeatureToggleManager labelsProvider,
			Settings settings, ImageLoader imageLoader,
			ComponentKey hook,
			ResourceManager stateProvider
	) {
		this.themeProvider = themeProvider;
		this.labelsProvider = labelsProvider;
		this.workflowProvider = settings;
		this.imageLoader = imageLoader;
		this.hook = hook;
		this.stateProvider = stateProvider;
	}

	@Override
	public Object invoke(Object obj) {
		// Any other argument type fails with ClassCastException before anything is registered.
		ComponentContext context = (ComponentContext) obj;
		ReviewWidgetProvider api = new ReviewWidgetProvider(
				this.themeProvider,
				this.labelsProvider,
				this.workflowProvider,
				this.imageLoader
		);

		// Keys and modules below are added to the registration this call returns, not to the
		// context itself.
		ComponentRegistration registration = context.register(api.buildWidgets());
		ComponentKey[] componentKeys = new ComponentKey[]{this.hook};
		registration.addKeys(componentKeys);

		// The module reuses the toggles and plugin given to the widget provider, plus the resource
		// manager, which only the module receives.
		registration.addModules(
				new ComponentModule[]{
						(ComponentModule) new ReviewComponentModule(
								this.labelsProvider,
								this.stateProvider,
								this.themeProvider)
				}
		);
		return Unit.INSTANCE;
	}
}
