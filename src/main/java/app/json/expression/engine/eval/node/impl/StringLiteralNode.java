/*
 * Wraps a fixed string that evaluate returns whatever values are supplied.
 */
package app.json.expression.engine.eval.node.impl;

import app.json.expression.engine.eval.node.ExprNode;
import app.expr.core.engine.parser.type.TokenKind;
import app.expr.core.engine.parser.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * Node for a string literal.
 * </p>
 */
public class StringLiteralNode implements ExprNode {

	private final String value;

	public StringLiteralNode(String value) {
		this.value = value;
	}

	public Object evaluate(Map<String, JSONObject> vals) {
		return this.value;
	}

	@Override
	public String describe() {
		// The quotes are added only for display; for the value ab, describe gives 'ab' while
		// evaluate returns ab.
		return "'" + this.value + "'";
	}

	@Override
	public String toString() {
		return describe();
	}

	@Override
	public TokenType getResultType() {
		return TokenKind.STRING;
	}

}
