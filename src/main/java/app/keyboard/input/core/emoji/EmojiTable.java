/*
 * Builds the emoji data for one group of symbols in two shapes: a static array of Emoji objects
 * made from code points or text, and two methods that fill a caller's SparseIntArray with entries
 * from a code point to an int constant. putPrimaryEmojis keys each entry by a standard code point
 * and putSecondaryEmojis keys each by a private-use code point, and several constants are stored
 * under keys from both. The two key ranges do not overlap, so a caller can fill one array with
 * both methods in either order without one overwriting the other. Neither method clears its
 * argument, so entries already there for other keys stay.
 */
package app.keyboard.input.core.emoji;

import android.util.SparseIntArray;
import app.keyboard.input.core.Emoji;

/**
 * Holds only static members, so it keeps no state beyond the array, which is built once when the
 * class is first initialized.
 */
public class EmojiTable {

  /**
   * The code-point entries follow the same order as the first block of putPrimaryEmojis, ending at
   * 128681; the map entries after that have no Emoji here, and the text entries at the end have no
   * key in either map. Values below 65536, such as 9962, go through fromChar, while larger ones
   * use fromCodePoint, since a (char) cast keeps only the low 16 bits and would turn 127968 into
   * 62432. Only the array reference is final, so its elements can still be replaced.
   */
  public final static Emoji[] emojis = new Emoji[] {
    Emoji.fromCodePoint(127968),
    Emoji.fromCodePoint(127969),
    Emoji.fromCodePoint(127979),
    Emoji.fromCodePoint(127970),
    Emoji.fromCodePoint(127971),
    Emoji.fromCodePoint(127973),
    Emoji.fromCodePoint(127974),
    Emoji.fromCodePoint(127978),
    Emoji.fromCodePoint(127977),
    Emoji.fromCodePoint(127976),
    Emoji.fromCodePoint(128146),
    Emoji.fromChar((char)9962),
    Emoji.fromCodePoint(127980),
    Emoji.fromCodePoint(127972),
    Emoji.fromCodePoint(127751),
    Emoji.fromCodePoint(127750),
    Emoji.fromCodePoint(127983),
    Emoji.fromCodePoint(127984),
    Emoji.fromChar((char)9978),
    Emoji.fromCodePoint(127981),
    Emoji.fromCodePoint(128508),
    Emoji.fromCodePoint(128510),
    Emoji.fromCodePoint(128507),
    Emoji.fromCodePoint(127748),
    Emoji.fromCodePoint(127749),
    Emoji.fromCodePoint(127747),
    Emoji.fromCodePoint(128509),
    Emoji.fromCodePoint(127753),
    Emoji.fromCodePoint(127904),
    Emoji.fromCodePoint(127905),
    Emoji.fromChar((char)9970),
    Emoji.fromCodePoint(127906),
    Emoji.fromCodePoint(128674),
    Emoji.fromChar((char)9973),
    Emoji.fromCodePoint(128676),
    Emoji.fromCodePoint(128675),
    Emoji.fromChar((char)9875),
    Emoji.fromCodePoint(128640),
    Emoji.fromChar((char)9992),
    Emoji.fromCodePoint(128186),
    Emoji.fromCodePoint(128641),
    Emoji.fromCodePoint(128642),
    Emoji.fromCodePoint(128650),
    Emoji.fromCodePoint(128649),
    Emoji.fromCodePoint(128670),
    Emoji.fromCodePoint(128646),
    Emoji.fromCodePoint(128644),
    Emoji.fromCodePoint(128645),
    Emoji.fromCodePoint(128648),
    Emoji.fromCodePoint(128647),
    Emoji.fromCodePoint(128669),
    Emoji.fromCodePoint(128651),
    Emoji.fromCodePoint(128643),
    Emoji.fromCodePoint(128654),
    Emoji.fromCodePoint(128652),
    Emoji.fromCodePoint(128653),
    Emoji.fromCodePoint(128665),
    Emoji.fromCodePoint(128664),
    Emoji.fromCodePoint(128663),
    Emoji.fromCodePoint(128661),
    Emoji.fromCodePoint(128662),
    Emoji.fromCodePoint(128667),
    Emoji.fromCodePoint(128666),
    Emoji.fromCodePoint(128680),
    Emoji.fromCodePoint(128659),
    Emoji.fromCodePoint(128660),
    Emoji.fromCodePoint(128658),
    Emoji.fromCodePoint(128657),
    Emoji.fromCodePoint(128656),
    Emoji.fromCodePoint(128690),
    Emoji.fromCodePoint(128673),
    Emoji.fromCodePoint(128671),
    Emoji.fromCodePoint(128672),
    Emoji.fromCodePoint(128668),
    Emoji.fromCodePoint(128136),
    Emoji.fromCodePoint(128655),
    Emoji.fromCodePoint(127915),
    Emoji.fromCodePoint(128678),
    Emoji.fromCodePoint(128677),
    Emoji.fromChar((char)9888),
    Emoji.fromCodePoint(128679),
    Emoji.fromCodePoint(128304),
    Emoji.fromChar((char)9981),
    Emoji.fromCodePoint(127982),
    Emoji.fromCodePoint(127920),
    Emoji.fromChar((char)9832),
    Emoji.fromCodePoint(128511),
    Emoji.fromCodePoint(127914),
    Emoji.fromCodePoint(127917),
    Emoji.fromCodePoint(128205),
    Emoji.fromCodePoint(128681),
    Emoji.fromText("\uD83C\uDDEF\uD83C\uDDF5"),  // flag-jp: Japan flag
    Emoji.fromText("\uD83C\uDDF0\uD83C\uDDF7"),  // flag-kr: South Korea flag
    Emoji.fromText("\uD83C\uDDE9\uD83C\uDDEA"),  // flag-de: Germany flag
    Emoji.fromText("\uD83C\uDDE8\uD83C\uDDF3"),  // flag-cn: China flag
    Emoji.fromText("\uD83C\uDDFA\uD83C\uDDF8"),  // flag-us: US flag
    Emoji.fromText("\uD83C\uDDEB\uD83C\uDDF7"),  // flag-fr: France flag
    Emoji.fromText("\uD83C\uDDEA\uD83C\uDDF8"),  // flag-es: Spain flag
    Emoji.fromText("\uD83C\uDDEE\uD83C\uDDF9"),  // flag-it: Italy flag
    Emoji.fromText("\uD83C\uDDF7\uD83C\uDDFA"),  // flag-ru: Russia flag
    Emoji.fromText("\uD83C\uDDEC\uD83C\uDDE7"),  // flag-gb: UK flag
  };

