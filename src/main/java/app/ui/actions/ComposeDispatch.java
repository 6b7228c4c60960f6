/*
 * Adapts several composable calls to one two-argument callback that the composition runtime
 * invokes with a composer and an int of change bits. The constructor fixes a kind. invoke switches
 * on that kind, casts the two stored objects to the types the kind expects, and forwards them with
 * the stored flags to one composable call. Kind 2 reads and fills remembered slots on the composer
 * before rendering the battle screen, so it must read those slots in the same sequence on every
 * recomposition. Each branch returns Unit.
 */
package app.ui.actions;

import app.dice.ActionDetailsKt;
import app.nav2.NavigateAction;
import app.nav2.RouteBuilder;
import app.navigation.ConfigEntry;
import app.pointer.BattleScreenKt;

import composition.ComposableSlot;
import composition.ComposerConstants;
import composition.ComposerSlots;
import composition.CompositionKey;
import composition.Compositions;
import composition.EmptyComposeValue;
import composition.UiComposer;
import composition.UiComposerImpl;

import holder.ContentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ElementModifier;

public final class ComposeDispatch implements Function2 {
    /**
     * Selects the branch of invoke: 0 is the action pair, 1 the content holder, 2 the battle
     * screen, 3 the action details, 4 the provide-all call, and any other value the single-slot
     * provide.
     */
    public final int kind;

