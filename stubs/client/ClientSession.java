/* Stand-in for the Play services client that ClientHolder keeps; it holds its context and flag. */
package client;

import android.content.Context;

public final class ClientSession {
    public final Context context;
    public final boolean flag;

    public ClientSession(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
