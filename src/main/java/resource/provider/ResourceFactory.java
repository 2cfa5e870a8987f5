/*
 * Declares a lookup of a resource provider by id and the creation of a provider registration from
 * project data.
 */
package resource.provider;

import projects.ProjectData;

import resourceproviders.ProviderRegistration;
import resourceproviders.ResourceProvider;

public interface ResourceFactory {
    ResourceProvider findProvider(String id);

    ProviderRegistration createProvider(ProjectData projectData);
}
