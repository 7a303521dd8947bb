package app.text;

/**
 * Superclass of TextSearchKt; it holds nothing that TextSearchKt calls.
 */
public class _Strings {
}
