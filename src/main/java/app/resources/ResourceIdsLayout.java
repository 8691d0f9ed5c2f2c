/*
 * Holds eight int constants, each named by its own value in hexadecimal. For example, 0x7f050014
 * equals 2131034112 plus 20, which is 2131034132.
 */
package app.resources;

public final class ResourceIdsLayout {
    public static final int layout7f050014 = 2131034132;
    public static final int layout7f050016 = 2131034134;
    public static final int layout7f050015 = 2131034133;
    public static final int layout7f050005 = 2131034117;
    public static final int layout7f050017 = 2131034135;
    public static final int layout7f050006 = 2131034118;
    public static final int layout7f050018 = 2131034136;
    public static final int layout7f050013 = 2131034131;
}
