/*
 * Provides one static method for each of the six DefaultLifecycleObserver callbacks, each taking
 * the observer and its owner. Every body is empty, so calling any of them has no effect and reads
 * neither argument.
 */
package app.lifecycle.bridge;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * DefaultLifecycleObserver 各回调的默认空实现
 */
public final class LifecycleObserverBinder {

    public static void bindOnCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void bindOnStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void bindOnResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void bindOnPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void bindOnStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void bindOnDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
