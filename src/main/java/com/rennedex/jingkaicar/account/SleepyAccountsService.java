/*
 * Android service that hands AccountManager the binder of a lazily created SleepyAuthenticator,
 * reusing one instance per service object; onBind answers only the authenticator action and
 * returns null for any other intent.
 */
package com.rennedex.jingkaicar.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SleepyAccountsService extends Service {
    private SleepyAuthenticator authenticator;

    private SleepyAuthenticator getAuthenticator() {
        if (authenticator == null) {
            authenticator = new SleepyAuthenticator(this);
        }
        return authenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent.getAction().equals(
                android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT)) {
            return getAuthenticator().getIBinder();
        } else {
            return null;
        }
    }

}
