/*
 * Maps a server group ID to one that fits the server mode set in AppStaticContext. In alternative
 * mode the ID must be all digits, and in regular mode all letters, with a fixed fallback when it
 * is not. The static methods forward to the Companion instance. The user-facing variant runs the
 * base mapping and then swaps group "1" for "2".
 */
package com.lanritor.vpnproxy.utils;

import com.lanritor.vpnproxy.AppStaticContext;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppHelper {
    public static final Companion Companion = new Companion(null);

    // Kotlin callers call these as statics, as on a Kotlin object.
    public static String transformServerGroup(AppStaticContext appStaticContext, String groupID1) {
        return Companion.transformServerGroup(appStaticContext, groupID1);
    }

    public static String transformServerGroupForUser(AppStaticContext appStaticContext, String groupID1) {
        return Companion.transformServerGroupForUser(appStaticContext, groupID1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String transformServerGroupForUser(AppStaticContext appStaticContext, String groupID1) {
            Intrinsics.checkNotNullParameter(appStaticContext, "appStaticContext");
            Intrinsics.checkNotNullParameter(groupID1, "groupID1");
            String transformServerGroup = transformServerGroup(appStaticContext, groupID1);
            // Example in alternative mode: "fr" fails the digits check and becomes "1" in the base
            // mapping, then "2" here; "7" stays "7".
            if (Intrinsics.areEqual(transformServerGroup, "1")) {
                return "2";
            }
            return transformServerGroup;
        }

        // Alternative servers use numeric group IDs, the regular ones use letter codes.
        public final String transformServerGroup(AppStaticContext appStaticContext, String groupID1) {
            Intrinsics.checkNotNullParameter(appStaticContext, "appStaticContext");
            Intrinsics.checkNotNullParameter(groupID1, "groupID1");
            String str = groupID1;
            if (appStaticContext.getUseAltServers()) {
                // The pattern is compiled anew on each call.
                Pattern compile = Pattern.compile("^[0-9]+$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                // Because of the ^ and $ anchors, find succeeds only if the whole ID matches, so
                // "12a" or an empty ID falls back to "1".
                if (!compile.matcher(str).find()) {
                    str = "1";
                }
            }
            // In regular mode, "fr" passes unchanged, while "de12", "12" or an empty ID all return
            // "de".
            if (!appStaticContext.getUseAltServers()) {
                Pattern compile2 = Pattern.compile("^[a-zA-Z]+$");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                if (!compile2.matcher(str).find()) {
                    return "de";
                }
            }
            return str;
        }
    }
}
