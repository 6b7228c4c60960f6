package app.filter;

import action.ActionKind;
import capacity.CapacityHint;
import app.ui.character.KeywordPredicate;

import com.zaltetec.app.R;
import com.zaltetec.app.data.model.ActionEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t9.f_2;
import t9.r;

import u9.a0_2;

import x8.k_2;
import x8.o_2;
import x8.t_2;

import y8.c1_2;
import y8.h0_2;
import y8.k0_2;
import y8.v_2;
import y8.w0_2;
import y8.y_2;
import y8.z_2;

public abstract class ActionFilters {
    /**
     * Keys are the Russian labels shown in the filter lists, so a label renamed in any label list
     * also needs the same key here or its icon lookup returns null.
     */
    public static final Object iconsByLabel = w0_2.d(new o_2[]{
            new o_2("Действие", R.drawable.ic_filter_action_action),
            new o_2("Бонус", R.drawable.ic_filter_action_bonus),
            new o_2("Реакция", R.drawable.ic_filter_action_reaction),
            new o_2("Свободное", R.drawable.ic_filter_action_free),
            new o_2("Заклинание", R.drawable.ic_filter_type_spell),
            new o_2("Атака", R.drawable.ic_filter_type_attack),
            new o_2("Способность", R.drawable.ic_filter_type_ability),
            new o_2("Эффект", R.drawable.ic_filter_type_effect),
            new o_2("Ограждение", R.drawable.ic_filter_school_abjuration),
            new o_2("Вызов", R.drawable.ic_filter_school_conjuration),
            new o_2("Прорицание", R.drawable.ic_filter_school_divination),
            new o_2("Очарование", R.drawable.ic_filter_school_enchantment),
            new o_2("Воплощение", R.drawable.ic_filter_school_evocation),
            new o_2("Иллюзия", R.drawable.ic_filter_school_illusion),
            new o_2("Некромантия", R.drawable.ic_filter_school_necromancy),
            new o_2("Преобразование", R.drawable.ic_filter_school_transmutation),
            new o_2("Варвар", R.drawable.ic_filter_class_barbarian),
            new o_2("Бард", R.drawable.ic_filter_class_bard),
            new o_2("Жрец", R.drawable.ic_filter_class_cleric),
            new o_2("Друид", R.drawable.ic_filter_class_druid),
            new o_2("Воин", R.drawable.ic_filter_class_fighter),
            new o_2("Изобретатель", R.drawable.ic_filter_class_artificer),
            new o_2("Монах", R.drawable.ic_filter_class_monk),
            new o_2("Паладин", R.drawable.ic_filter_class_paladin),
            new o_2("Следопыт", R.drawable.ic_filter_class_ranger),
            new o_2("Плут", R.drawable.ic_filter_class_rogue),
            new o_2("Чародей", R.drawable.ic_filter_class_sorcerer),
            new o_2("Колдун", R.drawable.ic_filter_class_warlock),
            new o_2("Волшебник", R.drawable.ic_filter_class_wizard),
            new o_2("Рубящий", R.drawable.ic_filter_damage_slashing),
            new o_2("Колющий", R.drawable.ic_filter_damage_piercing),
            new o_2("Дробящий", R.drawable.ic_filter_damage_bludgeoning),
            new o_2("Простое рукопашное", R.drawable.ic_filter_weapon_simple_melee),
            new o_2("Простое дальнобойное", R.drawable.ic_filter_weapon_simple_ranged),
            new o_2("Воинское рукопашное", R.drawable.ic_filter_weapon_martial_melee),
            new o_2("Воинское дальнобойное", R.drawable.ic_filter_weapon_martial_ranged),
            new o_2("Огонь", R.drawable.ic_filter_damage_fire),
            new o_2("Холод", R.drawable.ic_filter_damage_cold),
            new o_2("Молния", R.drawable.ic_filter_damage_lightning),
            new o_2("Кислота", R.drawable.ic_filter_damage_acid),
            new o_2("Яд", R.drawable.ic_filter_damage_poison),
            new o_2("Некротический", R.drawable.ic_filter_damage_necrotic),
            new o_2("Излучение", R.drawable.ic_filter_damage_radiant),
            new o_2("Гром", R.drawable.ic_filter_damage_thunder),
            new o_2("Силовой", R.drawable.ic_filter_damage_force),
            new o_2("Психический", R.drawable.ic_filter_damage_psychic),
            new o_2("Очарован", R.drawable.ic_filter_status_charmed),
            new o_2("Напуган", R.drawable.ic_filter_status_frightened),
            new o_2("Ослеплён", R.drawable.ic_filter_status_blinded),
            new o_2("Оглушён", R.drawable.ic_filter_status_stunned),
            new o_2("Отравлен", R.drawable.ic_filter_status_poisoned),
            new o_2("Парализован", R.drawable.ic_filter_status_paralyzed),
            new o_2("Недееспособен", R.drawable.ic_filter_status_incapacitated),
            new o_2("Лежит ничком", R.drawable.ic_filter_status_prone),
            new o_2("Сдержан", R.drawable.ic_filter_status_restrained),
            new o_2("Оглохший", R.drawable.ic_filter_status_deafened)});
    public static final List schoolLabels = y_2.h(new String[]{"Ограждение", "Вызов", "Прорицание", "Очарование", "Воплощение", "Иллюзия", "Некромантия", "Преобразование"});
    public static final List classLabels = y_2.h(new String[]{"Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник"});
    /**
     * Keys must match classLabels exactly; both capitalized and lowercase spellings are listed so
     * that a case-sensitive match on either form succeeds.
     */
    public static final Object classKeywordsByLabel = w0_2.d(new o_2[]{
            new o_2("Варвар", y_2.h(new String[]{"Barbarian", "barbarian"})),
            new o_2("Бард", y_2.h(new String[]{"Bard", "bard"})),
            new o_2("Жрец", y_2.h(new String[]{"Cleric", "cleric"})),
            new o_2("Друид", y_2.h(new String[]{"Druid", "druid"})),
            new o_2("Воин", y_2.h(new String[]{"Fighter", "fighter"})),
            new o_2("Изобретатель", y_2.h(new String[]{"Artificer", "artificer", "изобретатель"})),
            new o_2("Монах", y_2.h(new String[]{"Monk", "monk"})),
            new o_2("Паладин", y_2.h(new String[]{"Paladin", "paladin"})),
            new o_2("Следопыт", y_2.h(new String[]{"Ranger", "ranger"})),
            new o_2("Плут", y_2.h(new String[]{"Rogue", "rogue"})),
            new o_2("Чародей", y_2.h(new String[]{"Sorcerer", "sorcerer"})),
            new o_2("Колдун", y_2.h(new String[]{"Warlock", "warlock"})),
            new o_2("Волшебник", y_2.h(new String[]{"Wizard", "wizard"}))});
    /**
     * Same content as classLabels; both lists must be edited together.
     */
    public static final List classLabelsList = y_2.h(new String[]{"Варвар", "Бард", "Жрец", "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут", "Чародей", "Колдун", "Волшебник"});
    /**
     * Same content as classKeywordsByLabel; the two maps must be kept in step when a class is
     * added.
     */
    public static final Object classKeywordsList = w0_2.d(new o_2[]{
            new o_2("Варвар", y_2.h(new String[]{"Barbarian", "barbarian"})),
            new o_2("Бард", y_2.h(new String[]{"Bard", "bard"})),
            new o_2("Жрец", y_2.h(new String[]{"Cleric", "cleric"})),
            new o_2("Друид", y_2.h(new String[]{"Druid", "druid"})),
            new o_2("Воин", y_2.h(new String[]{"Fighter", "fighter"})),
            new o_2("Изобретатель", y_2.h(new String[]{"Artificer", "artificer", "изобретатель"})),
            new o_2("Монах", y_2.h(new String[]{"Monk", "monk"})),
            new o_2("Паладин", y_2.h(new String[]{"Paladin", "paladin"})),
            new o_2("Следопыт", y_2.h(new String[]{"Ranger", "ranger"})),
            new o_2("Плут", y_2.h(new String[]{"Rogue", "rogue"})),
            new o_2("Чародей", y_2.h(new String[]{"Sorcerer", "sorcerer"})),
            new o_2("Колдун", y_2.h(new String[]{"Warlock", "warlock"})),
            new o_2("Волшебник", y_2.h(new String[]{"Wizard", "wizard"}))});

