package app.mediation;

import f8.u0_2;

import i6.a5_2;
import i6.co;
import i6.fb1;
import i6.jd0;
import i6.jo1;
import i6.nw;
import i6.qg1;
import i6.uk0;
import i6.zb0;

import java.util.Collections;
import java.util.TreeMap;

import o6.g_2;
import o6.m_2;
import o6.n_2;
import o6.r7_2;

/**
 * Holds a pair of values; also used as a node whose {@code next} points to the following node.
 */
public final class ChainNode implements a_2, jo1, fb1 {
    public Object value;
    public Object next;

    /**
     * Needs a ChainNode built with kind 5, because both fields are cast to TreeMap. Filters run in
     * ascending key order, and one filterResult is shared by both passes.
     */
    public void applyFilters(uk0 callback, jd0 ctx) {
        r7_2 filterResult = new r7_2(ctx);
        for (Integer filterNumber : ((TreeMap<Integer, m_2>) this.value).keySet()) {
            // The context is cloned before every filter, so a restore only undoes that filter's
            // changes.
            o6.a_2 contextBackup = ((o6.a_2) ctx.c).clone();
            int filterOutcome = evaluateFilter(callback, ((TreeMap<Integer, m_2>) this.value).get(filterNumber), filterResult);
            // restore the context when the filter reports 2 or gives no result
            if (filterOutcome == 2 || filterOutcome == -1) {
                ctx.c = contextBackup;
            }
        }
        // The second table's filters run without any backup, and their outcomes are ignored.
        for (Integer filterNumber : ((TreeMap<Integer, m_2>) this.next).keySet()) {
            evaluateFilter(callback, ((TreeMap<Integer, m_2>) this.next).get(filterNumber), filterResult);
        }
    }

    /**
     * Returns -1 whenever the filter's result is not a g_2, so callers treat that like a missing
     * outcome.
     */
    public static final int evaluateFilter(uk0 callback, m_2 filter, n_2 filterResult) {
        n_2 result = filter.a(callback, Collections.singletonList(filterResult));
        if (result instanceof g_2) {
            return u0_2.N(result.h());
        } else {
            return -1;
        }
    }

    public ChainNode(Object value, Object next) {
        this.value = value;
        this.next = next;
    }

    /**
     * Kind 4 leaves both values empty, kind 5 creates two filter tables, any other kind creates the default pair.
     */
    public ChainNode(final int kind) {
        if (kind != 4) {
            if (kind != 5) {
                this.value = new qg1();
                this.next = new a5_2((qg1) this.value, 7);
                return;
            }
            this.value = new TreeMap<>();
            this.next = new TreeMap<>();
        }
    }

    @Override
    public void a(Object callback) {
        String key = (String) value;
        String keyExt = (String) next;
        ((co) callback).R4(key, keyExt);
    }

    @Override
    public void m(Object callback) {
        ((zb0) callback).X((String) value, (nw) next);
    }

    @Override
    public void o(Throwable exception) {
        // failures are ignored
    }
}
