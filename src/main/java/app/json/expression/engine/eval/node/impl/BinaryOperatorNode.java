/*
 * Holds the shared state of operator nodes: the operator, fixed at construction, and two operand
 * nodes set afterwards. Subclasses supply evaluate, and describe recurses into both operands.
 * setLeft and setRight must be called before describe or evaluate.
 */
package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.OperatorLookup;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

/**
 * Base class for operator nodes with a left and a right operand.
 */
public abstract class BinaryOperatorNode implements ExprNode {

    protected ExprNode left;
    protected ExprNode right;

    protected OperatorLookup operator;

    protected BinaryOperatorNode(OperatorLookup operator) {
        this.operator = operator;
    }

    public void setLeft(ExprNode node) {
        this.left = node;
    }

    public void setRight(ExprNode node) {
        this.right = node;
    }

    @Override
    public TokenType getResultType() {
        return TokenKind.OPERATOR_RESULT;
    }

    @Override
    public String describe() {
        // No parentheses or spaces are added, so a product whose left operand is 1+2 and whose
        // right operand is 3 describes as 1+2*3.
        StringBuilder result = new StringBuilder();
        result.append(left.describe());
        result.append(this.operator.getSymbol());
        result.append(right.describe());
        return result.toString();
    }

    @Override
    public String toString() {
        return describe();
    }

}
