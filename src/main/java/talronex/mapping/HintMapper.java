/*
 * Converts one InstructionStepDto into an InstructionStep with the same title and text.
 * TalroNexConverter applies it to each instruction step when steps are present.
 */
package talronex.mapping;

import proxysigndata.InstructionStepDto;

import proxysignmodel.InstructionStep;

import java.util.function.Function;

public final class HintMapper implements Function {
    public final TalroNexConverter target;

    public HintMapper(TalroNexConverter talroNexConverter) {
        this.target = talroNexConverter;
    }

    @Override
    public final Object apply(Object obj) {
        InstructionStepDto hint = (InstructionStepDto) obj;
        this.target.getClass();
        return new InstructionStep(hint.getTitle(), hint.getText());
    }
}