  // Maps standard Unicode code points to emoji constants.
  public static void putPrimaryEmojis(SparseIntArray into) {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // calls changes nothing unless a key repeats, in which case the later put wins. The keys below
    // 65536 lie between 9832 and 9992, and all others are 127747 or above.
    into.put(127968, Emoji.HOUSE_BUILDING);
    into.put(127969, Emoji.HOUSE_WITH_GARDEN);
    into.put(127979, Emoji.SCHOOL);
    into.put(127970, Emoji.OFFICE_BUILDING);
    into.put(127971, Emoji.JAPANESE_POST_OFFICE);
    into.put(127973, Emoji.HOSPITAL);
    into.put(127974, Emoji.BANK);
    into.put(127978, Emoji.CONVENIENCE_STORE);
    into.put(127977, Emoji.LOVE_HOTEL);
    into.put(127976, Emoji.HOTEL);
    into.put(128146, Emoji.WEDDING);
    // 9962 is below 65536, so this key is a single UTF-16 unit, the same value the array passes to
    // fromChar; a char read from text and widened to int matches it directly.
    into.put(9962, Emoji.CHURCH);
    into.put(127980, Emoji.DEPARTMENT_STORE);
    into.put(127972, Emoji.EUROPEAN_POST_OFFICE);
    into.put(127751, Emoji.SUNSET_OVER_BUILDINGS);
    into.put(127750, Emoji.CITYSCAPE_AT_DUSK);
    into.put(127983, Emoji.JAPANESE_CASTLE);
    into.put(127984, Emoji.EUROPEAN_CASTLE);
    into.put(9978, Emoji.TENT);
    into.put(127981, Emoji.FACTORY);
    into.put(128508, Emoji.TOKYO_TOWER);
    into.put(128510, Emoji.SILHOUETTE_OF_JAPAN);
    into.put(128507, Emoji.MOUNT_FUJI);
    into.put(127748, Emoji.SUNRISE_OVER_MOUNTAINS);
    into.put(127749, Emoji.SUNRISE);
    into.put(127747, Emoji.NIGHT_WITH_STARS);
    into.put(128509, Emoji.STATUE_OF_LIBERTY);
    into.put(127753, Emoji.BRIDGE_AT_NIGHT);
    into.put(127904, Emoji.CAROUSEL_HORSE);
    into.put(127905, Emoji.FERRIS_WHEEL);
    into.put(9970, Emoji.FOUNTAIN);
    into.put(127906, Emoji.ROLLER_COASTER);
    into.put(128674, Emoji.SHIP);
    into.put(9973, Emoji.SAILBOAT);
    into.put(128676, Emoji.SPEEDBOAT);
    into.put(128675, Emoji.ROWBOAT);
    into.put(9875, Emoji.ANCHOR);
    into.put(128640, Emoji.ROCKET);
    into.put(9992, Emoji.AIRPLANE);
    into.put(128186, Emoji.SEAT);
    into.put(128641, Emoji.HELICOPTER);
    into.put(128642, Emoji.STEAM_LOCOMOTIVE);
    into.put(128650, Emoji.TRAM);
    into.put(128649, Emoji.STATION);
    into.put(128670, Emoji.MOUNTAIN_RAILWAY);
    into.put(128646, Emoji.TRAIN);
    into.put(128644, Emoji.HIGH_SPEED_TRAIN);
    into.put(128645, Emoji.HIGH_SPEED_TRAIN_WITH_BULLET_NOSE);
    into.put(128648, Emoji.LIGHT_RAIL);
    into.put(128647, Emoji.METRO);
    into.put(128669, Emoji.MONORAIL);
    into.put(128651, Emoji.TRAM_CAR);
    into.put(128643, Emoji.RAILWAY_CAR);
    into.put(128654, Emoji.TROLLEYBUS);
    into.put(128652, Emoji.BUS);
    into.put(128653, Emoji.ONCOMING_BUS);
    into.put(128665, Emoji.RECREATIONAL_VEHICLE);
    into.put(128664, Emoji.ONCOMING_AUTOMOBILE);
    into.put(128663, Emoji.AUTOMOBILE);
    into.put(128661, Emoji.TAXI);
    into.put(128662, Emoji.ONCOMING_TAXI);
    into.put(128667, Emoji.ARTICULATED_LORRY);
    into.put(128666, Emoji.DELIVERY_TRUCK);
    into.put(128680, Emoji.POLICE_CARS_REVOLVING_LIGHT);
    into.put(128659, Emoji.POLICE_CAR);
    into.put(128660, Emoji.ONCOMING_POLICE_CAR);
    into.put(128658, Emoji.FIRE_ENGINE);
    into.put(128657, Emoji.AMBULANCE);
    into.put(128656, Emoji.MINIBUS);
    into.put(128690, Emoji.BICYCLE);
    into.put(128673, Emoji.AERIAL_TRAMWAY);
    into.put(128671, Emoji.SUSPENSION_RAILWAY);
    into.put(128672, Emoji.MOUNTAIN_CABLEWAY);
    into.put(128668, Emoji.TRACTOR);
    into.put(128136, Emoji.BARBER_POLE);
    into.put(128655, Emoji.BUS_STOP);
    into.put(127915, Emoji.TICKET);
    into.put(128678, Emoji.VERTICAL_TRAFFIC_LIGHT);
    into.put(128677, Emoji.HORIZONTAL_TRAFFIC_LIGHT);
    into.put(9888, Emoji.WARNING_SIGN);
    into.put(128679, Emoji.CONSTRUCTION_SIGN);
    into.put(128304, Emoji.JAPANESE_SYMBOL_FOR_BEGINNER);
    into.put(9981, Emoji.FUEL_PUMP);
    into.put(127982, Emoji.IZAKAYA_LANTERN);
    into.put(127920, Emoji.SLOT_MACHINE);
    into.put(9832, Emoji.HOT_SPRINGS);
    into.put(128511, Emoji.MOYAI);
    into.put(127914, Emoji.CIRCUS_TENT);
    into.put(127917, Emoji.PERFORMING_ARTS);
    into.put(128205, Emoji.ROUND_PUSHPIN);
    into.put(128681, Emoji.TRIANGULAR_FLAG_ON_POST);
    // The keys from here to the end of the method can be found in the map even though the static
    // array holds no Emoji built from them.
    into.put(128506, Emoji.WORLD_MAP);
    into.put(127956, Emoji.SNOW_CAPPED_MOUNTAIN);
    // 9968 is another single-unit key placed among supplementary ones; because the array sorts
    // keys itself, its position here does not matter.
    into.put(9968, Emoji.MOUNTAIN);
    into.put(127957, Emoji.CAMPING);
    into.put(127958, Emoji.BEACH_WITH_UMBRELLA);
    into.put(127964, Emoji.DESERT);
    into.put(127965, Emoji.DESERT_ISLAND);
    into.put(127966, Emoji.NATIONAL_PARK);
    into.put(127967, Emoji.STADIUM);
    into.put(127963, Emoji.CLASSICAL_BUILDING);
    into.put(127959, Emoji.BUILDING_CONSTRUCTION);
    into.put(127960, Emoji.HOUSES);
    into.put(127961, Emoji.CITYSCAPE);
    into.put(127962, Emoji.DERELICT_HOUSE);
    into.put(128720, Emoji.PLACE_OF_WORSHIP);
    into.put(128331, Emoji.KAABA);
    into.put(128332, Emoji.MOSQUE);
    into.put(128333, Emoji.SYNAGOGUE);
  }

