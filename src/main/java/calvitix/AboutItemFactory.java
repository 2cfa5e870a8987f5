/*
 * Builds PrideTixAboutScreenInfoItem objects from two response shapes. Each method picks one of
 * two fixed int values by whether the item is static text.
 */
package calvitix;

import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about.PrideTixAboutScreenInfoItem;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.about.PrideTixAboutScreenItemType;

import app.efs.selfemployed.PrideTixItemsV2ComboResponse;

import app.about.service.AboutScreenResponse;

public final class AboutItemFactory {

    /**
     * staticText serves both as the item type and as the switch: null gives 2130970343 and
     * non-null gives 2130970363.
     */
    public static PrideTixAboutScreenInfoItem createInfoItem(
            AboutScreenResponse.InfoItem typeButton,
            PrideTixAboutScreenItemType.AboutServiceStaticText staticText) {
        return new PrideTixAboutScreenInfoItem(
                staticText,
                typeButton.getTitle(),
                typeButton.getDescription(),
                typeButton.getIcon(),
                staticText != null ? 2130970363 : 2130970343);
    }

    /**
     * Button items have no description, so null is passed. The int follows the same rule as
     * createInfoItem, keyed here on type being an AboutServiceStaticText.
     */
    public static PrideTixAboutScreenInfoItem createTypeItem(
            PrideTixItemsV2ComboResponse.MenuButtonSettings.Params.Elements.Button button,
            PrideTixAboutScreenItemType type) {
        return new PrideTixAboutScreenInfoItem(
                type,
                button.getTitle(),
                null,
                button.getIcon(),
                type instanceof PrideTixAboutScreenItemType.AboutServiceStaticText ? 2130970363 : 2130970343);
    }
}
