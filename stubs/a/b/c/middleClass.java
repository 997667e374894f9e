// Stand-in for the channel/ad SDK: does nothing but log each call it gets.
package a.b.c;

import android.app.Activity;
import android.util.Log;

public class middleClass {

    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Activity context, boolean first, boolean second) {
        Log.i("middleClass", "init(" + activity + ", " + context + ", " + first + ", " + second + ")");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.i("middleClass", "onResume(" + activity + ", " + callBack + ")");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.i("middleClass", "onPause(" + activity + ", " + callBack + ")");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.i("middleClass", "onDestroy(" + callBack + ")");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.i("middleClass", "otherExit(" + callBack + ")");
    }
}
