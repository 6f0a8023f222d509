/*
 * Supplies the server-group list as LiveData through a NetworkBoundResource that reads from the
 * DAO and decides when to refresh from the web service. A refresh runs when the stored list is
 * empty or the ten-minute limiter allows it. The response is unwrapped to its groups and saved,
 * and stored rows missing from it are deleted. A failed fetch resets the limiter key.
 * appStaticContext.getUseAltServers() picks the endpoint again on each call.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.GroupsResponse;
import com.lanritor.vpnproxy.entities.ServerGroup;
import com.lanritor.vpnproxy.services.NetworkBoundResource;
import com.lanritor.vpnproxy.services.Webservice;
import com.lanritor.vpnproxy.utils.RateLimiter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

@ActivityScope
public final class ServerGroupRepository {

    private final Webservice webservice;
    private final ServerGroupDao serverGroupDao;
    private final AppExecutors appExecutors;
    private final AppStaticContext appStaticContext;
    private final static String SERVER_GROUP_KEY = "ServerGroupKey";
    /**
     * The one key SERVER_GROUP_KEY is used, so all group refreshes share one ten-minute window.
     */
    private final RateLimiter<String> repoListRateLimit = new RateLimiter<>(10,TimeUnit.MINUTES);

    public ServerGroupRepository(
            Webservice webservice,
            ServerGroupDao serverGroupDao,
            AppExecutors appExecutors,
            AppStaticContext appStaticContext){
        this.webservice = webservice;
        this.serverGroupDao = serverGroupDao;
        this.appExecutors = appExecutors;
        this.appStaticContext = appStaticContext;
    }

    public final LiveData<Resource<List<ServerGroup>>> getGroups() {
        return (new NetworkBoundResource(appExecutors) {
            public LiveData<List<ServerGroup>> loadFromDb() {
                return serverGroupDao.loadAll();
            }

            public void onFetchFailed() {
                repoListRateLimit.reset(SERVER_GROUP_KEY);
            }

            // A null or empty list forces a fetch, and because of the short-circuit the limiter is
            // consulted only when data already exists.
            public boolean shouldFetch(Object o) {
                List<ServerGroup> data = (List<ServerGroup>) o;
                return (data == null || data.isEmpty())
                        || repoListRateLimit.shouldFetch(SERVER_GROUP_KEY);
            }

            public LiveData<ApiResponse<List<ServerGroup>>> createCall() {
                LiveData source = appStaticContext.getUseAltServers() ?
                        webservice.getServerGroupsV2() : webservice.getServerGroups();
                // Rebuilds each response so the success case carries only the group list instead
                // of the whole GroupsResponse; empty and error responses keep their content.
                return Transformations.map(source, (o) -> {
                    ApiResponse response;
                    if (o instanceof ApiSuccessResponse) {
                        response = new ApiSuccessResponse(((GroupsResponse)((ApiSuccessResponse)o).getBody()).getGroups());
                    } else if (o instanceof ApiEmptyResponse) {
                        response = new ApiEmptyResponse();
                    } else {
                        if (!(o instanceof ApiErrorResponse)) {
                            // Any other ApiResponse subtype fails the mapping with this exception.
                            throw new NoWhenBranchMatchedException();
                        }

                        response = new ApiErrorResponse(((ApiErrorResponse)o).getErrorMessage());
                    }

                    return response;
                });
            }

            // Saves the fetched groups, then deletes those whose id is not in the fetched list.
            // Example: stored A, B, C and fetched A, C leave A and C.
            public void saveCallResult(Object o) {
                List item = (List) o;
                serverGroupDao.saveAll(item);
                List<String> groups = new ArrayList<>();
                int i = 0;

                for(int last = item.size() - 1; i <= last; ++i) {
                    groups.add(((ServerGroup)item.get(i)).getGroup_id());
                }

                serverGroupDao.deleteNotIn(groups);
            }
        }).asLiveData();
    }

}
