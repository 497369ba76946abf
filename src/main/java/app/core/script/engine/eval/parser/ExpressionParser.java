package app.core.script.engine.eval.parser;

import app.json.expression.engine.eval.node.BinaryExprNode;
import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.OperatorLookup;
import app.expr.core.engine.parser.type.Punctuation;
import app.json.expression.engine.eval.node.impl.AddNode;
import app.json.expression.engine.eval.node.impl.AndNode;
import app.json.expression.engine.eval.node.impl.BinaryOperatorNode;
import app.json.expression.engine.eval.node.impl.ConditionalNode;
import app.json.expression.engine.eval.node.impl.DivisionNode;
import app.json.expression.engine.eval.node.impl.EqualNode;
import app.json.expression.engine.eval.node.impl.GreaterEqualNode;
import app.json.expression.engine.eval.node.impl.GreaterThanNode;
import app.json.expression.engine.eval.node.impl.LessEqualNode;
import app.json.expression.engine.eval.node.impl.LessThanNode;
import app.json.expression.engine.eval.node.impl.ModuloNode;
import app.json.expression.engine.eval.node.impl.MultiplyNode;
import app.json.expression.engine.eval.node.impl.NotEqualNode;
import app.json.expression.engine.eval.node.impl.OrNode;
import app.json.expression.engine.eval.node.impl.SubtractNode;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Offers methods for parsing expressions from lists of tokens
 */
public class ExpressionParser {

    /**
     * Parses a list of tokens as an expression
     */
    public static ExprNode parse(List<ExprNode> expressionNodes, String expr, int index) {
        // Punctuation must be gone before reduction. Any that is left fails the whole parse, with
        // the text before index as the message.
        validateTokens(expressionNodes, expr, index);
        // Binary operators are folded first, so a ternary's condition and branches are already
        // single nodes when resolveTernary runs.
        Deque<ExprNode> nodes = reduceOperators(expressionNodes, expr, index);
        Deque<ExprNode> ternaryReduction = resolveTernary(nodes);
        // Empty input also ends here, as do two operands with no operator between them.
        if (ternaryReduction.size() != 1) {
            throw new IllegalStateException();//The tokens did not reduce to a single expression
        }
        return ternaryReduction.getFirst();
    }

    /**
     * Reports an error if there are any punctuation tokens in the list
     */
    private static void validateTokens(List<ExprNode> expressionNodes, String expr, int index) {
        for (ExprNode t : expressionNodes) {
            if (Punctuation.isPunctuation(t.getResultType())) {
                throw new IllegalArgumentException(expr.substring(0, index));
            }
        }
    }

    /**
     * Builds a binary operator node for the specified operator type
     */
    private static ExprNode buildBinaryNode(ExprNode leftOperand, ExprNode opNode, ExprNode rightOperand) {
        BinaryOperatorNode binOpNode;
        // Only nodes that passed OperatorLookup.isOperator reach this cast. An operator without a
        // case here, QUESTION or COLON included, ends at default.
        switch ((OperatorLookup) opNode.getResultType()) {
            case MINUS:
                binOpNode = new SubtractNode();
                break;
            case PLUS:
                binOpNode = new AddNode();
                break;
            case DIVISION:
                binOpNode = new DivisionNode();
                break;
            case MULTI:
                binOpNode = new MultiplyNode();
                break;
            case MOD:
                binOpNode = new ModuloNode();
                break;
            case EQ:
                binOpNode = new EqualNode();
                break;
            case NOT_EQ:
                binOpNode = new NotEqualNode();
                break;
            case GT:
                binOpNode = new GreaterThanNode();
                break;
            case LT:
                binOpNode = new LessThanNode();
                break;
            case GT_EQ:
                binOpNode = new GreaterEqualNode();
                break;
            case LT_EQ:
                binOpNode = new LessEqualNode();
                break;
            case DOUBLE_AMP:
                binOpNode = new AndNode();
                break;
            case DOUBLE_BAR:
                binOpNode = new OrNode();
                break;
            default:
                throw new UnsupportedOperationException(opNode.getResultType().toString());//Unknown operator types
        }
        binOpNode.setLeft(leftOperand);
        binOpNode.setRight(rightOperand);
        return binOpNode;
    }