  // Maps private-use-area code points to emoji constants.
  public static void putSecondaryEmojis(SparseIntArray into) {
    // All keys here lie between 0xE005 (57349) and 0xE514 (58644), inside the Unicode private use
    // area 0xE000 to 0xF8FF and apart from every primary key, so filling one array with both
    // methods keeps every entry. Several keys share a constant with a primary key, for example
    // 0xE449 and 127749 both give SUNRISE, so the combined map is many-to-one and cannot be
    // inverted without losing keys.
    into.put(0xE448, Emoji.PRIVATE_USE_E448);
    into.put(0xE449, Emoji.SUNRISE);
    into.put(0xE44A, Emoji.SUNSET_OVER_BUILDINGS);
    // SparseIntArray.put replaces the value of an existing key, so the value stored here lasts
    // only until the second put for 0xE44B below.
    into.put(0xE44B, Emoji.PRIVATE_USE_E44B);
    // Put last, so that 0xE44B keeps NIGHT_WITH_STARS.
    into.put(0xE44B, Emoji.NIGHT_WITH_STARS);
    // No put in putPrimaryEmojis stores a PRIVATE_USE_ constant, so values like this one are
    // reached only through keys in this method.
    into.put(0xE44C, Emoji.PRIVATE_USE_E44C);
    into.put(0xE501, Emoji.LOVE_HOTEL);
    into.put(0xE502, Emoji.PRIVATE_USE_E502);
    into.put(0xE503, Emoji.PRIVATE_USE_E503);
    into.put(0xE504, Emoji.DEPARTMENT_STORE);
    into.put(0xE505, Emoji.JAPANESE_CASTLE);
    into.put(0xE506, Emoji.EUROPEAN_CASTLE);
    into.put(0xE507, Emoji.PRIVATE_USE_E507);
    into.put(0xE508, Emoji.FACTORY);
    into.put(0xE509, Emoji.TOKYO_TOWER);
    into.put(0xE50B, Emoji.PRIVATE_USE_E50B);
    into.put(0xE50C, Emoji.PRIVATE_USE_E50C);
    into.put(0xE50D, Emoji.PRIVATE_USE_E50D);
    into.put(0xE50E, Emoji.PRIVATE_USE_E50E);
    into.put(0xE50F, Emoji.PRIVATE_USE_E50F);
    into.put(0xE510, Emoji.PRIVATE_USE_E510);
    into.put(0xE511, Emoji.PRIVATE_USE_E511);
    into.put(0xE512, Emoji.PRIVATE_USE_E512);
    into.put(0xE513, Emoji.PRIVATE_USE_E513);
    into.put(0xE514, Emoji.PRIVATE_USE_E514);
    // The keys stop ascending here, dropping back from 0xE514 to 0xE42D; this is harmless because
    // the array orders keys itself.
    into.put(0xE42D, Emoji.PRIVATE_USE_E42D);
    into.put(0xE42E, Emoji.RECREATIONAL_VEHICLE);
    into.put(0xE42F, Emoji.DELIVERY_TRUCK);
    into.put(0xE430, Emoji.FIRE_ENGINE);
    into.put(0xE431, Emoji.AMBULANCE);
    into.put(0xE432, Emoji.POLICE_CAR);
    into.put(0xE433, Emoji.ROLLER_COASTER);
    into.put(0xE434, Emoji.METRO);
    into.put(0xE435, Emoji.HIGH_SPEED_TRAIN);
    into.put(0xE43D, Emoji.WEDDING);
    // 0xE036 is 57398; like every key here it is a single UTF-16 unit, so a char from text can be
    // looked up after widening to int, with no surrogate pair to join as the supplementary primary
    // keys need.
    into.put(0xE036, Emoji.HOUSE_BUILDING);
    into.put(0xE037, Emoji.CHURCH);
    into.put(0xE038, Emoji.OFFICE_BUILDING);
    into.put(0xE01B, Emoji.AUTOMOBILE);
    into.put(0xE01C, Emoji.SAILBOAT);
    into.put(0xE01D, Emoji.AIRPLANE);
    into.put(0xE01E, Emoji.RAILWAY_CAR);
    into.put(0xE01F, Emoji.HIGH_SPEED_TRAIN_WITH_BULLET_NOSE);
    into.put(0xE013, Emoji.PRIVATE_USE_E013);
    into.put(0xE014, Emoji.PRIVATE_USE_E014);
    into.put(0xE005, Emoji.PRIVATE_USE_E005);
    into.put(0xE14D, Emoji.BANK);
    into.put(0xE153, Emoji.JAPANESE_POST_OFFICE);
    into.put(0xE155, Emoji.HOSPITAL);
    into.put(0xE156, Emoji.CONVENIENCE_STORE);
    into.put(0xE157, Emoji.SCHOOL);
    into.put(0xE158, Emoji.HOTEL);
    into.put(0xE159, Emoji.BUS);
    into.put(0xE15A, Emoji.TAXI);
    into.put(0xE201, Emoji.PRIVATE_USE_E201);
    // SHIP is also stored by the primary map under 128674, so text using either code point
    // resolves to the same constant.
    into.put(0xE202, Emoji.SHIP);
  }
}
