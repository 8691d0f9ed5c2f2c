/*
 * Declares forty-two int constants whose names end in the hexadecimal form of their values, all
 * within 0x7f080000 to 0x7f08ffff. The class has no state or methods beyond these fields. Each
 * field is a compile-time constant, so code in other classes embeds the number itself rather than
 * reading it from here at run time.
 */
package app.resources;

public final class ResourceIdsDrawable {
    /**
     * Offsets here run to three hex digits: 0x214 is 532, so 2131230720 plus 532 gives 2131231252.
     */
    public static final int drawable7f080214 = 2131231252;
    public static final int drawable7f0801fa = 2131231226;
    public static final int drawable7f0801fd = 2131231229;
    public static final int drawable7f080188 = 2131231112;
    public static final int drawable7f080043 = 2131230787;
    public static final int drawable7f080205 = 2131231237;
    public static final int drawable7f08006b = 2131230827;
    public static final int drawable7f0801f2 = 2131231218;
    public static final int drawable7f08004c = 2131230796;
    public static final int drawable7f080212 = 2131231250;
    public static final int drawable7f080085 = 2131230853;
    public static final int drawable7f0801f1 = 2131231217;
    public static final int drawable7f0801f6 = 2131231222;
    public static final int drawable7f080093 = 2131230867;
    public static final int drawable7f080227 = 2131231271;
    public static final int drawable7f080249 = 2131231305;
    public static final int drawable7f0801fb = 2131231227;
    public static final int drawable7f080248 = 2131231304;
    public static final int drawable7f080038 = 2131230776;
    public static final int drawable7f0801cd = 2131231181;
    public static final int drawable7f0801f0 = 2131231216;
    public static final int drawable7f08024a = 2131231306;
    /**
     * This is the highest offset present, 0x24d, which is 589 above 2131230720 and gives
     * 2131231309.
     */
    public static final int drawable7f08024d = 2131231309;
    public static final int drawable7f080086 = 2131230854;
    public static final int drawable7f080239 = 2131231289;
    public static final int drawable7f08003b = 2131230779;
    public static final int drawable7f080039 = 2131230777;
    public static final int drawable7f0801f8 = 2131231224;
    public static final int drawable7f0800dc = 2131230940;
    /**
     * This is the lowest offset present, 0x33 (51), so the smallest value is 2131230771. Gaps
     * between offsets are expected, and since names track values, no two fields share a value.
     */
    public static final int drawable7f080033 = 2131230771;
    public static final int drawable7f0801fc = 2131231228;
    public static final int drawable7f08008d = 2131230861;
    public static final int drawable7f08003f = 2131230783;
    public static final int drawable7f0800b8 = 2131230904;
    public static final int drawable7f080034 = 2131230772;
    public static final int drawable7f080042 = 2131230786;
    public static final int drawable7f080035 = 2131230773;
    public static final int drawable7f08008c = 2131230860;
    public static final int drawable7f0801f9 = 2131231225;
    public static final int drawable7f0801f7 = 2131231223;
    public static final int drawable7f080226 = 2131231270;
    public static final int drawable7f08023a = 2131231290;
}
