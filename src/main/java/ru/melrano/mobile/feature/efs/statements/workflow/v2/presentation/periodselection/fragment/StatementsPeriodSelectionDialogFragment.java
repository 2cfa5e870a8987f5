/*
 * Bottom-sheet dialog that lists periods built from two parallel lists of names and keys.
 * newInstance checks the lists and packs them into arguments, onCreate unpacks them into fields,
 * and buildView pairs names with keys by index to make adapter items. Row handling goes through a
 * PeriodSelectionHolder given this fragment. Every dismissal publishes the period type as a cancel
 * result through the activity's fragment manager.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.periodselection.fragment;

import periodadapter.PeriodSelectionAdapter;

import periodselection.PeriodSelectionHolder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.sber.nova.components.activity.SberBottomSheetDialogFragment;

import tips.decoration.LastItemSpacingDecoration;

import decoration.DividerDecoration;

/**
 * Фрагмент для отображения списка периодов для выбора
 */

public class StatementsPeriodSelectionDialogFragment extends SberBottomSheetDialogFragment {
    /**
     * Argument keys share one prefix, so they do not collide with other entries in the same
     * bundle.
     */
    private static final String ITEM_TYPE_KEY = "itemSelectionFragment:itemType";

    private static final String ITEM_NAMES_KEY = "itemSelectionFragment:itemNames";
    private static final String ITEM_KEYS_KEY = "itemSelectionFragment:itemKeys";
    private static final String ITEM_TITLE_KEY = "itemSelectionFragment:itemTitle";
    private static final String ITEM_SUBTITLE_KEY = "itemSelectionFragment:itemSubtitle";

    public String itemType;
    public ArrayList itemNames;
    public ArrayList itemKeys;
    public String itemTitle;
    public String itemSubtitle;

    public RecyclerView recyclerView;

    /**
     * Фабрика для создания фрагмента StatementsPeriodSelectionDialogFragment.
     *
     * @param itemType     Тип периода
     * @param itemTitle    Заголовок
     * @param itemSubtitle Дополнительная надпись
     * @param itemNames    Названия периодов
     * @param itemKeys     Ключи периодов
     * @return Сконфигурированный фрагмент
     */
    public static StatementsPeriodSelectionDialogFragment newInstance(final String itemType,
                                                                      @Nullable final String itemTitle,
                                                                      @Nullable final String itemSubtitle,
                                                                      final ArrayList itemNames,
                                                                      final ArrayList itemKeys) {
        // buildView pairs names and keys by index, so both lists must be the same size and
        // non-empty. For example, 3 names with 2 keys throws here.
        if (itemNames.size() != itemKeys.size() || itemNames.isEmpty())
            throw new IllegalArgumentException("Пустые списки или их размер не совпадает");

        // The size passed is only an initial capacity hint. The bundle ends up with three to five
        // entries.
        final Bundle args = new Bundle(itemNames.size());
        args.putString(ITEM_TYPE_KEY, itemType);
        // Copies are stored, so later changes to the caller's lists do not reach the arguments.
        args.putStringArrayList(ITEM_NAMES_KEY, new ArrayList<>(itemNames));
        args.putStringArrayList(ITEM_KEYS_KEY, new ArrayList<>(itemKeys));

        // A null title or subtitle is left out of the bundle, and onCreate then reads it as an
        // empty string.
        if (itemTitle != null)
            args.putString(ITEM_TITLE_KEY, itemTitle);
        if (itemSubtitle != null)
            args.putString(ITEM_SUBTITLE_KEY, itemSubtitle);

        final StatementsPeriodSelectionDialogFragment fragment = new StatementsPeriodSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            itemType = args.getString(ITEM_TYPE_KEY);
            itemNames = args.getStringArrayList(ITEM_NAMES_KEY);
            itemKeys = args.getStringArrayList(ITEM_KEYS_KEY);
            // The defaults mean getTitle and getSubtitle return an empty string, not null,
            // whenever arguments were set.
            itemTitle = args.getString(ITEM_TITLE_KEY, "");
            itemSubtitle = args.getString(ITEM_SUBTITLE_KEY, "");
        }
    }

    @Override
    public final void onDismiss(@NonNull final DialogInterface dialog) {
        final Bundle result = new Bundle();
        // The result carries the period type, so a listener can tell which selector closed. It is
        // sent on every dismissal, before the superclass handles it.
        result.putString("PERIOD_TAG_KEY", itemType);
        requireActivity().getSupportFragmentManager().setFragmentResult("PERIOD_CANCEL_SELECTION_REQUEST_KEY", result);

        super.onDismiss(dialog);
    }

    @Override
    public final View buildView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.el_statements_dialog_item_selection, container, false);
        recyclerView = view.findViewById(R.id.main_catalog);
        final ArrayList<PeriodSelectionAdapter.Item> items = new ArrayList<>();
        // Index i pairs the i-th name with the i-th key. This relies on the equal sizes checked in
        // newInstance.
        for (int i = 0; i < itemNames.size(); i++) {
            items.add(new PeriodSelectionAdapter.Item((String) itemNames.get(i),
                    (String) itemKeys.get(i)));
        }
        recyclerView.setAdapter(
                new PeriodSelectionAdapter(items, new PeriodSelectionHolder(this)));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration());
        recyclerView.addItemDecoration(new DividerDecoration(requireContext()));
        return view;
    }

    @Override
    public final CharSequence getTitle() {
        return itemTitle;
    }

    @Nullable
    @Override
    public final CharSequence getSubtitle() {
        return itemSubtitle;
    }
}
