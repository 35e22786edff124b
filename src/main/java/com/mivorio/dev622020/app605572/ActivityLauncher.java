/*
 * Starts activities by calling PageLifecycleHelper.prepare and then PageLifecycleHelper.execute
 * with an ActivityRunnable that wraps the activity and intent. startNamed first resolves a class
 * name against the app's package. For an activity class it builds a clear-top intent and follows
 * the same prepare-then-execute path.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    /**
     * Both launch paths call prepare before execute, in that order.
     */
    public static void start(Activity activity, Intent intent) {
        PageLifecycleHelper.prepare();
        PageLifecycleHelper.execute(activity, new ActivityRunnable(activity, intent));
    }

    /**
     * className is appended to the app's own package name, e.g. "Foo" resolves to "<app
     * package>.Foo". Activity subclasses are started. Any other class is instantiated, and each
     * declared method named runIntent is invoked with the activity.
     */
    public static void startNamed(Activity activity, String className, String activityName) {
        String fullClassName = activity.getPackageName() + '.' + className;
        try {
            Class<?> cls = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(activity, cls);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing instance of the target
                // in the task and finish the activities above it, rather than stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PageLifecycleHelper.prepare();
                PageLifecycleHelper.execute(activity, new ActivityRunnable(activity, intent));
            } else {
                Object instance = cls.newInstance();
                // getDeclaredMethods covers only methods declared on cls itself, so a runIntent
                // that is only inherited is not called; every overload with that name is invoked.
                for (Method method : cls.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(instance, activity);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // Only a missing class is logged, and activityName is used solely in this message.
            String message = "Unknown class '" + fullClassName + "' for '" + activityName + "' activity.";
            Log.e("ActivityLauncher", message);
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