    static {
        // English names are built but not kept
        y_2.h(new String[]{"Slashing", "Piercing", "Bludgeoning"});
    }

    public static final List damageLabels = y_2.h(new String[]{"Рубящий", "Колющий", "Дробящий"});
    public static final Object damageKeywordsByLabel = w0_2.d(new o_2[]{
            new o_2("Рубящий", y_2.h(new String[]{"slashing", "slash", "рубящ", "рубящий"})),
            new o_2("Колющий", y_2.h(new String[]{"piercing", "pierce", "колющ", "колющий"})),
            new o_2("Дробящий", y_2.h(new String[]{"bludgeoning", "bludgeon", "дробящ", "дробящий"}))});

    static {
        // English names are built but not kept
        y_2.h(new String[]{"Simple Melee", "Simple Ranged", "Martial Melee", "Martial Ranged"});
    }

    public static final List weaponLabels = y_2.h(new String[]{"Простое рукопашное", "Простое дальнобойное", "Воинское рукопашное", "Воинское дальнобойное"});
    public static final Object weaponKeywordsByLabel = w0_2.d(new o_2[]{
            new o_2("Простое рукопашное", y_2.h(new String[]{"simple melee", "простое рукопашное", "простое ближнее"})),
            new o_2("Простое дальнобойное", y_2.h(new String[]{"simple ranged", "простое дальнобойное", "простое метательное"})),
            new o_2("Воинское рукопашное", y_2.h(new String[]{"martial melee", "воинское рукопашное", "боевое ближнее"})),
            new o_2("Воинское дальнобойное", y_2.h(new String[]{"martial ranged", "воинское дальнобойное", "боевое метательное"}))});
    public static final List speedLabels = y_2.h(new String[]{"Быстрое", "Замедляющее", "Ослабляющее", "Опрокидывающее", "Отвлекающее", "Отталкивающее", "Прорубающее", "Секущее"});
    /**
     * Category names here must match the keys of weaponKeywordsByLabel and the entries of
     * weaponLabels, since all three are looked up by the same label string.
     */
    public static final Object weaponKeywordSets = w0_2.d(new o_2[]{
            new o_2("Простое рукопашное", v_2.J(new String[]{"Боевой посох", "Булава", "Дубинка", "Кинжал", "Копьё", "Лёгкий молот", "Метательное копьё", "Одноручный топор", "Палица", "Серп"})),
            new o_2("Простое дальнобойное", v_2.J(new String[]{"Дротик", "Короткий лук", "Лёгкий арбалет", "Праща"})),
            new o_2("Воинское рукопашное", v_2.J(new String[]{"Алебарда", "Боевой молот", "Боевой топор", "Глефа", "Двуручный меч", "Длинный меч", "Кавалерийское копьё", "Клевец", "Кнут", "Короткий меч", "Молот", "Моргенштерн", "Пика", "Рапира", "Секира", "Скимитар", "Трезубец", "Цеп"})),
            new o_2("Воинское дальнобойное", v_2.J(new String[]{"Длинный лук", "Духовая трубка", "Мушкет", "Одноручный арбалет", "Пистоль", "Тяжёлый арбалет"}))});
    /**
     * Many entries are word stems rather than whole words so that one stem covers several
     * inflected Russian forms; overlapping stems mean one description can match several damage
     * types.
     */
    public static final List damageTypeKeywords = y_2.h(new o_2[]{
            new o_2("Fire", y_2.h(new String[]{"fire", "flame", "burning", "blaze", "scorch", "огонь", "огн", "пламя", "пламен", "горящ", "поджиг", "огненн"})),
            new o_2("Cold", y_2.h(new String[]{"cold", "ice", "frost", "freeze", "freezing", "frigid", "холод", "лёд", "льд", "мороз", "заморож", "ледян", "студ"})),
            new o_2("Lightning", y_2.h(new String[]{"lightning", "electric", "shock", "молни", "электрич", "разряд", "удар молнии"})),
            new o_2("Acid", y_2.h(new String[]{"acid", "corrosive", "dissolve", "кислот", "едк", "разъед", "растворя"})),
            new o_2("Poison", y_2.h(new String[]{"poison", "toxic", "venom", "poisoned", "яд", "отрав", "токсич", "ядовит"})),
            new o_2("Necrotic", y_2.h(new String[]{"necrotic", "necrosis", "undead", "death", "decay", "некротич", "некроз", "нежит", "смерт", "гниен", "тлен"})),
            new o_2("Radiant", y_2.h(new String[]{"radiant", "holy", "divine", "sacred", "light", "излучен", "свят", "божествен", "священн", "свет", "сияющ", "сиян"})),
            new o_2("Thunder", y_2.h(new String[]{"thunder", "sonic", "sound", "thunderous", "гром", "звук", "оглуш", "раскат", "громов"})),
            new o_2("Force", y_2.h(new String[]{"force", "arcane", "силов", "аркан", "магическ", "чист"})),
            new o_2("Psychic", y_2.h(new String[]{"psychic", "mental", "mind", "psionic", "психич", "ментальн", "разум", "псионич"}))});
    public static final List damageTypeLabels = y_2.h(new String[]{"Огонь", "Холод", "Молния", "Кислота", "Яд", "Некротический", "Излучение", "Гром", "Силовой", "Психический"});
    public static final ArrayList damageKeywordLabels;

