/*
 * Holds one constant array of four fixed int values named attrIds.
 */
package app.theme;

public final class AttrIds {
    public static final int[] attrIds = {2130968773, 2130968774, 2130968775, 2130968776};
}
