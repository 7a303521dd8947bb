/*
 * Captures the generic map type so Gson parses string-to-string JSON.
 */
package app.quiz;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CapitalMapType extends TypeToken<Map<String, ? extends String>> {
    CapitalMapType() {
    }
}
