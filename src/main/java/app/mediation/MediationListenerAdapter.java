package app.mediation;

import android.content.Context;
import android.os.RemoteException;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import f8.g2_2;
import f8.i2_2;
import f8.k2_2;
import f8.u0_2;

import i6.a8_2;
import i6.am1;
import i6.b92;
import i6.c8_2;
import i6.d31;
import i6.e00;
import i6.ff1;
import i6.gr0;
import i6.h51;
import i6.ht0;
import i6.hy;
import i6.kv1;
import i6.n51;
import i6.o6_2;
import i6.o80;
import i6.q7_2;
import i6.xc0;
import i6.y8_2;
import i6.y92;
import i6.z92;
import i6.zb0;

import i8.q_2;
import i8.r_2;

import java.util.Arrays;
import java.util.Objects;

import m5.h_2;
import m5.k_2;
import m5.m_2;

import z5.o_2;

/**
 * The meaning and type of key, value and extra depend on the constructor used. ifElse records the
 * kind, but only toString branches on it.
 */
public final class MediationListenerAdapter implements b_2, h_2, k_2, m_2, xc0, am1, r_2 {
    public final int ifElse;

    public Object key;

    public Object value;

    public Object extra;

    @Override
    public String toString() {
        // Only kind 6 has a custom form, "name{v1, v2}", built from the nodes after the head. An
        // empty chain gives "name{}", and null values print as "null".
        switch (ifElse) {
        case 6: {
            // name followed by the values of the chained nodes
            StringBuilder builder = new StringBuilder(32);
            builder.append((String) value).append('{');
            ChainNode curr = (ChainNode) ((ChainNode) key).next;
            String sep = "";
            while (curr != null) {
                Object curValue = curr.value;
                builder.append(sep);
                if (curValue != null && curValue.getClass().isArray()) {
                    // Wrapping the value in a one-element array makes deepToString print nested
                    // contents. The outer brackets are then cut off, so int[]{1, 2} becomes "[[1,
                    // 2]]" and then "[1, 2]".
                    String arrToString = Arrays.deepToString(new Object[] { curValue });
                    builder.append(arrToString, 1, arrToString.length() - 1);
                } else {
                    builder.append(curValue);
                }
                curr = (ChainNode) curr.next;
                sep = ", ";
            }
            return builder.append('}').toString();
        }
        default:
            return super.toString();
        }
    }

    public MediationListenerAdapter(String name, final int kind) {
        ifElse = kind;
        if (ifElse != 6) {
            // Every kind other than 6 stores a z92 built with the name in k.
            y92 builder = new y92();
            builder.k = name;
            this.value = new z92(builder);
        } else {
            // key and extra start as the same empty node, whose value is never printed.
            this.extra = this.key = new ChainNode(4);
            this.value = name;
        }
    }

    public MediationListenerAdapter(Object value, int kind) {
        ifElse = kind;
        this.value = value;
    }

    @Override
    public void e(final q7_2 position) {
        o6_2.e((a8_2) this.key);
        int ignored = c8_2.a;
        long presentationTimeUs = ((a8_2) this.key).b();
        long sampleTimeUs = -9223372036854775807L;
        // When b() reports the unset sentinel, nothing is written for this call.
        if (presentationTimeUs == -9223372036854775807L) {
            return;
        }

        z92 format = (z92) this.value;
        // The format is rebuilt and resent only when the time changes, so equal times cause no
        // repeated d() calls.
        if (presentationTimeUs != format.H) {
            y92 builder = new y92(format);
            builder.o = presentationTimeUs;
            z92 updated = new z92(builder);
            this.value = updated;
            ((y8_2) this.extra).d(updated);
        }

        // This one value is passed unchanged to both a() and b().
        int trackFormatIndex = position.l();

        ((y8_2) this.extra).a(position, trackFormatIndex, 0);

        y8_2 output = (y8_2) this.extra;
        a8_2 adjuster = (a8_2) this.key;
        // last adjusted time if present, else the first time unless it is unset
        synchronized (adjuster) {
            long lastValue = adjuster.c;
            if (lastValue != -9223372036854775807L) {
                sampleTimeUs = adjuster.b + lastValue;
            } else {
                long firstValue = adjuster.a;
                if (firstValue != Long.MAX_VALUE) {
                    sampleTimeUs = firstValue;
                }
            }
        }

        output.b(sampleTimeUs, 1, trackFormatIndex, 0, null);
    }

    /**
     * Kind 4 stores videoPlayback first, because the policy is read back through value.
     */
    public MediationListenerAdapter(final gr0 videoPlayback, ff1 client) {
        ifElse = 4;
        this.value = videoPlayback;

        h51 mediaDrmCallback = new h51(client);
        this.key = mediaDrmCallback;

        final hy loadErrorHandlingPolicy = ((gr0) this.value).e;
        this.extra = new n51(mediaDrmCallback, loadErrorHandlingPolicy);
    }

