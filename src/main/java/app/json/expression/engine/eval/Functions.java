package app.json.expression.engine.eval;

/**
 * Holder of the binding a function call records on each evaluation.
 */
public class Functions {

    /**
     * The name of a called function and the argument values it was called with.
     */
    public static class FunctionBinding {

        private String name;

        private Object[] args;

        public void setName(String name) {
            this.name = name;
        }

        public void bind(Object[] args) {
            this.args = args;
        }
    }
}
