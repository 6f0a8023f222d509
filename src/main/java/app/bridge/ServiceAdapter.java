package app.bridge;

import ads.AdEvent;
import ads.AdEventListener;
import ads.AdExecutors;
import ads.AdMetadata;
import ads.AdapterException;
import ads.AdapterHolder;
import ads.AppIdentity;
import ads.AppInfoMessage;
import ads.AppInfoMessageBuilder;
import ads.AsyncTransform;
import ads.ByteArraySource;
import ads.ByteSequence;
import ads.ByteSource;
import ads.ByteSourceFactory;
import ads.ClickSignalSource;
import ads.ConnectionRunnable;
import ads.ErrorInfo;
import ads.FailedResult;
import ads.FileDescriptorCallback;
import ads.HandlerExecutor;
import ads.ListenableResult;
import ads.MediaViewController;
import ads.MessageBuilder;
import ads.MetadataParcel;
import ads.MetadataReceiver;
import ads.NetworkError;
import ads.NetworkRequest;
import ads.NetworkResponse;
import ads.PlaybackController;
import ads.PlaybackListener;
import ads.PlaybackStateListener;
import ads.RequestConfigSource;
import ads.RequestConfigurer;
import ads.RequestHolder;
import ads.RequestMessage;
import ads.RequestMessageBuilder;
import ads.ResponseDeliveryRunnable;
import ads.ResultCallback;
import ads.RopeSequence;
import ads.RopeSupport;
import ads.ServiceConnectionTask;
import ads.ServiceException;
import ads.ServiceHolder;
import ads.SettableResult;
import ads.SimpleAdMetadata;
import ads.StringHelper;
import ads.TaskExecutor;
import ads.TaskRequest;
import ads.UriListCallback;
import ads.ValueReceiver;
import ads.VersionInfo;
import ads.VersionInfoSource;
import ads.VideoMediaViewHolder;
import ads.VideoViewCallback;
import ads.WebViewLoadListener;

import analytics.EventLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;

import common.AdLog;
import common.ContextHolder;
import common.ErrorMapper;
import common.WrappedContext;

import events.EventListener;

import inject.ValueProvider;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import messaging.RegistrationRpc;

import org.json.JSONObject;

import parcel.ErrorParcel;

import tasks.TaskContinuation;
import tasks.TaskHandle;

import wrappers.RemoteContext;

/**
 * One object serving many callback interfaces: kind picks the branch in shared methods, and target
 * holds whatever each method casts it to, so calling a method meant for another kind throws
 * ClassCastException.
 */
