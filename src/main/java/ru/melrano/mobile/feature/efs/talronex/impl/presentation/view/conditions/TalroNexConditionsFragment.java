/*
 * Builds the proxy conditions screen by hand. After resolveDependencies takes the proxy navigator
 * from the locator, onViewCreated reads the conditions from a new repository, converts them, and
 * appends one text row per non-empty string to a linear list; it then fills at most two design
 * buttons. Rows go in a fixed order: title, subheader, each condition's title then subtitle, then
 * the additional texts. The add-new button's click reads the interactor field only when pressed,
 * so it depends on resolveDependencies having run first.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import app.talronex.navigation.ProxyNavigator;
import backpress.BackPressListener;
import locator.ServiceLocator;
import proxysignmodel.Button;
import proxysignmodel.TalroNexScreen;
import repository.ProxySignRepository;
import talronex.mapping.TalroNexConverter;

import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.melrano.mobile.core.activity.CoreFragment;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.R;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;
import ru.melrano.mobile.feature.efs.talronex.impl.models.domain.Condition;
import ru.melrano.mobile.feature.efs.talronex.impl.models.presentation.ConditionPresentation;

/**
 * The conditions of a proxy, under the title the proxy-sign screen gives it ("param:page:title"):
 * the bank's conditions page, converted by the proxies' converter, one row a condition, and the
 * screen's buttons (adding a trustee opens the signing of a new proxy).
 */
public class TalroNexConditionsFragment extends CoreFragment {

    /** The view type of a condition's row. */
    public static final int VIEW_TYPE_CONDITION = 0;

    public ProxyNavigator interactor;

    @Override
    public final void resolveDependencies() {
        super.resolveDependencies();
        // The public API type is looked up and viewed as the inner API; its getSmsCodeModel hands
        // back the component's navigator.
        this.interactor = ServiceLocator.get(TalroNexApi.class, TalroNexApiInner.class).getSmsCodeModel();
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching it to the parent, because the fragment framework
        // adds the returned view itself.
        return layoutInflater.inflate(R.layout.talronex_conditions_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new BackPressListener(this, 0));
        // requireArguments throws when the fragment has no arguments; with arguments but no title,
        // the toolbar title is empty.
        toolbar.setTitle(requireArguments().getString("param:page:title", ""));
        // The data is read and converted synchronously here, each time the view is created.
        TalroNexScreen screen = new TalroNexConverter().convert(new ProxySignRepository().getConditions());
        LinearLayout list = view.findViewById(R.id.talronex_conditions_list);
        addText(list, screen.getConditions().getTitle());
        addText(list, screen.getConditions().getSubheader());
        for (Condition condition : screen.getConditions().getConditions()) {
            // Only the row's title and subtitle become text; its icon and view type are not shown
            // in this list.
            ConditionPresentation row = new ConditionPresentation(condition.getIcon(), condition.getTitle(), condition.getSubtitle(), VIEW_TYPE_CONDITION);
            addText(list, row.getTitle());
            addText(list, row.getSubtitle());
        }
        List<String> additional = screen.getConditions().getAdditional();
        if (additional != null) {
            for (String text : additional) {
                addText(list, text);
            }
        }
        DesignButtonsField buttonsField = view.findViewById(R.id.talronex_conditions_buttons);
        List<Button> buttons = screen.getButtons();
        // At most two buttons are shown: index 0 fills the first slot and index 1 the second. With
        // one button the second slot stays as inflated, and any third button is ignored.
        for (int i = 0; i < buttons.size() && i < 2; i++) {
            Button button = buttons.get(i);
            // Only the ADD_NEW action gets a listener. For example, buttons [ADD_NEW, other] give
            // a first button that opens the signing and a second with a null listener.
            View.OnClickListener listener = button.getAction() == Button.Action.ADD_NEW
                    ? v -> interactor.openTalroNex(requireContext()) : null;
            if (i == 0) {
                buttonsField.setFirstButtonText(button.getText());
                buttonsField.setFirstButtonEnabled(button.getEnabled());
                buttonsField.setFirstButtonClickListener(listener);
            } else {
                buttonsField.setSecondButtonText(button.getText());
                buttonsField.setSecondButtonEnabled(button.getEnabled());
                buttonsField.setSecondButtonClickListener(listener);
            }
        }
    }

    private static void addText(LinearLayout list, String text) {
        // Null or empty strings add no row, so an absent title or subtitle leaves no blank line.
        if (text == null || text.isEmpty()) return;
        TextView view = new TextView(list.getContext());
        view.setText(text);
        list.addView(view);
    }
}
