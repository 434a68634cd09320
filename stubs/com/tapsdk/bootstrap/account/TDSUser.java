// Stand-in for TapSDK sign-in: an anonymous login that answers later on the main looper.
package com.tapsdk.bootstrap.account;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.UUID;

public class TDSUser {
    private final String objectId;

    public TDSUser(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }

    public static Observable<TDSUser> logInAnonymously() {
        return Observable.create(new ObservableOnSubscribe<TDSUser>() {
            @Override
            public void subscribe(final ObservableEmitter<TDSUser> emitter) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // This stub makes the id locally from a random dashless UUID, where TapSDK
                        // signs in through its server.
                        emitter.onNext(new TDSUser(UUID.randomUUID().toString().replace("-", "")));
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
