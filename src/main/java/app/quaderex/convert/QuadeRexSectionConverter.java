/*
 * Turns a FavorKitsResponse into an EsaSection by walking body, output and references, and stops
 * at the first null. When the kit block has both items and properties it builds a packages
 * section. Otherwise it tries the client block and builds a privileges section, and if neither can
 * be built it returns the shared empty section. Missing ids, names, descriptions and prices become
 * empty strings, while icons and styles pass through unchanged. Item wrappers without properties
 * are skipped, so the output list can be shorter than the input list.
 */
package app.quaderex.convert;

import app.quaderex.model.ClientFavor;
import app.quaderex.model.ClientQuadeRex;
import app.quaderex.model.ClientQuadeRexProperties;
import app.quaderex.model.ClientFavorKits;
import app.quaderex.model.ClientFavorKitsProperties;
import app.quaderex.model.ClientFavorWrapper;
import app.quaderex.model.QuadeRexItem;
import app.quaderex.model.QuadeRexItemWrapper;
import app.quaderex.model.FavorKitsResponse;

import app.quaderex.domain.PackageItem;
import app.quaderex.domain.PrivilegeItem;

import app.converter.Converter;

import app.esa.EsaSection;

import java.util.ArrayList;

public final class QuadeRexSectionConverter implements Converter<FavorKitsResponse, EsaSection> {

    // Prefers the kit list; falls back to the single kit, else an empty section.
    @Override
    public final EsaSection convert(FavorKitsResponse from) {
        EsaSection section;
        // The getter chain is called again at each step rather than cached, so a null at any level
        // sends the whole response to the empty section in the outer else branch.
        if (from.getBody() != null && from.getBody().getOutput() != null && from.getBody().getOutput().getReferences() != null) {
            ClientFavorKits clientFavorKits = from.getBody().getOutput().getReferences().getClientFavorKits();
            // Both items and properties must be present; if either is null the kit branch is
            // skipped in favour of the client block, even when the other one is set.
            if (clientFavorKits != null && clientFavorKits.getItems() != null && clientFavorKits.getProperties() != null) {
                ClientFavorKitsProperties properties = clientFavorKits.getProperties();
                String id = properties.getId() != null ? properties.getId() : "";
                String name = properties.getName() != null ? properties.getName() : "";
                ArrayList arrayList = new ArrayList();
                for (QuadeRexItemWrapper quadeRexItemWrapper : clientFavorKits.getItems()) {
                    QuadeRexItem properties2 = quadeRexItemWrapper.getProperties();
                    if (properties2 != null) {
                        String id2 = properties2.getId() != null ? properties2.getId() : "";
                        String name2 = properties2.getName() != null ? properties2.getName() : "";
                        // Icon and style are passed as they are and may be null, unlike the four
                        // text fields, which default to empty strings.
                        arrayList.add(new PackageItem(id2, name2, properties2.getDescription() != null ? properties2.getDescription() : "", properties2.getPrice() != null ? properties2.getPrice() : "", properties2.getIcon(), properties2.getStyle()));
                    }
                }
                section = new EsaSection.PackagesBean(id, name, arrayList);
            } else {
                ClientQuadeRex clientQuadeRex = from.getBody().getOutput().getReferences().getClientQuadeRex();
                // If any one of these three is missing, no privileges section can be built.
                if (clientQuadeRex == null || clientQuadeRex.getItems() == null || clientQuadeRex.getProperties() == null) {
                    section = EsaSection.EmptySection.INSTANCE;
                } else {
                    ClientQuadeRexProperties properties3 = clientQuadeRex.getProperties();
                    String id3 = properties3.getId() != null ? properties3.getId() : "";
                    String name3 = properties3.getName() != null ? properties3.getName() : "";
                    String description = properties3.getDescription() != null ? properties3.getDescription() : "";
                    String showAllFavorsLink = properties3.getShowAllFavorsLink() != null ? properties3.getShowAllFavorsLink() : "";
                    ArrayList arrayList2 = new ArrayList();
                    for (ClientFavorWrapper wrapper : clientQuadeRex.getItems()) {
                        ClientFavor properties4 = wrapper.getProperties();
                        if (properties4 != null) {
                            String id4 = properties4.getId() != null ? properties4.getId() : "";
                            // Each privilege carries its own id plus the parent's id3, so every
                            // item in the section points back to the same client block id.
                            arrayList2.add(new PrivilegeItem(id4, id3, properties4.getName() != null ? properties4.getName() : "", properties4.getDescription() != null ? properties4.getDescription() : "", properties4.getIcon()));
                        }
                    }
                    section = new EsaSection.PrivilegesBean(id3, name3, description, showAllFavorsLink, arrayList2);
                }
            }
        } else {
            section = EsaSection.EmptySection.INSTANCE;
        }
        return section;
    }
}
