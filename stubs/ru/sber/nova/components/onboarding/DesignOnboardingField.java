// Stand-in for ru.sber.nova.components.onboarding.DesignOnboardingField (Nova design system, outside library).
package ru.sber.nova.components.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** An onboarding block: illustration, title and subtitle. */
public class DesignOnboardingField extends DesignTextFieldLayout {
    public DesignOnboardingField(Context context) {
        super(context);
    }

    public DesignOnboardingField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignOnboardingField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
