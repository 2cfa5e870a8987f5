/*
 * Resolves icons by name, first from a static map filled when the class loads and otherwise from a
 * fallback resolver. getIcon does the lookup. The two style-based methods pass only the style's
 * name to it, so no other style field affects the result.
 */
package app.icons2;

import app.efs.EfsActionInvoker;
import app.iconkit.Icons;
import app.icons.Icon;
import app.icons.IconResolver;
import app.icons.IconStyle;

import java.util.HashMap;

public final class IconProvider
implements IconResolver {
    public final IconResolver fallback;
    /**
     * Sized for the nine names registered in the static block. Being static, it is shared by every
     * IconProvider.
     */
    public static final HashMap icons = new HashMap(9);

    static {
        EfsActionInvoker.putIcon(2131236457, new int[0], icons, "PIC_wrong");
        EfsActionInvoker.putIcon(2131234386, new int[0], icons, "PIC_BREAK");
        EfsActionInvoker.putIcon(2131236438, new int[0], icons, "PIC_error");
        EfsActionInvoker.putIcon(2131236400, new int[0], icons, "PIC_bad_QR");
        EfsActionInvoker.putIcon(2131236456, new int[0], icons, "PIC_success");
        EfsActionInvoker.putIcon(2131233616, new int[0], icons, "text");
        EfsActionInvoker.putIcon(2131233391, new int[0], icons, "flag");
        // These two entries go into the map directly. The second carries a one-element int array,
        // while every other entry passes an empty one.
        icons.put("infoCircle", new Icon(2131233954, new int[0]));
        icons.put("ic_24_card", new Icon(2131233293, new int[]{2130970364}));
    }

    public IconProvider(IconResolver iconResolver) {
        this.fallback = iconResolver;
    }

    @Override
    public final Icon getIcon(String string2) {
        Icon icon = (Icon)icons.get(string2);
        if (icon == null) {
            // On a miss, the name is wrapped in a new IconStyle with a null second argument and
            // handed to Icons.getIcon with the fallback resolver. For example, "infoCircle" is
            // served from the map, while "arrow" goes to the fallback.
            IconStyle iconStyle = new IconStyle(string2, null);
            icon = Icons.getIcon(this.fallback, iconStyle);
        }
        return icon;
    }

    @Override
    public final Icon getIconForRequest(IconStyle iconStyle) {
        String string2 = iconStyle.getName();
        return this.getIcon(string2);
    }

    @Override
    public final Icon getIconForStyle(IconStyle iconStyle) {
        return this.getIcon(iconStyle.getName());
    }
}
