// Stand-in for ru.sber.nova.components.onboarding.DesignOnboardingField (Nova design system, outside library).
package ru.sber.nova.components.onboarding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import ru.sber.nova.components.base.DesignColors;

/**
 * Onboarding pages in a pager, with a first (main) and a second button under them. Each page
 * shows its text; the buttons call the listeners set on them.
 */
public class DesignOnboardingField extends LinearLayout {

    /** A button of the onboarding field; setup gives its title, style (0 main) and content description. */
    public static final class OnboardingButton extends Button {
        public OnboardingButton(Context context) {
            super(context);
            setAllCaps(false);
            setVisibility(GONE);
        }

        public void setup(CharSequence title, int style, CharSequence contentDescription) {
            setText(title);
            setContentDescription(contentDescription == null ? title : contentDescription);
            setBackgroundTintList(ColorStateList.valueOf(style == 0 ? DesignColors.ACCENT : DesignColors.SURFACE_VARIANT));
            setTextColor(style == 0 ? DesignColors.ON_ACCENT : DesignColors.TEXT_PRIMARY);
            setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        }
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(TextView view) {
            super(view);
        }
    }

    private final ViewPager2 viewPager;
    private final OnboardingButton firstButton;
    private final OnboardingButton secondButton;
    private final List<Object> pages = new ArrayList<>();

    public DesignOnboardingField(Context context) {
        this(context, null);
    }

    public DesignOnboardingField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager2(context);
        viewPager.setAdapter(new RecyclerView.Adapter<PageHolder>() {
            @Override
            public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView page = new TextView(parent.getContext());
                int pad = DesignColors.dp(parent.getContext(), 16);
                page.setPadding(pad, pad, pad, pad);
                page.setGravity(Gravity.CENTER_HORIZONTAL);
                page.setTextColor(DesignColors.TEXT_PRIMARY);
                page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                return new PageHolder(page);
            }

            @Override
            public void onBindViewHolder(PageHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(pages.get(position)));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        firstButton = new OnboardingButton(context);
        secondButton = new OnboardingButton(context);
        addView(firstButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(secondButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    /** Shows these pages, one per pager page. */
    public void setViewPagerList(List<?> newPages) {
        pages.clear();
        if (newPages != null) pages.addAll(newPages);
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public OnboardingButton getFirstButton() {
        return firstButton;
    }

    public OnboardingButton getSecondButton() {
        return secondButton;
    }

    public void setFirstButton(int style, CharSequence title) {
        firstButton.setup(title, style, title);
    }

    public void setFirstButtonClickListner(OnClickListener listener) {
        firstButton.setOnClickListener(listener);
    }

    public void setSecondButtonClickListner(OnClickListener listener) {
        secondButton.setOnClickListener(listener);
    }
}
