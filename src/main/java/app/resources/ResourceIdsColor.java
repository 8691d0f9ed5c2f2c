/*
 * Holds twenty int constants in one final class; each field's name ends with its value in
 * hexadecimal, and every value starts with 0x7f0b. For example, 2131427355 is 0x7f0b001b.
 */
package app.resources;

public final class ResourceIdsColor {
    public static final int color7f0b001b = 2131427355;
    public static final int color7f0b000f = 2131427343;
    public static final int color7f0b0011 = 2131427345;
    public static final int color7f0b0010 = 2131427344;
    public static final int color7f0b0012 = 2131427346;
    public static final int color7f0b0017 = 2131427351;
    public static final int color7f0b0005 = 2131427333;
    public static final int color7f0b0094 = 2131427476;
    public static final int color7f0b0013 = 2131427347;
    public static final int color7f0b000c = 2131427340;
    public static final int color7f0b000b = 2131427339;
    public static final int color7f0b0019 = 2131427353;
    /**
     * Declaration order is not numeric order: this smallest value, 0x7f0b0000, sits in the middle
     * of the list, so nothing may rely on a field's position.
     */
    public static final int color7f0b0000 = 2131427328;
    public static final int color7f0b0016 = 2131427350;
    public static final int color7f0b000d = 2131427341;
    public static final int color7f0b0018 = 2131427352;
    public static final int color7f0b0002 = 2131427330;
    public static final int color7f0b000e = 2131427342;
    public static final int color7f0b0003 = 2131427331;
    public static final int color7f0b0015 = 2131427349;
}
