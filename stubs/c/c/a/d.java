// Stand-in for the shrunk library null-check and equality helpers c.c.a.d, done with the JDK.
package c.c.a;

import java.util.Objects;

public class d {

    /** Reports a null parameter of the given name. */
    public static void a(String parameterName) {
        throw new NullPointerException("Parameter " + parameterName + " is null");
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws when the value of the given expression is null. */
    public static void a(Object value, String expression) {
        Objects.requireNonNull(value, expression + " is null");
    }
}
