/*
 * Saves a SavedStateHandle as a Bundle for a SavedStateRegistry. saveState first stores each
 * registered provider's own Bundle in the handle under that provider's key. It then reads the
 * handle's value map and packs it into two parallel lists. Both maps are reached through map(),
 * which turns a missing or unreadable field into IllegalStateException.
 */
package app.lifecycle.bridge;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateHandle handle;

    public SavedStateHandleProvider(SavedStateHandle handle) {
        this.handle = handle;
    }

    // 先把各 provider 的状态写入 handle，再按 keys/values 打包成 Bundle
    @Override
    public final Bundle saveState() {
        Intrinsics.checkNotNullParameter(handle, "this$0");

        // Iterates over a copy of the provider map, so changes made to it during the loop do not
        // disturb the iteration.
        Iterator iterator = kotlin.collections.MapsKt.toMap(map("savedStateProviders")).entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            handle.set((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        Map regular = map("regular");
        Set<String> keySet = regular.keySet();
        ArrayList keyList = new ArrayList(keySet.size());
        // Both lists are filled in the same loop, so the value at index i always belongs to the
        // key at index i.
        ArrayList valueList = new ArrayList(keyList.size());

        for (String key : keySet) {
            keyList.add(key);
            valueList.add(regular.get(key));
        }
        return BundleKt.bundleOf(
                new kotlin.Pair("keys", keyList),
                new kotlin.Pair("values", valueList)
        );
    }

    // the handle keeps its providers and values in private maps, read here by their names
    private Map map(String name) {
        try {
            Field field = SavedStateHandle.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Map) field.get(handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
