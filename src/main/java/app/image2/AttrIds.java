/*
 * Collects five corner radius attribute resource ids into one shared static int array.
 */
package app.image2;

import it.renrodex.myferrari.R;

public final class AttrIds {
    public static final int[] ids = new int[] {
            R.attr.cornerRadius, R.attr.cornerRadius_bl, R.attr.cornerRadius_br,
            R.attr.cornerRadius_tl, R.attr.cornerRadius_tr
    };
}
