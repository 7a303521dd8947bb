// Stand-in for the shrunk library class c.a.a_2: a read-only Collection over an array.
package c.a;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public class a_2<T> extends AbstractCollection<T> {
    private final T[] values;

    /** isVarargs tells that the array was made for the call; the view is the same either way. */
    public a_2(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(this.values).iterator();
    }

    @Override
    public int size() {
        return this.values.length;
    }
}
