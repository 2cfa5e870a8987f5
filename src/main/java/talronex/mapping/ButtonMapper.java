/*
 * Maps one ButtonDto to a Button by translating its style and action strings into enum values.
 * TalroNexConverter applies it to every button list through CollectionUtils.map.
 */
package talronex.mapping;

import proxysigndata.ButtonDto;

import proxysignmodel.Button;

import java.util.function.Function;

public final class ButtonMapper implements Function {
    public final TalroNexConverter target;

    public ButtonMapper(TalroNexConverter talroNexConverter) {
        this.target = talroNexConverter;
    }

    @Override
    public final Object apply(Object obj) {
        Button.Style buttonStyle;
        Button.Action buttonAction;
        ButtonDto button = (ButtonDto) obj;
        this.target.getClass();
        String text = button.getText();
        String style = button.getStyle();
        // Matching is exact and case-sensitive. Any other style, such as "Accept", throws
        // IllegalArgumentException, which aborts the whole screen conversion. A null style makes
        // the string switch throw NullPointerException.
        switch (style) {
            case "accept":
                buttonStyle = Button.Style.ACCEPT;
                break;
            case "negativeTransparent":
                buttonStyle = Button.Style.NEGATIVE_TRANSPARENT;
                break;
            case "acceptTransparent":
                buttonStyle = Button.Style.ACCEPT_TRANSPARENT;
                break;
            default:
                throw new IllegalArgumentException("Unknown button style");
        }
        boolean enabled = button.getEnabled();
        String action = button.getAction();
        // Actions follow the same rule as styles: an unknown value throws before any Button is
        // built.
        switch (action) {
            case "addNew":
                buttonAction = Button.Action.ADD_NEW;
                break;
            case "refuseSharing":
                buttonAction = Button.Action.REFUSE_SHARING;
                break;
            case "conditions":
                buttonAction = Button.Action.CONDITIONS;
                break;
            case "removeTrustee":
                // The wire value "removeTrustee" maps to EDIT_REMOVE rather than to a constant
                // with a matching name.
                buttonAction = Button.Action.EDIT_REMOVE;
                break;
            default:
                throw new IllegalArgumentException("Unknown button action");
        }
        return new Button(text, buttonStyle, enabled, buttonAction);
    }
}
