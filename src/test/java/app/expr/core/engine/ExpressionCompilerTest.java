/*
 * Tests ExpressionCompiler by compiling an expression and evaluating it against named JSON
 * objects. The eval helper names its objects d0, d1 and so on in argument order. It covers
 * operator precedence and associativity, int, long and double promotion, comparisons and logic,
 * string concatenation, dotted and indexed paths, keywords, and functions registered in
 * FunctionRegistry. The last test pins the exception type each kind of malformed input raises.
 */
package app.expr.core.engine;

import static app.expr.core.engine.ExpressionCompiler.compile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.json.expression.engine.FunctionRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionCompilerTest {

    private static Object eval(String expr, String... json) throws Exception {
        // A LinkedHashMap keeps the objects in the order given, which path lookup depends on.
        Map<String, JSONObject> vals = new LinkedHashMap<>();
        for (int i = 0; i < json.length; i++) {
            vals.put("d" + i, new JSONObject(json[i]));
        }
        return compile(expr).evaluate(vals);
    }

    @Test
    public void arithmeticFollowsPrecedenceGroupingAndPromotion() throws Exception {
        // Subtraction groups to the left: (8 - 3) - 2 is 3, while 8 - (3 - 2) would be 7; likewise
        // (12 / 4) / 3 is 1, not 12.
        assertEquals(3, eval("8 - 3 - 2"));
        assertEquals(1, eval("12 / 4 / 3"));
        assertEquals(14, eval("2 + 3 * 4"));
        assertEquals(20, eval("(2 + 3) * 4"));
        assertEquals(3, eval(" 7 % 4  "));
        // Two ints divide as ints, truncating 2.5 to 2; a double operand makes the result the
        // double 2.5.
        assertEquals(2, eval("10 / 4"));
        assertEquals(2.5, eval("10 / 4.0"));
        // A literal past the int range becomes a long, and adding an int keeps the sum a long.
        assertEquals(3000000001L, eval("3000000000 + 1"));
        assertEquals(5.0, eval("p * 2", "{\"p\":2.5}"));
        assertEquals(-6, eval("-2 * 3"));
        // A minus after a binary operator is read as unary, giving 5 - (-2) = 7.
        assertEquals(7, eval("5 - -2"));
        assertEquals(-1.5, eval("1 > 0 ? -1.5 : 0"));
        assertEquals(-6, eval("(-2) * 3"));
    }

    @Test
    public void comparisonsEqualityAndLogic() throws Exception {
        assertEquals(true, eval("2 > 1.5"));
        assertEquals(false, eval("2 <= 1"));
        assertEquals(true, eval("3 >= 3"));
        assertEquals(true, eval("2 == 2.0"));
        // A long from JSON compares equal to a long literal, and 1 != 1.0 is false, so mixed int
        // and double compare by numeric value.
        assertEquals(true, eval("n == 3000000000", "{\"n\":3000000000}"));
        assertEquals(false, eval("1 != 1.0"));
        assertEquals(true, eval("'a' != 'b'"));
        assertEquals(true, eval("1 > 2 || 3 > 2"));
        assertEquals(false, eval("2 > 1 && 1 > 2"));
        assertEquals("no", eval("1 + 1 > 3 ? 'yes' : 'no'"));
        // The 0.1 read from JSON equals the literal 0.1.
        assertEquals(true, eval("p == 0.1", "{\"p\":0.1}"));
        // Chained conditionals group to the right, nested ones in the true branch still fold.
        assertEquals("one", eval("x == 1 ? 'one' : x == 2 ? 'two' : 'many'", "{\"x\":1}"));
        // The true branch is itself a conditional: 2 > 3 is false, so it yields 'b'.
        assertEquals("b", eval("1 > 0 ? 2 > 3 ? 'a' : 'b' : 'c'"));
    }

    @Test
    public void stringsPathsKeywordsAndCalls() throws Exception {
        String data = "{\"a\":{\"b\":5,\"n\":null},\"list\":[{},{\"name\":\"pen\"}]}";
        // A string plus a number concatenates, giving "a b1".
        assertEquals("a b1", eval("'a b' + 1"));
        assertEquals(true, eval("'x' == 'x'"));
        assertEquals(5, eval("a.b", data));
        assertEquals("pen", eval("list[1].name", data));
        // A JSON null, an index past the end and a path through a number all evaluate to Java
        // null.
        assertNull(eval("a.n", data));
        assertNull(eval("list[5].name", data));
        assertNull(eval("a.b.c", data));
        // The first values object that has the path wins.
        assertEquals(1, eval("x", "{}", "{\"x\":1}", "{\"x\":2}"));
        assertEquals(Boolean.TRUE, eval("true"));
        // Keywords match regardless of case.
        assertEquals(Boolean.FALSE, eval("FALSE"));
        assertNull(eval("null"));

        // Each argument is cast to Integer, so int literals and nested results reach the function
        // as Integer.
        FunctionRegistry.register("sum", args -> {
            int total = 0;
            for (Object arg : args) {
                total += (Integer) arg;
            }
            return total;
        });
        // Nested calls and parenthesised arguments: 1 + (2 + 3) + 4 = 10; with no arguments the
        // loop never runs and 0 comes back.
        assertEquals(10, eval("sum(1, sum(2, 3), (4))"));
        assertEquals(0, eval("sum()"));
        // Unary minus works in arguments: -1 + -2 + 4 = 1.
        assertEquals(1, eval("sum(-1, -2, 4)"));
        assertEquals(4, eval("(sum(1) + 1) * 2"));
    }

    @Test
    public void malformedExpressionsThrow() {
        // Unbalanced parentheses, assignment, a number with two dots, an unknown character and a
        // top-level comma raise IllegalArgumentException; an unclosed string raises
        // ParseException; two values in a row or empty input raise IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> compile("1 + 2)"));
        assertThrows(IllegalArgumentException.class, () -> compile("(1 + 2"));
        assertThrows(ParseException.class, () -> compile("'abc"));
        assertThrows(IllegalStateException.class, () -> compile("1 2"));
        assertThrows(IllegalStateException.class, () -> compile(""));
        assertThrows(IllegalArgumentException.class, () -> compile("a = b"));
        assertThrows(IllegalArgumentException.class, () -> compile("1.2.3"));
        assertThrows(IllegalArgumentException.class, () -> compile("a # b"));
        assertThrows(IllegalArgumentException.class, () -> compile("1, 2"));
    }
}
