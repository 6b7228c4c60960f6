/*
 * Composes one pager page. It asks CardFilterViewModel.buildFilteredEntries(page) for the page's
 * actions, then shows either an EmptyState with an add callback or a lazy list whose rows
 * HeaderSectionLambda builds from a grouped map. The add callback, the grouped map and the row
 * builder are each cached in the composer: R reads the stored slot, a new value replaces it
 * through q0, and they are rebuilt only when their inputs change or the slot holds the empty
 * marker. The scroll state is taken from tabs by page index, so tabs needs one entry per page.
 */
package app.dice;

import com.zaltetec.app.data.model.ActionEntity;
import theme.Spacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager page content for an action list: an empty state, or the actions grouped
 * by level, by filter or by type depending on the page.
 */
public final class ActionListContent implements l9.r {

    /**
     * levelState, typeState, expandState, selectState and onSelect are only handed on to
     * HeaderSectionLambda; nothing here reads them.
     */
    public final y0.s1_2 levelState;
    public final y0.s1_2 typeState;
    public final CardFilterViewModel actionSource;
    public final y0.x3_2 cacheState;
    public final y0.s1_2 expandState;
    public final y0.s1_2 selectState;
    public final y0.s1_2 onSelect;
    public final kotlin.jvm.functions.Function1 navigator;
    /**
     * Indexed by page number, so a page without an entry makes tabs.get throw
     * IndexOutOfBoundsException.
     */
    public final List tabs;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final z1.a_2 theme;

