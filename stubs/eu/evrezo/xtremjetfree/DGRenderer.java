// Stand-in for the game's native engine and its renderer, which are not part of this project: it
// draws a plain frame unless paused, and logs what the engine would receive, under the tag DGRenderer.
package eu.evrezo.xtremjetfree;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DGRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "DGRenderer";
    private static volatile boolean m_Paused = false;

    public static void BackFromJava(int code) {
        Log.i(TAG, "BackFromJava " + code);
    }

    public static void PauseRender() {
        m_Paused = true;
        Log.i(TAG, "PauseRender");
    }

    public static void ResumeRender() {
        m_Paused = false;
        Log.i(TAG, "ResumeRender");
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!m_Paused) {
            GLES20.glClearColor(0f, 0f, 0.3f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
    }
}
