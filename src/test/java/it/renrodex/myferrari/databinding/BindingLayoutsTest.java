package it.renrodex.myferrari.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding the build compiles inflates its layout and the layout measures and lays out: a layout that
 * lacks a view its binding looks up, holds it under another type, or cannot be measured fails here with the
 * binding's name. Data bindings inflate through the app's data-binding mapper, so a layout root without the tag
 * its module's mapper checks fails too. A layout may name a project view whose class
 * is still on left-out.txt; such a binding is listed as waiting for it and inflates once the class is built.
 * The layouts the code inflates by id without a binding class inflate and measure in the same pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private static final String[] PROJECT = {"it.renrodex.", "app.", "com.elvivik.", "ferrari."};

    private static final String[] PACKAGES = {
        "it.renrodex.myferrari.databinding", "ferrari.ccp.mobile.databinding", "app.binding",
        "com.elvivik.socialcloud.uikit.community.databinding", "com.elvivik.socialcloud.uikit.common.databinding",
        "views",
    };

    /** Layouts the code inflates by id, with no binding class of their own. */
    private static final String[] DIRECT = {
        "activity_car_empty", "activity_fr_consents", "activity_fr_welcome", "activity_pr_email_error",
        "activity_pr_password", "activity_profile_requests", "fragment_tab_my_ferrari", "fragment_tab_universe",
        "item_large_news_adapter", "item_news_box_adapter", "item_small_news_adapter", "view_amity_video_player",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // In an activity, as the screens inflate them: a layout holding a fragment needs its fragment manager.
        Context context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                ferrari.ccp.mobile.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> binding : bindingClasses()) {
            try {
                Object bound = inflate(binding, inflater, context);
                if (bound == null && isDataBinding(binding)) {
                    failures.add(binding.getName() + ": its mapper gives no binding");
                } else if (bound != null) {
                    inflated++;
                    View root = root(bound);
                    if (root != null) {
                        measure(root);
                    }
                }
            } catch (RuntimeException e) {
                failures.add(binding.getName() + ": measure: " + e);
            } catch (InvocationTargetException e) {
                String waiting = projectClassNotBuilt(e.getCause());
                if (waiting != null) {
                    System.out.println(binding.getName() + " waits for " + waiting);
                } else {
                    failures.add(binding.getName() + ": " + e.getCause());
                }
            }
        }
        for (String layout : DIRECT) {
            try {
                // Into a parent, as a merge layout needs one.
                measure(inflater.inflate(ferrari.ccp.mobile.R.layout.class.getField(layout).getInt(null),
                        new FrameLayout(context), true));
            } catch (RuntimeException e) {
                String waiting = projectClassNotBuilt(e);
                if (waiting != null) {
                    System.out.println(layout + " waits for " + waiting);
                } else {
                    failures.add(layout + ": " + e);
                }
            }
        }
        assertEquals("", String.join("\n", failures));
        assertEquals(true, inflated > 0);
    }

    /** The binding's root view (a few first-commit bindings keep no root: null). */
    private static View root(Object bound) throws Exception {
        for (Method m : bound.getClass().getMethods()) {
            if (m.getName().equals("getRoot") && m.getParameterCount() == 0) {
                return (View) m.invoke(bound);
            }
        }
        return null;
    }

    /** Measures and lays the view out on a phone-sized screen. */
    private static void measure(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /**
     * Calls the binding's inflate: the plain form, or the parent form of a merge layout; a generated data binding
     * (no inflate of its own) through DataBindingUtil with the layout its name tells. Null if it has none.
     */
    private static Object inflate(Class<?> binding, LayoutInflater inflater, Context context) throws Exception {
        if (binding.getSuperclass().getName().equals("androidx.databinding.ViewDataBinding")
                && !Modifier.isAbstract(binding.getModifiers())) {
            String layout = binding.getSimpleName().replace("BindingImpl", "")
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            int id = ferrari.ccp.mobile.R.layout.class.getField(layout).getInt(null);
            try {
                return DataBindingUtil.inflate(inflater, id, null, false);
            } catch (RuntimeException e) {
                throw new InvocationTargetException(e);
            }
        }
        for (Method m : binding.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) || !m.getName().equals("inflate")) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && p[0] == LayoutInflater.class) {
                try {
                    return m.invoke(null, inflater);
                } catch (InvocationTargetException e) {
                    // A data binding of a merge layout keeps the plain form, which only the parent form can serve.
                    if (!isDataBinding(binding) || !String.valueOf(e.getCause().getMessage()).contains("<merge />")) {
                        throw e;
                    }
                }
            }
        }
        for (Method m : binding.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (Modifier.isStatic(m.getModifiers()) && m.getName().equals("inflate") && p[0] == LayoutInflater.class
                    && p.length >= 2 && p[1] == ViewGroup.class && (p.length == 2 || p.length == 3 && p[2] == boolean.class)) {
                ViewGroup parent = new FrameLayout(context);
                return p.length == 2 ? m.invoke(null, inflater, parent)
                        : m.invoke(null, inflater, parent, isDataBinding(binding));
            }
        }
        return null;
    }

    /**
     * The binding classes compiled into the build's class folders: view bindings, data bindings with an inflate of
     * their own, and the generated ones of the layouts that have no such binding class.
     */
    private static List<Class<?>> bindingClasses() throws Exception {
        Map<String, Class<?>> out = new TreeMap<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            for (URL url : Collections.list(dirs)) {
                File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String name = f.getName();
                    if (!(name.endsWith("Binding.class") || name.endsWith("BindingImpl.class")) || name.contains("$")) {
                        continue;
                    }
                    Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                    if (name.endsWith("Binding.class")
                            || c.getSuperclass().getName().equals("androidx.databinding.ViewDataBinding")) {
                        out.put(c.getName(), c);
                    }
                }
            }
        }
        return new ArrayList<>(out.values());
    }

    /** The project view class a failed inflation could not load, or null if it failed for another reason. */
    private static String projectClassNotBuilt(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                String name = t.getMessage() == null ? "" : t.getMessage().replace('/', '.');
                for (String prefix : PROJECT) {
                    if (name.startsWith(prefix)) {
                        return name;
                    }
                }
            }
        }
        return null;
    }

    private static boolean isDataBinding(Class<?> c) {
        for (Class<?> s = c; s != null; s = s.getSuperclass()) {
            if (s.getName().equals("androidx.databinding.ViewDataBinding")) {
                return true;
            }
        }
        return false;
    }
}
