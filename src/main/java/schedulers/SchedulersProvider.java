package schedulers;

import io.reactivex.Scheduler;

import rx.RxSchedulers;

/** The schedulers of the proxies screens: results are handed on on the main thread. */
public class SchedulersProvider extends RxSchedulers {

    public Scheduler mainThread() {
        return main();
    }
}