    public ActionListContent(CardFilterViewModel source, kotlin.jvm.functions.Function1 navigator, List tabs, y0.x3_2 cacheState, z1.a_2 theme, kotlinx.coroutines.CoroutineScope scope, y0.s1_2 levelState, y0.s1_2 typeState, y0.s1_2 expandState, y0.s1_2 selectState, y0.s1_2 onSelect) {
        this.actionSource = source;
        this.navigator = navigator;
        this.tabs = tabs;
        this.cacheState = cacheState;
        this.theme = theme;
        this.scope = scope;
        this.levelState = levelState;
        this.typeState = typeState;
        this.expandState = expandState;
        this.selectState = selectState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object c(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        h0.e0_2 pagerScope = (h0.e0_2) scopeArg;
        int page = (Integer) pageArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        final int changed = (Integer) changedArg;
        // Throws NullPointerException if the pager scope is null.
        pagerScope.getClass();
        y0.x1_2 traceStart = y0.v_2.a;
        CardFilterViewModel owner = actionSource;

        // Whether this list is empty picks the branch, and each branch opens its own group with f0
        // and closes it with q(false).
        final List entries = owner.buildFilteredEntries(page);
        if (entries.isEmpty()) {
            // ── Пустое состояние ──────────────────────────────────────────────
            y0.j1_2 empty = y0.p_2.a;
            y0.s_2 composerImpl = (y0.s_2) composer;
            composerImpl.f0(-1247082770);
            // Only page 2 gets the Homebrew wording; pages 0, 1 and any other get the library
            // wording.
            String icon = (page == 2) ? "✦" : "📋";
            String title = (page == 2) ? "Нет Homebrew" : "Нет действий";
            String actionLabel = (page == 2) ? "Добавить Homebrew" : "Добавить из библиотеки";

            kotlin.jvm.functions.Function1 navigatorCallback = navigator;
            boolean navigatorChanged = composerImpl.f(navigatorCallback);
            // The bits of changed under mask 112 describe page. With changed=0, (0^48)=48 > 32, so
            // the composer is asked through d(page). With changed=48, the result is 0, so it is
            // not asked. With changed=32, the result is 16, so it is not asked, but (32 & 48)==32
            // on the next line forces a rebuild.
            boolean pageChanged = ((changed & 112) ^ 48) > 32 && composerImpl.d(page);
            Object onAdd = composerImpl.R();
            // A new IntegerStepperLambda of kind 1 is made only when navigator or page changed, or
            // when nothing is cached yet; otherwise the cached one keeps its identity.
            if (navigatorChanged | pageChanged || (changed & 48) == 32 || onAdd == empty) {
                onAdd = new app.ui.actions2.IntegerStepperLambda(navigatorCallback, page, 1);
                composerImpl.q0(onAdd);
            }
            app.ui.common.CursorUtil.EmptyState(icon, title, actionLabel, (kotlin.jvm.functions.Function0) onAdd, null, 0.0f, androidx.compose.foundation.layout.d_2.c, composerImpl, 1572864, 48);
            composerImpl.q(false);
        } else {
            // ── Список действий ───────────────────────────────────────────────
            Map keyedGroups;
            y0.s_2 composerImpl = (y0.s_2) composer;
            composerImpl.f0(-1246417262);
            boolean entriesChanged = composerImpl.f(entries);
            boolean pageChanged = ((changed & 112) ^ 48) > 32 && composerImpl.d(page);
            boolean pageForced = (changed & 48) == 32;
            y0.j1_2 empty = y0.p_2.a;
            Object groups = composerImpl.R();
            // Grouping is recomputed only when entries or page changed, or on the first pass;
            // later passes reuse the cached map.
            if (entriesChanged | pageChanged | pageForced || groups == empty) {
                // Page 0 groups by level, page 1 by matching filter index, page 2 by action type,
                // and any other page puts every entry under key 0.
                if (page != 0) {
                    if (page != 1) {
                        if (page != 2) {
                            Integer firstKey = 0;
                            keyedGroups = y8.v0_2.b(new kotlin.Pair(firstKey, entries));
                        } else {
                            Iterable iterable = (Iterable) entries;
                            LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>();
                            Iterator iterator = iterable.iterator();
                            for (; iterator.hasNext(); ) {
                                Object entry = iterator.next();
                                com.zaltetec.app.data.model.ActionKind type = ((ActionEntity) entry).getType();
                                final Object groupKey;
                                // Type keys are fixed (SPELL 0, ATTACK 1, ABILITY 2), but
                                // LinkedHashMap keeps groups in order of first appearance. For
                                // example, entries [ATTACK a, SPELL b, ATTACK c] give {1:[a,c],
                                // 0:[b]}.
                                switch (type) {
                                    case SPELL: {
                                        groupKey = 0;
                                        break;
                                    }
                                    case ATTACK: {
                                        groupKey = 1;
                                        break;
                                    }
                                    case ABILITY: {
                                        groupKey = 2;
                                        break;
                                    }
                                    default: {
                                        a3.y0_2.c();
                                        return null;
                                    }
                                }
                                // The first entry with a key creates its ArrayList, and later ones
                                // append to it, so each bucket keeps the order the entries had.
                                Object existing = linkedHashMap.get(groupKey);
                                Object bucket;
                                if (existing == null) {
                                    bucket = new ArrayList<Object>();
                                    linkedHashMap.put(groupKey, bucket);
                                } else {
                                    bucket = existing;
                                }
                                ((List) bucket).add(entry);
                            }
                            keyedGroups = linkedHashMap;
                        }
                    } else {
                        Iterable iterable = (Iterable) entries;
                        Object iconsByLabel = app.filter.ActionFilters.iconsByLabel;
                        LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>();
                        Iterator iterator = iterable.iterator();
                        for (; iterator.hasNext(); ) {
                            Object entry = iterator.next();
                            // Entries whose indexOfMatchingFilter results are equal share one
                            // group, ordered by the first entry that produced each index.
                            Integer key = app.filter.ActionFilters.indexOfMatchingFilter((ActionEntity) entry);
                            Object existing = linkedHashMap.get(key);
                            Object bucket;
                            if (existing == null) {
                                bucket = new ArrayList<Object>();
                                linkedHashMap.put(key, bucket);
                            } else {
                                bucket = existing;
                            }
                            ((List) bucket).add(entry);
                        }
                        keyedGroups = linkedHashMap;
                    }
                } else {
                    Iterable iterable = (Iterable) entries;
                    LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>();
                    Iterator iterator = iterable.iterator();
                    for (; iterator.hasNext(); ) {
                        Object entry = iterator.next();
                        // Levels 3, 0, 3 in that order give {3:[first, third], 0:[second]}, so
                        // group order follows the entries and not the level value.
                        Integer key = ((ActionEntity) entry).getLevel();
                        Object existing = linkedHashMap.get(key);
                        Object bucket;
                        if (existing == null) {
                            bucket = new ArrayList<Object>();
                            linkedHashMap.put(key, bucket);
                        } else {
                            bucket = existing;
                        }
                        ((List) bucket).add(entry);
                    }
                    keyedGroups = linkedHashMap;
                }
                // The map is stored so later passes with the same entries and page skip the
                // regrouping.
                composerImpl.q0(keyedGroups);
                groups = keyedGroups;
            }
            final Map map = (Map) groups;

            // Each page keeps its own list state from tabs, so its scroll position is separate
            // from other pages.
            f0.e0_2 listState = (f0.e0_2) tabs.get(page);
            l1.t_2.k(entries, listState, composerImpl, 384);

            // Horizontal padding comes from Spacing.horizontalPadding, and the vertical padding is
            // 0.
            k1.t_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, Spacing.horizontalPadding, 0.0f, 2);
            d0.f2_2 contentPadding = androidx.compose.foundation.layout.a_2.d(5, Spacing.listTopPadding, Spacing.listBottomPadding);
            d0.b_2 topArrangement = d0.j.a;
            d0.g_2 arrangement = d0.j.g(Spacing.itemSpacing);
            // The row builder is rebuilt when map, page, cacheState, owner, theme or scope change.
            // A new object in any of the five pass-through states alone keeps the cached builder.
            boolean bl = composerImpl.h(map);
            bl |= (boolean)(((changed & 112) ^ 48) > 32 && composerImpl.d(page) || (changed & 48) == 32);
            bl |= composerImpl.f(cacheState);
            bl |= composerImpl.h(owner);
            bl |= composerImpl.h(theme);
            bl |= composerImpl.h(scope);
            Object content = composerImpl.R();
            if (bl || content == empty) {
                // Receives the grouped map and page along with every pass-through state, and
                // builds the list rows from them.
                final HeaderSectionLambda sendListRow = new HeaderSectionLambda(map, page, owner, theme, scope, cacheState, levelState, typeState, expandState, selectState, onSelect);
                composerImpl.q0(sendListRow);
                content = sendListRow;
            }
            // The list draws the rows that the cached builder emits, with the padding, arrangement
            // and modifier set above, and scrolls with listState.
            na.h_2.c(24966, 488, arrangement, contentPadding, listState, null, modifier, (kotlin.jvm.functions.Function1) content, null, composerImpl, null, false);
            composerImpl.q(false);
        }
        y0.x1_2 traceEnd = y0.v_2.a;
        return x8.n0_2.a;
    }
}
