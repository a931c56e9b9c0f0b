package cn.galsatia.mooocat;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric makes a new Application for each test but keeps static state within a test class;
 * ARouter keeps the first Application it was given, so each test points it at its own.
 */
final class AppTestSupport {
    static void useThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
