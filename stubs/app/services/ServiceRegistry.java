// Stands in for the Google Mobile Ads service registry (listener registry, overlay launcher), library code that R8 merged into app.tasks.CleanupRunnable and EventRunnable.
package app.services;

import java.util.List;

import app.internal.RegisteredListener;
import app.overlay.OverlayLauncher;

public class ServiceRegistry {
    public static ServiceRegistry INSTANCE;
    public ListenerRegistry listenerRegistry;
    public OverlayLauncher overlayLauncher;

    public static class ListenerRegistry {
        public List<RegisteredListener> listeners;
    }
}
