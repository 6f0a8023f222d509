/*
 * Declares Location persistence with LiveData reads, single and batch saves, updates, upserts and
 * deletes; DefaultImpls.upsert combines saveAll and update into an insert-then-update sequence.
 */
package com.lanritor.vpnproxy.dao;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.entities.Location;
import com.lanritor.vpnproxy.entities.LocationUpdate;

import java.util.ArrayList;
import java.util.List;

public interface LocationDao {

    LiveData<Location> load(long id);

    LiveData<List<Location>> loadAll();

    long save(Location obj);

    List<Long> saveAll(List<Location> list);

    void update(List<LocationUpdate> list);

    void upsert(List<Location> objList);

    void deleteNotIn(List<Integer> exceptionIds);

    void deleteAll();

    final class DefaultImpls {
        /**
         * Pairs insert results with inputs by index, so insertResult must not be longer than
         * objList. Example: three locations whose saveAll results are 5, -1 and 7 yield one
         * LocationUpdate built from the second location, and update gets a one-item list; with no
         * -1, or an empty objList, update is never called.
         */
        public static void upsert(LocationDao locationDao, List<Location> objList) {
            List<Long> insertResult = locationDao.saveAll(objList);
            List<LocationUpdate> updateList = new ArrayList<>();

            // An id of -1 means the insert was ignored, so the row gets updated instead
            for (int i = 0; i <= insertResult.size() - 1; i++) {
                if (insertResult.get(i) == -1) {
                    Location item = objList.get(i);

                    updateList.add(
                            new LocationUpdate(
                                    item.getId(),
                                    item.getName(),
                                    item.getCountry(),
                                    item.getLocation(),
                                    item.getActive(),
                                    item.getList(),
                                    item.getVip(),
                                    item.getImageUrl()));
                }
            }

            if (!updateList.isEmpty()) {
                locationDao.update(updateList);
            }
        }
    }
}
