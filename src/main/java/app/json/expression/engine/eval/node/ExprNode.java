package app.json.expression.engine.eval.node;

import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * A node of an expression tree. Left is always evaluated before right and
 * arguments to functions are fully expanded before the function receives them.
 */
public interface ExprNode {

    /**
     * @return the type of the result from this node.
     */
    TokenType getResultType();

    /**
     * Evaluates this node.
     * 
     * @param vals
     *            the values used to evaluate the expression.
     * @return the result of the evaluation.
     */
    Object evaluate(Map<String, JSONObject> vals);

    /**
     * Provide a description of the node useful for debugging and logging.
     * 
     * @return String representation of this instance.
     */
    String describe();

}
