/*
 * Serves location lists, single locations and server-by-IP records as LiveData. Each method hands
 * a NetworkBoundResource four pieces: the DAO load, a test for whether to fetch, the Webservice
 * call, and a save step that writes the network result through the DAO. Each fetch test combines
 * missing local data with one of two string-keyed rate limiters. One limiter covers the location
 * list, and the other is shared by single-location and server lookups. On a failed fetch, the
 * matching key is reset in its limiter.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.Location;
import com.lanritor.vpnproxy.entities.Server;
import com.lanritor.vpnproxy.services.NetworkBoundResource;
import com.lanritor.vpnproxy.services.Webservice;
import com.lanritor.vpnproxy.utils.RateLimiter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ke.j;

@ActivityScope
public final class LocationRepository {
    private final Webservice webservice;
    private final LocationDao locationDao;
    private final ServerDao serverDao;
    private final AppExecutors appExecutors;
    /**
     * Throttles list refetches per type string, with a 10-minute window set in the constructor.
     */
    private final RateLimiter<String> repoListRateLimit;
    /**
     * Throttles single-item refetches with a 1-minute window. getLocation and getServerLocation
     * share it, keyed by a key built from type and id and by the IP string respectively.
     */
    private final RateLimiter<String> repoItemRateLimit;

    public final LiveData<Resource<Location>> getLocation(int id, String type) {
        j.e(type, "type");

        return (new NetworkBoundResource<Location, Location>(this.appExecutors) {
            @Override
            public void saveCallResult(Location item) {
                j.e(item, "item");
                LocationRepository.this.locationDao.save(item);
            }

            @Override
            public boolean shouldFetch(Location data) {
                // A missing row forces a fetch. Otherwise the limiter decides, using the same
                // type-and-id key that onFetchFailed resets.
                return data == null || LocationRepository.this.repoItemRateLimit.shouldFetch(j.j(type, id));
            }

            @Override
            public LiveData<Location> loadFromDb() {
                return LocationRepository.this.locationDao.load(id);
            }

            @Override
            public LiveData<ApiResponse<Location>> createCall() {
                return LocationRepository.this.webservice.getLocation(id, type);
            }

            @Override
            public void onFetchFailed() {
                LocationRepository.this.repoItemRateLimit.reset(j.j(type, id));
            }
        }).asLiveData();
    }

    public final LiveData<Resource<List<Location>>> getLocations(String type) {
        j.e(type, "type");

        return (new NetworkBoundResource<List<Location>, List<Location>>(this.appExecutors) {
            @Override
            public void onFetchFailed() {
                LocationRepository.this.repoListRateLimit.reset(type);
            }

            @Override
            public void saveCallResult(List<Location> item) {
                j.e(item, "item");
                LocationRepository.this.locationDao.upsert(item);
                // drop stored locations that the server no longer lists
                List<Integer> notIn = new ArrayList<>();
                Location location;
                // count is the last index, so the inclusive bound visits every element. For ids 3
                // and 7, notIn becomes [3, 7]. An empty list gives count -1, no iterations and an
                // empty notIn.
                for (int i = 0, count = item.size() - 1; i <= count; i++) {
                    location = item.get(i);
                    notIn.add(Integer.valueOf(location.getId()));
                }

                LocationRepository.this.locationDao.deleteNotIn(notIn);
            }

            @Override
            public boolean shouldFetch(List<Location> data) {
                // An empty cached list forces a fetch just as a null one does, so an empty cache
                // bypasses the 10-minute window.
                return (data == null) ||
                        data.isEmpty() ||
                        LocationRepository.this.repoListRateLimit.shouldFetch(type);
            }

            @Override
            public LiveData<List<Location>> loadFromDb() {
                return LocationRepository.this.locationDao.loadAll();
            }

            @Override
            public LiveData<ApiResponse<List<Location>>> createCall() {
                return LocationRepository.this.webservice.getLocations(type);
            }

        }).asLiveData();
    }

    public final LiveData<Resource<Server>> getServerLocation(String ip) {
        j.e(ip, "ip");

        return (new NetworkBoundResource<Server, Server>(this.appExecutors) {
            @Override
            public void onFetchFailed() {
                LocationRepository.this.repoItemRateLimit.reset(ip);
            }

            @Override
            public void saveCallResult(Server item) {
                j.e(item, "item");
                LocationRepository.this.serverDao.save(item);
            }

            @Override
            public boolean shouldFetch(Server data) {
                // An empty IP string never fetches, even when nothing is cached. For any other IP,
                // a missing row or the per-IP 1-minute limiter decides.
                return (!ip.equals("")) && (data == null||LocationRepository.this.repoItemRateLimit.shouldFetch(ip));
            }

            @Override
            public LiveData<Server> loadFromDb() {
                return LocationRepository.this.serverDao.loadByIP(ip);
            }

            @Override
            public LiveData<ApiResponse<Server>> createCall() {
                return LocationRepository.this.webservice.getServerLocation(ip);
            }

        }).asLiveData();
    }

    /**
     * Each instance creates its own pair of limiters, so their windows are not shared with other
     * LocationRepository instances.
     */
    public LocationRepository(Webservice webservice,
                              LocationDao locationDao,
                              ServerDao serverDao,
                              AppExecutors appExecutors) {
        j.e(webservice, "webservice");
        j.e(locationDao, "locationDao");
        j.e(serverDao, "serverDao");
        j.e(appExecutors, "appExecutors");

        this.repoListRateLimit = new RateLimiter<>(10, TimeUnit.MINUTES);
        this.repoItemRateLimit = new RateLimiter<>(1, TimeUnit.MINUTES);

        this.webservice = webservice;
        this.locationDao = locationDao;
        this.serverDao = serverDao;
        this.appExecutors = appExecutors;
    }
}
