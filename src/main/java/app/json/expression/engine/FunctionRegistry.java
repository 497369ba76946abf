package app.json.expression.engine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide table of the functions an expression may call by name, filled by the host app.
 */
public class FunctionRegistry {

    /**
     * A callable function; it receives the evaluated arguments in source order.
     */
    public interface Function {
        Object invoke(Object[] args);
    }

    private static final Map<String, Function> functions = new ConcurrentHashMap<>();

    /**
     * Registers the function under the name, replacing any earlier one.
     */
    public static void register(String name, Function function) {
        functions.put(name, function);
    }

    /**
     * Returns the function registered under the name, or null.
     */
    public static Function lookup(String name) {
        return functions.get(name);
    }
}
