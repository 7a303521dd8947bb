// Stand-in for the shrunk library random source c.d.d, drawing from the JDK.
package c.d;

import java.util.concurrent.ThreadLocalRandom;

public class d {
    /** The default source. */
    public static final d b = new d();

    /** A random int from 0 to until-1. */
    public int b(int until) {
        return ThreadLocalRandom.current().nextInt(until);
    }
}
