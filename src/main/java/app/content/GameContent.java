package app.content;

import java.util.List;

import kotlin.Pair;
import y8.i0_2;
import y8.w0_2;
import y8.y_2;

public abstract class GameContent
{

  /**
   * Maps each class name to its subclass names. Keys match the entries of classNames, so a class
   * added here needs adding there too.
   */
  public static final Object classDescriptions = w0_2.d(
    new Pair("Варвар", y_2.h("Путь Берсерка", "Путь Тотемного Воина")),
    new Pair("Бард", y_2.h("Коллегия Знаний",
      "Коллегия Доблести")),
    new Pair("Жрец", y_2.h("Домен Жизни", "Домен Света",
      "Домен Войны")),
    new Pair("Друид", y_2.h("Круг Земли",
      "Круг Луны")),
    new Pair("Воин", y_2.h("Чемпион",
      "Мастер Боевых Искусств", "Мистический Рыцарь")),
    new Pair("Изобретатель", y_2.h("Алхимик",
      "Оружейник", "Артиллерист", "Боевой кузнец")),
    new Pair("Монах", y_2.h("Путь Открытой Ладони",
      "Путь Тени", "Путь Четырёх Стихий")),
    new Pair("Паладин", y_2.h("Клятва Преданности",
      "Клятва Древних", "Клятва Мести")),
    new Pair("Следопыт", y_2.h("Охотник",
      "Повелитель Зверей")),
    new Pair("Плут", y_2.h("Вор", "Убийца",
      "Мистический Ловкач")),
    new Pair("Чародей", y_2.h("Дикая Магия",
      "Драконья Родословная")),
    new Pair("Колдун", y_2.h("Потусторонний Покровитель",
      "Архифея", "Исчадие")),
    new Pair("Волшебник", y_2.h("Школа Воплощения",
      "Школа Ограждения", "Школа Прорицания", "Школа Преобразования")));

  /**
   * Same thirteen classes, in the order the map is built. This list is the order to show them in.
   */
  public static final List classNames = y_2.h("Варвар", "Бард", "Жрец",
    "Друид", "Воин", "Изобретатель", "Монах", "Паладин", "Следопыт", "Плут",
    "Чародей", "Колдун", "Волшебник");
  /**
   * Races in alphabetical order. Only seven of the ten have entries in raceDescriptions, so a
   * lookup for Голиаф, Орк or Человек finds no subraces.
   */
  public static final List raceNames = y_2.h("Аасимар", "Голиаф",
    "Гном", "Дварф", "Драконорождённый", "Орк", "Полурослик", "Тифлинг",
    "Человек", "Эльф");

  /**
   * Maps a race to its subraces. Драконорождённый lists ten colours, one per dragon kind.
   */
  public static final Object raceDescriptions = w0_2.d(
    new Pair("Эльф", y_2.h("Высший эльф",
      "Лесной эльф", "Тёмный эльф")),
    new Pair("Дварф", y_2.h("Горный дварф",
      "Холмовой дварф")),
    new Pair("Полурослик", y_2.h("Лёгконогий",
      "Коренастый")),
    new Pair("Гном", y_2.h("Лесной гном",
      "Скальный гном")),
    new Pair("Драконорождённый", y_2.h("Чёрный",
      "Синий", "Зелёный", "Красный", "Белый", "Медный", "Бронзовый", "Золотой",
      "Серебряный", "Латунный")),
    new Pair("Аасимар", y_2.h("Защитник", "Каратель",
      "Падший")),
    new Pair("Тифлинг", y_2.h("Тифлинг Асмодея",
      "Тифлинг Баала", "Тифлинг Фьерны")));

  /**
   * Sixty male first names. Names from this list, nameTwo and nameTree are drawn separately, so
   * duplicates across lists would skew choice.
   */
  public static final List nameOne = y_2.h("Торин", "Рагнар",
    "Дракс", "Кадан", "Бронн", "Малахит", "Оберон", "Зефир", "Гримджо",
    "Артас", "Горан", "Тальрик", "Фенрис", "Балдур", "Кромвел", "Эйдан",
    "Дагон", "Вальтер", "Сигурд", "Магнус", "Люциан", "Орион", "Рейнард",
    "Тарик", "Ульрих", "Хельмут", "Бранд", "Гарет", "Дориан", "Корвус",
    "Ланселот", "Моргант", "Нерон", "Освальд", "Перси", "Родерик", "Стефан",
    "Тибальт", "Фергус", "Элрик", "Аргон", "Варек", "Грифон", "Данте",
    "Игнат", "Кельвин", "Мордред", "Нолан", "Тристан", "Седрик", "Азриэль",
    "Бальтазар", "Вортигерн", "Гендальф", "Леандр", "Альдрик", "Бенедикт",
    "Витольд", "Годрик", "Джаспер");

  /**
   * Sixty female first names.
   */
  public static final List nameTwo = y_2.h("Элара", "Лианна",
    "Селена", "Мирабель", "Фиона", "Ашара", "Ириса", "Нимуэ", "Пайпер", "Сильвана",
    "Равен", "Аэлин", "Бриэнна", "Вайлет", "Гвиневра", "Дейзи", "Изольда",
    "Калиста", "Лорелея", "Моргана", "Нериса", "Офелия", "Примроуз", "Рианна",
    "Серена", "Талия", "Фрейя", "Хильда", "Цирилла", "Элинор", "Астрид",
    "Бианка", "Весна", "Глория", "Дельфина", "Жасмин", "Ивонна", "Кассандра",
    "Лилит", "Маргарита", "Наоми", "Октавия", "Присцилла", "Розалинда",
    "Сабрина", "Тиана", "Ундина", "Флора", "Хелена", "Эвелина", "Альбина",
    "Беатриче", "Виктория", "Ирэн", "Ивернесс", "Арвен", "Галадриэль",
    "Йеннифэр", "Трисс", "Шани");

  /**
   * Twenty names used for either gender. Ten of them sit in this list only, so a change here
   * alters only the unisex pool.
   */
  public static final List nameTree = y_2.h("Эш", "Робин",
    "Сэйдж", "Финикс", "Ривер", "Скай", "Блейз", "Индиго", "Ронан", "Квинн",
    "Морган", "Алекс", "Рейн", "Рэй", "Эвери", "Дакота", "Джордан", "Марло",
    "Хейден", "Кэмерон");

  /**
   * Concatenates the three lists in this order, but the result is thrown away. Only the three
   * separate lists stay reachable.
   */
  static
  {
    // All names joined together; the combined list is not kept
    i0_2.O(i0_2.O(nameOne, nameTwo), nameTree);
  }

}
