package it.renrodex.myferrari.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.renrodex.myferrari.R;

/** The project's binding inflates its layout from the app's compiled resources and finds its child by id. */
@RunWith(RobolectricTestRunner.class)
public class ItemLoaderBindingTest {
    @Test
    public void inflatesTheLoaderLayout() {
        Context context = RuntimeEnvironment.getApplication();
        ItemLoaderBinding binding = ItemLoaderBinding.inflate(LayoutInflater.from(context));

        assertEquals(R.id.loader, binding.loader.getId());
        assertSame(binding.getRoot(), binding.loader.getParent());
    }
}
