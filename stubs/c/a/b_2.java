// Stand-in for the shrunk library collection helper c.a.b_2: a list of an array's elements.
package c.a;

import java.util.Arrays;
import java.util.List;

public class b_2 {

    public static <T> List<T> a(T[] elements) {
        return Arrays.asList(elements);
    }
}
