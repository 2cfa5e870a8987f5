/*
 * Captures the fifteen values and two flag words for one ItemRow call and replays them when given
 * a Composer.
 */
package app.expenses.compose;

import graphics.ItemShape;

import composeflags.ComposeFlagsUtil;

import links.LinkData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Image;
import ru.sber.nova.composecore.utils.segment.Text;

public final class TextSegmentLambda implements Function2 {
    public final long $active;
    public final boolean $extra;
    public final long $extra2;
    public final Text.TextString $icon;
    public final Image.Resource $image;
    public final Function0 $onClick;
    public final Text.SimpleText $secondary;
    public final Text $title;
    public final String $textModel;
    public final boolean $shape;
    public final androidx.compose.ui.Modifier $tint;
    public final long color;
    public final ItemShape modifier;
    public final LinkData shape2;
    public final String item;
    public final int $updated2;
    public final int $updated3;

    /**
     * Field names do not match parameter names. Each parameter is stored in the field that invoke
     * passes in the same position, so ItemRow receives the values in exactly the order this
     * constructor took them.
     */
    public TextSegmentLambda(Text.TextString $icon, Image.Resource w, Function0 $onClick,
                             androidx.compose.ui.Modifier $tint, Text.SimpleText $secondary, Text $active,
                             long $extra, boolean
                                     t,
                             boolean progress, long color, long modifier, ItemShape shape, LinkData item, String updated2,
                             String updated3, int shape2, int title) {
        this.$icon = $icon;
        this.$image = w;
        this.$onClick = $onClick;
        this.$tint = $tint;
        this.$secondary = $secondary;
        this.$title = $active;
        // The long given as $extra is stored in $active; in the same way, color goes to $extra2
        // and modifier goes to color.
        this.$active = $extra;
        this.$extra = t;
        this.$shape = progress;
        this.$extra2 = color;
        this.color = modifier;
        this.modifier = shape;
        this.shape2 = item;
        this.$textModel = updated2;
        this.item = updated3;
        this.$updated2 = shape2;
        this.$updated3 = title;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int composer = this.$updated2;
        // The first flag word gets bit 1 ORed in before updateChangedFlags (0 becomes 1, for
        // example), while the second is refreshed without that bit.
        int $flags = ComposeFlagsUtil.updateChangedFlags(composer | 1);
        int $modifier = ComposeFlagsUtil.updateChangedFlags(this.$updated3);
        Text.TextString $m = this.$icon;
        Image.Resource modifier = this.$image;
        String $c = this.$textModel;
        String $flags2 = this.item;
        ItemRowKt.ItemRow($m, modifier, this.$onClick, this.$tint, this.$secondary, this.$title, this.$active, this.$extra,
                this.$shape, this.$extra2, this.color, this.modifier, this.shape2, $c, $flags2,
                composer2, $flags, $modifier);
        return Unit.INSTANCE;
    }
}
