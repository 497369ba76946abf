/*
 * Contract for nodes that receive left, right and condition subexpressions.
 */
package app.json.expression.engine.eval.node;

public interface BinaryExprNode extends ExprNode {

    void setLeft(ExprNode node);

    void setRight(ExprNode node);

    void setCondition(ExprNode node);
}
