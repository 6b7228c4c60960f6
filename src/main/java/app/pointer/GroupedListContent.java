/*
 * Fills a lazy list with one section per group key: a header item chosen by sortMode, followed by
 * the group's entries. The groups are copied into a TreeMap, so sections appear in ascending key
 * order whatever the order of the map passed in. Each header key joins a per-mode prefix with the
 * group key. The entries are added with key and type mappers and an ActionListItem that receives
 * the shared states and handlers.
 */
package app.pointer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.dice.DialogTitleLambda;

import y0.s1_2;
import y0.x3_2;

public final class GroupedListContent implements kotlin.jvm.functions.Function1 { // l9.l_2
    public final Map groups;
    public final int sortMode;
    public final x3_2 headerState;
    public final boolean showLevel;
    public final z1.a_2 callback;
    public final LibraryViewModel viewModel;
    public final x3_2 selectedState;
    public final s1_2 selectionHandler;
    public final Long seed;
    public final x3_2 countState;
    public final s1_2 scrollState;
    public final s1_2 pendingState;

    public GroupedListContent(Map groups, int sortMode, x3_2 headerState, boolean showLevel, z1.a_2 callback, LibraryViewModel viewModel, x3_2 selectedState, s1_2 selectionHandler, Long seed, x3_2 countState, s1_2 scrollState, s1_2 pendingState) {
        this.groups = groups;
        this.sortMode = sortMode;
        this.headerState = headerState;
        this.showLevel = showLevel;
        this.callback = callback;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.selectionHandler = selectionHandler;
        this.seed = seed;
        this.countState = countState;
        this.scrollState = scrollState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object o) {
        f0.j lazyColumn = (f0.j) o;
        Map groups = this.groups;
        // The TreeMap sorts the Integer keys in natural order, so a null key would make the copy
        // throw.
        for (Iterator iterator = new TreeMap<>(groups).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            List spells = (List) entry.getValue();
            int sortMode = this.sortMode;
            // sortMode 0 adds the spell header, 1 the attack header and 2 the homebrew header. Any
            // other value adds no header but still adds the entries.
            if (sortMode != 0) {
                if (sortMode != 1) {
                    if (sortMode == 2) {
                        // For example, key 3 in mode 2 gives "header_homebrew_3". The distinct
                        // prefixes keep header keys apart across modes.
                        String headerKey = "header_homebrew_" + key;
                        SectionHeaderContent header = new SectionHeaderContent(1, key);
                        f0.j.g(lazyColumn, headerKey, new g1.c_2(-2005646135, true, header));
                    }
                } else {
                    String headerKey = "header_attack_" + key;
                    DialogTitleLambda header = new DialogTitleLambda(3, key);
                    // Only the attack header goes through lazyColumn.c with the extra "header"
                    // argument. The other two use the static f0.j.g.
                    lazyColumn.c(headerKey, "header", new g1.c_2(1790300436, true, header));
                }
            } else {
                String headerKey = "header_spell_" + key;
                SectionHeaderContent header = new SectionHeaderContent(0, key);
                f0.j.g(lazyColumn, headerKey, new g1.c_2(-270038831, true, header));
            }
            v2.f0_2 keyOf = new v2.f0_2(19);
            v2.f0_2 typeOf = new v2.f0_2(20);
            // An empty group still gets its header, followed by zero entries.
            int size = spells.size();
            // Both mappers and the item get the same spells list, so their indexes line up with
            // size.
            ListItemMapperC keyMapper = new ListItemMapperC(keyOf, spells);
            ListItemMapperD typeMapper = new ListItemMapperD(typeOf, spells);
            // The whole groups map is passed to every section's item, not just this group's list.
            ActionListItem item = new ActionListItem(spells, this.headerState, showLevel, callback, groups, viewModel, selectedState, selectionHandler, seed, countState, scrollState, pendingState);
            lazyColumn.e(size, keyMapper, typeMapper, new g1.c_2(-632812321, true, item));
        }
        return x8.n0_2.a;
    }
}
