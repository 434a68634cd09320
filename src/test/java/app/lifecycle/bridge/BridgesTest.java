/*
 * Tests small adapters over AndroidX lifecycle and saved state, and over some library internals.
 * The first test checks that saving a SavedStateHandle runs its registered providers first and
 * writes keys and values as two parallel lists. The second checks that the registry observer
 * allows saving from ON_START and stops at ON_STOP, while other events have no effect. The last
 * covers one-line accessors and factories.
 */
package app.lifecycle.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.emoji2.text.flatbuffer.CacheSupplier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

import app.player.source.ExoSourceBuilder;
import app.savedstate.registry.SavedStateRegistryObserver;

import com.anythink.expressad.exoplayer.j.s;
import com.braletor.game.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class BridgesTest extends AppTest {

    @Test
    public void saveStateRunsProvidersFirstAndListsKeysWithValues() {
        // The handle starts with "a" mapped to 1, and the provider adds "p", so two keys are
        // expected.
        SavedStateHandle handle = new SavedStateHandle(Collections.<String, Object>singletonMap("a", 1));
        final Bundle provided = new Bundle();
        provided.putString("x", "y");
        handle.setSavedStateProvider("p", new SavedStateRegistry.SavedStateProvider() {
            @Override
            public Bundle saveState() {
                return provided;
            }
        });
        Bundle state = new SavedStateHandleProvider(handle).saveState();
        ArrayList<?> keys = (ArrayList<?>) state.get("keys");
        ArrayList<?> values = (ArrayList<?>) state.get("values");
        assertEquals(2, keys.size());
        assertEquals(1, values.get(keys.indexOf("a")));
        assertSame(provided, values.get(keys.indexOf("p")));
        // Running the provider also stores its bundle in the handle under "p".
        assertSame(provided, handle.get("p"));
    }

    @Test
    public void registryObserverSetsSavingOnStartAndStopOnly() {
        SavedStateRegistry registry = new SavedStateRegistry();
        SavedStateRegistryObserver observer = new SavedStateRegistryObserver(registry);
        Owner owner = new Owner();
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        // The $savedstate_release suffix is how Kotlin names an internal member for Java callers.
        assertTrue(registry.isAllowingSavingState$savedstate_release());
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        assertTrue(registry.isAllowingSavingState$savedstate_release());
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(registry.isAllowingSavingState$savedstate_release());
        observer.onStateChanged(owner, Lifecycle.Event.ON_CREATE);
        assertFalse(registry.isAllowingSavingState$savedstate_release());
    }

    /**
     * Minimal lifecycle owner whose registry stays INITIALIZED unless something moves it, so the
     * tests can see whether anything changed it.
     */
    static class Owner implements LifecycleRegistryOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return registry;
        }
    }

    @Test
    public void smallBridges() {
        Owner owner = new Owner();
        assertSame(owner.registry, LifecycleAccessor.lifecycleOf(owner));
        // Given null, the default extras are the shared empty instance.
        assertSame(CreationExtras.Empty.INSTANCE, ViewModelExtras.defaultCreationExtras(null));
        // Binding with a null first argument must leave the lifecycle untouched.
        LifecycleObserverBinder.bindOnStart(null, owner);
        assertEquals(Lifecycle.State.INITIALIZED, owner.registry.getCurrentState());
        Object cache = CacheSupplier.instance.get();
        // Each get builds a new Utf8Old cache rather than handing back one shared instance.
        assertEquals("androidx.emoji2.text.flatbuffer.Utf8Old$Cache", cache.getClass().getName());
        assertNotSame(cache, CacheSupplier.instance.get());
        assertNotNull(ExoSourceBuilder.buildSource(new s.b_2()));
    }
}
