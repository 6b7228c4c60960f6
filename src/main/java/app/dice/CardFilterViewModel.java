package app.dice;

import androidx.lifecycle.ViewModel;
import app.filter.ActionFilters;
import app.runtime.ComposerKt;
import app.runtime.MutableStateSlot;
import app.sync3.ActionRepository;
import app.sync3.CharacterRepository;
import app.sync3.FavoriteToggler;
import com.zaltetec.app.data.model.ActionEntity;
import com.zaltetec.app.data.model.ActionKind;
import com.zaltetec.app.data.model.CharacterEntity;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import y0.a2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds the list screen's filter state as observable slots; buildFilteredEntries and
 * hasActiveFilters read them, so a new filter slot must be added to both to stay consistent.
 */
public final class CardFilterViewModel extends ViewModel {

    public final CharacterRepository repository;
    public final ActionRepository settings;
    public final FavoriteToggler preferences;
    public final MutableSharedFlow events;

    public final MutableStateSlot deleteConfirm;
    public final a2_2 pageCount;
    public final a2_2 pendingCount;
    public final MutableStateFlow filterFlow;
    public final MutableStateFlow filterState;
    public final MutableStateSlot searchText;
    public final MutableStateSlot selectedTags;
    public final MutableStateSlot spellFilter;
    public final MutableStateSlot rangeFilter;
    public final MutableStateSlot classFilter;
    public final MutableStateSlot schoolFilter;
    public final MutableStateSlot sourceFilter;
    public final MutableStateSlot keywordFilter;
    public final MutableStateSlot rulesFilter;
    public final MutableStateSlot homebrewOnly;
    /** Whether the filter panel is expanded (SupplierLambda kind 20 toggles it). */
    public final MutableStateSlot expanded;
    public Long selectedEntityId;
    public final MutableStateSlot entries;
    public Job filterJob;
    public Job loadJob;
    public Job saveJob;
    /** The favourite ids' job (HeroViewModelCoroutine kind 2), started by the first load. */
    public Job listJob;
    /** The character screen's character; load keeps it current (null while the row is gone). */
    public final androidx.compose.runtime.MutableState<CharacterEntity> character;
    /** The character under the name ViewModelSink writes it by. */
    public final androidx.compose.runtime.MutableState<CharacterEntity> nameFilter;
    /** The selected tab's actions as refreshActions last computed them. */
    public final MutableStateFlow<List<ActionEntity>> actions;
    /** The list order of the character screen (0: level, then name, as the character's actions load). */
    public final a2_2 sortMode;

    public CardFilterViewModel(CharacterRepository repository, ActionRepository settings, FavoriteToggler preferences) {
        super();
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        // Every single-choice filter starts as null, meaning "no restriction"; hasActiveFilters
        // treats any non-null value as active.
        this.deleteConfirm = ComposerKt.mutableStateOf(null);
        this.pageCount = new a2_2(0);
        this.pendingCount = new a2_2(0);
        Set tags = y8.m0_2.a;
        this.selectedTags = ComposerKt.mutableStateOf(tags);
        this.searchText = ComposerKt.mutableStateOf("");
        this.spellFilter = ComposerKt.mutableStateOf(null);
        this.rangeFilter = ComposerKt.mutableStateOf(null);
        this.classFilter = ComposerKt.mutableStateOf(null);
        this.expanded = ComposerKt.mutableStateOf(false);
        this.schoolFilter = ComposerKt.mutableStateOf(null);
        this.sourceFilter = ComposerKt.mutableStateOf(null);
        this.keywordFilter = ComposerKt.mutableStateOf(null);
        this.rulesFilter = ComposerKt.mutableStateOf(null);
        this.homebrewOnly = ComposerKt.mutableStateOf(Boolean.FALSE);
        this.entries = ComposerKt.mutableStateOf(y8.k0_2.a);
        // filterFlow is seeded with the same empty set as selectedTags, and filterState is the
        // same object, exposed under a second name.
        this.filterFlow = StateFlowKt.MutableStateFlow(tags);
        this.filterState = this.filterFlow;
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.character = (androidx.compose.runtime.MutableState) ComposerKt.mutableStateOf(null);
        this.nameFilter = this.character;
        this.actions = StateFlowKt.MutableStateFlow((List<ActionEntity>) y8.k0_2.a);
        this.sortMode = new a2_2(0);
    }

    /**
     * Shows character [characterId]: CachePrefetchJob kind 0 observes the character and its actions until the next
     * load, whose jobs replace these, and the favourite ids once.
     */
    public final void load(long characterId) {
        v4.j.B(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new CachePrefetchJob(this, characterId, null), 3);
    }

    /** The selected tab (0 spells, 1 attacks, 2 homebrew): the category the lists show. */
    public final a2_2 getSelectedCategory() {
        return this.pageCount;
    }

    /** The actions of tab [category] after the filters. */
    public final List<ActionEntity> actionsFor(int category) {
        return (List<ActionEntity>) buildFilteredEntries(category);
    }

    /** Recomputes the selected tab's actions. */
    public final void refreshActions() {
        this.actions.setValue(actionsFor(this.pageCount.getIntValue()));
    }

    /** Messages for the screen's snackbar. */
    public final kotlinx.coroutines.flow.SharedFlow<String> getMessages() {
        return (kotlinx.coroutines.flow.SharedFlow<String>) this.events;
    }

    public final String searchText() {
        return getSearchText();
    }

    /** The search under the name the character screen's search field reads it by. */
    public final String searchQuery() {
        return getSearchText();
    }

    /** The chosen levels. */
    public final boolean isExpanded() {
        return (Boolean) expanded.getValue();
    }

    public final MutableStateSlot getLevelFilter() {
        return this.selectedTags;
    }

