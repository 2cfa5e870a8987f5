/*
 * Defers either a section header or a SectionRenderer's own render call, chosen by the $type each
 * constructor sets. The two branches treat the two flag fields the opposite way round, so check
 * which field gets refreshed before adding a case.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import app.expenses.model.ExpenseUiModels;

import androidx.compose.runtime.Composer;

import sections.SectionRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    /**
     * Holds HeaderData for type 0 and a SectionRenderer for type 1.
     */
    public final Object $section;

    public final androidx.compose.ui.Modifier $modifier;
    public final int $flags;
    public final int $flags2;
    public final int $type;

    public SectionLambda(androidx.compose.ui.Modifier $modifier, ExpenseUiModels.HeaderData $section, int $flags, int $flags2) {
        this.$type = 0;
        this.$modifier = $modifier;
        this.$section = $section;
        this.$flags = $flags;
        this.$flags2 = $flags2;
    }

    public SectionLambda(SectionRenderer $section, androidx.compose.ui.Modifier $modifier, int $flags, int $flags2) {
        this.$type = 1;
        this.$section = $section;
        this.$modifier = $modifier;
        this.$flags = $flags;
        this.$flags2 = $flags2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.$type) {
            case 1: {
                integer.intValue();
                // Type 1 refreshes $flags2 (bit 1 ORed in) and passes $flags through raw as the
                // first render argument.
                int b = ComposeFlagsUtil.updateChangedFlags(this.$flags2 | 1);
                SectionRenderer composer = (SectionRenderer) this.$section;
                androidx.compose.ui.Modifier composer2 = this.$modifier;
                composer.render(this.$flags, b, composer2, composerImpl);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                // Type 0 refreshes $flags instead and passes $flags2 raw as the last argument.
                int updated = ComposeFlagsUtil.updateChangedFlags(this.$flags | 1);
                ExpenseUiModels.HeaderData $section = (ExpenseUiModels.HeaderData) this.$section;
                int $flags2 = this.$flags2;
                SectionHeaderCellKt.renderSectionHeader(this.$modifier, $section, composerImpl, updated, $flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
