/*
 * Relays start, stop and destroy callbacks to a set of registered lifecycle observers. The set
 * holds them weakly, so registering does not keep an observer alive. Each dispatch walks the list
 * returned by SnapshotUtils.snapshotOf instead of the set itself.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.observer.LifecycleObserver;

import app.util.SnapshotUtils;

public final class LifecycleDispatcher implements LifecycleListener {
    // Observers are held weakly and drop out once they are garbage-collected.
    public final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap());

    public void clearObservers() {
        // Drops every observer without calling onDestroy on any of them.
        this.observers.clear();
    }

    public List<LifecycleObserver> getObservers() {
        return SnapshotUtils.snapshotOf(this.observers);
    }

    public void addObserver(LifecycleObserver lifecycleObserver) {
        // Adding the same observer twice keeps a single entry, so it is notified once per event.
        this.observers.add(lifecycleObserver);
    }

    public void removeObserver(LifecycleObserver lifecycleObserver) {
        this.observers.remove(lifecycleObserver);
    }

    @Override
    public void onDestroy() {
        // The order among observers follows the WeakHashMap's iteration order, which is
        // unspecified.
        for (LifecycleObserver observer : SnapshotUtils.snapshotOf(this.observers)) {
            observer.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleObserver observer : SnapshotUtils.snapshotOf(this.observers)) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver observer : SnapshotUtils.snapshotOf(this.observers)) {
            observer.onStop();
        }
    }
}
