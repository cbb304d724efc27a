package app.storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Counters kept in the app's DataStore preferences (the drawer badges); reads and writes wait for
 * the DataStore.
 */
public final class PrefManager2 {
    public final DataStore<Preferences> dataStore;

    public PrefManager2(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    public final int getCount(String key) {
        Preferences preferences = await((scope, continuation) -> FlowKt.first(dataStore.getData(), continuation));
        Integer count = preferences.get(PreferencesKeys.intKey(key));
        return count != null ? count : 0;
    }

    public final void setCount(String key, int count) {
        await((scope, continuation) -> PreferencesKt.edit(dataStore, (preferences, c) -> {
            preferences.set(PreferencesKeys.intKey(key), count);
            return Unit.INSTANCE;
        }, continuation));
    }

    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
