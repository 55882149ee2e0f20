/*
 * Builds a view from a fully qualified class name by reflection, preferring a public (Context,
 * AttributeSet) constructor and falling back to a public (Context) one. Reflection failures are
 * printed and yield null rather than an exception, while other unchecked failures are rethrown to
 * the caller.
 */
package app.interceptor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import app.inflate.ViewFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveViewFactory implements ViewFactory {
    public static final Class<? extends Object>[] CONSTRUCTOR_SIGNATURE_1 = new Class[] {
            Context.class,
    };
    public static final Class<? extends Object>[] CONSTRUCTOR_SIGNATURE_2 = new Class[] {
            Context.class,
            AttributeSet.class,
    };

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // A class that is not a View subclass throws ClassCastException here, which is
            // unchecked and so reaches the rethrow branch instead of returning null.
            Class<?> clazz = Class.forName(name).asSubclass(View.class);
            Constructor<?> constructor;
            Object[] args;
            try {
                constructor = clazz.getConstructor(
                        CONSTRUCTOR_SIGNATURE_2);
                Intrinsics.checkNotNullExpressionValue(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)");
                args = new Object[] {context, attrs };
            } catch (NoSuchMethodException e) {
                // If this lookup also fails, its NoSuchMethodException goes to the outer catch and
                // the method returns null.
                constructor = clazz.getConstructor(
                        CONSTRUCTOR_SIGNATURE_1);
                Intrinsics.checkNotNullExpressionValue(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)");
                args = new Object[] {context };
            }
            constructor.setAccessible(true);

            // The argument array is copied before the call; attrs is never checked, so a null
            // value is passed on to the constructor as is.
            return (View)constructor.newInstance(Arrays.copyOf(args, args.length));
        } catch (Exception e) {
            // InvocationTargetException wraps anything the view's own constructor throws, so a
            // constructor that fails also ends in null.
            if (e instanceof ClassNotFoundException
                    || e instanceof NoSuchMethodException
                    || e instanceof IllegalAccessException
                    || e instanceof InstantiationException
                    || e instanceof InvocationTargetException) {
                e.printStackTrace();
                return null;
            } else {
                // Every checked exception of the block is handled above, so only unchecked ones remain.
                throw (RuntimeException) e;
            }
        }
    }
}
