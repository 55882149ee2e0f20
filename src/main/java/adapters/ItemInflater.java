package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates an adapter's item layout with the inflater of the parent's context; the parent is
 * checked under the name the caller gives it.
 */
public final class ItemInflater {

    private ItemInflater() {
    }

    public static View inflate(ViewGroup checked, String name, int layout, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(checked, name);
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attachToParent);
    }
}
