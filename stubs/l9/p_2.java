// Stands in for firebase-components' LazySet (R8 name l9.p_2: a = the providers, b = the resolved values), named
// only in a dead R8-merged branch of repositories.RepositoryTask.
package l9;

import java.util.Set;

public class p_2 {
    public Set a;
    public Set b;
}
