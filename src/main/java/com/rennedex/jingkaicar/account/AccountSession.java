/*
 * Keeps the signed-in user's state in one process-wide object and mirrors the token and company
 * code into an AccountManager account whose type is the app's package name. loadAccount restores
 * loggedIn and token from the first such account, falling back to a token in SpUtil when none
 * exists. addAccount and syncUserData write the session's current token and companyCode back, and
 * logout removes the account and resets the session. getVerifyStateText turns verifyState into a
 * string resource id.
 */
package com.rennedex.jingkaicar.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.SpUtil;

public class AccountSession {

    private static AccountSession instance;

    /**
     * Created lazily; the second null check inside the class lock stops two racing threads from
     * each building an instance, while later calls skip the lock.
     */
    public static AccountSession getInstance(){
        if (instance == null){
            synchronized (AccountSession.class){
                if (instance == null){
                    instance = new AccountSession();
                }
            }
        }
        return instance;
    }

    public boolean loggedIn = false;

    public boolean submitted = false;

    /**
     * Stored in the account's user data under the key "token"; a non-empty value is what makes
     * loadAccount set loggedIn.
     */
    public String token;

    public String accountName;

    public String name;

    public String realName;

    public String avatar;

    public boolean authorized;

    /**
     * Codes 1 to 5 pick a label in getVerifyStateText; logout sets -1, which falls to the default
     * label.
     */
    public int verifyState;

    public int authType;

    public String companyCode;

    public String companyName;

    public String emergencyContact;

    public String emergencyContactPhone;

    /**
     * Reads accounts[0] only, so any further accounts of this type are ignored; it can set
     * loggedIn to true but never back to false, and when no account exists a SpUtil token sets
     * only loggedIn and leaves the token field unchanged.
     */
    public void loadAccount(Context context){
        AccountManager accountManager = AccountManager.get(MyApp.getInstance().getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType(MyApp.getInstance().getPackageName());
        if (accounts.length > 0){
            Account currentAccount = accounts[0];

            if (currentAccount != null){
                accountName = currentAccount.name;
                token = accountManager.getUserData(currentAccount, "token");
                if (!TextUtils.isEmpty(token)){
                    loggedIn = true;
                }
            }
        }else{
            if (!TextUtils.isEmpty(SpUtil.getToken(context))){
                loggedIn = true;
            }
        }
    }

    /**
     * token and companyCode must be set on the session first, since their current values become
     * the new account's user data.
     */
    public void addAccount(String accountName){
        Account account = new Account(accountName, MyApp.getInstance().getPackageName());
        Bundle userData = new Bundle();
        userData.putString("token", token);
        userData.putString("companyCode", companyCode);
        AccountManager accountManager = AccountManager.get(MyApp.getInstance().getApplicationContext());
        accountManager.addAccountExplicitly(account, null, userData);
        syncUserData();
    }

    public void syncUserData(){
        AccountManager accountManager = AccountManager.get(MyApp.getInstance().getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType(MyApp.getInstance().getPackageName());
        if (accounts.length > 0) {
            Account currentAccount = accounts[0];
            accountManager.setUserData(currentAccount, "token", token);
            accountManager.setUserData(currentAccount, "companyCode", companyCode);
        }
    }


    /**
     * removeAccount is asynchronous with no callback, while the fields below are reset at once;
     * submitted, realName, companyCode and the other fields keep their values.
     */
    public void logout(){
        AccountManager accountManager = AccountManager.get(MyApp.getInstance().getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType(MyApp.getInstance().getPackageName());
        if (accounts.length > 0){
            Account currentAccount = accounts[0];
            if (currentAccount != null){
                accountManager.removeAccount(currentAccount, null, null);
            }
        }

        loggedIn = false;
        token = "";
        name = "";
        accountName = "";
        verifyState = -1;
    }

    /**
     * Reads verifyState through getInstance rather than this; e.g. 3 gives STATE_VERIFYED, and 0
     * or -1 give STATE_NEW.
     */
    public int getVerifyStateText(){
        int result;
        int type = AccountSession.getInstance().verifyState;
        switch (type){
            case 1:
                result = R.string.STATE_UN_SUBMIT;
                break;
            case 2:
                result = R.string.STATE_VERIFYING;
                break;
            case 3:
                result = R.string.STATE_VERIFYED;

                break;
            case 4:
                result = R.string.STATE_UNVERIFY;
                break;
            case 5:
                result = R.string.STATE_LOCKED;
                break;
            default:
                result = R.string.STATE_NEW;
                break;

        }
        return result;

    }
}
