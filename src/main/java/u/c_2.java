package u;

import android.util.Pair;

import f8.b1_2;
import f8.f0_2;
import f8.x_2;
import f8.z0_2;

import i6.c8_2;
import i6.df0;
import i6.ef1;
import i6.en;
import i6.ff1;
import i6.fv0;
import i6.gv0;
import i6.h2_2;
import i6.i2_2;
import i6.id1;
import i6.m60;
import i6.o3_2;
import i6.oc1;
import i6.p1_2;
import i6.pa2;
import i6.qg;
import i6.r01;
import i6.ra2;
import i6.rc1;
import i6.u1_2;
import i6.wv0;
import i6.y1_2;
import i6.yq;
import i6.ze2;

import i8.r_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class c_2 implements i2_2, ze2, r_2 {
    /**
     * Mode 1 builds the dependency-graph state (a, b map, c list, d set) used by a, b, c and d;
     * any other mode fills the fields with three e_2(256, 0) objects and a 32-slot i_2 array
     * instead.
     */
    public c_2(int mode) {
        if (mode != 1) {
            this.a = new e_2(256, 0);
            this.b = new e_2(256, 0);
            this.c = new e_2(256, 0);
            this.d = new i_2[32];
            return;
        }
        this.a = new e_2(10, 1);
        this.b = new t.g_2();
        this.c = new ArrayList();
        this.d = new HashSet();
    }

    /**
     * Reports the status of an ad adapter, either as a CSI ping or through the AV log.
     */
    public void e(final rc1 request, final oc1 adapter,
                  final int statusCode, final r01 error,
                  final long latency) {
        // The flag picks the CSI ping or the AV log; both branches write the same adapter keys and
        // must be kept in step.
        if (en.d.c.a(yq.u5).booleanValue()) {
            final ef1 csiUrlBuilder = ef1.a("adapter_status");
            csiUrlBuilder.e(request);
            csiUrlBuilder.a.put("aai", adapter.w);
            csiUrlBuilder.a.put("adapter_l", String.valueOf(latency));
            csiUrlBuilder.a.put("sc", Integer.toString(statusCode));
            if (error != null) {
                csiUrlBuilder.a.put("arec", Integer.toString(error.b.a));
                final String errorCode = ((id1) this.a).a(error.getMessage());
                // "areec" is added only when the message maps to a code.
                if (errorCode != null) {
                    csiUrlBuilder.a.put("areec", errorCode);
                }
            }
            final fv0 adapterInfo = ((gv0) this.b).a(adapter.t);
            if (adapterInfo != null) {
                csiUrlBuilder.a.put("ancn", adapterInfo.a);
                if (adapterInfo.b != null) {
                    csiUrlBuilder.a.put("adapter_v", adapterInfo.b.toString());
                }
                if (adapterInfo.c != null) {
                    csiUrlBuilder.a.put("adapter_sv", adapterInfo.c.toString());
                }
            }
            ((ff1) this.d).b(csiUrlBuilder);
        } else {
            // The AV log gets gqi and action itself, which the CSI branch leaves to the
            // "adapter_status" builder and e(request).
            final m60 avBuilder = ((wv0) this.c).a();
            ((Map) avBuilder.b).put("gqi", request.b);
            ((Map) avBuilder.b).put("aai", adapter.w);
            ((Map) avBuilder.b).put("action", "adapter_status");
            ((Map) avBuilder.b).put("adapter_l", String.valueOf(latency));
            ((Map) avBuilder.b).put("sc", Integer.toString(statusCode));
            if (error != null) {
                ((Map) avBuilder.b).put("arec", Integer.toString(error.b.a));
                final String errorCode = ((id1) this.a).a(error.getMessage());
                if (errorCode != null) {
                    ((Map) avBuilder.b).put("areec", errorCode);
                }
            }
            final fv0 adapterInfo = ((gv0) this.b).a(adapter.t);
            if (adapterInfo != null) {
                ((Map) avBuilder.b).put("ancn", adapterInfo.a);
                if (adapterInfo.b != null) {
                    ((Map) avBuilder.b).put("adapter_v", adapterInfo.b.toString());
                }
                if (adapterInfo.c != null) {
                    ((Map) avBuilder.b).put("adapter_sv", adapterInfo.c.toString());
                }
            }
            avBuilder.c();
        }
    }
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public c_2(Object first, Object second, Object third, Object fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    public c_2(ra2 owner, pa2 timeline) {
        this.d = owner;
        this.b = owner.e;
        this.c = owner.f;
        this.a = timeline;
    }

    public c_2(df0 value) {
        this.a = value;
    }

    public c_2(o3_2 source, boolean[] flags) {
        this.a = source;
        this.b = flags;
        int length = source.a;
        // Both working arrays are sized to source.a.
        this.c = new boolean[length];
        this.d = new boolean[length];
    }

    public void a(Object node) {
        // Inserts only absent nodes, so an existing neighbor list is never replaced by null.
        if (!(((t.g_2)this.b).e(node) >= 0)) {
            ((t.g_2)this.b).put(node, null);
        }
    }

    // Depth-first visit that appends each node after all of its dependencies.
    public void b(Object node, ArrayList result, HashSet visited) {
        // Finished nodes are skipped, so each node appears in result once, after everything it
        // depends on.
        if (result.contains(node)) return;
        // A node still in visited is on the current path, so meeting it again means a cycle.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        ArrayList neighbors = (ArrayList)((t.g_2)this.b).getOrDefault(node, null);
        if (neighbors != null) {
            for (int i = 0, size = neighbors.size(); i < size; i++) {
                b(neighbors.get(i), result, visited);
            }
        }
        // Removing the node after its dependencies lets a shared dependency reached by two paths
        // pass without being reported as a cycle.
        visited.remove(node);
        result.add(node);
    }

    public ArrayList c() {
        ArrayList list = (ArrayList)((o0.d_2)this.a).b();
        return list == null ? new ArrayList() : list;
    }

    /**
     * The list is emptied before going back to the pool, so c() never hands out stale entries.
     */
    public void d(ArrayList list) {
        list.clear();
        ((o0.d_2)this.a).a(list);
    }

    public boolean f(int offset, y1_2 originalEvent) {
        y1_2 event = null;

        // A non-null period id must match a period in the timeline by d; otherwise the event is
        // dropped (false). A null id passes with a null event.
        if (originalEvent != null) {
            pa2 timeline = (pa2) this.a;
            for (int i = 0; i < timeline.c.size(); i++) {
                if (timeline.c.get(i).d == originalEvent.d) {
                    // The period uid is rebuilt as the pair (timeline.b, original a).
                    Pair<Object, Object> periodUid = Pair.create(timeline.b, originalEvent.a);
                    event = originalEvent.b(periodUid);
                    break;
                }
            }

            if (event == null) {
                return false;
            }
        }

        // Shifts the window index by the timeline's offset, e.g. offset 2 with d = 3 gives 5.
        int previousIndex = offset + ((pa2) this.a).d;
        h2_2 cachedMapping = (h2_2) this.b;

        // The cached dispatchers are replaced only when the index or period id changed, so
        // repeated events for one period reuse them.
        if (cachedMapping.a != previousIndex
                || !c8_2.m(cachedMapping.b, event)) {
            this.b = ((ra2) this.d).e.a(previousIndex, event);
        }
        qg cachedPeriodFilter = (qg) this.c;
        if (cachedPeriodFilter.b != previousIndex
                || !c8_2.m((y1_2) cachedPeriodFilter.c, event)) {
            this.c =
                    ((ra2) this.d).f.d(
                            previousIndex, event);
        }
        return true;
    }

    @Override
    public void H(int windowIndex, y1_2 loadWindowMediaPeriod,
                  p1_2 loadEventInfo, u1_2 mediaLoadData) {
        // Callbacks reach the dispatcher only when f accepts the period.
        if (f(windowIndex, loadWindowMediaPeriod)) {
            ((h2_2)this.b).b(loadEventInfo, mediaLoadData);
        }
    }
    @Override
    public void S(int windowIndex, y1_2 mediaPeriodId,
                  u1_2 mediaLoadData) {
        if (f(windowIndex, mediaPeriodId)) {
            ((h2_2)this.b).f(mediaLoadData);
        }
    }


    @Override
    public void d0(int windowIndex, y1_2 mediaPeriodId,
                   p1_2 loadEventInfo, u1_2 mediaLoadData,
                   IOException error, boolean wasCanceled) {
        if (f(windowIndex, mediaPeriodId)) {
            ((h2_2)this.b).e(loadEventInfo, mediaLoadData,
                    error, wasCanceled);
        }
    }

    @Override
    public void g0(int windowIndex, y1_2 mediaPeriodId,
                   p1_2 loadEventInfo, u1_2 mediaLoadData) {
        if (f(windowIndex, mediaPeriodId)) {
            ((h2_2)this.b).c(loadEventInfo,
                    mediaLoadData);
        }
    }

    @Override

    public void w(int windowIndex, y1_2 mediaPeriodId,
                  p1_2 loadEventInfo, u1_2 mediaLoadData) {
        if (f(windowIndex, mediaPeriodId)) {
            ((h2_2)this.b).d(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public Object zza_4() {
        return new b1_2((z0_2)((r_2)this.a).zza_4(),
                (x_2)((r_2)this.b).zza_4(),
                (f0_2)((r_2)this.c).zza_4(),
                (h8.b_2)((r_2)this.d).zza_4());
    }
}
