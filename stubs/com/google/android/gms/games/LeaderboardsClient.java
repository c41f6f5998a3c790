// Stand-in for Play Games, which these machines cannot reach (see Games): one player's best score on
// each leaderboard, the extra "score" on that leaderboard screen's intent.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    private final SharedPreferences player;

    LeaderboardsClient(SharedPreferences player) {
        this.player = player;
    }

    public void submitScore(String leaderboardId, long score) {
        if (score > player.getLong(leaderboardId, Long.MIN_VALUE)) {
            player.edit().putLong(leaderboardId, score).apply();
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent screen = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard", leaderboardId);
        if (player.contains(leaderboardId)) {
            screen.putExtra("score", player.getLong(leaderboardId, 0));
        }
        return Tasks.forResult(screen);
    }
}
