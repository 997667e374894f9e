/*
 * Runs the game in a Unity player activity and passes its lifecycle events (resume, pause,
 * destroy) to the middleClass singleton. That singleton is initialized 3 seconds after creation,
 * and the Back key is routed to its otherExit. When the package name lacks ".mi", an 80x80 support
 * button is added over the game at the top right. Tapping it opens a dialog showing the contact
 * text, and the ".nearme.gamecenter" package gets a different contact line. The static mActivity
 * is set in onCreate and read by the delayed init.
 */
package com.pritatec.sdk;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {

    /**
     * Set to the newest instance in onCreate, so the delayed init uses whichever activity was
     * created last.
     */
    public static Activity mActivity;

    String contact = "客服QQ：123456789";
    /**
     * Passed to the resume, pause, destroy and back-key calls into middleClass, but not to init.
     */
    MiddleOnCallBack onCallBack;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mActivity = this;

        onCallBack = new MiddleOnCallBack() {
            @Override
            public void ExitGame(boolean exit) {

            }

            @Override
            public void FiveOnSet(String str, boolean is) {

            }
        };

        // Posts init 3000 ms later on the current thread's looper, so onResume, which follows
        // onCreate at once, reaches middleClass before init runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                middleClass.getInstance().init(mActivity, mActivity,true, false  );
            }
        },3000);

        // Substring test: com.gzyd.jcwl.mi contains ".mi", so it gets no button, and any package
        // with ".mi" anywhere is skipped too.
        if (!getPackageName().contains(".mi")) {
            addBtn();
        }
        // Setting this after addBtn still works; contact is read only when the dialog opens.
        if (getPackageName().contains(".nearme.gamecenter")){
            contact = "客服：support@mail.example";
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    /**
     * A dialog taking window focus, such as the contact dialog, pauses the Unity player until
     * focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            mUnityPlayer.resume();
        } else {
            mUnityPlayer.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity is not finished by default and leaving is
        // up to otherExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void addBtn() {

        Button button = new Button(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu);
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // Pixel values: the 80x80 size overrides WRAP_CONTENT, placing the button 1000 px in from
        // the right edge and 10 px down.
        layoutParams.rightMargin = 1000;
        layoutParams.topMargin = 10;
        layoutParams.height = 80;
        layoutParams.width = 80;
        addContentView(button, layoutParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();
            }
        });

    }

    void showContactDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("客服联系");
        // The message is the greeting, then contact, then office hours, each on its own line after
        // a newline and a space.
        String text = "尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n " + contact;
        text += "\n 办公时间：08:00-19:00 (全年)";
        builder.setMessage(text);
        builder.show();
    }


}
