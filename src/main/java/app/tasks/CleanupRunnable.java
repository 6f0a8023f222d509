/*
 * Dispatches on kind to one of ten steps for a single stored target. The steps are: reporting a
 * timed-out purchase-history query, disconnecting a remote connection, sending a surfaceCreated
 * event, unregistering a listener, running a scheduled action, tearing down native ad assets,
 * handing a task to its executor, passing a config map to a consumer, releasing a web view, and
 * pruning stale version directories. The target must be of the type the chosen kind casts to.
 */
package app.tasks;

import app.common.StaleFileCleaner;
import app.internal.AdWebView;
import app.internal.BackgroundTask;
import app.internal.ConfigConsumer;
import app.internal.IndexedRunnable;
import app.internal.NativeAdController;
import app.internal.NativeAssets;
import app.internal.RegisteredListener;
import app.internal.ScheduledAction;
import app.internal.ValuePair;
import app.internal.VideoView;
import app.remote.RemoteConnection;
import app.services.ServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class CleanupRunnable implements Runnable{
    // Selects which action run() performs.
    public final int kind;
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                PurchaseResult result0 = BillingResults.TIMEOUT_RESULT;
                PurchaseHistoryListener listener = (PurchaseHistoryListener)this.target;
                // The history listener gets the shared timeout result together with a null list,
                // so listener code has to handle a null purchase list.
                listener.onPurchaseHistoryResponse(result0, null);
                break;
            case 1:
                RemoteConnection connection = (RemoteConnection) target;
                connection.disconnect();
                break;
            case 2:
                VideoView videoView = (VideoView) target;
                String[] noArgs = new String[0];
                videoView.sendEvent("surfaceCreated", noArgs);
                break;
            case 3:
                ServiceRegistry.INSTANCE.listenerRegistry.listeners.remove((RegisteredListener) target);
                break;
            case 4:
                ((ScheduledAction) target).execute();
                break;
            case 5:
                NativeAdController controller = (NativeAdController) target;
                // The renderer is stopped before the assets lock is taken, and the lock is held
                // only while the views and fields are cleared.
                controller.renderer.stop();
                NativeAssets assets = controller.assets;
                // All three web views are destroyed and every asset field is reset while holding
                // the assets' monitor. Other code synchronized on the same object therefore never
                // sees a partly cleared set.
                synchronized (assets) {
                    AdWebView primary = assets.primaryWebView;
                    if (primary != null) {
                        primary.destroy();
                        assets.primaryWebView = null;
                    }
                    AdWebView secondary = assets.secondaryWebView;
                    if (secondary != null) {
                        secondary.destroy();
                        assets.secondaryWebView = null;
                    }
                    AdWebView tertiary = assets.tertiaryWebView;
                    if (tertiary != null) {
                        tertiary.destroy();
                        assets.tertiaryWebView = null;
                    }
                    assets.mediaView = null;
                    assets.imageAssets.clear();
                    assets.textAssets.clear();
                    assets.headline = null;
                    assets.body = null;
                    assets.icon = null;
                    assets.callToAction = null;
                    assets.advertiser = null;
                    assets.store = null;
                    assets.price = null;
                    assets.starRating = null;
                    assets.adChoicesLogo = null;
                    assets.videoController = null;
                    assets.extras = null;
                }
                return;
            case 6:
                BackgroundTask task = (BackgroundTask)target;
                // The task is not run inline here; instead it is wrapped as IndexedRunnable kind 5
                // and handed to the task's own executor.
                task.executor.execute(new IndexedRunnable(task, 5));
                return;
            case 7:
                ValuePair pair = (ValuePair) target;
                ((ConfigConsumer)pair.second).handler.apply((Map) pair.first);
                return;
            case 8:
                ((AdWebView) target).release();
                return;
            default:
                StaleFileCleaner cleaner = (StaleFileCleaner) this.target;
                // Each entry whose listFiles() is non-null is cleaned up. Then, if its newest
                // version differs from the current version, a stale.tmp marker is created in that
                // version's subdirectory. Finally each child is cleaned up as well.
                ArrayList<File> directories = cleaner.listDirectories();
                for(File file : directories) {
                    if(file.listFiles() != null){
                        StaleFileCleaner.cleanUp(file);
                        // Example: if the newest version found is 3 and the version source reports
                        // 4, the file dir/3/stale.tmp is created; if both are 4, no marker is
                        // written.
                        long version = StaleFileCleaner.latestVersion(file, false);
                        if (cleaner.versionSource.currentVersion() != version) {
                            try { (new File(new File(file, String.valueOf(version)), "stale.tmp")).createNewFile(); }
                            catch (IOException e) { StaleFileCleaner.LOG.warn("Could not write staleness marker."); }
                        }
                        // The directory is listed again here, after the first cleanup and the
                        // marker write, so this loop works on whatever entries remain at that
                        // point.
                        for(File file2 :file.listFiles()){
                            StaleFileCleaner.cleanUp(file2);
                        }
                    }
                }
                break;
        }
    }
}
