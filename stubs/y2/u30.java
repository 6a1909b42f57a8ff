// Stand-in for the ads SDK's executors.
package y2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class u30 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
