// Stand-in for Play Games, which these machines cannot reach: each player's unlocks, steps and best
// scores are kept in the app's SharedPreferences, and the screens' intents carry them.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    private Games() {
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(activity.getSharedPreferences("achievements_" + account.getId(), Context.MODE_PRIVATE));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(activity.getSharedPreferences("leaderboards_" + account.getId(), Context.MODE_PRIVATE));
    }
}
