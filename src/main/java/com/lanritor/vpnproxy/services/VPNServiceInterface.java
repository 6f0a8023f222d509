/*
 * Declares the VPN control contract used with MainActivity. It also nests ConnectBytes, a mutable
 * holder of four long counters that is the element type of the traffic Flow.
 */
package com.lanritor.vpnproxy.services;

import android.app.Activity;
import android.content.Intent;


import com.lanritor.vpnproxy.MainActivity;
import com.lanritor.vpnproxy.ui.home.HomeFragment;

import kotlinx.coroutines.flow.Flow;

/**
 * Connection controls, plus state, traffic, duration and remote IP exposed as Flow values.
 */
public interface VPNServiceInterface extends VPNServiceMembers {

    /**
     * The fields are plain mutable longs with no synchronization, so an instance shared between
     * threads needs outside coordination.
     */
    public static final class ConnectBytes {
        private long inBytes;
        private long inDiff;
        private long outBytes;
        private long outDiff;

        public ConnectBytes() {
            // Mask 15 is binary 1111, so all four bits are set and every counter starts at 0; the
            // null marker is never read.
            this(0L, 0L, 0L, 0L, 15, null);
        }

        public final long getInBytes() {
            return this.inBytes;
        }

        public final void setInBytes(long inBytes) {
            this.inBytes = inBytes;
        }

        public final long getOutBytes() {
            return this.outBytes;
        }

        public final void setOutBytes(long outBytes) {
            this.outBytes = outBytes;
        }

        public final long getInDiff() {
            return this.inDiff;
        }

        public final void setInDiff(long inDiff) {
            this.inDiff = inDiff;
        }

        public final long getOutDiff() {
            return this.outDiff;
        }

        public final void setOutDiff(long outDiff) {
            this.outDiff = outDiff;
        }

        /**
         * The argument order is in, out, inDiff, outDiff, which is not the field declaration
         * order, and all four are long, so a swap compiles without error.
         */
        public ConnectBytes(long inBytes, long outBytes, long inDiff, long outDiff) {
            this.inBytes = inBytes;
            this.outBytes = outBytes;
            this.inDiff = inDiff;
            this.outDiff = outDiff;
        }

        // each set bit in mask replaces the matching value with 0
        public ConnectBytes(long inBytes, long outBytes, long inDiff, long outDiff, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bit 1 clears inBytes, bit 2 clears outBytes, bit 4 clears inDiff and bit 8 clears
            // outDiff. For example, mask 5 (1 + 4) zeroes inBytes and inDiff and keeps outBytes
            // and outDiff.
            this((mask & 1) != 0 ? 0L : inBytes, (mask & 2) != 0 ? 0L : outBytes, (mask & 4) != 0 ? 0L : inDiff, (mask & 8) != 0 ? 0L : outDiff);
        }
    }

    void bindService(MainActivity activity);

    void connect(MainActivity activity);

    void disconnect();


    void fixConnection();

    Flow<ConnectBytes> getConnectBytes();

    Flow<Long> getConnectDuration();

    Flow<String> getRemoteIP();

    Flow<HomeFragment.ConnectionState> getState();

    Flow<String> getStateText();

    void init(Activity activity);

    void initConnect();

    void initDisconnect();

    void onActivityResult(MainActivity activity, int requestCode, int resultCode, Intent data);

    void unbindService(MainActivity activity);
}
