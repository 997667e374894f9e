// Stand-in for the channel SDK's callback interface.
package a.b.c;

public interface MiddleOnCallBack {

    void ExitGame(boolean exit);

    void FiveOnSet(String str, boolean is);
}
