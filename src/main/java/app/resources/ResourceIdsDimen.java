/*
 * Lists forty-six int constants in a final class, each named by the hexadecimal form of its own
 * value, and all sharing the upper half 0x7f07. As static final ints with constant initializers,
 * they are compile-time constants that the Java compiler copies into any class that reads them. A
 * changed value therefore reaches those classes only after they are recompiled.
 */
package app.resources;

public final class ResourceIdsDimen {
    /**
     * The naming rule at work: 0x7f070050 is 0x7f070000 (2131165184) plus 0x50 (80), which gives
     * 2131165264. If a value is edited, its name must be changed to match.
     */
    public static final int dimen7f070050 = 2131165264;
    public static final int dimen7f07004a = 2131165258;
    public static final int dimen7f07004d = 2131165261;
    public static final int dimen7f070027 = 2131165223;
    public static final int dimen7f070018 = 2131165208;
    public static final int dimen7f07004e = 2131165262;
    public static final int dimen7f07001a = 2131165210;
    public static final int dimen7f070040 = 2131165248;
    public static final int dimen7f07005a = 2131165274;
    public static final int dimen7f070019 = 2131165209;
    public static final int dimen7f07004f = 2131165263;
    public static final int dimen7f07001c = 2131165212;
    public static final int dimen7f07003f = 2131165247;
    public static final int dimen7f070041 = 2131165249;
    public static final int dimen7f070023 = 2131165219;
    public static final int dimen7f070053 = 2131165267;
    public static final int dimen7f070057 = 2131165271;
    public static final int dimen7f07004b = 2131165259;
    public static final int dimen7f070056 = 2131165270;
    public static final int dimen7f07000d = 2131165197;
    public static final int dimen7f070028 = 2131165224;
    public static final int dimen7f070034 = 2131165236;
    public static final int dimen7f070058 = 2131165272;
    /**
     * This is the highest offset in the class, 0x5d, which is 93 above 2131165184.
     */
    public static final int dimen7f07005d = 2131165277;
    public static final int dimen7f070059 = 2131165273;
    public static final int dimen7f07001d = 2131165213;
    public static final int dimen7f07005b = 2131165275;
    public static final int dimen7f070054 = 2131165268;
    public static final int dimen7f070011 = 2131165201;
    public static final int dimen7f070010 = 2131165200;
    public static final int dimen7f070043 = 2131165251;
    public static final int dimen7f070026 = 2131165222;
    public static final int dimen7f07005c = 2131165276;
    /**
     * This is the lowest offset, 0x09. The offsets are sparse rather than contiguous, and their
     * order here does not follow value order.
     */
    public static final int dimen7f070009 = 2131165193;
    public static final int dimen7f07004c = 2131165260;
    public static final int dimen7f070021 = 2131165217;
    public static final int dimen7f070012 = 2131165202;
    public static final int dimen7f070024 = 2131165220;
    public static final int dimen7f07000b = 2131165195;
    public static final int dimen7f070013 = 2131165203;
    public static final int dimen7f07000c = 2131165196;
    public static final int dimen7f07001e = 2131165214;
    public static final int dimen7f070049 = 2131165257;
    public static final int dimen7f070042 = 2131165250;
    public static final int dimen7f070052 = 2131165266;
    public static final int dimen7f070055 = 2131165269;
}
