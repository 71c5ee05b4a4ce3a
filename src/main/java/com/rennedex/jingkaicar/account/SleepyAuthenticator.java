/*
 * Answers AccountManager for the app's account type. addAccount does not create an account itself:
 * it returns an intent for LoginActivity, and AccountManager starts that screen. getAuthToken
 * reads the token stored under the "token" user data of the account and does not reach any server.
 * editProperties throws, the credential and label methods return null, and hasFeatures answers
 * false for every request.
 */
package com.rennedex.jingkaicar.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennedex.jingkaicar.ui.login.LoginActivity;

/**
 * The authenticator of the app's account type. The account is made by AccountSession at log-in with
 * the token as user data: adding one from the system settings opens the login screen, and the
 * token asked for is the one stored on the account. Nothing else is offered.
 */
public class SleepyAuthenticator extends AbstractAccountAuthenticator {
    private final Context context;

    /**
     * Keeps the context because addAccount builds its intent from it and getAuthToken gets
     * AccountManager through it.
     */
    public SleepyAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // The response object rides in the intent under the key AccountManager defines for it. A
        // bundle holding KEY_INTENT makes AccountManager start that activity instead of taking the
        // call as finished.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) throws NetworkErrorException {
        // Name and type are echoed from the account. The token is whatever user data was stored
        // under "token", so the entry is null if nothing was stored.
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, AccountManager.get(context).getUserData(account, "token"));
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
            throws NetworkErrorException {
        // Always false, whatever features are asked for and even for an empty list.
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