    static {
        // the first element of every pair in damageTypeKeywords
        ArrayList labels = new ArrayList<>(z_2.m(damageTypeKeywords, 10));
        for (Object pair : damageTypeKeywords) {
            labels.add((String) ((o_2) pair).a);
        }
        damageKeywordLabels = labels;
    }

    // computed on first access
    public static final t_2 emptyKeywordMap = k_2.b(new CapacityHint(10));
    /**
     * Some stems appear in more than one list, for example poison terms here and in
     * damageTypeKeywords, so one description can satisfy both a damage and a condition filter.
     */
    public static final List conditionKeywords = y_2.h(new o_2[]{
            new o_2("Charmed", y_2.h(new String[]{"charmed", "charm", "fascinate", "beguile", "enchant", "очарован", "очаров", "обаян", "подчинен"})),
            new o_2("Frightened", y_2.h(new String[]{"frightened", "frighten", "fear", "scared", "afraid", "terrified", "напуган", "испуг", "страх", "ужас"})),
            new o_2("Blinded", y_2.h(new String[]{"blinded", "blind", "sight", "see", "vision", "ослеплён", "ослеплен", "слеп", "зрени", "слепот"})),
            new o_2("Stunned", y_2.h(new String[]{"stunned", "stun", "dazed", "оглушён", "оглушен", "оглуш", "ошеломлён", "ошеломлен"})),
            new o_2("Poisoned", y_2.h(new String[]{"poisoned", "poison", "toxic", "venom", "отравлен", "отрав", "яд", "токсич"})),
            new o_2("Paralyzed", y_2.h(new String[]{"paralyzed", "paralyze", "paralysis", "paralysed", "парализован", "парализ", "паралич"})),
            new o_2("Incapacitated", y_2.h(new String[]{"incapacitated", "incapacitate", "unable to take actions", "недееспособ", "не может совершать действ", "не способ"})),
            new o_2("Prone", y_2.h(new String[]{"prone", "knocked prone", "fall prone", "falls prone", "pushed", "ничком", "сбит с ног", "повален", "упал", "опрокинут", "лежит"})),
            new o_2("Restrained", y_2.h(new String[]{"restrained", "restrain", "grapple", "grappled", "held", "сдержан", "удержан", "обездвижен", "схвачен", "захват"})),
            new o_2("Deafened", y_2.h(new String[]{"deafened", "deaf", "hearing", "оглохш", "глух", "слух"})),
            new o_2("Exhaustion", y_2.h(new String[]{"exhaustion", "exhausted", "fatigue", "tired", "level of exhaustion", "истощен", "утомлен", "усталост", "истощ"}))});
    public static final ArrayList conditionKeywordLabels;

