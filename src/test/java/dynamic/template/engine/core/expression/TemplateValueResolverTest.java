/*
 * Tests resolveTemplateValue, which evaluates a ${...} tag against one JSON data object using the
 * same expression language, including functions registered in FunctionRegistry. A missing path, an
 * unbalanced parenthesis or an unclosed string all give null rather than an exception.
 */
package dynamic.template.engine.core.expression;

import static dynamic.template.engine.core.expression.TemplateValueResolver.resolveTemplateValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.json.expression.engine.FunctionRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateValueResolverTest {

    @Test
    public void resolvesExpressionTagsAgainstData() throws Exception {
        // The function joins its first two arguments with "#", so "Ann" and 30 + 1 give "Ann#31".
        FunctionRegistry.register("label", args -> args[0] + "#" + args[1]);
        JSONObject data = new JSONObject(
                "{\"user\":{\"name\":\"Ann\",\"age\":30},\"items\":[{},{\"name\":\"pen\",\"price\":2.5}]}");

        assertEquals("Ann", resolveTemplateValue("${user.name}", data));
        assertEquals("adult", resolveTemplateValue("${user.age >= 18 && user.name != null ? 'adult' : 'minor'}", data));
        // Multiplication binds first: 2.5 * 2 is the double 5.0, and concatenating it after "pen:
        // " yields "pen: 5.0".
        assertEquals("pen: 5.0", resolveTemplateValue("${items[1].name + ': ' + items[1].price * 2}", data));
        assertEquals("Ann#31", resolveTemplateValue("${label(user.name, user.age + 1)}", data));
        assertNull(resolveTemplateValue("${user.email}", data));
        // A malformed expression has no value.
        assertNull(resolveTemplateValue("${(1 + 2))}", data));
        assertNull(resolveTemplateValue("${'Ann}", data));
    }
}
