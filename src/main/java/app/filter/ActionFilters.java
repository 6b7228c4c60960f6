/*
 * Holds the fixed label tables behind an action list's filter chips, and the code that applies
 * them. filterActions chains thirteen predicate stages over the action list and collects the
 * actions that pass into a new list. Each stage is built from one group of selected labels, plus
 * the query string and the match-all flag. The label lists set the display order. The keyword maps
 * tie each Russian label to English and Russian words or weapon names, and iconsByLabel ties
 * labels to drawables. matchesWeaponCategory and indexOfMatchingFilter use the weapon tables to
 * place an action in a weapon category. All fields are static final and are built once, in textual
 * order, when the class initializes.
 */
package app.filter;

import com.zaltetec.app.data.model.ActionKind;
import runtime.effects.CapacityHint;

import com.zaltetec.app.R;
import com.zaltetec.app.data.model.ActionEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

import u9.a0_2;

import x8.k_2;

import y8.c1_2;
import y8.k0_2;
import y8.v_2;
import y8.w0_2;
import y8.y_2;
import y8.z_2;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and is used
 * through the class name.
 */
public abstract class ActionFilters {
    /**
     * Keys are the display labels of every chip group: action kinds, types, schools, classes,
     * damage, weapon categories and conditions. Values are drawable resource ids. The labels must
     * match the strings in the lists below character for character, or iconFor finds nothing.
     */
    public static final Map<String, Integer> iconsByLabel = (Map) w0_2.d(new Pair[]{
            new Pair("Действие", R.drawable.ic_filter_action_action),
            new Pair("Бонус", R.drawable.ic_filter_action_bonus),
            new Pair("Реакция", R.drawable.ic_filter_action_reaction),
            new Pair("Свободное", R.drawable.ic_filter_action_free),
            new Pair("Заклинание", R.drawable.ic_filter_type_spell),
            new Pair("Атака", R.drawable.ic_filter_type_attack),
            new Pair("Способность", R.drawable.ic_filter_type_ability),
            new Pair("Эффект", R.drawable.ic_filter_type_effect),
            new Pair("Ограждение", R.drawable.ic_filter_school_abjuration),
            new Pair("Вызов", R.drawable.ic_filter_school_conjuration),
            new Pair("Прорицание", R.drawable.ic_filter_school_divination),
            new Pair("Очарование", R.drawable.ic_filter_school_enchantment),
            new Pair("Воплощение", R.drawable.ic_filter_school_evocation),
            new Pair("Иллюзия", R.drawable.ic_filter_school_illusion),
            new Pair("Некромантия", R.drawable.ic_filter_school_necromancy),
            new Pair("Преобразование", R.drawable.ic_filter_school_transmutation),
            new Pair("Варвар", R.drawable.ic_filter_class_barbarian),
            new Pair("Бард", R.drawable.ic_filter_class_bard),
            new Pair("Жрец", R.drawable.ic_filter_class_cleric),
            new Pair("Друид", R.drawable.ic_filter_class_druid),
            new Pair("Воин", R.drawable.ic_filter_class_fighter),
            new Pair("Изобретатель", R.drawable.ic_filter_class_artificer),
            new Pair("Монах", R.drawable.ic_filter_class_monk),
            new Pair("Паладин", R.drawable.ic_filter_class_paladin),
            new Pair("Следопыт", R.drawable.ic_filter_class_ranger),
            new Pair("Плут", R.drawable.ic_filter_class_rogue),
            new Pair("Чародей", R.drawable.ic_filter_class_sorcerer),
            new Pair("Колдун", R.drawable.ic_filter_class_warlock),
            new Pair("Волшебник", R.drawable.ic_filter_class_wizard),
            new Pair("Рубящий", R.drawable.ic_filter_damage_slashing),
            new Pair("Колющий", R.drawable.ic_filter_damage_piercing),
            new Pair("Дробящий", R.drawable.ic_filter_damage_bludgeoning),
            new Pair("Простое рукопашное", R.drawable.ic_filter_weapon_simple_melee),
            new Pair("Простое дальнобойное", R.drawable.ic_filter_weapon_simple_ranged),
            new Pair("Воинское рукопашное", R.drawable.ic_filter_weapon_martial_melee),
            new Pair("Воинское дальнобойное", R.drawable.ic_filter_weapon_martial_ranged),
            new Pair("Огонь", R.drawable.ic_filter_damage_fire),
            new Pair("Холод", R.drawable.ic_filter_damage_cold),
            new Pair("Молния", R.drawable.ic_filter_damage_lightning),
            new Pair("Кислота", R.drawable.ic_filter_damage_acid),
            new Pair("Яд", R.drawable.ic_filter_damage_poison),
            new Pair("Некротический", R.drawable.ic_filter_damage_necrotic),
            new Pair("Излучение", R.drawable.ic_filter_damage_radiant),
            new Pair("Гром", R.drawable.ic_filter_damage_thunder),
            new Pair("Силовой", R.drawable.ic_filter_damage_force),
            new Pair("Психический", R.drawable.ic_filter_damage_psychic),
            new Pair("Очарован", R.drawable.ic_filter_status_charmed),
            new Pair("Напуган", R.drawable.ic_filter_status_frightened),
            new Pair("Ослеплён", R.drawable.ic_filter_status_blinded),
            new Pair("Оглушён", R.drawable.ic_filter_status_stunned),
            new Pair("Отравлен", R.drawable.ic_filter_status_poisoned),
            new Pair("Парализован", R.drawable.ic_filter_status_paralyzed),
            new Pair("Недееспособен", R.drawable.ic_filter_status_incapacitated),
            new Pair("Лежит ничком", R.drawable.ic_filter_status_prone),
            new Pair("Сдержан", R.drawable.ic_filter_status_restrained),
            new Pair("Оглохший", R.drawable.ic_filter_status_deafened)});
    /**
     * These are the same eight school labels that appear as keys in iconsByLabel, listed in chip
     * display order.
     */
    public static final List schoolLabels = y_2.h(new String[]{"Ограждение", "Вызов", "Прорицание", "Очарование", "Воплощение", "Иллюзия", "Некромантия", "Преобразование"});
    /**
     * The key set of classKeywordsByLabel must match these labels exactly, since a lookup by a
     * label missing from the map yields no keywords.
     */
    public static final List classLabels = y_2.h(new String[]{"Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник"});
    /**
     * The English forms appear both capitalised and lower-case. Only Изобретатель also carries a
     * Russian lower-case form.
     */
    public static final Map<String, List<String>> classKeywordsByLabel = (Map) w0_2.d(new Pair[]{
            new Pair("Варвар", y_2.h(new String[]{"Barbarian", "barbarian"})),
            new Pair("Бард", y_2.h(new String[]{"Bard", "bard"})),
            new Pair("Жрец", y_2.h(new String[]{"Cleric", "cleric"})),
            new Pair("Друид", y_2.h(new String[]{"Druid", "druid"})),
            new Pair("Воин", y_2.h(new String[]{"Fighter", "fighter"})),
            new Pair("Изобретатель", y_2.h(new String[]{"Artificer", "artificer", "изобретатель"})),
            new Pair("Монах", y_2.h(new String[]{"Monk", "monk"})),
            new Pair("Паладин", y_2.h(new String[]{"Paladin", "paladin"})),
            new Pair("Следопыт", y_2.h(new String[]{"Ranger", "ranger"})),
            new Pair("Плут", y_2.h(new String[]{"Rogue", "rogue"})),
            new Pair("Чародей", y_2.h(new String[]{"Sorcerer", "sorcerer"})),
            new Pair("Колдун", y_2.h(new String[]{"Warlock", "warlock"})),
            new Pair("Волшебник", y_2.h(new String[]{"Wizard", "wizard"}))});
    /**
     * This holds the same thirteen labels as classLabels, built by a separate call. Keep the two
     * in step when one is edited.
     */
    public static final List classLabelsList = y_2.h(new String[]{"Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник"});
    /**
     * This has the same contents as classKeywordsByLabel, built by a separate call, so a change to
     * one table is not seen through the other.
     */
    public static final Map<String, List<String>> classKeywordsList = (Map) w0_2.d(new Pair[]{
            new Pair("Варвар", y_2.h(new String[]{"Barbarian", "barbarian"})),
            new Pair("Бард", y_2.h(new String[]{"Bard", "bard"})),
            new Pair("Жрец", y_2.h(new String[]{"Cleric", "cleric"})),
            new Pair("Друид", y_2.h(new String[]{"Druid", "druid"})),
            new Pair("Воин", y_2.h(new String[]{"Fighter", "fighter"})),
            new Pair("Изобретатель", y_2.h(new String[]{"Artificer", "artificer", "изобретатель"})),
            new Pair("Монах", y_2.h(new String[]{"Monk", "monk"})),
            new Pair("Паладин", y_2.h(new String[]{"Paladin", "paladin"})),
            new Pair("Следопыт", y_2.h(new String[]{"Ranger", "ranger"})),
            new Pair("Плут", y_2.h(new String[]{"Rogue", "rogue"})),
            new Pair("Чародей", y_2.h(new String[]{"Sorcerer", "sorcerer"})),
            new Pair("Колдун", y_2.h(new String[]{"Warlock", "warlock"})),
            new Pair("Волшебник", y_2.h(new String[]{"Wizard", "wizard"}))});

