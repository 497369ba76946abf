/*
 * Evaluates a named function call. Each argument node is evaluated in order into an array, which
 * is bound to a fresh FunctionBinding. The same array is then passed to the function that
 * FunctionRegistry finds by name. setArgs must run before evaluate, and until it does,
 * getResultType reports the call as still open.
 */
package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.FunctionRegistry;
import app.json.expression.engine.eval.Functions.FunctionBinding;
import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.MethodKind;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class FunctionCallNode implements ExprNode {

    private FunctionBinding binding;

    private ExprNode[] args;

    private String name;

    public FunctionCallNode(String name) {
        this.name = name;
    }

    public void setArgs(ExprNode[] args) {
        this.args = args;
    }


    @Override
    public Object evaluate(Map<String, JSONObject> vals) {
        // A new binding is created on every evaluation and replaces the one stored by the previous
        // call.
        binding = new FunctionBinding();
        binding.setName(name);

        Object[] argValues = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null slot in args leaves that argument value null instead of evaluating anything.
            if (args[i] != null) {
                argValues[i] = args[i].evaluate(vals);
            }
        }
        binding.bind(argValues);
        //call function
        return FunctionRegistry.lookup(name).invoke(argValues);
    }

    @Override
    public String describe() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(name).append("(");
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                // A comma follows every argument, including the last, so a call f with operands a
                // and b describes as f(a,b,).
                buffer.append(args[i].describe());
                buffer.append(",");
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    @Override
    public TokenType getResultType() {
        // Only a call still waiting for its ')' reports MethodKind.METHOD, so RightParenReader
        // does not take a finished nested call for the one to close.
        return args == null ? MethodKind.METHOD : TokenKind.METHOD;
    }


}
