/*
 * Stores four untyped arguments plus flags and, depending on caseIndex, replays one of three
 * composable calls with the Composer it receives. Case 0 calls FlowScreensKt.showItemList, case 1
 * calls HistoryList.show, and any other index calls RefreshContent.show. The Object slots are cast
 * only inside invoke, so their runtime types must match the case chosen at construction. Every
 * branch passes changedFlags with bit 1 set through updateChangedFlags.
 */
package app.flow.screen;

import history.HistoryList;

import historyitems.ItemGroup;

import layout.PaddingValues;

import composeflags.ComposeFlagsUtil;

import refresh.ContentItems;
import refresh.RefreshContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import screendata.ScreenData;

import search.SearchQuery;

import sources.SourceModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class BottomSheetStateLambda implements Function2 {

    public final int caseIndex;
    /**
     * Cast to SourceModel in case 0, ItemGroup in case 1, and MutableState in the default case.
     */
    public final Object owner;
    /**
     * Cast to Function1 in case 0, ArrayList in case 1, and ContentItems otherwise.
     */
    public final Object items;
    /**
     * Cast to Function0 in case 0, SearchQuery in case 1, and Modifier otherwise.
     */
    public final Object query;
    /**
     * Cast to ImmutableList in case 0, PaddingValues in case 1, and ScreenData otherwise.
     */
    public final Object arguments;
    public final int changedFlags;

    public BottomSheetStateLambda(Object owner,
                                  Object items,
                                  Object query,
                                  Object arguments,
                                  int changedFlags,
                                  int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
        this.query = query;
        this.arguments = arguments;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts happen before the switch, so a non-Composer p1 or a non-Integer p2 fails in
        // every case.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        switch (this.caseIndex) {
            case 0: {
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                FlowScreensKt.showItemList((SourceModel) this.owner, (Function1) this.items, (Function0) this.query,
                        (ImmutableList) this.arguments, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                HistoryList.show((ItemGroup) this.owner,
                        (ArrayList) this.items,
                        (SearchQuery) this.query,
                        (PaddingValues) this.arguments,
                        composer,
                        n);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex other than 0 or 1, for example 2 or 5.
            default: {
                int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                RefreshContent.show((MutableState) this.owner,
                        (ContentItems) this.items,
                        (androidx.compose.ui.Modifier) this.query,
                        (ScreenData) this.arguments,
                        composer,
                        n);
                return Unit.INSTANCE;
            }
        }
    }
}
