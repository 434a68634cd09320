package app.lifecycle.bridge;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleAccessor {


    /**
     * Returns whatever getLifecycle gives, with no extra checks.
     */
    @NonNull
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