    /** The action-time mode (filterActions' mode). */
    public final a2_2 getCastingTimeFilter() {
        return this.pendingCount;
    }

    /** The keys the lists are ordered by under [sortMode]. */
    public final List<String> sortOrder() {
        return this.sortMode.getIntValue() == 0 ? CollectionsKt.listOf("level", "name") : CollectionsKt.listOf("name");
    }

    /** The kinds the selected tab lists: spells, attacks, or every kind on the homebrew tab. */
    public final Set<ActionKind> visibleKinds() {
        switch (this.pageCount.getIntValue()) {
            case 1:
                return SetsKt.setOf(ActionKind.ATTACK);
            case 2:
                return SetsKt.setOf(ActionKind.values());
            default:
                return SetsKt.setOf(ActionKind.SPELL);
        }
    }

    /** Writes the tab, the order and the filters to the app's preferences, replacing an unfinished write. */
    public final void saveFilters() {
        if (this.saveJob != null) {
            this.saveJob.cancel(null);
        }
        this.saveJob = CharacterScreenLoads.saveFilters(this);
    }

    /**
     * typeIndex 0, 1 and other values pick SPELL, ATTACK and SPELL; 2 takes its own sequence path
     * and returns early.
     */
    public final List buildFilteredEntries(int typeIndex) {
        List allEntries = (List)this.entries.getValue();
        ActionKind kind;
        // Index 2 skips ActionFilters entirely and runs four chained lazy filters, so the filter
        // slots below have no effect on it unless those callbacks read them.
        if (typeIndex == 2) {
            Sequence seq = CollectionsKt.asSequence((Iterable)allEntries);
            ValueSaver saver = new ValueSaver(9);
            FilteringSequence filtered = new FilteringSequence(seq, true, saver);
            ZalteTecCallbacks callbacks = new ZalteTecCallbacks(this, 9);
            filtered = new FilteringSequence(filtered, true, callbacks);
            ZalteTecCallbacks callbacks2 = new ZalteTecCallbacks(this, 10);
            filtered = new FilteringSequence(filtered, true, callbacks2);
            ZalteTecCallbacks callbacks3 = new ZalteTecCallbacks(this, 11);
            filtered = new FilteringSequence(filtered, true, callbacks3);
            // toList forces the lazy chain once; each predicate runs per entry in the order built
            // above.
            return SequencesKt.toList(filtered);
        }
        switch(typeIndex) {
            case 0:
                kind = ActionKind.SPELL;
                break;
            case 1:
                kind = ActionKind.ATTACK;
                break;
            // Unreachable, because typeIndex 2 already returned above.
            case 2:
                kind = ActionKind.ABILITY;
                break;
            default:
                kind = ActionKind.SPELL;
                break;
        }
        List filtered2 = (List)allEntries;
        Iterable receiver = (Iterable)filtered2;
        Collection result = (Collection)(new ArrayList());
        // Homebrew entries are dropped before filtering on these tabs, so the homebrewOnly flag
        // passed below can only narrow an already non-homebrew list.
        for (Object item : receiver) {
            ActionEntity it = (ActionEntity)item;
            if (!it.isHomebrew()) {
                result.add(item);
            }
        }
        // SetUtils.ofNullable turns each null slot into a set, so an unset filter and a chosen
        // value reach filterActions as one parameter type; argument order must match filterActions
        // exactly.
        List filteredEntries = ActionFilters.filterActions(
                (List)result,
                kind,
                pendingCount.getIntValue(),
                y8.m0_2.a,
                getSelectedTags(),
                getSearchText(),
                SetsKt.setOfNotNull((String)spellFilter.getValue()),
                SetsKt.setOfNotNull((String)rangeFilter.getValue()),
                SetsKt.setOfNotNull((String)classFilter.getValue()),
                SetsKt.setOfNotNull((String)schoolFilter.getValue()),
                y8.m0_2.a,
                SetsKt.setOfNotNull((String)sourceFilter.getValue()),
                SetsKt.setOfNotNull((String)keywordFilter.getValue()),
                SetsKt.setOfNotNull((String)rulesFilter.getValue()),
                isHomebrewOnly(),
                (Set)filterFlow.getValue());
        return filteredEntries;
    }

    /**
     * True when any filter differs from its constructor default; a search of only spaces counts as
     * inactive.
     */
    public final boolean hasActiveFilters() {
        return pendingCount.getIntValue() != 0
                || !getSelectedTags().isEmpty()
                || !StringsKt.isBlank(getSearchText())
                || (String)spellFilter.getValue() != null
                || (String)rangeFilter.getValue() != null
                || (String)classFilter.getValue() != null
                || (String)schoolFilter.getValue() != null
                || (String)sourceFilter.getValue() != null
                || (String)keywordFilter.getValue() != null
                || (String)rulesFilter.getValue() != null
                || isHomebrewOnly();
    }

    public final boolean isHomebrewOnly() {
        // Unboxes the slot value, so the slot must never hold null.
        return (boolean)this.homebrewOnly.getValue();
    }

    public final String getSearchText() {
        return (String)this.searchText.getValue();
    }

    /** The selected tags under the name the card filter's selection row reads them by. */
    public final Set getSelected() {
        return getSelectedTags();
    }

    public final Set getSelectedTags() {
        return (Set)this.selectedTags.getValue();
    }

    /** The search as the list callbacks read it. */
    public final String currentSearchText() {
        return getSearchText();
    }

    /** The chosen levels under the name the list callbacks write. */
    public final MutableStateSlot getTagFilters() {
        return this.selectedTags;
    }

    /** The favourite ids (favourites-only filter) under the name the list callbacks read. */
    public final MutableStateFlow getAllowedIds() {
        return this.filterFlow;
    }
}
