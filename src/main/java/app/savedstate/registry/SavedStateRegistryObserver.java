package app.savedstate.registry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRegistryObserver implements LifecycleEventObserver {

    public final SavedStateRegistry registry;

    public SavedStateRegistryObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    // ON_START 时置为 true，ON_STOP 时置为 false，其余事件忽略
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        boolean started;
        if (event == Lifecycle.Event.ON_START) {
            started = true;
        } else {
            // Any other event, such as ON_RESUME, returns here and leaves the flag unchanged.
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }

            started = false;
        }

        // The flag is true after ON_START and false after ON_STOP, until the next such event.
        registry.setAllowingSavingState$savedstate_release(started);
    }
}
