/*
 * Handler whose final dispatchMessage sends every message through the overridable dispatch, which
 * by default does normal Handler dispatch.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchingHandler extends Handler {

    @Override
    public final void dispatchMessage(Message msg) {
        this.dispatch(msg);
    }

    public void dispatch(Message msg) {
        super.dispatchMessage(msg);
    }

    public DispatchingHandler(Looper loop){
        super(loop);
    }
}
