// Stand-in for Play Games, which these machines cannot reach (see Games): one player's achievements, an
// extra "unlocked/<id>" or "steps/<id>" each on the achievements screen's intent.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Serializable;
import java.util.Map;

public class AchievementsClient {
    private final SharedPreferences player;

    AchievementsClient(SharedPreferences player) {
        this.player = player;
    }

    public void unlock(String id) {
        player.edit().putBoolean("unlocked/" + id, true).apply();
    }

    public void increment(String id, int numSteps) {
        player.edit().putInt("steps/" + id, player.getInt("steps/" + id, 0) + numSteps).apply();
    }

    public Task<Intent> getAchievementsIntent() {
        Intent screen = new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        for (Map.Entry<String, ?> achievement : player.getAll().entrySet()) {
            screen.putExtra(achievement.getKey(), (Serializable) achievement.getValue());
        }
        return Tasks.forResult(screen);
    }
}
