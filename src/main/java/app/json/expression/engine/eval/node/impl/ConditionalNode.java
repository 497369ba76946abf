/*
 * Evaluates a ternary conditional over per-item JSON data: the condition node decides which one of
 * the two operand nodes is evaluated, and the other is never run. The operands arrive through the
 * BinaryExprNode setters, with setLeft supplying the condition and setRight the true branch, so
 * all three must be set before evaluate or describe is called.
 */
package app.json.expression.engine.eval.node.impl;

import java.util.Map;

import org.json.JSONObject;

import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;
import app.json.expression.engine.eval.node.BinaryExprNode;
import app.json.expression.engine.eval.node.ExprNode;

public class ConditionalNode implements BinaryExprNode {

    private ExprNode condition;
    private ExprNode thenOperand;
    private ExprNode elseOperand;

    @Override
    public void setLeft(final ExprNode left)
    {
        this.condition = left;
    }

    @Override
    public void setRight(final ExprNode right)
    {
        this.thenOperand = right;
    }

    @Override
    public void setCondition(final ExprNode condition) {
        // receives the operand used when the condition is false
        this.elseOperand = condition;
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> itemDataMap) {
        // evaluate the condition first, may encounter a null
        final Object conditionValue = condition.evaluate(itemDataMap);
        if (conditionValue == null)
            return null;

        // A null condition has already returned null without touching either branch; any
        // non-Boolean condition value makes this cast throw ClassCastException.
        if ((Boolean)conditionValue)
            return thenOperand.evaluate(itemDataMap);
        return elseOperand.evaluate(itemDataMap);
    }

    @Override
    public String describe() {
        // The parts are joined with no spaces or parentheses, so parts that describe as x, 1 and 2
        // give "x?1:2".
        return condition.describe() + "?" + thenOperand.describe() + ":" + elseOperand.describe();
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.OPERATOR_RESULT;
    }
}