public class ServiceAdapter
        implements AsyncTransform, ByteSourceFactory, PlaybackListener, ResultCallback, WebViewLoadListener,
        ClickSignalSource, RequestConfigurer, ValueReceiver, VideoViewCallback, VersionInfoSource, ValueProvider,
        EventListener, TaskContinuation {

    // Selects which behaviour the shared callback methods take for this instance.
    public final int kind;
    public Object target;

    /**
     * Kind 2 leaves target null; only methods that tolerate a null target are usable on it.
     */
    public ServiceAdapter() { kind = 2; }

    /**
     * Kind 0: target ends up a SharedPreferences or null; any failure reaching the remote context
     * leaves null, so flags read as false.
     */
    public ServiceAdapter(Context context) {
        kind = 0;
        SharedPreferences bool;
        try {
            Context packageContext = RemoteContext.getRemoteContext(context);
            bool = packageContext == null ? null : packageContext.getSharedPreferences("google_ads_flags", 0);
        } catch (Throwable e) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", e);
            bool = null;
        }
        target = bool;
    }

    /**
     * Kind 14: deliverResponse and deliverError post through this handler, so deliveries run on
     * its thread.
     */
    public ServiceAdapter(Handler handler) {
        kind = 14;
        target = new HandlerExecutor(handler);
    }

    /**
     * Kind 13: target is an empty stack that pushLeaf fills.
     */
    public ServiceAdapter(RopeSupport support) {
        kind = 13;
        target = new ArrayDeque();
    }

    public ServiceAdapter(Object object, int kind) {
        this.kind = kind;
        target = object;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    /**
     * Returns false when preferences are absent or the read fails; the cast sits inside the try,
     * so a wrong target type also yields false.
     */
    public boolean getBooleanFlag(String name) {
        try {
            Object target = this.target;
            if ((SharedPreferences) target == null) {
                return false;
            }
            return ((SharedPreferences) target).getBoolean(name, false);
        } catch (Throwable e) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", e);
            return false;
        }
    }

    @Override
    public void onWebViewLoaded(boolean loaded) {
        SettableResult adapter = (SettableResult) target;
        if (loaded) {
            adapter.set(null);
        } else {
            adapter.setException(new Exception("Ad Web View failed to load."));
        }
    }

    @Override
    public JSONObject getJsonPayload() {
        return null;
    }

    @Override
    public JSONObject getJsonHeaders() {
        return null;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        ((EventLogger) target).log("clx", name, params);
    }

    @Override
    public ByteSource asInputStream() {
        byte[] bytes = (byte[]) target;
        return new ByteArraySource(bytes);
    }

    @Override
    public Object createWrapper() {
        Context context = ((ContextHolder) ((ValueProvider) target)).getContext();
        return new WrappedContext(context);
    }

    /**
     * The unchecked cast lets a checked exception leave without being declared. It never returns;
     * the return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable value) throws T {
        throw (T) value;
    }

    @Override
    public void dispatch(Object value) {
        // Kind 5 forwards an AdEvent; every other kind needs target to be a SimpleAdMetadata.
        switch (kind) {
            default:
                AdMetadata adapter = (AdMetadata) target;
                SimpleAdMetadata metadata = (SimpleAdMetadata) adapter;
                ((MetadataReceiver) value).onMetadata(new MetadataParcel(metadata.primary, metadata.secondary));
                break;
            case 5:
                AdEvent adapter2 = (AdEvent) target;
                ((AdEventListener) value).onAdEvent(adapter2);
        }
    }

    public void deliverResponse(NetworkRequest request, NetworkResponse response, Runnable generator) {
        // Set under the request's lock before posting, so a reader holding that lock sees it
        // before the delivery runs.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        HandlerExecutor handlerExecutor = (HandlerExecutor) target;
        Handler handler = handlerExecutor.handler;
        ResponseDeliveryRunnable delivery = new ResponseDeliveryRunnable(request, response, generator);
        handler.post(delivery);
    }

    @Override
    public void notifyState(boolean flag, long value) {
        PlaybackStateListener listener = ((PlaybackController) target).listener;
        if (listener != null) {
            listener.onPlaybackState(flag, value);
        }
    }

    // Pushes a sequence onto the stack, joining smaller ropes so lengths stay within the bound for each depth.
    public void pushLeaf(ByteSequence sequence) {
        // Balanced sequences are merged onto the stack; unbalanced ropes are split into halves and
        // pushed left first; any other type throws.
        if (sequence.isBalanced()) {
            int size = sequence.size();
            int[] MINIMUM_FIBONACCI = RopeSequence.MIN_LENGTH_BY_DEPTH;
            // binarySearch returns -(insertion point) - 1 on a miss; this turns it into the index
            // of the largest entry below size. For a table {1, 2, 3, 5, 8} and size 4 it returns
            // -4, giving depth 2 (entry 3).
            int depth = Arrays.binarySearch(MINIMUM_FIBONACCI, size);
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }
            int nextMinLength = RopeSequence.minLength(depth + 1);
            // A top entry shorter than the next depth's minimum must be merged; otherwise the
            // sequence is pushed alone.
            if (!((ArrayDeque) target).isEmpty() && ((ByteSequence) ((ArrayDeque) target).peek()).size() < nextMinLength) {
                int minLength = RopeSequence.minLength(depth);
                ByteSequence merged = (ByteSequence) ((ArrayDeque) target).pop();

                // The stack top is the rightmost piece, so each popped entry goes on the left to
                // keep byte order.
                while (!((ArrayDeque) target).isEmpty() && ((ByteSequence) ((ArrayDeque) target).peek()).size() < minLength) {
                    ByteSequence popped = (ByteSequence) ((ArrayDeque) target).pop();
                    RopeSequence combined = new RopeSequence(popped, merged);
                    merged = combined;
                }

                RopeSequence rope = new RopeSequence(merged, sequence);
                // Keep absorbing left neighbours until the stack is empty or its top is at least
                // the minimum for the rope's next depth.
                while (((ArrayDeque) target).isEmpty() == false) {
                    int ropeLength = rope.totalLength;
                    int[] MINIMUM_FIBONACCI2 = RopeSequence.MIN_LENGTH_BY_DEPTH;
                    int ropeDepth = Arrays.binarySearch(MINIMUM_FIBONACCI2, ropeLength);
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1;
                    }
                    int ropeMinLength = RopeSequence.minLength(ropeDepth + 1);
                    if (((ByteSequence) ((ArrayDeque) target).peek()).size() >= ropeMinLength) {
                        break;
                    }
                    ByteSequence next = (ByteSequence) ((ArrayDeque) target).pop();
                    rope = new RopeSequence(next, rope);
                }

                ((ArrayDeque) target).push(rope);
            } else {
                ((ArrayDeque) target).push(sequence);
            }
        } else if (sequence instanceof RopeSequence) {
            RopeSequence ropeSequence = (RopeSequence) sequence;
            pushLeaf(ropeSequence.left);
            pushLeaf(ropeSequence.right);
        } else {
            String className = String.valueOf(sequence.getClass());
            throw new IllegalArgumentException(androidx.activity.b_2.a((new StringBuilder(className.length() + 49)),
                    "Has a new type of ByteString been created? Found ", className));
        }
    }

    @Override
    public ListenableResult startTask(TaskRequest task) {
        // Only states 1 and 3 are accepted; anything else fails with ServiceException(2). The
        // first call moves to state 3, records its key, starts the connection and attaches the
        // listener once. Later calls get the same future, and their key is not recorded.
        ServiceConnectionTask connectionTask = (ServiceConnectionTask) ((ServiceHolder) target).task;
        String taskKey = task.key;
        ListenableResult value;
        synchronized (connectionTask.lock) {
            if (connectionTask.state != 1 && connectionTask.state != 3) {
                ServiceException exception = new ServiceException(2);
                value = new FailedResult<>(exception);
            } else {
                if (!connectionTask.started) {
                    connectionTask.state = 3;
                    connectionTask.started = true;
                    connectionTask.key = taskKey;
                    connectionTask.connection.start();
                    SettableResult future = connectionTask.future;
                    ConnectionRunnable runnable = new ConnectionRunnable(connectionTask, 4);
                    TaskExecutor executor = AdExecutors.DEFAULT;
                    SettableResult result = future;
                    result.delegate.addListener(runnable, executor);
                }
                value = connectionTask.future;
            }
        }
        return value;
    }

    @Override
    public Object parseRegistrationId(TaskHandle future) {
        try {
            RegistrationRpc rpc = (RegistrationRpc) target;
            Objects.requireNonNull(rpc);
            Bundle registrationId = (Bundle) future.getResultOrThrow(IOException.class);
            if (registrationId == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            } else {
                String result = registrationId.getString("registration_id");
                if (result == null) {
                    result = registrationId.getString("unregistered");
                    if (result == null) {
                        String error = registrationId.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            String response = String.valueOf(registrationId.toString());
                            int length = response.length();
                            String logMessage;
                            if (length != 0) {
                                logMessage = "Unexpected response: ".concat(response);
                            } else {
                                String prefix = new String("Unexpected response: ");
                                logMessage = prefix;
                            }
                            Throwable trace = (new Throwable());
                            Log.w("FirebaseMessaging", logMessage, trace);
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void sendToClient(Object obj) {
        // Kind 1 sends a one-element URI list; every other kind treats obj as a
        // ParcelFileDescriptor. A RemoteException is only logged and never reaches the caller.
        int c = this.kind;
        switch (c) {
            case 1:
                Uri uri = (Uri) obj;

                try {
                    ((UriListCallback) target).onUrisReady(Collections.<Uri>singletonList(uri));
                } catch (RemoteException e) {
                    AdLog.logWarning("", e);
                }
                break;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    ((FileDescriptorCallback) target).onFileDescriptor(descriptor);
                } catch (RemoteException e) {
                    AdLog.logError("Service can't call client", e);
                }
        }
    }

    @Override
    public void applyConfig(RequestHolder config) {
        RequestConfigSource adapter = (RequestConfigSource) target;
        RequestMessageBuilder requestBuilder = config.getRequest().toBuilder();
        MessageBuilder appInfoBuilder = (AppInfoMessageBuilder) config.getRequest().getAppInfo().toBuilder();
        AppIdentity identity = (AppIdentity) adapter.component.appIdentity;
        String packageName = identity.packageName;
        // A builder that already produced a message copies before mutating, so that message stays
        // unchanged.
        if (appInfoBuilder.isBuilt) {
            appInfoBuilder.copyOnWrite();
            appInfoBuilder.isBuilt = false;
        }
        // The package name always comes from the component identity and replaces any value the
        // request carried.
        AppInfoMessage.setPackageName((AppInfoMessage) appInfoBuilder.instance, packageName);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWrite();
            requestBuilder.isBuilt = false;
        }
        RequestMessage instance = (RequestMessage) requestBuilder.instance;
        // App info is built and placed into the request before the request builder is stored back.
        AppInfoMessage instance2 = (AppInfoMessage) appInfoBuilder.build();
        RequestMessage.setAppInfo(instance, instance2);
        config.setRequest(requestBuilder);
    }

    @Override
    public void reportError(Throwable error) {
        int c = this.kind;
        // Kind 1 prefixes "Internal error: "; a null message becomes the text "null". Other kinds
        // use the throwable's message unless it is null or empty, then the mapped message. The
        // code always comes from ErrorMapper.
        switch (c) {
            case 1:
                try {
                    UriListCallback callback = (UriListCallback) target;
                    String message = error.getMessage();
                    String text = String.valueOf(message);
                    String fullMessage;
                    if (text.length() != 0) {
                        fullMessage = "Internal error: ".concat(text);
                    } else {
                        fullMessage = new String("Internal error: ");
                    }
                    callback.onFailure(fullMessage);
                } catch (RemoteException e) {
                    AdLog.logWarning("", e);
                }
                break;
            default:
                try {
                    FileDescriptorCallback callback = (FileDescriptorCallback) target;
                    ErrorInfo errorInfo = ErrorMapper.toErrorInfo(error);
                    String message = error.getMessage();
                    int marker = StringHelper.marker;
                    boolean isEmpty;
                    if (message != null && message.isEmpty() == false) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }
                    String text;
                    if (isEmpty) {
                        text = errorInfo.message;
                    } else {
                        text = error.getMessage();
                    }
                    callback.onError(new ErrorParcel(text, errorInfo.code));
                } catch (RemoteException e) {
                    AdLog.logError("Service can't call client", e);
                }
        }
    }

    /**
     * Unlike deliverResponse, this leaves responseDelivered untouched and passes no follow-up
     * runnable.
     */
    public void deliverError(NetworkRequest request, NetworkError body) {
        request.addMarker("post-error");
        NetworkResponse response = new NetworkResponse(body);
        HandlerExecutor handlerExecutor = (HandlerExecutor) target;
        Handler handler = handlerExecutor.handler;
        ResponseDeliveryRunnable delivery = new ResponseDeliveryRunnable(request, response, null);
        handler.post(delivery);
    }

    @Override
    public VersionInfo getVersionInfo() throws AdapterException {
        AdapterHolder target = (AdapterHolder) this.target;
        // A null holder throws NullPointerException here, outside the try, so it is not wrapped;
        // failures while fetching become AdapterException.
        Objects.requireNonNull(target);
        try {
            return target.adapter.fetchVersionInfo();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    @Override
    public void notifyVideoMediaView() {
        MediaViewController controller = ((VideoMediaViewHolder) target).controller;
        // Does nothing without a controller; locking it serializes the event with other code
        // synchronized on the controller.
        if (controller != null) {
            synchronized (controller) {
                controller.eventTarget.handleEvent("_videoMediaView");
            }
        }
    }
}
