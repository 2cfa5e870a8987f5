/*
 * Converts one ConditionDto into a domain Condition, copying its icon, title and subtitle
 * unchanged. TalroNexConverter uses it for each condition item.
 */
package talronex.mapping;

import java.util.function.Function;

import proxysigndata.ConditionDto;

import ru.melrano.mobile.feature.efs.talronex.impl.models.domain.Condition;

public final class ConditionMapper implements Function {
    public final TalroNexConverter target;

    public ConditionMapper(TalroNexConverter talroNexConverter) {
        this.target = talroNexConverter;
    }

    @Override
    public final Object apply(Object obj) {
        ConditionDto item = (ConditionDto) obj;
        this.target.getClass();
        return new Condition(item.getIcon(), item.getTitle(), item.getSubtitle());
    }
}