    /**
     * Coerces the value to a boolean
     */
    public static boolean isTruthy(Object o) {
        // Null and false are false. Numbers below zero are false, while zero and positive numbers
        // are true. Any other object, including every string, is true.
        if (o == null) {
            return false;
        } else if (o instanceof Boolean) {
            if (!((Boolean) o)) {//False case
                return false;
            }
        } else if (o instanceof Number) {
            // The sign of a tiny negative is lost here: -1e-50 converts to -0.0f, which is not
            // below 0f, so it counts as true.
            if (((Number) o).floatValue() < 0f) {
                return false;
            }
        }
        return true;
    }

    /**
     * Resolves ternary operations
     */
    private static Deque<ExprNode> resolveTernary(Deque<ExprNode> nodes) {
        Deque<ExprNode> reductionDeque = new LinkedList<>();
        // After operator folding, a ternary appears as condition, QUESTION, true branch, COLON,
        // false branch. The tokens are read from the right, so chains group to the right:
        // a ? b : c ? d : e becomes a ? b : (c ? d : e).
        for (Iterator<ExprNode> it = nodes.descendingIterator(); it.hasNext(); ) {
            ExprNode exprNode = it.next();
            if (reductionDeque.isEmpty()) {
                reductionDeque.addFirst(exprNode);
                continue;
            }
            // The ternary folds when its condition arrives. A missing colon or false branch
            // fails here; a colon without a question mark stays and fails the size check in parse.
            if (reductionDeque.peekFirst().getResultType() == OperatorLookup.QUESTION) {
                reductionDeque.pollFirst();
                ExprNode thenNode = reductionDeque.pollFirst();
                ExprNode colon = reductionDeque.pollFirst();
                ExprNode elseNode = reductionDeque.pollFirst();
                if (colon == null || colon.getResultType() != OperatorLookup.COLON || elseNode == null) {
                    throw new IllegalStateException();//Question mark without corresponding colon
                }
                BinaryExprNode ternaryNode = new ConditionalNode();
                ternaryNode.setLeft(exprNode);
                ternaryNode.setRight(thenNode);
                ternaryNode.setCondition(elseNode);
                reductionDeque.addFirst(ternaryNode);
            } else {
                reductionDeque.addFirst(exprNode);
            }
        }
        return reductionDeque;
    }

    /**
     * Resolves operation expressions in order of operations
     */
    private static Deque<ExprNode> reduceOperators(List<ExprNode> expressionNodes, String expr, int index) {
        Deque<ExprNode> nodes = new LinkedList<>(expressionNodes);//Convert deque
        // Levels run from 5 down to 1, so higher values bind tighter. QUESTION and COLON must stay
        // outside levels 1 to 5, or buildBinaryNode rejects them.
        for (int i = 5; i >= 1; i--) {
            Deque<ExprNode> reductionDeque = new LinkedList<>();
            // Each pass scans left to right and folds as soon as the right operand arrives, so
            // equal levels group left: 8 - 3 - 2 becomes (8 - 3) - 2 = 3.
            for (ExprNode t : nodes) {
                if (reductionDeque.isEmpty()) {
                    reductionDeque.addLast(t);
                } else if (OperatorLookup.isOperator(reductionDeque.peekLast().getResultType())
                        && ((OperatorLookup) reductionDeque.peekLast().getResultType()).getPrecedence() == i) {//Reduce operators of the current precedence level
                    ExprNode opNode = reductionDeque.pollLast();
                    ExprNode leftOperand = reductionDeque.pollLast();
                    ExprNode rightOperand = t;
                    // Two adjacent operators, as in 1 + * 2, leave an operator where an operand
                    // belongs.
                    if (OperatorLookup.isOperator(leftOperand.getResultType()) || OperatorLookup.isOperator(rightOperand.getResultType())) {
                        throw new IllegalArgumentException(expr.substring(0, index));
                    }
                    ExprNode binOpNode = buildBinaryNode(leftOperand, opNode, rightOperand);
                    reductionDeque.addLast(binOpNode);
                } else {
                    reductionDeque.addLast(t);
                }
            }
            nodes = reductionDeque;
        }
        return nodes;
    }
}
