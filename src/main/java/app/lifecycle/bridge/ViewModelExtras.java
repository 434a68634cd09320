/*
 * Returns the shared empty CreationExtras for any argument. The factory holder is never read, so
 * any default extras it has are ignored.
 */
package app.lifecycle.bridge;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {

    @NonNull
    public static CreationExtras defaultCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        return CreationExtras.Empty.INSTANCE;
    }
}
