// Stand-in for the Unity engine's player view: an empty view logging resume and pause.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public void resume() {
        Log.i("UnityPlayer", "resume()");
    }

    public void pause() {
        Log.i("UnityPlayer", "pause()");
    }
}
