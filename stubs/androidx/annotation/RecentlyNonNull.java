// Stands in for play-services-basement's androidx.annotation.RecentlyNonNull, library code that R8 merged into app.dynamic.ObjectWrapper.
package androidx.annotation;

public @interface RecentlyNonNull {
}