    /**
     * In this general form the caller picks the kind and the matching captured and extra objects.
     * invoke casts them without checks, so a mismatch only fails with ClassCastException when the
     * callback is invoked.
     */
    public ComposeDispatch(int flags, int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, with the text as captured and the modifier as extra. The changed argument is
     * not stored, so only flags reaches the call.
     */
    public ComposeDispatch(String text, ElementModifier modifier, int changed, int flags) {
        this.kind = 3;
        this.captured = text;
        this.extra = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 2: the id becomes captured and the config entry becomes extra, which matches the
     * casts in that branch.
     */
    public ComposeDispatch(int flags, ConfigEntry configEntry, Long id) {
        this.kind = 2;
        this.captured = id;
        this.flags = flags;
        this.extra = configEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object captured = this.captured;

        // Every branch reads the composer from obj and the change bits from obj2. A null or
        // non-Integer obj2 throws before anything is rendered.
        switch (kind) {

            case 0: {

            String first = (String) captured;

            String second = (String) extra;

            UiComposer composer = (UiComposer) obj;

            ((Integer) obj2).getClass();

            // Bit 1 is set before updateFlags is called, so with flags 0 the call receives
            // updateFlags(1).
            ActionTextKt.actionPair(first, second, composer, Compositions.updateFlags(flags | 1));

            return unit;

            }

            case 1: {

            ContentHolder contentHolder = (ContentHolder) captured;

            UiComposer composer = (UiComposer) obj;

            ((Integer) obj2).getClass();

            // Here updateFlags receives flags unchanged and bit 1 is or-ed onto its result, unlike
            // the other branches.
            contentHolder.render(extra, composer, Compositions.updateFlags(flags) | 1);

            return unit;

            }

            case 2: {

            Long id = (Long) captured;

            ConfigEntry entry = (ConfigEntry) extra;

            UiComposer composer = (UiComposer) obj;

            int changed = (Integer) obj2;

            // Worked bits: changed 2 gives (2 & 3) == 2, so shouldRender is false and force is 0.
            // Changed 3 gives true with force 1.
            boolean shouldRender = (changed & 3) != 2;

            int force = changed & 1;

            UiComposerImpl composerImpl = (UiComposerImpl) composer;

            // When the composer declines, skipGroup runs and none of the slots below are read or
            // written.
            if (composerImpl.shouldRender(force, shouldRender)) {

                CompositionKey key = ComposerConstants.KEY;

                // Each callback is remembered and rebuilt only when the entry changes
                boolean entryChanged = composerImpl.hasChanged(entry);
                // On each read, a new object is stored when the entry has changed or the slot
                // holds the EMPTY marker. The five hasChanged and nextSlot pairs run in a fixed
                // order, so adding, removing or reordering one changes which stored callback each
                // read receives.
                Object primarySlot = composerImpl.nextSlot();
                EmptyComposeValue empty = ComposerSlots.EMPTY;
                if (entryChanged || primarySlot == empty) {
                    // Only the int argument differs among the three NavigateAction slots (14, 15
                    // and 16) and between the two RouteBuilder slots (4 and 5).
                    primarySlot = new NavigateAction(entry, 14);
                    composerImpl.storeSlot(primarySlot);
                }
                Function0 primaryAction = (Function0) primarySlot;

                boolean entryChanged2 = composerImpl.hasChanged(entry);
                Object secondarySlot = composerImpl.nextSlot();
                if (entryChanged2 || secondarySlot == empty) {
                    secondarySlot = new NavigateAction(entry, 15);
                    composerImpl.storeSlot(secondarySlot);
                }
                Function0 secondaryAction = (Function0) secondarySlot;

                boolean entryChanged3 = composerImpl.hasChanged(entry);
                Object firstUpdateSlot = composerImpl.nextSlot();
                if (entryChanged3 || firstUpdateSlot == empty) {
                    firstUpdateSlot = new RouteBuilder(entry, 4);
                    composerImpl.storeSlot(firstUpdateSlot);
                }
                Function1 firstUpdate = (Function1) firstUpdateSlot;

                boolean entryChanged4 = composerImpl.hasChanged(entry);
                Object secondUpdateSlot = composerImpl.nextSlot();
                if (entryChanged4 || secondUpdateSlot == empty) {
                    secondUpdateSlot = new RouteBuilder(entry, 5);
                    composerImpl.storeSlot(secondUpdateSlot);
                }
                Function1 secondUpdate = (Function1) secondUpdateSlot;

                boolean entryChanged5 = composerImpl.hasChanged(entry);
                Object finalSlot = composerImpl.nextSlot();
                if (entryChanged5 || finalSlot == empty) {
                    finalSlot = new NavigateAction(entry, 16);
                    composerImpl.storeSlot(finalSlot);
                }
                Function0 finalAction = (Function0) finalSlot;

                // The stored flags, not the change bits, go in as the second argument, with null
                // in the eighth position and 0 as the final int.
                BattleScreenKt.BattleScreen(id, this.flags, primaryAction, secondaryAction, firstUpdate, secondUpdate, finalAction, null, composerImpl, 0);

            } else {

                composerImpl.skipGroup();

            }

            return unit;

            }

            case 3: {

            String text = (String) captured;

            ElementModifier modifier = (ElementModifier) extra;

            UiComposer composer = (UiComposer) obj;

            ((Integer) obj2).getClass();

            // Flags goes in as a separate argument here, and updateFlags is fixed at 1 instead of
            // being derived from flags.
            ActionDetailsKt.actionDetails(text, modifier, composer, Compositions.updateFlags(1), flags);

            return unit;

            }

            case 4: {

            ComposableSlot[] slots = (ComposableSlot[]) captured;

            Function2 content = (Function2) extra;

            UiComposer composer = (UiComposer) obj;

            ((Integer) obj2).getClass();

            // Supplies every slot in the array to content, while the default branch supplies only
            // one.
            Compositions.provideAll(slots, content, composer, Compositions.updateFlags(flags | 1));

            return unit;

            }

            default: {

            ComposableSlot slot = (ComposableSlot) captured;

            Function2 content = (Function2) extra;

            UiComposer composer = (UiComposer) obj;

            ((Integer) obj2).intValue();

            Compositions.provide(slot, content, composer, Compositions.updateFlags(flags | 1));

            return unit;

            }

        }

    }

    /**
     * Its type depends on kind: a String for 0, a ContentHolder for 1, a Long id for 2, a String
     * for 3, a ComposableSlot array for 4, and a single ComposableSlot otherwise.
     */
    public final Object captured;

    /**
     * The second payload: a String for 0, the value handed to render for 1, the ConfigEntry for 2,
     * a modifier for 3, and the content function for the rest.
     */
    public final Object extra;

    /**
     * Fed into updateFlags or passed as an argument in every branch. Kind 2 hands it straight to
     * the battle screen.
     */
    public final int flags;
}