    public void onNativeFailedToLoad(MediationNativeAdapter adapter, c5.a_2 adError) {
        o_2.d("#008 Must be called on the main UI thread.");
        // The builder capacity is only an estimate, and StringBuilder grows if the text is longer.
        u0_2
                .U(
                        new StringBuilder(String.valueOf(adError.b).length() + 97 + String.valueOf(adError.c).length())
                                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(adError.a)
                                .append(". ErrorMessage: ").append(adError.b).append(". ErrorDomain: ")
                                .append(adError.c).toString());
        // A RemoteException is logged and not rethrown, so the adapter callback always returns
        // normally.
        try {
            ((e00) this.value).O4(adError.a());
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void b(a8_2 player, b92 outputs, kv1 idSource) {
        key = player;
        idSource.a();

        this.extra = outputs.l(idSource.b(), 5);
        ((y8_2) this.extra).d((z92) this.value);
    }

    public void onBannerFailedToLoad(MediationBannerAdapter adapter, c5.a_2 adError) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2
                .U(
                        new StringBuilder(String.valueOf(adError.b).length() + 97 + String.valueOf(adError.c).length())
                                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(adError.a)
                                .append(". ErrorMessage: ").append(adError.b).append(". ErrorDomain: ")
                                .append(adError.c).toString());
        try {
            ((e00) this.value).O4(adError.a());
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    public MediationListenerAdapter(Object cimaAdapter, Object eventForwarder, Object videoPlayer, int kind) {
        value = cimaAdapter;
        this.key = eventForwarder;
        extra = videoPlayer;
        this.ifElse = kind;
    }

    public void onInterstitialClosed(MediationInterstitialAdapter adapter) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2.U("Adapter called onAdClosed.");
        try {
            ((e00) this.value).f();
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    @Override
    public Object zza_4() {
        Context context = ((i2_2) this.value).a();
        i8.o_2 firstProvider = q_2.a((r_2) this.key);
        i8.o_2 secondProvider = q_2.a((r_2) this.extra);
        // The second provider is used only when g2_2.a(context) returns non-null.
        k2_2 provided = (k2_2) (g2_2.a(context) == null ? firstProvider.zza_4() : secondProvider.zza_4());
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public void onInterstitialLoaded(MediationInterstitialAdapter adapter) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2.U("Adapter called onAdLoaded.");
        try {
            ((e00) this.value).j();
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    /**
     * This overload forwards the raw code through r0, not O4.
     */
    public void onInterstitialFailedToLoad(MediationInterstitialAdapter adapter, int errorCode) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2.U(new StringBuilder(55).append("Adapter called onAdFailedToLoad with error ").append(errorCode).append(".")
                .toString());
        try {
            ((e00) this.value).r0(errorCode);
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    public void onInterstitialFailedToLoad(MediationInterstitialAdapter adapter, c5.a_2 adError) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2
                .U(
                        new StringBuilder(String.valueOf(adError.b).length() + 97 + String.valueOf(adError.c).length())
                                .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(adError.a)
                                .append(". ErrorMessage: ").append(adError.b).append(". ErrorDomain: ")
                                .append(adError.c).toString());
        try {
            ((e00) this.value).O4(adError.a());
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    public void onInterstitialOpened(MediationInterstitialAdapter adapter) {
        o_2.d("#008 Must be called on the main UI thread.");
        u0_2.U("Adapter called onAdOpened.");
        try {
            ((e00) this.value).l();
        } catch (RemoteException e) {
            u0_2.j0("#007 Could not call remote method.", e);
        }
    }

    /**
     * Kind 0: the first argument goes to key and the second to value.
     */
    public MediationListenerAdapter(CustomEventAdapter cimaAdapter, CustomEventAdapter adapter, m4.d_2 eventForwarder) {
        ifElse = 0;
        key = cimaAdapter;
        value = adapter;
        extra = eventForwarder;
    }

    @Override
    public void d(boolean loaded) {
        final ht0 owner = (ht0) this.value;
        final zb0 webView = (zb0) this.key;
        final o80 pending = (o80) this.extra;
        if (loaded) {
            // The hand-off happens only when both owner.a.a and webView.h() are non-null. pending
            // is resolved either way.
            if (owner.a.a != null && webView.h() != null) {
                webView.h().i1(owner.a.a);
            }
            pending.a(pending.b);
        } else {
            // On failure, pending gets a d31 with code 1 and is never resolved.
            pending.b(new d31(1, "Html video Web View failed to load."));
        }
    }
}