    static {
        // English names are built but not kept
        y_2.h(new String[]{"Slashing", "Piercing", "Bludgeoning"});
    }

    /**
     * These three physical damage labels are the keys of damageKeywordsByLabel and also entries in
     * iconsByLabel.
     */
    public static final List damageLabels = y_2.h(new String[]{"Рубящий", "Колющий", "Дробящий"});
    /**
     * Each label lists English words and Russian stems plus full forms, for example "рубящ" next
     * to "рубящий", so one entry covers several word endings.
     */
    public static final Map<String, List<String>> damageKeywordsByLabel = (Map) w0_2.d(new Pair[]{
            new Pair("Рубящий", y_2.h(new String[]{"slashing", "slash", "рубящ", "рубящий"})),
            new Pair("Колющий", y_2.h(new String[]{"piercing", "pierce", "колющ", "колющий"})),
            new Pair("Дробящий", y_2.h(new String[]{"bludgeoning", "bludgeon", "дробящ", "дробящий"}))});

    static {
        // English names are built but not kept
        y_2.h(new String[]{"Simple Melee", "Simple Ranged", "Martial Melee", "Martial Ranged"});
    }

    /**
     * The order here is the grouping order used by indexOfMatchingFilter. Index 0 is simple melee
     * and index 3 is martial ranged, and reordering changes every group key.
     */
    public static final List weaponLabels = y_2.h(new String[]{"Простое рукопашное", "Простое дальнобойное", "Воинское рукопашное", "Воинское дальнобойное"});
    /**
     * These keyword lists are the fallback checked against an action's description after the name
     * check against weaponKeywordSets finds no match.
     */
    public static final Map<String, List<String>> weaponKeywordsByLabel = (Map) w0_2.d(new Pair[]{
            new Pair("Простое рукопашное", y_2.h(new String[]{"simple melee", "простое рукопашное", "простое ближнее"})),
            new Pair("Простое дальнобойное", y_2.h(new String[]{"simple ranged", "простое дальнобойное", "простое метательное"})),
            new Pair("Воинское рукопашное", y_2.h(new String[]{"martial melee", "воинское рукопашное", "боевое ближнее"})),
            new Pair("Воинское дальнобойное", y_2.h(new String[]{"martial ranged", "воинское дальнобойное", "боевое метательное"}))});
    /**
     * None of these labels has an entry in iconsByLabel, so iconFor returns null for each of them.
     */
    public static final List speedLabels = y_2.h(new String[]{"Быстрое", "Замедляющее", "Ослабляющее", "Опрокидывающее", "Отвлекающее", "Отталкивающее", "Прорубающее", "Секущее"});
    /**
     * The keys must equal the weaponLabels strings. Each set lists weapon names that are compared
     * with the action's name in matchesWeaponCategory.
     */
    public static final Map<String, Set<String>> weaponKeywordSets = (Map) w0_2.d(new Pair[]{
            new Pair("Простое рукопашное", v_2.J(new String[]{"Боевой посох", "Булава", "Дубинка", "Кинжал", "Копьё", "Лёгкий молот", "Метательное копьё", "Одноручный топор", "Палица", "Серп"})),
            new Pair("Простое дальнобойное", v_2.J(new String[]{"Дротик", "Короткий лук", "Лёгкий арбалет", "Праща"})),
            new Pair("Воинское рукопашное", v_2.J(new String[]{"Алебарда", "Боевой молот", "Боевой топор", "Глефа", "Двуручный меч", "Длинный меч", "Кавалерийское копьё", "Клевец", "Кнут", "Короткий меч", "Молот", "Моргенштерн", "Пика", "Рапира", "Секира", "Скимитар", "Трезубец", "Цеп"})),
            new Pair("Воинское дальнобойное", v_2.J(new String[]{"Длинный лук", "Духовая трубка", "Мушкет", "Одноручный арбалет", "Пистоль", "Тяжёлый арбалет"}))});
    /**
     * Keys are English type names, not the Russian chip labels. The lists mix full English words
     * with Russian stems such as "огн" or "льд".
     */
    public static final List<Pair<String, List<String>>> damageTypeKeywords = (List) y_2.h(new Pair[]{
            new Pair("Fire", y_2.h(new String[]{"fire", "flame", "burning", "blaze", "scorch", "огонь", "огн", "пламя", "пламен", "горящ", "поджиг", "огненн"})),
            new Pair("Cold", y_2.h(new String[]{"cold", "ice", "frost", "freeze", "freezing", "frigid", "холод", "лёд", "льд", "мороз", "заморож", "ледян", "студ"})),
            new Pair("Lightning", y_2.h(new String[]{"lightning", "electric", "shock", "молни", "электрич", "разряд", "удар молнии"})),
            new Pair("Acid", y_2.h(new String[]{"acid", "corrosive", "dissolve", "кислот", "едк", "разъед", "растворя"})),
            new Pair("Poison", y_2.h(new String[]{"poison", "toxic", "venom", "poisoned", "яд", "отрав", "токсич", "ядовит"})),
            new Pair("Necrotic", y_2.h(new String[]{"necrotic", "necrosis", "undead", "death", "decay", "некротич", "некроз", "нежит", "смерт", "гниен", "тлен"})),
            new Pair("Radiant", y_2.h(new String[]{"radiant", "holy", "divine", "sacred", "light", "излучен", "свят", "божествен", "священн", "свет", "сияющ", "сиян"})),
            new Pair("Thunder", y_2.h(new String[]{"thunder", "sonic", "sound", "thunderous", "гром", "звук", "оглуш", "раскат", "громов"})),
            new Pair("Force", y_2.h(new String[]{"force", "arcane", "силов", "аркан", "магическ", "чист"})),
            new Pair("Psychic", y_2.h(new String[]{"psychic", "mental", "mind", "psionic", "психич", "ментальн", "разум", "псионич"}))});
    /**
     * The ten Russian labels follow the same order as the ten pairs in damageTypeKeywords, so
     * position i names the same damage type in both.
     */
    public static final List damageTypeLabels = y_2.h(new String[]{"Огонь", "Холод", "Молния", "Кислота", "Яд", "Некротический", "Излучение", "Гром", "Силовой", "Психический"});
    /**
     * This is filled by the static block below rather than at its declaration.
     */
    public static final ArrayList damageKeywordLabels;

