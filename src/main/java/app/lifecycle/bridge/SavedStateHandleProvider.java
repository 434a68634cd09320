package app.lifecycle.bridge;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import e.p.c.j_2;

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
        SavedStateHandle.Companion companion = SavedStateHandle.Companion;
        j_2.f(handle, "this$0");

        // Providers run first so their latest state is in the handle before the lists below are
        // built.
        Iterator iterator = e.l.e_2.t(handle.c).entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            handle.set((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        Set<String> keySet = handle.b.keySet();
        ArrayList keyList = new ArrayList(keySet.size());
        ArrayList valueList = new ArrayList(keyList.size());

        // Both lists grow in the same pass, so index i in each list refers to one entry.
        for (String key : keySet) {
            keyList.add(key);
            valueList.add(handle.b.get(key));
        }
        // An empty handle yields two empty lists.
        return BundleKt.bundleOf(
                new e.e_2("keys", keyList),
                new e.e_2("values", valueList)
        );
    }
}
