/*
 * Process-wide event bus of integer ids: one lazily created instance holds a PublishSubject.
 * sendEvent and updateBadge both push into that subject, so subscribers see one mixed stream and
 * cannot tell the two calls apart. A subscriber from getObservable receives only ids sent after it
 * subscribes.
 */
package net.lordavia.ge_coloring_eng.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxUpdateEvent {

    private static RxUpdateEvent instance = null;
    private PublishSubject<Integer> subject = PublishSubject.create();

    private RxUpdateEvent() {
        // NOP.
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static RxUpdateEvent getInstance() {
        if(instance == null) {
            instance = new RxUpdateEvent();
        }
        return instance;
    }


    public void sendEvent(int category_id) {
        subject.onNext(category_id);
    }

    public void updateBadge(int update_id) {
        subject.onNext(update_id);
    }

    public Observable<Integer> getObservable(){
        return subject;
    }
}