    static {
        // the first element of every pair in damageTypeKeywords
        ArrayList labels = new ArrayList<>(z_2.m(damageTypeKeywords, 10));
        // This block runs after damageTypeKeywords is assigned only because it appears later in
        // the file. Moving it above that field would iterate a null list. The result is ten
        // entries, "Fire" through "Psychic", in the same order.
        for (Object pair : damageTypeKeywords) {
            labels.add((String) ((Pair) pair).getFirst());
        }
        damageKeywordLabels = labels;
    }

    // computed on first access
    public static final Lazy<Map<String, String>> emptyKeywordMap = (Lazy) k_2.b(new CapacityHint(10));
    /**
     * There are eleven conditions, ending with Exhaustion, matching the eleven entries of
     * conditionLabels position by position.
     */
    public static final List<Pair<String, List<String>>> conditionKeywords = (List) y_2.h(new Pair[]{
            new Pair("Charmed", y_2.h(new String[]{"charmed", "charm", "fascinate", "beguile", "enchant", "очарован", "очаров", "обаян", "подчинен"})),
            new Pair("Frightened", y_2.h(new String[]{"frightened", "frighten", "fear", "scared", "afraid", "terrified", "напуган", "испуг", "страх", "ужас"})),
            new Pair("Blinded", y_2.h(new String[]{"blinded", "blind", "sight", "see", "vision", "ослеплён", "ослеплен", "слеп", "зрени", "слепот"})),
            new Pair("Stunned", y_2.h(new String[]{"stunned", "stun", "dazed", "оглушён", "оглушен", "оглуш", "ошеломлён", "ошеломлен"})),
            new Pair("Poisoned", y_2.h(new String[]{"poisoned", "poison", "toxic", "venom", "отравлен", "отрав", "яд", "токсич"})),
            new Pair("Paralyzed", y_2.h(new String[]{"paralyzed", "paralyze", "paralysis", "paralysed", "парализован", "парализ", "паралич"})),
            new Pair("Incapacitated", y_2.h(new String[]{"incapacitated", "incapacitate", "unable to take actions", "недееспособ", "не может совершать действ", "не способ"})),
            new Pair("Prone", y_2.h(new String[]{"prone", "knocked prone", "fall prone", "falls prone", "pushed", "ничком", "сбит с ног", "повален", "упал", "опрокинут", "лежит"})),
            new Pair("Restrained", y_2.h(new String[]{"restrained", "restrain", "grapple", "grappled", "held", "сдержан", "удержан", "обездвижен", "схвачен", "захват"})),
            new Pair("Deafened", y_2.h(new String[]{"deafened", "deaf", "hearing", "оглохш", "глух", "слух"})),
            new Pair("Exhaustion", y_2.h(new String[]{"exhaustion", "exhausted", "fatigue", "tired", "level of exhaustion", "истощен", "утомлен", "усталост", "истощ"}))});
    public static final ArrayList conditionKeywordLabels;

