/*
 * Exposes, as LiveData, the server group that matches the stored current-location ID. The ID is
 * read as a Flow from SettingRepository and turned into LiveData on the IO dispatcher. Each
 * emitted ID is then switched into a mapping over the repository's group list that picks the group
 * with a matching ID. Because switchMap is used, a new ID replaces the previous group-list
 * subscription rather than adding another one.
 */
package com.lanritor.vpnproxy.ui.curlocation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.ServerGroup;
import com.lanritor.vpnproxy.repositories.Resource;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingKeys;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.utils.AppHelper;
import com.lanritor.vpnproxy.utils.IoDispatcher;

import java.util.List;

import ke.j;

import androidx.lifecycle.FlowLiveDataConversions;


import androidx.arch.core.util.Function;

import kotlinx.coroutines.CoroutineDispatcher;

@ActivityScope
public final class CurLocationViewModel extends ViewModel {
    private final LiveData<ServerGroup> curLocation;

    private final ServerGroupRepository serverGroupRepository;

    private final CoroutineDispatcher ioDispatcher;

    private final SettingRepository settingRepository;

    private final AppStaticContext appStaticContext;

    public CurLocationViewModel(ServerGroupRepository serverGroupRepository,
                                @IoDispatcher CoroutineDispatcher ioDispatcher,
                                SettingRepository settingRepository,
                                AppStaticContext appStaticContext) {
        super();
        j.e(serverGroupRepository, "serverGroupRepository");
        j.e(ioDispatcher, "ioDispatcher");
        j.e(settingRepository, "settingRepository");
        j.e(appStaticContext, "appStaticContext");
        this.serverGroupRepository = serverGroupRepository;
        this.ioDispatcher = ioDispatcher;
        this.settingRepository = settingRepository;
        this.appStaticContext = appStaticContext;
        // "de" is passed as the default for the current-location setting. Each resulting ID goes
        // through resolveCurLocation to get the matching group.
        curLocation = Transformations.switchMap(
                FlowLiveDataConversions.asLiveData(settingRepository.getString(SettingKeys.Companion.getCURRENT_LOCATION_ID(), "de"), ioDispatcher),
                id -> resolveCurLocation(this, id));
    }

    /**
     * Public static bridge used by the switchMap lambda in the constructor; it only forwards to
     * resolveCurLocationBody.
     */
    public static LiveData resolveCurLocation(CurLocationViewModel model, String curLocationId) {
        return resolveCurLocationBody(model, curLocationId);
    }

    private final static LiveData resolveCurLocationBody(CurLocationViewModel model, String curLocationId) {
        j.e(model, "this$0");
        AppHelper.Companion companion = AppHelper.Companion;
        AppStaticContext appStaticContext = model.appStaticContext;
        j.d(curLocationId, "groupID");
        // The stored ID is passed through AppHelper before lookup, so the comparison below uses
        // the transformed ID, not the raw setting value.
        final String groupId = companion.transformServerGroupForUser(appStaticContext, curLocationId);
        return Transformations.map(model.serverGroupRepository.getGroups(), new Function() {
            @Override
            public final Object apply(Object resource) {
                // A Resource whose data is null maps to null. A non-null list with no matching
                // group_id also maps to null, so observers of getCurLocation must handle a null
                // group.
                Iterable data = (List) ((Resource) resource).getData();
                Object group = null;
                if (data != null) {
                    for (Object obj : data) {
                        Object obj2 = obj;
                        // The first match wins: if two groups share the same group_id, only the
                        // earlier one in the list is returned.
                        if (j.a(((ServerGroup) obj2).getGroup_id(), groupId)) {
                            group = obj2;
                            break;
                        }
                    }
                    return (ServerGroup) group;
                }
                return null;
            }
        });
    }

    public final LiveData<ServerGroup> getCurLocation() {
        return curLocation;
    }
}
