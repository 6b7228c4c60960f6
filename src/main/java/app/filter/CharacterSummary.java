package app.filter;

import com.zaltetec.app.data.model.CharacterEntity;
import app.ui.actions.GenericDispatch;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import y8.i0_2;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2;

import java.util.ArrayList;

public abstract class CharacterSummary {

    // Definitions of the six ability scores.
    static {
        // Builds the six ability definitions in the fixed order strength, dexterity, constitution,
        // intelligence, wisdom, charisma. The resulting list is not stored anywhere.
        CollectionsKt.listOf(new AbilityDefinition[]{new AbilityDefinition("СИЛ", "Сила", new GenericDispatch(15)), new AbilityDefinition("ЛОВ", "Ловкость", new GenericDispatch(16)), new AbilityDefinition("ТЕЛ", "Телосложение", new GenericDispatch(17)), new AbilityDefinition("ИНТ", "Интеллект", new GenericDispatch(18)), new AbilityDefinition("МДР", "Мудрость", new GenericDispatch(19)), new AbilityDefinition("ХАР", "Харизма", new GenericDispatch(20))});
    }

    /**
     * Joins the level, the race (when not blank) and the class name into one line.
     */
    public static final String summarize(CharacterEntity character) {
        // The level part always comes first, built from the level value and the "Ур. " label.
        ArrayList parts = CollectionsKt.arrayListOf(new String[]{
                h_2.g(character.getLevel(), "Ур. ")
        });

        String race = character.getRace();
        if (race != null) {
            // A race that is null, empty or whitespace-only is left out, so no empty segment
            // appears between separators.
            String cleanRace = StringsKt.isBlank(race) ? null : race;
            if (cleanRace != null) {
                parts.add(cleanRace);
            }
        }

        // The class name always goes last. The result is, for example, a level part, then race,
        // then class, joined by " · ".
        parts.add(character.getClassName());

        return i0_2.K(parts, " · ", null, null, null, 62);
    }

    /** The summary line under the name the character screen's header calls it by. */
    public static final String describe(CharacterEntity character) {
        return summarize(character);
    }
}
