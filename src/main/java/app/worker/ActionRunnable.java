package app.worker;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ShowError;
import com.google.android.gms.internal.ads.ShowState;
import com.google.android.gms.internal.ads.VideoPlayer;
import com.google.android.gms.internal.ads.VolumeSettings;
import com.google.android.gms.internal.ads.bt2;

import core.ServiceLocator;

import java.io.IOException;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InfoHolder infoHolder = (InfoHolder) this.target;
                DebugLinker debugLinker = ServiceLocator.instance.debugLinker;
                Context context = infoHolder.context;
                String clientId = infoHolder.clientId;
                String sessionId = infoHolder.sessionId;
                String linkCode = infoHolder.linkCode;
                // The link state is read before updateLinkState runs so the code below can tell
                // whether this run moved the device from unlinked to linked.
                boolean isLinked = debugLinker.isLinked();
                boolean updateLinkState = debugLinker.updateLinkState(clientId, sessionId, context);
                synchronized (debugLinker.lock) {
                    debugLinker.debugEnabled = updateLinkState;
                }
                if (debugLinker.isLinked()) {
                    // linkDevice runs only on that transition and only with a non-empty link code;
                    // a device that was already linked skips it but still gets the success
                    // message.
                    if (!isLinked && !TextUtils.isEmpty(linkCode)) {
                        debugLinker.linkDevice(context, sessionId, linkCode, clientId);
                    }
                    AdsLog.debug("Device is linked for debug signals.");
                    DebugLinker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                // Still not linked after the update, so no message is shown here and onNotLinked
                // handles the case with the same ids and context.
                debugLinker.onNotLinked(clientId, sessionId, context);
                return;
            case 1:
                AdVideoView videoView = (AdVideoView) this.target;
                VolumeSettings volumeSettings = videoView.volumeSettings;
                // The volume is 0 when enabled is false or muted is true; otherwise it is volume.
                float volume = volumeSettings.enabled ? volumeSettings.muted ? 0.0f : volumeSettings.volume : 0.0f;
                VideoPlayer player = videoView.player;
                // Without a player nothing is applied: a warning is logged and the computed volume
                // is dropped, so the volume has to be pushed again once a player exists.
                if (player != null) {
                    try {
                        player.setVolume(volume);
                        return;
                    } catch (IOException e) {
                        AdsLog.warn("", e);
                        return;
                    }
                }
                AdsLog.warn("Trying to set volume before player is initialized.");
                return;
            case 2:
                showTimeout();
                return;
            default:
                ((bt2) this.target).I = true;
                return;
        }
    }

    /**
     * Kind 2 only; the target must be a ShowState.
     */
    private final void showTimeout() {
        ShowState showState = (ShowState) this.target;
        // The error and the timedOut flag are set under the same monitor, so other code
        // synchronized on showState sees both together.
        synchronized (showState) {
            AdsLog.error("Timeout waiting for show call succeed to be called.");
            showState.setError(new ShowError("Timeout for show call succeed."));
            showState.timedOut = true;
        }
    }
}