    static {
        // the first element of every pair in conditionKeywords
        ArrayList labels = new ArrayList<>(z_2.m(conditionKeywords, 10));
        for (Object pair : conditionKeywords) {
            labels.add((String) ((o_2) pair).a);
        }
        conditionKeywordLabels = labels;
    }

    /**
     * Holds 11 labels, one more than the status icons in iconsByLabel, so iconFor returns null for
     * the exhaustion label.
     */
    public static final List conditionLabels = y_2.h(new String[]{"Очарован", "Напуган", "Ослеплён", "Оглушён", "Отравлен", "Парализован", "Недееспособен", "Лежит ничком", "Сдержан", "Оглохший", "Истощение"});
    // computed on first access
    public static final t_2 conditionIcons = k_2.b(new CapacityHint(11));

    /**
     * Each selected-label set feeds one stage; the integer passed to ActionEntityFilter selects
     * which label group that stage checks, so the numbers must stay paired with the right set.
     */
    public static List filterActions(List actions, ActionKind actionKind, int mode, Set selectedKindLabels, Set selectedTypeLabels, String query, Set selectedSchoolLabels, Set selectedClassLabels, Set selectedDamageTypeLabels, Set selectedWeaponLabels, Set selectedSpeedLabels, Set selectedDamageLabels, Set selectedDamageKeywordLabels, Set selectedConditionLabels, boolean matchAll, Set selectedKeywords) {
        // every stage is a lazy filtering sequence; the list is built once at the end
        return r.g(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(new f_2(
                new h0_2(actions), true, new ActionKindFilter(actionKind)),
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
     * Returns null for any label without an icon, so callers must handle a missing drawable.
     */
    public static Integer iconFor(String str) {
        return (Integer) ((Map) iconsByLabel).get(str);
    }

    public static boolean matchesWeaponCategory(ActionEntity actionEntity, String str) {
        // Exact weapon names are checked first against the action name, ignoring case; only when
        // none equals the name does the looser description search run.
        Set weaponNames = (Set) ((Map) weaponKeywordSets).get(str);
        if (weaponNames != null) {
            for (Object weaponName : weaponNames) {
                if (u9.y_2.m((String) weaponName, actionEntity.getName(), true)) {
                    return true;
                }
            }
        }
        List list = (List) ((Map) weaponKeywordsByLabel).get(str);
        // A label missing from weaponKeywordsByLabel falls back to an empty collection, so an
        // unknown label simply returns false instead of failing.
        Iterable keywords = (Iterable) (list == null ? k0_2.a : list);
        for (Object keyword : keywords) {
            String str2 = (String) keyword;
            String description = actionEntity.getDescription();
            // Keywords are matched as case-insensitive substrings of the description, so a null
            // description skips this step and short keywords can match inside longer words.
            if (description != null && a0_2.s(description, str2, true)) {
                return true;
            }
        }
        return false;
    }

    // all 3-character substrings; a shorter string is returned whole
    public static Set trigrams(String str) {
        // A string shorter than 3 characters, including the empty string, yields a one-element set
        // holding the string itself, so short queries still produce a key to compare against.
        if (str.length() < 3) {
            return c1_2.b(str);
        }
        // The range is inclusive of length minus 3, so the last window ends exactly at the string
        // end; for "огонь" (5 chars) starts 0..2 give "ого", "гон", "онь".
        r9.f_2 range = new r9.h_2(0, str.length() - 3);
        // A set, so repeated trigrams such as those in "aaaa" are kept once.
        HashSet set = new HashSet<>();
        r9.g_2 it = range.iterator();
        while (it.c) {
            int start = it.nextInt();
            set.add(str.substring(start, start + 3));
        }
        return set;
    }

    // index of the first matching weapon category, or the number of categories if none matches
    public static int indexOfMatchingFilter(ActionEntity actionEntity) {
        int index;
        List list = weaponLabels;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            // Categories are tried in weaponLabels order and the first hit wins, so an action
            // matching several categories is ranked by the earliest one; reordering weaponLabels
            // changes the result.
            if (matchesWeaponCategory(actionEntity, (String) it.next())) {
                index = i;
                break;
            }
            i++;
        }
        // When no category matches, the result is the size of weaponLabels (4), which sorts
        // unmatched actions after every real category instead of returning -1.
        Integer num = index >= 0 ? index : null;
        return num != null ? num.intValue() : list.size();
    }
}