    static {
        // the first element of every pair in conditionKeywords
        ArrayList labels = new ArrayList<>(z_2.m(conditionKeywords, 10));
        // As with the damage labels, this depends on conditionKeywords being initialised above it.
        // It yields "Charmed" through "Exhaustion".
        for (Object pair : conditionKeywords) {
            labels.add((String) ((Pair) pair).getFirst());
        }
        conditionKeywordLabels = labels;
    }

    /**
     * "Истощение" is the one label here with no entry in iconsByLabel, so iconFor returns null for
     * it.
     */
    public static final List conditionLabels = y_2.h(new String[]{"Очарован", "Напуган", "Ослеплён", "Оглушён", "Отравлен", "Парализован", "Недееспособен", "Лежит ничком", "Сдержан", "Оглохший", "Истощение"});
    // computed on first access
    public static final Lazy<Map<String, String>> conditionIcons = (Lazy) k_2.b(new CapacityHint(11));

    /**
     * Each FilteringSequence built with true keeps only the elements its predicate accepts.
     * Iteration pulls each action through the stages from the innermost outward, and an action
     * rejected by an early stage is never shown to a later one. The input order is kept in the
     * result.
     */
    public static List filterActions(List actions, ActionKind actionKind, int mode, Set selectedKindLabels, Set selectedTypeLabels, String query, Set selectedSchoolLabels, Set selectedClassLabels, Set selectedDamageTypeLabels, Set selectedWeaponLabels, Set selectedSpeedLabels, Set selectedDamageLabels, Set selectedDamageKeywordLabels, Set selectedConditionLabels, boolean matchAll, Set selectedKeywords) {
        // every stage is a lazy filtering sequence; the list is built once at the end
        return SequencesKt.toList(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(new FilteringSequence(
                CollectionsKt.asSequence(actions), true, new ActionKindFilter(actionKind)),
                true, new ActionTypeFilter(mode, 0, selectedKindLabels, actionKind)),
                true, new ActionEntityFilter(actionKind, selectedTypeLabels)),
                true, new CharacterQuery(query, 0)),
                true, new ActionEntityFilter(selectedSchoolLabels, actionKind, 8)),
                true, new ActionEntityFilter(selectedClassLabels, actionKind, 0)),
                true, new ActionEntityFilter(selectedDamageTypeLabels, actionKind, 1)),
                true, new ActionEntityFilter(selectedWeaponLabels, actionKind, 2)),
                true, new ActionEntityFilter(selectedSpeedLabels, actionKind, 3)),
                true, new ActionEntityFilter(selectedDamageLabels, actionKind, 4)),
                true, new ActionEntityFilter(selectedDamageKeywordLabels, actionKind, 5)),
                true, new ActionEntityFilter(selectedConditionLabels, actionKind, 6)),
                true, new KeywordPredicate(selectedKeywords, matchAll)));
    }

    /**
     * A label that is not a key, for example any speed label or "Истощение", gives null, so
     * callers must handle a missing icon.
     */
    public static Integer iconFor(String str) {
        return (Integer) ((Map) iconsByLabel).get(str);
    }

    /**
     * This is a two-pass test. First, each weapon name in the category's set is compared with the
     * action's name, and the first comparison that returns true ends the method. Then each keyword
     * of the category is checked against the description. An action with a null description can
     * only match through its name. A label absent from both maps returns false.
     */
    public static boolean matchesWeaponCategory(ActionEntity actionEntity, String str) {
        Set weaponNames = (Set) ((Map) weaponKeywordSets).get(str);
        if (weaponNames != null) {
            for (Object weaponName : weaponNames) {
                if (u9.y_2.m((String) weaponName, actionEntity.getName(), true)) {
                    return true;
                }
            }
        }
        List list = (List) ((Map) weaponKeywordsByLabel).get(str);
        // A label with no keyword list uses k0_2.a in place of the list, so the loop below never
        // iterates over null.
        Iterable keywords = (Iterable) (list == null ? k0_2.a : list);
        for (Object keyword : keywords) {
            String str2 = (String) keyword;
            String description = actionEntity.getDescription();
            if (description != null && a0_2.s(description, str2, true)) {
                return true;
            }
        }
        return false;
    }

    // all 3-character substrings; a shorter string is returned whole
    public static Set trigrams(String str) {
        // A null string throws here, because length is read before anything else.
        if (str.length() < 3) {
            return c1_2.b(str);
        }
        // The last start index is length minus 3, so "abcd" gives starts 0 and 1, which yield
        // "abc" and "bcd". A three-character string gives just itself.
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, str.length() - 3);
        // A set drops repeated trigrams, so "aaaa" yields only "aaa".
        HashSet set = new HashSet<>();
        kotlin.collections.IntIterator it = range.iterator();
        while (it.hasNext()) {
            int start = it.nextInt();
            set.add(str.substring(start, start + 3));
        }
        return set;
    }

    // index of the first matching weapon category, or the number of categories if none matches
    public static int indexOfMatchingFilter(ActionEntity actionEntity) {
        // Categories are tried in weaponLabels order and the first match wins. An action matching
        // both simple melee and martial melee gets 0.
        int index;
        List list = weaponLabels;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (matchesWeaponCategory(actionEntity, (String) it.next())) {
                index = i;
                break;
            }
            i++;
        }
        // This maps the -1 sentinel to the list size. An action matching no category gets 4, which
        // places it after the four real groups.
        Integer num = index >= 0 ? index : null;
        return num != null ? num.intValue() : list.size();
    }

    // Names the callers use for the lists and helpers above.
    public static final List<String> schools = schoolLabels;
    /**
     * These aliases point at the lists declared above. They only hold values because Java runs
     * static initialisers in textual order. Moving them above their targets would leave them null.
     */
    public static final List<String> classes = classLabels;
    public static final List<String> damageTypes = damageTypeLabels;
    public static final List<String> effects = conditionLabels;
    public static final List<String> featureDamageTypes = damageLabels;
    public static final List<String> categories = weaponLabels;
    public static final List<Pair<String, List<String>>> damageKeywords = damageTypeKeywords;

    /**
     * This delegates unchanged to trigrams, including its null and short-string behaviour.
     */
    public static Set<String> ngrams(String str) {
        return trigrams(str);
    }

    /**
     * This delegates unchanged to matchesWeaponCategory, so the label must be one of the
     * weaponLabels strings to match anything.
     */
    public static boolean matchesFilter(ActionEntity actionEntity, String str) {
        return matchesWeaponCategory(actionEntity, str);
    }

    /**
     * This returns a value from 0 to 4, where 4 means no weapon category matched.
     */
    public static int groupKey(ActionEntity actionEntity) {
        return indexOfMatchingFilter(actionEntity);
    }
}
