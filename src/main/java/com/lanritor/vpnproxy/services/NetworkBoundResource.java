/*
 * Merges a local data LiveData and a network call into one LiveData of Resource values. The first
 * database value decides, through shouldFetch, whether to fetch. While the call is pending,
 * database values are shown as loading. On success, the response is saved on the disk executor and
 * reloaded on the main thread; on an error, database values are re-emitted as errors.
 */
package com.lanritor.vpnproxy.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.ApiEmptyResponse;
import com.lanritor.vpnproxy.repositories.ApiErrorResponse;
import com.lanritor.vpnproxy.repositories.ApiResponse;
import com.lanritor.vpnproxy.repositories.ApiSuccessResponse;
import com.lanritor.vpnproxy.repositories.Resource;

import app.dispatch.SuccessTransactionRunnable;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> result;

    public abstract LiveData<ApiResponse<RequestType>> createCall();

    public abstract boolean shouldFetch(ResultType resulttype);

    public abstract void saveCallResult(RequestType requesttype);

    public abstract LiveData<ResultType> loadFromDb();

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        this.result = new MediatorLiveData<>();
        // LiveData.setValue must run on the main thread, so the resource has to be constructed
        // there. loadFromDb also runs here, before any subclass constructor body, so it may use
        // only state that already exists at that point.
        this.result.setValue(Resource.Companion.loading(null));
        LiveData<ResultType> loadFromDb = loadFromDb();
        this.result.addSource(loadFromDb, obj -> onFirstDbValue(this, loadFromDb, obj));
    }

    private static final void onFirstDbValue(NetworkBoundResource networkBoundResource, LiveData dbSource, Object obj) {
        // Removing the source first means only the first database value decides whether to fetch;
        // later database changes do not run shouldFetch again.
        networkBoundResource.result.removeSource(dbSource);
        if (networkBoundResource.shouldFetch(obj)) {
            networkBoundResource.fetchFromNetwork(dbSource);
        } else {
            // Re-adding the same LiveData attaches a fresh observer, which receives the current
            // value again, so the value just checked is emitted as success.
            networkBoundResource.result.addSource(dbSource, obj2 -> onDbValue(networkBoundResource, obj2));
        }
    }

    private static final void onDbValue(NetworkBoundResource networkBoundResource, Object obj) {
        networkBoundResource.setValue(Resource.Companion.success(obj));
    }

    public final LiveData<Resource<ResultType>> asLiveData() {
        return this.result;
    }

    public void onFetchFailed() {
    }

    public RequestType processResponse(ApiSuccessResponse<RequestType> apiSuccessResponse) {
        return apiSuccessResponse.getBody();
    }

    private final void setValue(Resource<? extends ResultType> resource) {
        // The update is skipped whenever ke.j.a(current value, resource) returns true; otherwise
        // the unchecked cast stores the resource as Resource<ResultType>.
        if (!ke.j.a(this.result.getValue(), resource)) {
            this.result.setValue((Resource<ResultType>) resource);
        }
    }

    private final void fetchFromNetwork(LiveData<ResultType> liveData) {
        // The call LiveData is created once per fetch. Re-adding the database source makes its
        // current value appear as loading(data) while the call is pending.
        LiveData<ApiResponse<RequestType>> createCall = createCall();
        this.result.addSource(liveData, obj -> setLoadingValue(this, obj));
        this.result.addSource(createCall, apiResponse -> onApiResponse(this, createCall, liveData, apiResponse));
    }

    // Entry points used by the generated observer and runnable classes
    public static void postError(NetworkBoundResource networkBoundResource, ApiResponse apiResponse, Object obj) {
        setErrorValue(networkBoundResource, apiResponse, obj);
    }

    public static void saveResponse(NetworkBoundResource networkBoundResource, ApiResponse apiResponse) {
        saveAndReload(networkBoundResource, apiResponse);
    }

    public static void reloadAfterEmpty(NetworkBoundResource networkBoundResource) {
        reloadFromDbAfterEmpty(networkBoundResource);
    }

    public static void reloadAfterSave(NetworkBoundResource networkBoundResource) {
        reloadFromDbAfterSave(networkBoundResource);
    }

    public static void postLoading(NetworkBoundResource networkBoundResource, Object obj) {
        setLoadingValue(networkBoundResource, obj);
    }

    private static final void setLoadingValue(NetworkBoundResource networkBoundResource, Object obj) {
        networkBoundResource.setValue(Resource.Companion.loading(obj));
    }

    private static final void onApiResponse(NetworkBoundResource networkBoundResource, LiveData liveData, LiveData liveData2, ApiResponse apiResponse) {
        // Here liveData is the call and liveData2 is the database source. Both are removed so that
        // a second response or a database change cannot run this branch again.
        networkBoundResource.result.removeSource(liveData);
        networkBoundResource.result.removeSource(liveData2);
        if (apiResponse instanceof ApiSuccessResponse) {
            // saveCallResult runs on the disk executor. The reload that follows is posted to the
            // main thread because it calls addSource on result.
            networkBoundResource.appExecutors.diskIO().execute(() -> saveAndReload(networkBoundResource, apiResponse));
        } else if (apiResponse instanceof ApiEmptyResponse) {
            networkBoundResource.appExecutors.mainThread().execute(new SuccessTransactionRunnable(networkBoundResource, 1));
        } else if (apiResponse instanceof ApiErrorResponse) {
            networkBoundResource.onFetchFailed();
            // After an error, every database value, starting with the current one, is emitted as
            // error(message, data), so observers keep the cached data next to the message.
            networkBoundResource.result.addSource(liveData2, obj -> setErrorValue(networkBoundResource, apiResponse, obj));
        }
    }

    /**
     * The cast requires a success response; a caller of saveResponse that passes anything else
     * gets a ClassCastException.
     */
    private static final void saveAndReload(NetworkBoundResource networkBoundResource, ApiResponse apiResponse) {
        networkBoundResource.saveCallResult(networkBoundResource.processResponse((ApiSuccessResponse) apiResponse));
        networkBoundResource.appExecutors.mainThread().execute(() -> reloadFromDbAfterSave(networkBoundResource));
    }

    private static final void reloadFromDbAfterSave(NetworkBoundResource networkBoundResource) {
        // A new LiveData from loadFromDb is attached and stays attached, so later database changes
        // keep arriving as success values.
        networkBoundResource.result.addSource(networkBoundResource.loadFromDb(), obj -> onReloadedAfterSave(networkBoundResource, obj));
    }

    private static final void onReloadedAfterSave(NetworkBoundResource networkBoundResource, Object obj) {
        networkBoundResource.setValue(Resource.Companion.success(obj));
    }

    private static final void reloadFromDbAfterEmpty(NetworkBoundResource networkBoundResource) {
        networkBoundResource.result.addSource(networkBoundResource.loadFromDb(), obj -> onReloadedAfterEmpty(networkBoundResource, obj));
    }

    private static final void onReloadedAfterEmpty(NetworkBoundResource networkBoundResource, Object obj) {
        networkBoundResource.setValue(Resource.Companion.success(obj));
    }

    private static final void setErrorValue(NetworkBoundResource networkBoundResource, ApiResponse apiResponse, Object obj) {
        networkBoundResource.setValue(Resource.Companion.error(((ApiErrorResponse) apiResponse).getErrorMessage(), obj));
    }
}
