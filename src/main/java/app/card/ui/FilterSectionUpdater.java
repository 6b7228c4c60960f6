/*
 * Opens the selection sheet for one editor field by writing a new HomebrewSheetField into
 * sectionState; kind picks the field: 0 duration, 1 school, 2 classes, 3 range, any other damage
 * types. Each sheet gets its label, the offered items, the current value as a set and a
 * FilterValueHandler whose kind writes the choice back to that same view model property, so each
 * case here and its handler kind must stay paired.
 */
package app.card.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

import y0.s1_2;

import components.EditorComponents;

import kotlin.jvm.functions.Function0;

public final class FilterSectionUpdater implements Function0 {
    public final s1_2 sectionState;
    public final List items;
    public final CreatureViewModel viewModel;
    public final int kind;

    public FilterSectionUpdater(final List items, final CreatureViewModel viewModel, final s1_2 sectionState, final int kind) {
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
        this.sectionState = sectionState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A single-value field becomes a set of that one string, or an empty set when it
                // is blank, so an unset field opens with nothing selected: "" gives {} and "A"
                // gives {"A"}.
                final Iterable elements = Collections.singleton((String) viewModel.duration.getValue());
                final Collection destination = new ArrayList();
                for (final Object element : elements) {
                    final String it = (String) element;
                    if (!StringsKt.isBlank(it)) destination.add(element);
                }
                sectionState.setValue(new HomebrewSheetField("Длительность", items, CollectionsKt.toSet(destination), false, true, new FilterValueHandler(viewModel, 11)));
                break;
            }
            case 1: {
                final Iterable elements = Collections.singleton((String) viewModel.school.getValue());
                final Collection destination = new ArrayList();
                for (final Object element : elements) {
                    final String it = (String) element;
                    if (!StringsKt.isBlank(it)) destination.add(element);
                }
                sectionState.setValue(new HomebrewSheetField("Школа магии", items, CollectionsKt.toSet(destination), false, true, new FilterValueHandler(viewModel, 10)));
                break;
            }
            case 2: {
                // Classes are stored as one string; splitToSet turns it into the preselected set.
                final Set filtered = EditorComponents.splitToSet((String) viewModel.classes.getValue());
                // The fourth argument is true only for classes and damage types, whose handlers
                // keep the whole set; the other fields' handlers keep just the first choice.
                sectionState.setValue(new HomebrewSheetField("Классы", items, filtered, true, true, new FilterValueHandler(viewModel, 7)));
                break;
            }
            case 3: {
                final Iterable elements = Collections.singleton((String) viewModel.range.getValue());
                final Collection destination = new ArrayList();
                for (final Object element : elements) {
                    final String it = (String) element;
                    if (!StringsKt.isBlank(it)) destination.add(element);
                }
                sectionState.setValue(new HomebrewSheetField("Дальность", items, CollectionsKt.toSet(destination), false, true, new FilterValueHandler(viewModel, 8)));
                break;
            }
            default:
                // Damage types are already held as a set, so the stored value is passed unchanged.
                sectionState.setValue(new HomebrewSheetField("Тип урона", items, (Set) viewModel.damageFilterTypes.getValue(), true, true, new FilterValueHandler(viewModel, 9)));
        }
        return Unit.INSTANCE;
    }
}
