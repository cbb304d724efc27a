/*
 * The class and its methods are not final, so a subclass can return other schedulers. main always
 * delegates to ui, so overriding ui changes both.
 */
package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app works on: io() for loading, ui() (also called main()) for the views.
 */
public class SchedulerProvider {

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler main() {
        return ui();
    }
}
