// Stands in for play-services-basement's ObjectWrapper.unwrap, library code that R8 merged into app.tasks.CallableAction.
package app.dynamic;

public class WrappedObjects {
    public static Object unwrap(ObjectWrapper wrapper) {
        return null;
    }
}
