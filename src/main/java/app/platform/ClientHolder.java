/*
 * Holds one lazily created ClientSession for the whole process. getClient builds it on the first
 * call under a lock on INSTANCE, so concurrent first calls create only one.
 */
package app.platform;

import client.ClientSession;

import android.content.Context;

public final class ClientHolder {
    public static final ClientHolder INSTANCE;
    public ClientSession client;

    static {
        ClientHolder holder = new ClientHolder();
        holder.client = null;
        INSTANCE = holder;
    }

    public static ClientSession getClient(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                // Prefers the application context, so the session does not keep a shorter-lived
                // context.
                Context value = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.client = new ClientSession(value, false);
            }
            return INSTANCE.client;
        }
    }
}
