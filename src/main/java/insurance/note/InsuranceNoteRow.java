/*
 * A composable lambda that draws one cell from a title, a subtitle, a style and a click callback,
 * leaving every other slot of showCell null or false.
 */
package insurance.note;

import cellstyle.CellStyle;

import cells.CellComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.SegmentTextUtils;
import ru.sber.nova.composecore.utils.segment.Text;

public final class InsuranceNoteRow implements Function2 {
    public final Function0<Unit> onClick;
    public final CellStyle style;
    public final String subtitle;
    public final String title;

    public InsuranceNoteRow(Function0 onClick, String title, String subtitle, CellStyle style) {
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // flags 2 with skipping on jumps to the group end, while flags 3, or skipping off, draws
        // the cell again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both strings are wrapped as text segments, the form in which showCell receives them
            // here.
            Text.TextString titleText = SegmentTextUtils.asTextString(this.title);
            Text.TextString subtitleText = SegmentTextUtils.asTextString(this.subtitle);
            CellStyle cellStyle = this.style;
            CellComposables.showCell(this.onClick, null, null, titleText, subtitleText, null, null, null, false, null, null, null, null, null, cellStyle, false, composer, 0, 0, 49126);
        }
        return Unit.INSTANCE;
    }
}
