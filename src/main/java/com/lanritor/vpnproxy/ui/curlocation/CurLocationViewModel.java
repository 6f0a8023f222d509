package com.lanritor.vpnproxy.ui.curlocation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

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

import mb.b_2;

import dispatch.SwitchMapFunction;

import p.a_2;

import se.c0;

/**
 * Exposes the group for the stored current-location ID, resolved against the repository's group
 * list.
 */
@ActivityScope
public final class CurLocationViewModel extends q0_2 {
    private final LiveData<ServerGroup> curLocation;

    private final ServerGroupRepository serverGroupRepository;

    private final c0 ioDispatcher;

    private final SettingRepository settingRepository;

    private final AppStaticContext appStaticContext;

    public CurLocationViewModel(ServerGroupRepository serverGroupRepository,
                                @IoDispatcher c0 ioDispatcher,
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
        // through SwitchMapFunction to get the matching group.
        curLocation = p0_2.b(
                b_2.c(settingRepository.getString(SettingKeys.Companion.getCURRENT_LOCATION_ID(), "de"), ioDispatcher, 0, 2),
                new SwitchMapFunction(this, 1));
    }

    /**
     * Public entry point that resolves one location ID to a group LiveData.
     */
    public static LiveData resolveCurLocation(CurLocationViewModel model, String curLocationId) {
        return resolveCurLocationBody(model, curLocationId);
    }

    private final static LiveData resolveCurLocationBody(CurLocationViewModel model, String curLocationId) {
        j.e(model, "this$0");
        AppHelper.Companion companion = AppHelper.Companion;
        AppStaticContext appStaticContext = model.appStaticContext;
        j.d(curLocationId, "groupID");
        // The saved ID is transformed for the current user before matching, so the compared ID may
        // differ from the stored one.
        final String groupId = companion.transformServerGroupForUser(appStaticContext, curLocationId);
        return p0_2.a(model.serverGroupRepository.getGroups(), new a_2() {
            @Override
            public final Object apply(Object resource) {
                // A resource without data yields null. Otherwise the first group with an equal
                // group_id wins, so later duplicates are ignored. If nothing matches, the result
                // is null.
                Iterable data = (List) ((Resource) resource).getData();
                Object group = null;
                if (data != null) {
                    for (Object obj : data) {
                        Object obj2 = obj;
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
