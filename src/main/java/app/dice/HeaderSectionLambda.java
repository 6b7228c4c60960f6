/*
 * Fills a lazy list with grouped action cards: for each section, in ascending key order, it adds
 * one header item chosen by mode and then one item per card. The view model, renderers, scope and
 * list state are captured only to be handed to LazyActionItemContent, which draws each card.
 */
package app.dice;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.CoroutineScope;
import app.functions.DbCallback;
import kotlin.Unit;
import app.lazy.LazyListScope;
import y0.x3_2;
import y0.s1_2;
import z1.a_2;
import app.ui.util.Dimension;

public final class HeaderSectionLambda implements DbCallback {
    public final a_2 platformHandle;
    public final s1_2 actionRenderer;
    public final CoroutineScope scope;
    public final x3_2 listState;
    /**
     * Maps each section key to that section's cards, and the whole map is also passed to every
     * card's content.
     */
    public final Map sections;
    public final s1_2 itemRenderer;
    public final s1_2 headerRenderer;
    public final s1_2 footerRenderer;
    public final s1_2 emptyRenderer;
    public final int mode;
    public final CardFilterViewModel viewModel;

    public HeaderSectionLambda(Map sections, int mode, CardFilterViewModel viewModel, a_2 platformHandle,
            CoroutineScope scope, x3_2 listState, s1_2 headerRenderer, s1_2 itemRenderer,
            s1_2 footerRenderer, s1_2 emptyRenderer, s1_2 actionRenderer) {
        this.sections = sections;
        this.mode = mode;
        this.viewModel = viewModel;
        this.platformHandle = platformHandle;
        this.scope = scope;
        this.listState = listState;
        this.headerRenderer = headerRenderer;
        this.itemRenderer = itemRenderer;
        this.footerRenderer = footerRenderer;
        this.emptyRenderer = emptyRenderer;
        this.actionRenderer = actionRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Map sections = this.sections;
        // Copying into a TreeMap sorts the sections by Integer key, so keys 3 and 0 give section 0
        // first and then 3. A null key would make the TreeMap throw NullPointerException.
        for (Iterator iterator = new TreeMap(sections).entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            List sectionCards = (List) entry.getValue();
            int i = mode;
            // Modes 0, 1 and 2 add a spell, attack or homebrew header through the
            // DialogTitleLambda of the same variant, and any other mode adds the cards with no
            // header.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        // The item key joins the mode's prefix with the section key, for example
                        // header_homebrew_1, so headers stay distinct within one list, and every
                        // header shares the header content type.
                        listScope.item(
                                "header_homebrew_" + key,
                                "header",
                                new Dimension(-1558837107, true, new DialogTitleLambda(2, key)));
                    }
                } else {
                    listScope.item(
                            "header_attack_" + key,
                            "header",
                            new Dimension(1752179310, true, new DialogTitleLambda(1, key)));
                }
            } else {
                listScope.item(
                        "header_spell_" + key,
                        "header",
                        new Dimension(577399941, true, new DialogTitleLambda(0, key)));
            }
            // The card count sets how many items are added. The two index-based wrappers over the
            // same card list, built on ValueSaver variants 6 and 7, fill the other per-item
            // arguments.
            listScope.items(
                    sectionCards.size(),
                    new IndexedItemMapper(new ValueSaver(6), sectionCards),
                    new IndexedItemSelector(new ValueSaver(7), sectionCards),
                    new Dimension(-632812321, true,
                            new LazyActionItemContent(sectionCards, this.viewModel, this.platformHandle, this.scope, this.listState, this.headerRenderer, this.itemRenderer, this.footerRenderer, sections, this.emptyRenderer, this.actionRenderer)));
        }
        return Unit.INSTANCE;
    }
}
