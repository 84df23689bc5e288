// Stand-in for the ads service's pending load that waits for a loaded message: one kind of PendingLoad.
package com.google.android.gms.internal.ads;

public interface AwaitingLoad extends PendingLoad {
}
