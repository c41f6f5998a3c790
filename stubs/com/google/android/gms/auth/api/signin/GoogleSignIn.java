// Stand-in for Google Sign-In, which these machines cannot reach: the signed-in player is kept in
// the app's SharedPreferences. The sign-in screen's result names the player in the extra "player".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String PLAYER = "player";
    private static Context context;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String player = store(context).getString(PLAYER, null);
        return player == null ? null : new GoogleSignInAccount(player);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        context = activity.getApplicationContext();
        return new GoogleSignInClient(context);
    }

    /** Keeps the player that the sign-in screen returned; no data or no player is a failure. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String player = data == null ? null : data.getStringExtra(PLAYER);
        if (player == null) {
            return Tasks.forException(new Exception("Sign-in was cancelled"));
        }
        store(context).edit().putString(PLAYER, player).apply();
        return Tasks.forResult(new GoogleSignInAccount(player));
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
